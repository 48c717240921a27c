/*
 * Binds the ten views of an evaluation list row to the holder's fields by looking each one up by
 * resource id in the inflated row view, and clears them again on request. The constructor fills
 * the holder and keeps a reference to it. unbind then drops that reference and nulls every field,
 * so a second unbind call throws instead of running again.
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

public class EevaluateFragmentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views; unbind sets it to null to record that the bindings are
   * gone.
   */
  private EevaluateFragmentAdapter.AddressViewHolder target;

  public EevaluateFragmentAdapter$AddressViewHolder_ViewBinding(
      EevaluateFragmentAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from the row or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", ExpandTextView01.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvEyesNum = Utils.findRequiredViewAsType(source, R.id.tv_eyes_num, "field 'tvEyesNum'", TextView.class);
    target.tvMeesageNum = Utils.findRequiredViewAsType(source, R.id.tv_meesage_num, "field 'tvMeesageNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
  }

  @Override
  public void unbind() {
    EevaluateFragmentAdapter.AddressViewHolder target = this.target;
    // Because this.target is nulled on the next line before the fields are cleared, this check is
    // what stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.ivIdentity = null;
  }
}
