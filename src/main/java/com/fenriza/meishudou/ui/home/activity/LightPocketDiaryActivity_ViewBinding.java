/*
 * Wires LightPocketDiaryActivity's annotated fields to views found by id under a source view,
 * which is the window's decor view by default. Clicks on img_back and tv_all_sort go to
 * onViewClicked through DebouncingOnClickListener. Those two views are kept so unbind can detach
 * their listeners. Unbind clears the target and every bound field, and throws if bindings were
 * already cleared.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenriza.meishudou.R;

public class LightPocketDiaryActivity_ViewBinding implements Unbinder {
  private LightPocketDiaryActivity target;

  private View view7f0902aa;

  private View view7f090729;

  @UiThread
  public LightPocketDiaryActivity_ViewBinding(LightPocketDiaryActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightPocketDiaryActivity_ViewBinding(LightPocketDiaryActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field if a view is missing or has the
    // wrong type, so layout and fields must agree.
    target.rlTopTab = Utils.findRequiredViewAsType(source, R.id.rl_top_tab, "field 'rlTopTab'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0902aa = view;
    // Debouncing drops rapid repeat clicks, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tbyHome = Utils.findRequiredViewAsType(source, R.id.tby_home, "field 'tbyHome'", TabLayout.class);
    target.imgGoTop = Utils.findRequiredViewAsType(source, R.id.img_go_top, "field 'imgGoTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_sort, "field 'tvAllSort' and method 'onViewClicked'");
    target.tvAllSort = Utils.castView(view, R.id.tv_all_sort, "field 'tvAllSort'", TextView.class);
    view7f090729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightPocketDiaryActivity target = this.target;
    // Guards against a second unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopTab = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tbyHome = null;
    target.imgGoTop = null;
    target.tvAllSort = null;
    target.vpPager = null;

    // The click listeners reference the target, so they are removed before the views are dropped.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f090729.setOnClickListener(null);
    view7f090729 = null;
  }
}
