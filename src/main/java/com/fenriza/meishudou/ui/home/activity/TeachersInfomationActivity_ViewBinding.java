/*
 * Binds the views of TeachersInfomationActivity's layout into its fields and later clears them.
 * The one-argument constructor searches under the activity window's decor view, while the
 * two-argument one searches any given root, so each field is filled from a single view tree in one
 * pass. unbind may run only once, after which the activity no longer holds references to these
 * views.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NoScrollViewPager;

public class TeachersInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is null after unbind, which is how a second
   * call is detected.
   */
  private TeachersInfomationActivity target;

  @UiThread
  public TeachersInfomationActivity_ViewBinding(TeachersInfomationActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachersInfomationActivity_ViewBinding(TeachersInfomationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted field name goes into that error, so a layout edit that drops or retypes a view
    // fails here at bind time.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivStarOne = Utils.findRequiredViewAsType(source, R.id.iv_star_one, "field 'ivStarOne'", ImageView.class);
    target.ivStarTwo = Utils.findRequiredViewAsType(source, R.id.iv_star_two, "field 'ivStarTwo'", ImageView.class);
    target.ivStarThree = Utils.findRequiredViewAsType(source, R.id.iv_star_three, "field 'ivStarThree'", ImageView.class);
    target.ivStarFoure = Utils.findRequiredViewAsType(source, R.id.iv_star_foure, "field 'ivStarFoure'", ImageView.class);
    target.ivStarFive = Utils.findRequiredViewAsType(source, R.id.iv_star_five, "field 'ivStarFive'", ImageView.class);
    target.tbyHome = Utils.findRequiredViewAsType(source, R.id.tby_home, "field 'tbyHome'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", NoScrollViewPager.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvHaopin = Utils.findRequiredViewAsType(source, R.id.tv_haopin, "field 'tvHaopin'", TextView.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    // The et_search view is looked up only as a TextView, so any TextView subclass in the layout
    // satisfies this lookup.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.tvForfus = Utils.findRequiredViewAsType(source, R.id.tv_forfus, "field 'tvForfus'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachersInfomationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means a repeated call hits the exception
    // above instead of touching the activity again.
    this.target = null;

    target.ivClose = null;
    target.ll = null;
    target.ivStarOne = null;
    target.ivStarTwo = null;
    target.ivStarThree = null;
    target.ivStarFoure = null;
    target.ivStarFive = null;
    target.tbyHome = null;
    target.vpPager = null;
    target.tvNickname = null;
    target.tvHaopin = null;
    target.tvFensi = null;
    target.etSearch = null;
    target.tvForfus = null;
    target.tvChat = null;
    target.tvLabel = null;
  }
}
