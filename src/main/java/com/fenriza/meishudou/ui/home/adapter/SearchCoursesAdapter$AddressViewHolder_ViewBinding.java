/*
 * Binds the seven view fields of SearchCoursesAdapter's AddressViewHolder to views looked up by id
 * in an item view, and clears them again through ButterKnife's Unbinder contract. The constructor
 * fills every field in one pass; unbind is the teardown step and may run only once per instance.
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

public class SearchCoursesAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private SearchCoursesAdapter.AddressViewHolder target;

  public SearchCoursesAdapter$AddressViewHolder_ViewBinding(SearchCoursesAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts it to the given class. It throws, quoting
    // the field name, if the view is absent or of another type, so a layout missing any of these
    // ids fails when the holder is created.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeHeader = Utils.findRequiredViewAsType(source, R.id.tv_home_header, "field 'tvHomeHeader'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.tvXuxiaoName = Utils.findRequiredViewAsType(source, R.id.tv_xuxiao_name, "field 'tvXuxiaoName'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchCoursesAdapter.AddressViewHolder target = this.target;
    // Reached on a second unbind call, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.tvHomeName = null;
    target.tvHomeHeader = null;
    target.tvMoney = null;
    target.ivHomeLike = null;
    target.tvXuxiaoName = null;
    target.llRoootView = null;
  }
}
