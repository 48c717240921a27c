/*
 * Looks up DynamicFragment's post list by id in the inflated view and assigns it to rlvDy. unbind
 * clears it again.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.rlvDy = Utils.findRequiredViewAsType(source, R.id.rec_square, "field 'rlvDy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDy = null;
  }
}
