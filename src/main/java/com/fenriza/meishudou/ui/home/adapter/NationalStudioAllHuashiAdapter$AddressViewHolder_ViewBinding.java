/*
 * Copies the six views of an inflated NationalStudioAllHuashiAdapter row into the fields of its
 * AddressViewHolder, and unbind later clears them. The constructor does every lookup at once, and
 * unbind may be called only once after that.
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

public class NationalStudioAllHuashiAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private NationalStudioAllHuashiAdapter.AddressViewHolder target;

  public NationalStudioAllHuashiAdapter$AddressViewHolder_ViewBinding(
      NationalStudioAllHuashiAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or names a view of another type. A layout
    // missing any of these ids therefore makes holder creation fail, rather than failing later
    // when the row is bound.
    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvHaopinBaoming = Utils.findRequiredViewAsType(source, R.id.tv_haopin_baoming, "field 'tvHaopinBaoming'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NationalStudioAllHuashiAdapter.AddressViewHolder target = this.target;
    // A second unbind ends here, because the first call set the field to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPicture = null;
    target.tvTitle = null;
    target.ivVip = null;
    target.tvHaopinBaoming = null;
    target.tvAddress = null;
    target.rlRoot = null;
  }
}
