/*
 * Connects the nine views of an evaluation list row to the matching fields of its holder, and
 * later disconnects them. The constructor looks each view up by ID inside the row's root view and
 * casts it to the field's type. It keeps the holder so that unbind can set every one of those
 * fields, and the stored holder, back to null. Each binding instance is meant to be built once and
 * unbound at most once.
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
import com.fenriza.meishudou.widget.ExpandTextView01;
import com.fenriza.meishudou.widget.NineGridTestLayout;

public class StudioEevaluateFragmentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. A null value means unbind has already run.
   */
  private StudioEevaluateFragmentAdapter.AddressViewHolder target;

  public StudioEevaluateFragmentAdapter$AddressViewHolder_ViewBinding(
      StudioEevaluateFragmentAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an ID is absent from the inflated layout, ButterKnife throws and
    // names the field from the description string.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", ExpandTextView01.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvEyesNum = Utils.findRequiredViewAsType(source, R.id.tv_eyes_num, "field 'tvEyesNum'", TextView.class);
    target.tvMeesageNum = Utils.findRequiredViewAsType(source, R.id.tv_meesage_num, "field 'tvMeesageNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudioEevaluateFragmentAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before the fields, so a second unbind call fails at the check
    // above instead of clearing fields again.
    this.target = null;

    target.rivHeader = null;
    target.tvNickname = null;
    target.tvMsg = null;
    target.ninegridview = null;
    target.tvEyesNum = null;
    target.tvMeesageNum = null;
    target.tvLikeNum = null;
    target.llRoootView = null;
    target.ivLike = null;
  }
}
