/*
 * Binds the twelve views of a comment row to the fields of its holder, and later clears them
 * again. The constructor finds each id inside the inflated row and casts it to the type of its
 * field. unbind releases the holder and every view it held. A binding can be unbound once only.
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

public class NaTionalPingJiaAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private NaTionalPingJiaAdapter.AddressViewHolder target;

  /**
   * Each lookup is required. If the row layout lacks an id, or the view under that id has another
   * type, construction fails at once with an error naming the quoted field. The field is never
   * left null.
   */
  public NaTionalPingJiaAdapter$AddressViewHolder_ViewBinding(NaTionalPingJiaAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", ExpandTextView01.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvEyesNum = Utils.findRequiredViewAsType(source, R.id.tv_eyes_num, "field 'tvEyesNum'", TextView.class);
    target.tvMeesageNum = Utils.findRequiredViewAsType(source, R.id.tv_meesage_num, "field 'tvMeesageNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSumiao = Utils.findRequiredViewAsType(source, R.id.tv_sumiao, "field 'tvSumiao'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
  }

  @Override
  public void unbind() {
    NaTionalPingJiaAdapter.AddressViewHolder target = this.target;
    // The first unbind nulls target, so a second call on the same binding ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer keeps the holder alive
    // either.
    this.target = null;

    target.rivHeader = null;
    target.tvNickname = null;
    target.tvMsg = null;
    target.ninegridview = null;
    target.tvEyesNum = null;
    target.tvMeesageNum = null;
    target.tvLikeNum = null;
    target.llRoootView = null;
    target.tvTime = null;
    target.tvSumiao = null;
    target.ivLike = null;
    target.ivIdentity = null;
  }
}
