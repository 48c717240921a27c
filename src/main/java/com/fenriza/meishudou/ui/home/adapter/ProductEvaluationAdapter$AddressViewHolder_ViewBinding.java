/*
 * Binds the two views of a ProductEvaluationAdapter.AddressViewHolder from its row view: a title
 * text and a nested RecyclerView. The constructor looks both up once, and unbind sets both fields
 * back to null and releases the holder.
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

public class ProductEvaluationAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ProductEvaluationAdapter.AddressViewHolder target;

  @UiThread
  public ProductEvaluationAdapter$AddressViewHolder_ViewBinding(
      ProductEvaluationAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvCheck = Utils.findRequiredViewAsType(source, R.id.rlv_check, "field 'rlvCheck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEvaluationAdapter.AddressViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlvCheck = null;
  }
}
