/*
 * Finds the three views that DynamicOrshowFragment marks with BindView and assigns them to its
 * fields, failing if an id is missing or has the wrong type. unbind clears them again.
 */
package com.fenriza.meishudou.ui.square;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class DynamicOrshowFragment_ViewBinding implements Unbinder {
  private DynamicOrshowFragment target;

  public DynamicOrshowFragment_ViewBinding(DynamicOrshowFragment target, View source) {
    this.target = target;

    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recSquare = Utils.findRequiredViewAsType(source, R.id.rec_square, "field 'recSquare'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicOrshowFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytNoData = null;
    target.recSquare = null;
    target.refreshLayout = null;
  }
}
