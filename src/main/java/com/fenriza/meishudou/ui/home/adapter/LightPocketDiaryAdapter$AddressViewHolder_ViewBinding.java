/*
 * Connects the ten view fields of a LightPocketDiaryAdapter.AddressViewHolder to children of its
 * row view: the cover image, the top-value icon and text, the title, the author avatar and
 * nickname, the like icon and count, the root layout and the like area. The constructor resolves
 * each child by id and expected type. unbind releases the holder and nulls every field, so a
 * holder's views can be dropped when the row is discarded.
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

public class LightPocketDiaryAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private LightPocketDiaryAdapter.AddressViewHolder target;

  public LightPocketDiaryAdapter$AddressViewHolder_ViewBinding(
      LightPocketDiaryAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.ivTopValue = Utils.findRequiredViewAsType(source, R.id.iv_top_value, "field 'ivTopValue'", ImageView.class);
    target.tvTopValue = Utils.findRequiredViewAsType(source, R.id.tv_top_value, "field 'tvTopValue'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rivHomeHeader = Utils.findRequiredViewAsType(source, R.id.riv_home_header, "field 'rivHomeHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.tvHomeLike = Utils.findRequiredViewAsType(source, R.id.tv_home_like, "field 'tvHomeLike'", TextView.class);
    // llRoootView and llLike are the two click targets that LightPocketDiaryAdapter wires up: one
    // for opening the item and one for liking it.
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LightPocketDiaryAdapter.AddressViewHolder target = this.target;
    // Only the first unbind succeeds. After that, target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.ivTopValue = null;
    target.tvTopValue = null;
    target.tvHomeName = null;
    target.rivHomeHeader = null;
    target.tvNickname = null;
    target.ivHomeLike = null;
    target.tvHomeLike = null;
    target.llRoootView = null;
    target.llLike = null;
  }
}
