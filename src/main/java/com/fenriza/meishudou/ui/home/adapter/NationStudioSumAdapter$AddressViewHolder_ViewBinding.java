/*
 * Binds the three views of a studio row (image, name and root layout) to the holder's fields, and
 * clears them again on unbind.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class NationStudioSumAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private NationStudioSumAdapter.AddressViewHolder target;

  public NationStudioSumAdapter$AddressViewHolder_ViewBinding(
      NationStudioSumAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the matching type. Otherwise construction fails
    // with an error naming the quoted field.
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.tvShcollName = Utils.findRequiredViewAsType(source, R.id.tv_shcoll_name, "field 'tvShcollName'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NationStudioSumAdapter.AddressViewHolder target = this.target;
    // The first unbind nulls target, so unbinding the same binding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivImg = null;
    target.tvShcollName = null;
    target.rlRoot = null;
  }
}
