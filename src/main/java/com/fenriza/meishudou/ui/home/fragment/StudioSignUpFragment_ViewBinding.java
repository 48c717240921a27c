/*
 * Fills the four view fields of the recent sign-up fragment from its inflated layout by id, and
 * clears them again on unbind. No listeners are attached here, so unbind only nulls fields. A
 * missing id or a view of the wrong type fails in the constructor, and a second unbind throws.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

/**
 * 最近报名
 */
public class StudioSignUpFragment_ViewBinding implements Unbinder {
  private StudioSignUpFragment target;

  public StudioSignUpFragment_ViewBinding(StudioSignUpFragment target, View source) {
    this.target = target;

    target.rlvRecentBay = Utils.findRequiredViewAsType(source, R.id.rlv_recent_bay, "field 'rlvRecentBay'", RecyclerView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvNoData'", TextView.class);
    target.mLlytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'mLlytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudioSignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call hits the guard above.
    this.target = null;

    target.rlvRecentBay = null;
    target.srfLayout = null;
    target.mTvNoData = null;
    target.mLlytNoData = null;
  }
}
