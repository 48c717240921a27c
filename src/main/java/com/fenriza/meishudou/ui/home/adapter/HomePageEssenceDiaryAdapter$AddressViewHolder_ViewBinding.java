/*
 * Links the views of one essence-diary item to the AddressViewHolder of
 * HomePageEssenceDiaryAdapter, and releases them later. The constructor looks up each required
 * view by id in the inflated item and stores it in the holder. unbind nulls those fields and the
 * stored holder, so it may run only once after construction.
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

public class HomePageEssenceDiaryAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder filled by this binding. Null afterwards means the bindings were already cleared.
   */
  private HomePageEssenceDiaryAdapter.AddressViewHolder target;

  /**
   * Each of the ten lookups throws if the id is missing from source or the view is not the named
   * class. The quoted field name only labels that error.
   */
  public HomePageEssenceDiaryAdapter$AddressViewHolder_ViewBinding(HomePageEssenceDiaryAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.ivTopValue = Utils.findRequiredViewAsType(source, R.id.iv_top_value, "field 'ivTopValue'", ImageView.class);
    target.tvTopValue = Utils.findRequiredViewAsType(source, R.id.tv_top_value, "field 'tvTopValue'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rivHomeHeader = Utils.findRequiredViewAsType(source, R.id.riv_home_header, "field 'rivHomeHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.tvHomeLike = Utils.findRequiredViewAsType(source, R.id.tv_home_like, "field 'tvHomeLike'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields makes any repeated unbind throw.
    HomePageEssenceDiaryAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references means the holder no longer keeps the item's views reachable once
    // unbound.
    target.rivImg = null;
    target.ivTopValue = null;
    target.tvTopValue = null;
    target.tvHomeName = null;
    target.rivHomeHeader = null;
    target.tvNickname = null;
    target.ivHomeLike = null;
    target.tvHomeLike = null;
    target.llRoootView = null;
    target.ivIdentity = null;
  }
}
