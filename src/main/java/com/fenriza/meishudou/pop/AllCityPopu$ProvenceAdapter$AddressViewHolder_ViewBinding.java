/*
 * Fills the two row views of AllCityPopu.ProvenceAdapter.AddressViewHolder by id and sets them to
 * null on unbind. The dollar signs follow the nested class's binary name, which ButterKnife uses
 * to find this binding for the holder.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class AllCityPopu$ProvenceAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AllCityPopu.ProvenceAdapter.AddressViewHolder target;

  public AllCityPopu$ProvenceAdapter$AddressViewHolder_ViewBinding(AllCityPopu.ProvenceAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout without either id or with a different view type
    // throws when the holder is built.
    target.tvProvence = Utils.findRequiredViewAsType(source, R.id.tv_provence, "field 'tvProvence'", TextView.class);
    target.rlProvence = Utils.findRequiredViewAsType(source, R.id.rl_provence, "field 'rlProvence'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllCityPopu.ProvenceAdapter.AddressViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvence = null;
    target.rlProvence = null;
  }
}
