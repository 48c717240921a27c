/*
 * Connects the tvLevel, tvName and llItem fields of an InstitutionSchollAdapter.AddressViewHolder
 * to children of its row view by id and type, and nulls them again in unbind. The holder's
 * constructor creates this binding through ButterKnife.bind, and unbind releases the holder
 * reference first.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class InstitutionSchollAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private InstitutionSchollAdapter.AddressViewHolder target;

  public InstitutionSchollAdapter$AddressViewHolder_ViewBinding(
      InstitutionSchollAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InstitutionSchollAdapter.AddressViewHolder target = this.target;
    // Guards against unbinding twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvName = null;
    target.llItem = null;
  }
}
