/*
 * Connects the four fields of StudioSumCityAdapter.AddressViewHolder to views in the item layout
 * by resource id. unbind() clears them again and throws IllegalStateException if it is called a
 * second time.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class StudioSumCityAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioSumCityAdapter.AddressViewHolder target;

  public StudioSumCityAdapter$AddressViewHolder_ViewBinding(
      StudioSumCityAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException if its id is missing, and the typed ones also
    // throw if the class differs. viewCity is read as a plain View, so any view type fits.
    target.viewCity = Utils.findRequiredView(source, R.id.view_city, "field 'viewCity'");
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudioSumCityAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCity = null;
    target.tvCity = null;
    target.llCity = null;
    target.ivHot = null;
  }
}
