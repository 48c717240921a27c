/*
 * Binds one comment row of AllCommentAdapter to its AddressViewHolder using ButterKnife. The
 * constructor finds each required view, among them the avatar, the image grid, the satisfaction
 * icon and text, the content and the like counter, and stores it in the holder. unbind sets every
 * one of these fields to null and refuses a second call. The holder's llRoootView is not handled
 * here, because the holder looks it up itself.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NineGridTestLayout;

public class AllCommentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. A null value means unbind has already run.
   */
  private AllCommentAdapter.AddressViewHolder target;

  public AllCommentAdapter$AddressViewHolder_ViewBinding(AllCommentAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain all thirteen ids, or the holder's
    // constructor throws.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.rlvPingjiaChildPic = Utils.findRequiredViewAsType(source, R.id.rlv_pingjia_child_pic, "field 'rlvPingjiaChildPic'", RecyclerView.class);
    // NineGridTestLayout is the app's own widget. The cast check fails if the layout declares
    // another class under this id.
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    // The field is named ivLevel but is bound to the id iv_happy_level.
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_happy_level, "field 'ivLevel'", ImageView.class);
    target.ivAfter = Utils.findRequiredViewAsType(source, R.id.iv_after, "field 'ivAfter'", ImageView.class);
    target.tvHappyText = Utils.findRequiredViewAsType(source, R.id.tv_happy_text, "field 'tvHappyText'", TextView.class);
    target.tvCommentAfter = Utils.findRequiredViewAsType(source, R.id.tv_comment_after, "field 'tvCommentAfter'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvPrise = Utils.findRequiredViewAsType(source, R.id.tv_prise, "field 'tvPrise'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCommentAdapter.AddressViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields set in the constructor are cleared, since the binding installed no listeners.
    target.rivHeader = null;
    target.tvNickname = null;
    target.rlvPingjiaChildPic = null;
    target.ninegridview = null;
    target.ivLevel = null;
    target.ivAfter = null;
    target.tvHappyText = null;
    target.tvCommentAfter = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvComment = null;
    target.tvPrise = null;
    target.tvDate = null;
  }
}
