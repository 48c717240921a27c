/*
 * Binds the five views of StudioEvaluateFragment to its fields by resource id. unbind later clears
 * those fields again, and it may run only once per binding.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class StudioEvaluateFragment_ViewBinding implements Unbinder {
  private StudioEvaluateFragment target;

  @UiThread
  public StudioEvaluateFragment_ViewBinding(StudioEvaluateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or has another type, and the quoted field
    // name appears in that error.
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.rlvPingjiaList = Utils.findRequiredViewAsType(source, R.id.rlv_pingjia_list, "field 'rlvPingjiaList'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.tvHaopinlv = Utils.findRequiredViewAsType(source, R.id.tv_haopinlv, "field 'tvHaopinlv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioEvaluateFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labels = null;
    target.rlvPingjiaList = null;
    target.llParent = null;
    target.srfLayout = null;
    target.tvHaopinlv = null;
  }
}
