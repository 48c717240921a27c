/*
 * Looks up each view of a square post row by resource id inside the row view and stores it in the
 * matching field of SquareAdapter.MyHolder, then clears those fields again on unbind. The
 * constructor does every lookup at once, so the holder's fields are usable as soon as it returns.
 * Each lookup fails with an exception naming the field if the id is missing from the row layout or
 * the view has a different type. unbind may run only once per binding, because a second call
 * throws.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NineGridTestLayout;
import com.fenriza.meishudou.widget.ReadMoreTextView;

public class SquareAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private SquareAdapter.MyHolder target;

  public SquareAdapter$MyHolder_ViewBinding(SquareAdapter.MyHolder target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the id is absent or the
    // view cannot be cast to the requested class.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cv_view, "field 'cvView'", CardView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ReadMoreTextView.class);
    target.tvContentNew = Utils.findRequiredViewAsType(source, R.id.tv_content_new, "field 'tvContentNew'", TextView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", RecyclerView.class);
    target.tvSdudio = Utils.findRequiredViewAsType(source, R.id.tv_sdudio, "field 'tvSdudio'", TextView.class);
    target.tvTaecher = Utils.findRequiredViewAsType(source, R.id.tv_taecher, "field 'tvTaecher'", TextView.class);
    target.recLabel = Utils.findRequiredViewAsType(source, R.id.rec_label, "field 'recLabel'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local first, so its fields can still be nulled after the shared
    // reference is cleared.
    SquareAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call hits the exception above
    // instead of touching the holder again.
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.llMore = null;
    target.tvChat = null;
    target.ninegridview = null;
    target.imgVideo = null;
    target.ivIdentity = null;
    target.cvView = null;
    target.tvContent = null;
    target.tvContentNew = null;
    target.tvFriend = null;
    target.tvSdudio = null;
    target.tvTaecher = null;
    target.recLabel = null;
    target.tvLocation = null;
    target.tvLike = null;
    target.tvMsg = null;
    target.tvShare = null;
  }
}
