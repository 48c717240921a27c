/*
 * Binds the single tvTabs text view of an ItemNationalTabAdapter.AddressViewHolder by id and type,
 * and nulls it in unbind. Like the other bindings, it can be cleared only once.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ItemNationalTabAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ItemNationalTabAdapter.AddressViewHolder target;

  public ItemNationalTabAdapter$AddressViewHolder_ViewBinding(
      ItemNationalTabAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.tvTabs = Utils.findRequiredViewAsType(source, R.id.tv_tabs, "field 'tvTabs'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemNationalTabAdapter.AddressViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabs = null;
  }
}
