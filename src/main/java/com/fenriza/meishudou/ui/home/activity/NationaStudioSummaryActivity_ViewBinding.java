/*
 * Binds the views of the studio summary layout to fields of NationaStudioSummaryActivity and
 * releases them again. The one-argument constructor looks views up in the activity window's decor
 * view, while the two-argument constructor accepts any root view. Both fill ten activity fields
 * through ButterKnife's required-view lookups. unbind clears those same fields and may run only
 * once per binding.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class NationaStudioSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null here marks the binding as already cleared.
   */
  private NationaStudioSummaryActivity target;

  public NationaStudioSummaryActivity_ViewBinding(NationaStudioSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from source or the view is not of the requested class.
   * A layout missing any of these ids therefore fails when the binding is built, instead of
   * leaving a null field for later code to trip over.
   */
  public NationaStudioSummaryActivity_ViewBinding(NationaStudioSummaryActivity target,
      View source) {
    this.target = target;

    // viewHeight is bound as a plain View, so no type check is made for it.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlvShcool = Utils.findRequiredViewAsType(source, R.id.rlv_shcool, "field 'rlvShcool'", RecyclerView.class);
    target.rlvCity = Utils.findRequiredViewAsType(source, R.id.rlv_city, "field 'rlvCity'", RecyclerView.class);
    target.rlvStudio = Utils.findRequiredViewAsType(source, R.id.rlv_studio, "field 'rlvStudio'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvNoData'", TextView.class);
    target.mLlytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'mLlytNoData'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NationaStudioSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeight = null;
    target.ivClose = null;
    target.rlTitle = null;
    target.rlvShcool = null;
    target.rlvCity = null;
    target.rlvStudio = null;
    target.tvSearch = null;
    target.mTvNoData = null;
    target.mLlytNoData = null;
    target.mRefreshLayout = null;
  }
}
