/*
 * Looks up the six views of one hot-activity item by id under the given root and assigns them to a
 * HotActivityAdapter.AddressViewHolder. unbind nulls the same fields and drops the holder, so it
 * can be called only once.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class HotActivityAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null.
   */
  private HotActivityAdapter.AddressViewHolder target;

  public HotActivityAdapter$AddressViewHolder_ViewBinding(HotActivityAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception citing the quoted field when the id is missing from the
    // layout or the view is not of the stated class.
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HotActivityAdapter.AddressViewHolder target = this.target;
    // A repeated unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActiveName = null;
    target.tvTime = null;
    target.tvIntroduce = null;
    target.ivNew = null;
    target.rivHeader = null;
    target.rlItem = null;
  }
}
