/*
 * Binds CouponsActivity's annotated fields to views found by id and wires the three tab labels and
 * the back button to the activity's two onViewClicked overloads. A required lookup throws if its
 * id is missing or the view has the wrong type. unbind nulls every field and removes each
 * listener, using the click views kept here. One of those is img_back, which has no field in the
 * activity.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class CouponsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CouponsActivity target;

  private View tvHasBeenUsedClickView;

  private View tvHasTheFailureClickView;

  private View tvAllClickView;

  private View imgBackClickView;

  @UiThread
  public CouponsActivity_ViewBinding(CouponsActivity target) {
    // Searches from the window's decor view, so this binder must be built after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsActivity_ViewBinding(final CouponsActivity target, View source) {
    this.target = target;

    View view;
    // Fields without a click handler are looked up and cast in one call.
    target.reyGoods = Utils.findRequiredViewAsType(source, R.id.rey_goods, "field 'reyGoods'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_has_been_used, "field 'tvHasBeenUsed' and method 'onViewClicked'");
    target.tvHasBeenUsed = Utils.castView(view, R.id.tv_has_been_used, "field 'tvHasBeenUsed'", TextView.class);
    tvHasBeenUsedClickView = view;
    // The debouncing listener ignores further clicks until the current one has gone through, so a
    // double tap causes a single tab switch and refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewHasBeenUsed is declared as a plain View, so no cast is needed.
    target.viewHasBeenUsed = Utils.findRequiredView(source, R.id.view_has_been_used, "field 'viewHasBeenUsed'");
    view = Utils.findRequiredView(source, R.id.tv_has_the_failure, "field 'tvHasTheFailure' and method 'onViewClicked'");
    target.tvHasTheFailure = Utils.castView(view, R.id.tv_has_the_failure, "field 'tvHasTheFailure'", TextView.class);
    tvHasTheFailureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewHasTheFailure = Utils.findRequiredView(source, R.id.view_has_the_failure, "field 'viewHasTheFailure'");
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewAll = Utils.findRequiredViewAsType(source, R.id.view_all, "field 'viewAll'", ImageView.class);
    // img_back has no field in the activity, so this reference is the only one unbind can use to
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which finishes the activity, not the tab handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsActivity target = this.target;
    // A second unbind throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.reyGoods = null;
    target.srlRefreshe = null;
    target.tvNumber = null;
    target.tvHasBeenUsed = null;
    target.viewHasBeenUsed = null;
    target.tvHasTheFailure = null;
    target.viewHasTheFailure = null;
    target.tvAll = null;
    target.viewAll = null;

    // Removing each listener drops the view's hold on the activity, which the anonymous listeners
    // captured as target.
    tvHasBeenUsedClickView.setOnClickListener(null);
    tvHasBeenUsedClickView = null;
    tvHasTheFailureClickView.setOnClickListener(null);
    tvHasTheFailureClickView = null;
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
