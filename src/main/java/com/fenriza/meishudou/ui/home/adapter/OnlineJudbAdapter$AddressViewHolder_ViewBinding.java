/*
 * Finds the image, name label and detail container of an OnlineJudbAdapter row and stores them in
 * its holder; unbind nulls them again and may run only once per binding.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class OnlineJudbAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private OnlineJudbAdapter.AddressViewHolder target;

  public OnlineJudbAdapter$AddressViewHolder_ViewBinding(
      OnlineJudbAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or points to a view of another class, so creating a
    // holder fails for a layout that lacks any of these three.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.llEnterGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_enter_goods_detail, "field 'llEnterGoodsDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnlineJudbAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsName = null;
    target.llEnterGoodsDetail = null;
  }
}
