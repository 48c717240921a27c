/*
 * Wires the views of one recommended-list item into the fields of a
 * HomeRecommentAdapter.AddressViewHolder and later clears them again. The constructor looks up
 * twelve views by id under the given root and assigns each to the holder field of matching type.
 * unbind nulls the same twelve fields and drops the holder reference, so it can be called only
 * once per binding.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class HomeRecommentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which marks the binding as
   * released.
   */
  private HomeRecommentAdapter.AddressViewHolder target;

  public HomeRecommentAdapter$AddressViewHolder_ViewBinding(HomeRecommentAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts it to the stated class; Butter Knife's
    // helper throws an exception quoting the field text if the view is absent or of another type,
    // so the item layout must contain all twelve ids.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.ivTopValue = Utils.findRequiredViewAsType(source, R.id.iv_top_value, "field 'ivTopValue'", ImageView.class);
    target.tvTopValue = Utils.findRequiredViewAsType(source, R.id.tv_top_value, "field 'tvTopValue'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rivHomeHeader = Utils.findRequiredViewAsType(source, R.id.riv_home_header, "field 'rivHomeHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.tvHomeLike = Utils.findRequiredViewAsType(source, R.id.tv_home_like, "field 'tvHomeLike'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeRecommentAdapter.AddressViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.ivTopValue = null;
    target.tvTopValue = null;
    target.tvHomeName = null;
    target.rivHomeHeader = null;
    target.tvNickname = null;
    target.ivHomeLike = null;
    target.ivIdentity = null;
    target.tvHomeLike = null;
    target.llRoootView = null;
    target.llLike = null;
    target.rlTop = null;
  }
}
