/*
 * Binds the six views of the article detail screen to HomeArcticalDetalActivity's fields from a
 * given root view, and clears them again on unbind. Each lookup is required, so a layout lacking
 * one of the ids fails at bind time instead of leaving a null field. viewLine is taken as a plain
 * View, so it needs no cast.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.R;

public class HomeArcticalDetalActivity_ViewBinding implements Unbinder {
  private HomeArcticalDetalActivity target;

  /**
   * Roots the lookups at the window's decor view, which covers the whole content layout.
   */
  public HomeArcticalDetalActivity_ViewBinding(HomeArcticalDetalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeArcticalDetalActivity_ViewBinding(HomeArcticalDetalActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tpWebview = Utils.findRequiredViewAsType(source, R.id.tp_webview, "field 'tpWebview'", TopProgressWebView.class);
  }

  @Override
  public void unbind() {
    HomeArcticalDetalActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tpWebview = null;
  }
}
