/*
 * Binds the fragment's three view fields by id from the given root view, and each lookup fails if
 * the view is missing or has the wrong type. `unbind` nulls those fields and drops the target, so
 * a second call throws.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class CollectorADiaryFragment_ViewBinding implements Unbinder {
  private CollectorADiaryFragment target;

  public CollectorADiaryFragment_ViewBinding(CollectorADiaryFragment target, View source) {
    this.target = target;

    target.recDiary = Utils.findRequiredViewAsType(source, R.id.rec_diary, "field 'recDiary'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CollectorADiaryFragment target = this.target;
    // Only the first `unbind` call finds a target. Any later call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recDiary = null;
    target.refreshLayout = null;
    target.include = null;
  }
}
