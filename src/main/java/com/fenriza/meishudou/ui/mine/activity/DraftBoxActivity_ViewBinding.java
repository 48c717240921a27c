/*
 * Binds DraftBoxActivity's reyFans list and srlRefreshe refresh layout to the views with ids
 * rey_fans and srl_refreshe under a root view, by default the window's decor view. unbind nulls
 * both fields, and calling it twice throws IllegalStateException.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class DraftBoxActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private DraftBoxActivity target;

  public DraftBoxActivity_ViewBinding(DraftBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DraftBoxActivity_ViewBinding(DraftBoxActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has another view type.
    target.reyFans = Utils.findRequiredViewAsType(source, R.id.rey_fans, "field 'reyFans'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DraftBoxActivity target = this.target;
    // target is the only state that tells a live binding from a cleared one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reyFans = null;
    target.srlRefreshe = null;
  }
}
