/*
 * Binds LogisticsInformationActivity's five view fields from a root view and wires the back button
 * to its no-argument onViewClicked. Lookups throw when an id is missing from the layout or the
 * view has the wrong type. unbind clears the fields and the back button's listener, and it throws
 * if called a second time.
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

import com.fenriza.meishudou.R;

public class LogisticsInformationActivity_ViewBinding implements Unbinder {
  private LogisticsInformationActivity target;

  /**
   * Back button kept only so that unbind can remove its listener; the activity has no field for
   * it.
   */
  private View view7f08030a;

  @UiThread
  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsInformationActivity_ViewBinding(final LogisticsInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.reyLogistItem = Utils.findRequiredViewAsType(source, R.id.rey_logist_item, "field 'reyLogistItem'", RecyclerView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvLogisticsCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company_name, "field 'tvLogisticsCompanyName'", TextView.class);
    target.tvLogisticsSingleNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_single_number, "field 'tvLogisticsSingleNumber'", TextView.class);
    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f08030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsInformationActivity target = this.target;
    // target also acts as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reyLogistItem = null;
    target.tvOrderNumber = null;
    target.tvLogisticsCompanyName = null;
    target.tvLogisticsSingleNumber = null;
    target.imgMessg = null;

    view7f08030a.setOnClickListener(null);
    view7f08030a = null;
  }
}
