/*
 * Looks up the seven views of a PopularCoursesAdapter course card and stores them in its holder;
 * unbind nulls them again and refuses a second call.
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

public class PopularCoursesAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private PopularCoursesAdapter.AddressViewHolder target;

  public PopularCoursesAdapter$AddressViewHolder_ViewBinding(
      PopularCoursesAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Any id absent from the inflated layout, or bound to a view of another class, makes this
    // constructor throw, so the layout and these seven ids must change together.
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeHeader = Utils.findRequiredViewAsType(source, R.id.tv_home_header, "field 'tvHomeHeader'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    // Field names and ids differ on these two lines (ivImage from riv_img, tvSchoolUserName from
    // tv_xuxiao_name), so renaming either side means editing the matching line here.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'ivImage'", RoundedImageView.class);
    target.tvSchoolUserName = Utils.findRequiredViewAsType(source, R.id.tv_xuxiao_name, "field 'tvSchoolUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    PopularCoursesAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeName = null;
    target.tvHomeHeader = null;
    target.tvMoney = null;
    target.ivHomeLike = null;
    target.llRoootView = null;
    target.ivImage = null;
    target.tvSchoolUserName = null;
  }
}
