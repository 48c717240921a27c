/*
 * Looks up the three views CollectoRcourseFragment uses by id in the inflated layout and assigns
 * them to its fields, then clears them again on unbind; each lookup throws if the id is missing or
 * has another view type.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class CollectoRcourseFragment_ViewBinding implements Unbinder {
  private CollectoRcourseFragment target;

  @UiThread
  public CollectoRcourseFragment_ViewBinding(CollectoRcourseFragment target, View source) {
    this.target = target;

    target.recDiary = Utils.findRequiredViewAsType(source, R.id.rec_diary, "field 'recDiary'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectoRcourseFragment target = this.target;
    // unbind runs only once: target is cleared first, so a second call throws, and the fields are
    // nulled so the fragment stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recDiary = null;
    target.refreshLayout = null;
    target.include = null;
  }
}
