/*
 * Attaches the views of a ranking row to a RankingListViewHolder and later detaches them. The
 * constructor looks up each id in the source view, checks its class where the field has one, and
 * stores it in the holder. Calling unbind nulls the same twelve fields and may run only once.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class RankingListAdapter$RankingListViewHolder_ViewBinding implements Unbinder {
  private RankingListAdapter.RankingListViewHolder target;

  public RankingListAdapter$RankingListViewHolder_ViewBinding(
      RankingListAdapter.RankingListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view's class differs
    // from the one requested. A layout that lacks any of these views therefore fails when the
    // holder is created.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvEmployees = Utils.findRequiredViewAsType(source, R.id.tv_employees, "field 'tvEmployees'", TextView.class);
    target.tvPullTheNumberOfNew = Utils.findRequiredViewAsType(source, R.id.tv_pull_the_number_of_new, "field 'tvPullTheNumberOfNew'", TextView.class);
    target.tvSharePaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_share_payment_total, "field 'tvSharePaymentTotal'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvMony = Utils.findRequiredViewAsType(source, R.id.tv_mony, "field 'tvMony'", TextView.class);
    // viewLine is declared as a plain View, so findRequiredView checks only that the id exists and
    // does no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // includeCourse must be a ConstraintLayout. The view that carries this id in the inflated row
    // has to have that class, or the lookup throws.
    target.includeCourse = Utils.findRequiredViewAsType(source, R.id.include_course, "field 'includeCourse'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RankingListAdapter.RankingListViewHolder target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.imgIcon = null;
    target.tvEmployees = null;
    target.tvPullTheNumberOfNew = null;
    target.tvSharePaymentTotal = null;
    target.llList = null;
    target.imgMessg = null;
    target.tvTitle = null;
    target.tvColor = null;
    target.tvMony = null;
    target.viewLine = null;
    target.includeCourse = null;
  }
}
