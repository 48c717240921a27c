/*
 * Binds the icon, label and container of a category row to the holder's fields by resource id, and
 * clears them on request. unbind drops the holder reference before nulling the fields, so calling
 * it twice throws.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class HomeCatogryAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomeCatogryAdapter.AddressViewHolder target;

  public HomeCatogryAdapter$AddressViewHolder_ViewBinding(
      HomeCatogryAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.ivCatogry = Utils.findRequiredViewAsType(source, R.id.iv_catogry, "field 'ivCatogry'", ImageView.class);
    target.tvCatogry = Utils.findRequiredViewAsType(source, R.id.tv_catogry, "field 'tvCatogry'", TextView.class);
    target.llCatogry = Utils.findRequiredViewAsType(source, R.id.ll_catogry, "field 'llCatogry'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeCatogryAdapter.AddressViewHolder target = this.target;
    // This check, together with nulling this.target on the next line, makes a second unbind call
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCatogry = null;
    target.tvCatogry = null;
    target.llCatogry = null;
  }
}
