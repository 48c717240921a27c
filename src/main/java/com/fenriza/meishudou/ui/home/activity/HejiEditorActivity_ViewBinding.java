/*
 * Wires HejiEditorActivity's views to its fields and undoes that wiring. The constructor looks up
 * six required views from the given root and stores them in the activity's fields. Clicks on the
 * close and confirm views go to the activity's onViewClicked. Those two clickable views are also
 * kept here so unbind can remove their listeners. Unbind may run once, after which the activity's
 * bound fields are null.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class HejiEditorActivity_ViewBinding implements Unbinder {
  private HejiEditorActivity target;

  private View ivCloseView;

  private View ivSureView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public HejiEditorActivity_ViewBinding(HejiEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HejiEditorActivity_ViewBinding(final HejiEditorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled. Both views share one handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sure, "field 'ivSure' and method 'onViewClicked'");
    target.ivSure = Utils.castView(view, R.id.iv_sure, "field 'ivSure'", TextView.class);
    ivSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNum01 = Utils.findRequiredViewAsType(source, R.id.tv_num01, "field 'tvNum01'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubheading = Utils.findRequiredViewAsType(source, R.id.tv_subheading, "field 'tvSubheading'", TextView.class);
  }

  @Override
  public void unbind() {
    HejiEditorActivity target = this.target;
    // A second call throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivSure = null;
    target.tvNum = null;
    target.tvNum01 = null;
    target.tvName = null;
    target.tvSubheading = null;

    // Listeners are removed as well as fields, since the anonymous listeners capture the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivSureView.setOnClickListener(null);
    ivSureView = null;
  }
}
