/*
 * Finds the check icon, the title text and the clickable root layout of a
 * ProductEvaluationChildAdapter.AddressViewHolder in its row view and assigns them to the holder's
 * fields. Unbind sets those fields back to null and forgets the holder.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ProductEvaluationChildAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ProductEvaluationChildAdapter.AddressViewHolder target;

  @UiThread
  public ProductEvaluationChildAdapter$AddressViewHolder_ViewBinding(
      ProductEvaluationChildAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // The lookups run in field order. Any id that is absent from the layout, or bound to another
    // view type, stops the constructor with an exception.
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check_box, "field 'ivCheckBox'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEvaluationChildAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckBox = null;
    target.tvTitle = null;
    target.llRootView = null;
  }
}
