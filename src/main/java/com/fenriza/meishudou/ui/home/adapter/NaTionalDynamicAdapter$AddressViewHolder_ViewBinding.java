/*
 * Binds the eleven view fields of the dynamic-post row holder to views in the row layout and
 * releases them on unbind. Views are looked up by id and cast to the field type in declaration
 * order. unbind first clears its holder reference and then nulls every field, so calling it twice
 * throws IllegalStateException.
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
import com.fenriza.meishudou.widget.NineGridTestLayout;

public class NaTionalDynamicAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private NaTionalDynamicAdapter.AddressViewHolder target;

  public NaTionalDynamicAdapter$AddressViewHolder_ViewBinding(NaTionalDynamicAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails at once if the layout lacks the id or the view is of another type,
    // and it names the field in the message.
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvDynamyName = Utils.findRequiredViewAsType(source, R.id.tv_dynamy_name, "field 'tvDynamyName'", TextView.class);
    // The topic list is a RecyclerView found by id; its layout manager and adapter are set later,
    // on each bind.
    target.rlvTopic = Utils.findRequiredViewAsType(source, R.id.rlv_topic, "field 'rlvTopic'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NaTionalDynamicAdapter.AddressViewHolder target = this.target;
    // Null here means unbind already ran; the check turns a repeat call into a clear error instead
    // of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTime = null;
    target.ninegridview = null;
    target.rivImg = null;
    target.rlVideo = null;
    target.tvDynamyName = null;
    target.rlvTopic = null;
    target.tvLocation = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvShare = null;
    target.llParent = null;
  }
}
