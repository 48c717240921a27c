/*
 * Binds the views of a ColletorDailyUseRecyclerAdapter.AddressViewHolder from an inflated row and
 * later releases them. The constructor looks up eleven ids under source and stores each one, cast
 * to its widget type, in the matching holder field. unbind drops the holder and nulls those same
 * fields. The holder fields carry no access modifier, which is what lets this class in the same
 * package assign them. Construction must come first, and unbind may run only once.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;

public class ColletorDailyUseRecyclerAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private ColletorDailyUseRecyclerAdapter.AddressViewHolder target;

  public ColletorDailyUseRecyclerAdapter$AddressViewHolder_ViewBinding(
      ColletorDailyUseRecyclerAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // A lookup throws an exception carrying the quoted field description if the id is missing
    // under source or the view is not of the given class. A layout change therefore fails at bind
    // time, not on first use.
    target.ivTopValue = Utils.findRequiredViewAsType(source, R.id.iv_top_value, "field 'ivTopValue'", ImageView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.riv_img = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'riv_img'", RoundedImageView.class);
    target.tvTopValue = Utils.findRequiredViewAsType(source, R.id.tv_top_value, "field 'tvTopValue'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.rivHomeHeader = Utils.findRequiredViewAsType(source, R.id.riv_home_header, "field 'rivHomeHeader'", CircleImageView.class);
    target.tvLickeNum = Utils.findRequiredViewAsType(source, R.id.tv_licke_num, "field 'tvLickeNum'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.rbtView = Utils.findRequiredViewAsType(source, R.id.rbt_view, "field 'rbtView'", CheckBox.class);
    target.vl_item_parent = Utils.findRequiredViewAsType(source, R.id.vl_item_parent, "field 'vl_item_parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ColletorDailyUseRecyclerAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the check above rejects any later call.
    this.target = null;

    target.ivTopValue = null;
    target.ivIdentity = null;
    target.riv_img = null;
    target.tvTopValue = null;
    target.tvHomeName = null;
    target.tvNickname = null;
    target.rivHomeHeader = null;
    target.tvLickeNum = null;
    target.llRoootView = null;
    target.rbtView = null;
    target.vl_item_parent = null;
  }
}
