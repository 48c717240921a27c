/*
 * Wires FuWenBenWebViewActivity's views and click handlers to the views of a given root. It keeps
 * the confirm and back views so unbind can remove their listeners and drop every reference.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NoScrollWebView;

public class FuWenBenWebViewActivity_ViewBinding implements Unbinder {
  private FuWenBenWebViewActivity target;

  /**
   * Holds the btn_confirm view so unbind can clear its listener.
   */
  private View view7f0900bd;

  private View view7f0902aa;

  public FuWenBenWebViewActivity_ViewBinding(FuWenBenWebViewActivity target) {
    // With only an activity, the window's decor view is the root that every id is searched in.
    this(target, target.getWindow().getDecorView());
  }

  public FuWenBenWebViewActivity_ViewBinding(final FuWenBenWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView calls fail with the quoted description if the layout has no view with that
    // id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScrollWebView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hot_line, "field 'tvHotLine'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvAddrese = Utils.findRequiredViewAsType(source, R.id.tv_addrese, "field 'tvAddrese'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // The back view has no field, only the two handlers.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked' and method 'onViewClicked'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        // Both overloads run in order; only this second one finishes the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FuWenBenWebViewActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btnConfirm = null;
    target.llItem = null;
    target.tvHotLine = null;
    target.tvCall = null;
    target.tvEmail = null;
    target.tvAddrese = null;
    target.centerTitle = null;

    // Clears the listeners so the views stop holding the anonymous classes that reference target.
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
