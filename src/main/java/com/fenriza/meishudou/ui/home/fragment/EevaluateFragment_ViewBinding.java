/*
 * Looks up EevaluateFragment's label tabs, review list, parent layout and empty-state view by id
 * in the inflated view. It assigns them to the fragment's fields and clears all four on unbind.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.R;

public class EevaluateFragment_ViewBinding implements Unbinder {
  private EevaluateFragment target;

  public EevaluateFragment_ViewBinding(EevaluateFragment target, View source) {
    this.target = target;

    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.rlvPingjiaList = Utils.findRequiredViewAsType(source, R.id.rlv_pingjia_list, "field 'rlvPingjiaList'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // Each lookup throws if the id is missing or has a different view type, so the layout must
    // contain all four views.
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EevaluateFragment target = this.target;
    // unbind works only once: target is nulled right after this check, so a repeated call throws
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsView = null;
    target.rlvPingjiaList = null;
    target.llParent = null;
    target.noData = null;
  }
}
