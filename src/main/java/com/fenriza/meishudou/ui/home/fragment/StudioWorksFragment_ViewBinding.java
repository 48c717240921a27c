/*
 * Binds the refresh layout and the grid view of the works fragment from its layout by id, failing
 * in the constructor if either is missing or of another type. Both are nulled on unbind, and a
 * second unbind throws.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class StudioWorksFragment_ViewBinding implements Unbinder {
  private StudioWorksFragment target;

  public StudioWorksFragment_ViewBinding(StudioWorksFragment target, View source) {
    this.target = target;

    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudioWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srfLayout = null;
    target.rlvWork = null;
  }
}
