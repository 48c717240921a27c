/*
 * Binds a CourseManagementViewHolder to its row: the constructor finds six views by resource id in
 * the inflated source and stores each in the holder's matching field, and unbind clears those
 * fields and the stored target.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class CourseManagementAdapter$CourseManagementViewHolder_ViewBinding implements Unbinder {
  private CourseManagementAdapter.CourseManagementViewHolder target;

  public CourseManagementAdapter$CourseManagementViewHolder_ViewBinding(CourseManagementAdapter.CourseManagementViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the source
    // or the view has another class, so a layout that drops or retypes one of these views fails as
    // soon as the holder is bound.
    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvMony = Utils.findRequiredViewAsType(source, R.id.tv_mony, "field 'tvMony'", TextView.class);
    target.imgSelecte = Utils.findRequiredViewAsType(source, R.id.img_selecte, "field 'imgSelecte'", ImageView.class);
    target.clOrderItem = Utils.findRequiredViewAsType(source, R.id.cl_order_item, "field 'clOrderItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CourseManagementAdapter.CourseManagementViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMessg = null;
    target.tvTitle = null;
    target.tvColor = null;
    target.tvMony = null;
    target.imgSelecte = null;
    target.clOrderItem = null;
  }
}
