/*
 * Attaches TheEvaluationListActivity's list and refresh layout fields to their views and routes
 * back button clicks to onViewClicked(). The constructor looks views up by id under a root view;
 * unbind() nulls those fields and removes the listener, and it can run only once.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class TheEvaluationListActivity_ViewBinding implements Unbinder {
  private TheEvaluationListActivity target;

  private View imgBackView;

  @UiThread
  public TheEvaluationListActivity_ViewBinding(TheEvaluationListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheEvaluationListActivity_ViewBinding(final TheEvaluationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.reyGoods = Utils.findRequiredViewAsType(source, R.id.rey_goods, "field 'reyGoods'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    // The back button is bound only for its click, not as a field, and the handler takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TheEvaluationListActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reyGoods = null;
    target.srlRefreshe = null;

    // Removes the listener, which captures the activity, before the view reference is dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
