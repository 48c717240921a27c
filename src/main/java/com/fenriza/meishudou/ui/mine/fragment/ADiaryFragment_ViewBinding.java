/*
 * ButterKnife binding that fills ADiaryFragment's four @BindView fields from the inflated layout
 * and clears them again on unbind.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class ADiaryFragment_ViewBinding implements Unbinder {
  private ADiaryFragment target;

  public ADiaryFragment_ViewBinding(ADiaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so the layout must contain all four ids.
    target.recDiary = Utils.findRequiredViewAsType(source, R.id.rec_diary, "field 'recDiary'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.include_null = Utils.findRequiredViewAsType(source, R.id.include_null, "field 'include_null'", LinearLayout.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ADiaryFragment target = this.target;
    // The target is nulled here, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recDiary = null;
    target.refreshLayout = null;
    target.include_null = null;
    target.clParent = null;
  }
}
