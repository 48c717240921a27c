/*
 * Looks up the tv_tabs text view inside one reason-item view and stores it in the holder's tvTabs
 * field. unbind clears that field and throws IllegalStateException if it is called a second time.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ReportPicPopup$ReportAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ReportPicPopup.ReportAdapter.AddressViewHolder target;

  public ReportPicPopup$ReportAdapter$AddressViewHolder_ViewBinding(
      ReportPicPopup.ReportAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the item layout has no tv_tabs view.
    target.tvTabs = Utils.findRequiredViewAsType(source, R.id.tv_tabs, "field 'tvTabs'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportPicPopup.ReportAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabs = null;
  }
}
