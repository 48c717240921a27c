/*
 * Connects the six view fields of the evaluation-list row holder to views in the inflated row, and
 * later releases them. The constructor looks up each id under source with ButterKnife's
 * findRequiredViewAsType, passing the field name for the error raised if a view is missing or of
 * the wrong type, and assigns the result straight into the holder. unbind reverses this by nulling
 * the same six fields.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class TheEvaluationListAdapter$TheEvaluationListViewHolder_ViewBinding implements Unbinder {
  private TheEvaluationListAdapter.TheEvaluationListViewHolder target;

  public TheEvaluationListAdapter$TheEvaluationListViewHolder_ViewBinding(
      TheEvaluationListAdapter.TheEvaluationListViewHolder target, View source) {
    this.target = target;

    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvMony = Utils.findRequiredViewAsType(source, R.id.tv_mony, "field 'tvMony'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.clOrderItem = Utils.findRequiredViewAsType(source, R.id.cl_order_item, "field 'clOrderItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TheEvaluationListAdapter.TheEvaluationListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once. target is nulled before the fields so that this rule holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMessg = null;
    target.tvTitle = null;
    target.tvColor = null;
    target.tvMony = null;
    target.tvCommit = null;
    target.clOrderItem = null;
  }
}
