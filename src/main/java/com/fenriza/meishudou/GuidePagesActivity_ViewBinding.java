/*
 * Connects GuidePagesActivity's fields to views under a root view and sends clicks on tv_enter to
 * onViewClicked. The one-argument constructor uses the window's decor view as that root.
 * ButterKnife's required lookups throw if an id is missing or has the wrong type, so every bound
 * id must exist in the layout. unbind undoes the binding and may run only once.
 */
package com.fenriza.meishudou;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuidePagesActivity_ViewBinding implements Unbinder {
  private GuidePagesActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View tvEnterView;

  public GuidePagesActivity_ViewBinding(GuidePagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuidePagesActivity_ViewBinding(final GuidePagesActivity target, View source) {
    this.target = target;

    View view;
    target.viewGuid = Utils.findRequiredViewAsType(source, R.id.view_guid, "field 'viewGuid'", ViewPager.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
    // The view is fetched untyped first, so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap starts the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuidePagesActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGuid = null;
    target.tvSkip = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.llytDot = null;
    target.tvEnter = null;

    // Removing the listener drops the anonymous class that refers to target, so the view no longer
    // keeps the activity reachable.
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}
