/*
 * Connects the row views of StudioSumCatogeryAdapter.AddressViewHolder to the inflated item layout
 * and later releases them. The constructor fills each holder field from source by resource id.
 * unbind() nulls the same fields so the holder no longer refers to the views, and it may be called
 * only once per instance.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class StudioSumCatogeryAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioSumCatogeryAdapter.AddressViewHolder target;

  public StudioSumCatogeryAdapter$AddressViewHolder_ViewBinding(
      StudioSumCatogeryAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field text in its message, when
    // the id is absent from source or the view is not of the requested class, so the layout must
    // contain all eight ids with matching view types.
    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvStudioName = Utils.findRequiredViewAsType(source, R.id.tv_studio_name, "field 'tvStudioName'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvHaopin = Utils.findRequiredViewAsType(source, R.id.tv_haopin, "field 'tvHaopin'", TextView.class);
    target.tvStudioIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_studio_introduce, "field 'tvStudioIntroduce'", TextView.class);
    target.tvBaomingNum = Utils.findRequiredViewAsType(source, R.id.tv_baoming_num, "field 'tvBaomingNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudioSumCatogeryAdapter.AddressViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPicture = null;
    target.tvStudioName = null;
    target.ivVip = null;
    target.tvHaopin = null;
    target.tvStudioIntroduce = null;
    target.tvBaomingNum = null;
    target.tvAddress = null;
    target.rlRoot = null;
  }
}
