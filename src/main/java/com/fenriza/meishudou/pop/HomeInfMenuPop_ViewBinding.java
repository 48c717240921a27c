/*
 * Finds HomeInfMenuPop's two text views in the inflated menu layout, and unbind clears them. It
 * sets no click listeners, since initMenuPop sets those itself after binding.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class HomeInfMenuPop_ViewBinding implements Unbinder {
  private HomeInfMenuPop target;

  public HomeInfMenuPop_ViewBinding(HomeInfMenuPop target, View source) {
    this.target = target;

    target.tvZhiding = Utils.findRequiredViewAsType(source, R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeInfMenuPop target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhiding = null;
    target.tvDelete = null;
  }
}
