/*
 * Wires the four views of a school list row into the matching fields of AddressViewHolder, then
 * clears them again in unbind. The constructor fills the fields, so they can only be read after it
 * has run. unbind may be called only once.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class UniVersityCenterSchollyAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the fields of the same holder. It is set to null after the first
   * unbind to mark the bindings as cleared.
   */
  private UniVersityCenterSchollyAdapter.AddressViewHolder target;

  public UniVersityCenterSchollyAdapter$AddressViewHolder_ViewBinding(UniVersityCenterSchollyAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so the row layout and these classes must stay in step.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvShcollName = Utils.findRequiredViewAsType(source, R.id.tv_shcoll_name, "field 'tvShcollName'", TextView.class);
    target.tvPersonLike = Utils.findRequiredViewAsType(source, R.id.tv_person_like, "field 'tvPersonLike'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UniVersityCenterSchollyAdapter.AddressViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvShcollName = null;
    target.tvPersonLike = null;
    target.rlRootView = null;
  }
}
