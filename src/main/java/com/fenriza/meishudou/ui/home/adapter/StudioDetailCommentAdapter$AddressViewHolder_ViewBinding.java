/*
 * Connects the views of one comment row to the fields of
 * StudioDetailCommentAdapter.AddressViewHolder and later releases them. The constructor finds nine
 * views in the row by id and stores each in the holder. unbind then clears those same fields, so
 * it must follow construction and may run only once.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class StudioDetailCommentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioDetailCommentAdapter.AddressViewHolder target;

  /**
   * Each lookup needs the id to exist under source and the view to be of the given class; the
   * quoted field name appears in the error when either fails.
   */
  public StudioDetailCommentAdapter$AddressViewHolder_ViewBinding(
      StudioDetailCommentAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.recItemTalk = Utils.findRequiredViewAsType(source, R.id.rec_item_talk, "field 'recItemTalk'", RecyclerView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudioDetailCommentAdapter.AddressViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvLike = null;
    target.content = null;
    target.recItemTalk = null;
    target.tvReply = null;
    target.rlItem = null;
    target.llItem = null;
  }
}
