/*
 * Assigns SelectGoodsPop's list and vView with no click handlers. unbind nulls both and clears
 * target, so a second call throws.
 */
package com.fenriza.meishudou.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SelectGoodsPop_ViewBinding implements Unbinder {
  private SelectGoodsPop target;

  @UiThread
  public SelectGoodsPop_ViewBinding(SelectGoodsPop target, View source) {
    this.target = target;

    target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
    // findRequiredView returns a plain View, which matches the field's type, so no cast is needed.
    target.vView = Utils.findRequiredView(source, R.id.v_view, "field 'vView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recList = null;
    target.vView = null;
  }
}
