/*
 * Fills each view field of a course-list row holder with the view found by id in that row's
 * layout, and clears them again on unbind. All eight ids are resolved in the constructor, and
 * findRequiredViewAsType fails with an exception if any is missing or has another view type. The
 * target reference is nulled first, so a second unbind throws instead of clearing fields twice.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class CourseFragmentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private CourseFragmentAdapter.AddressViewHolder target;

  public CourseFragmentAdapter$AddressViewHolder_ViewBinding(CourseFragmentAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the error message if this lookup fails.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeHeader = Utils.findRequiredViewAsType(source, R.id.tv_home_header, "field 'tvHomeHeader'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.tvXuxiaoName = Utils.findRequiredViewAsType(source, R.id.tv_xuxiao_name, "field 'tvXuxiaoName'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseFragmentAdapter.AddressViewHolder target = this.target;
    // Unbinding twice throws, so the caller must unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.tvHomeName = null;
    target.tvHomeHeader = null;
    target.tvMoney = null;
    target.ivHomeLike = null;
    target.tvXuxiaoName = null;
    target.llRoootView = null;
    target.llParent = null;
  }
}
