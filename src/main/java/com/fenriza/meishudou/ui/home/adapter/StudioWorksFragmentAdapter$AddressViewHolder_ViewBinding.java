/*
 * Connects the four fields of StudioWorksFragmentAdapter.AddressViewHolder to views in the item
 * layout by resource id. unbind() clears them and throws IllegalStateException if the binding was
 * already cleared.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class StudioWorksFragmentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioWorksFragmentAdapter.AddressViewHolder target;

  public StudioWorksFragmentAdapter$AddressViewHolder_ViewBinding(
      StudioWorksFragmentAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the message, when its id is
    // missing from source or the view is not of the given class. rivPicture must be a
    // RoundedImageView.
    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhangshu = Utils.findRequiredViewAsType(source, R.id.tv_zhangshu, "field 'tvZhangshu'", TextView.class);
    target.rlWorks = Utils.findRequiredViewAsType(source, R.id.rl_works, "field 'rlWorks'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudioWorksFragmentAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPicture = null;
    target.tvName = null;
    target.tvZhangshu = null;
    target.rlWorks = null;
  }
}
