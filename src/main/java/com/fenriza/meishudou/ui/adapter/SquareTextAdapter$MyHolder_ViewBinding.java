/*
 * Connects a SquareTextAdapter.MyHolder to its row view: the constructor finds the tv_kind
 * TextView in the source view and stores it in tvKind, and unbind clears that field again.
 */
package com.fenriza.meishudou.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SquareTextAdapter$MyHolder_ViewBinding implements Unbinder {
  private SquareTextAdapter.MyHolder target;

  public SquareTextAdapter$MyHolder_ViewBinding(SquareTextAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareTextAdapter.MyHolder target = this.target;
    // Because the first unbind nulls target, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKind = null;
  }
}
