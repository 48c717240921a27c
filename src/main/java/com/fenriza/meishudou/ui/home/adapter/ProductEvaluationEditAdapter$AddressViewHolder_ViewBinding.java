/*
 * Fills the title text and the nested remark RecyclerView of a
 * ProductEvaluationEditAdapter.AddressViewHolder from its row view, and clears both fields on
 * unbind.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ProductEvaluationEditAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ProductEvaluationEditAdapter.AddressViewHolder target;

  @UiThread
  public ProductEvaluationEditAdapter$AddressViewHolder_ViewBinding(
      ProductEvaluationEditAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // If a required view is missing from the row layout, this lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvCheck = Utils.findRequiredViewAsType(source, R.id.rlv_check, "field 'rlvCheck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEvaluationEditAdapter.AddressViewHolder target = this.target;
    // Unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlvCheck = null;
  }
}
