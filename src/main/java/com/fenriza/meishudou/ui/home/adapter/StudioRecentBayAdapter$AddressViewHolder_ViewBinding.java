/*
 * Connects the five views of a recent-purchase row to its holder's fields by ID. unbind later sets
 * those fields and the stored holder to null, and throws if the holder was already cleared.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class StudioRecentBayAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioRecentBayAdapter.AddressViewHolder target;

  public StudioRecentBayAdapter$AddressViewHolder_ViewBinding(
      StudioRecentBayAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudioRecentBayAdapter.AddressViewHolder target = this.target;
    // Clearing the reference before the fields makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.ivIdentity = null;
  }
}
