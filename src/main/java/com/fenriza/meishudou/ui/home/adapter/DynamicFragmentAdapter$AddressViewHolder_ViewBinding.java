/*
 * Connects the views of one feed row to the fields of DynamicFragmentAdapter.AddressViewHolder and
 * later detaches them. ButterKnife.bind in the holder's constructor finds this class by its name
 * and runs its constructor, which fills all ten view fields from the inflated row. unbind clears
 * the same fields and may run only once.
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

public class DynamicFragmentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private DynamicFragmentAdapter.AddressViewHolder target;

  /**
   * Each lookup searches source for the id and casts the result to the given type. The quoted
   * field description goes into the exception thrown when the view is missing or has another type.
   * A layout lacking any of these ids therefore fails when the holder is created, not when data is
   * bound.
   */
  public DynamicFragmentAdapter$AddressViewHolder_ViewBinding(
      DynamicFragmentAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.tvDynamyName = Utils.findRequiredViewAsType(source, R.id.tv_dynamy_name, "field 'tvDynamyName'", TextView.class);
    target.rlvTopic = Utils.findRequiredViewAsType(source, R.id.rlv_topic, "field 'rlvTopic'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicFragmentAdapter.AddressViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
