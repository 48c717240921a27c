/*
 * Looks up each view of a diary item's layout by id and stores it in the matching field of
 * LightPocketDiaryPersonAdapter.AddressViewHolder, then clears those fields again on unbind. The
 * constructor fills all twelve fields at once. unbind may then run once and empties the same
 * twelve fields, so the holder keeps no view references after it.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class LightPocketDiaryPersonAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; the first unbind sets this to null, which is how a
   * second unbind is detected.
   */
  private LightPocketDiaryPersonAdapter.AddressViewHolder target;

  /**
   * Each lookup uses ButterKnife's required-view helper, which throws if the id is absent from
   * source or the found view is not of the given class; the quoted field name only feeds that
   * error message.
   */
  public LightPocketDiaryPersonAdapter$AddressViewHolder_ViewBinding(
      LightPocketDiaryPersonAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.ivTopValue = Utils.findRequiredViewAsType(source, R.id.iv_top_value, "field 'ivTopValue'", ImageView.class);
    target.tvTopValue = Utils.findRequiredViewAsType(source, R.id.tv_top_value, "field 'tvTopValue'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rivHomeHeader = Utils.findRequiredViewAsType(source, R.id.riv_home_header, "field 'rivHomeHeader'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.tvHomeLike = Utils.findRequiredViewAsType(source, R.id.tv_home_like, "field 'tvHomeLike'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.vlItemParent = Utils.findRequiredViewAsType(source, R.id.vl_item_parent, "field 'vlItemParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LightPocketDiaryPersonAdapter.AddressViewHolder target = this.target;
    // A second call fails at once instead of nulling an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned, in the same order.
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
    target.vlItemParent = null;
  }
}
