/*
 * Finds the tab strip and the pager in NumberOfCommentsActivity's window and assigns them to its
 * fields. unbind sets them back to null and fails if called a second time. Both lookups are
 * required, so a layout missing either id throws during binding.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.google.android.material.tabs.TabLayout;

public class NumberOfCommentsActivity_ViewBinding implements Unbinder {
  private NumberOfCommentsActivity target;

  public NumberOfCommentsActivity_ViewBinding(NumberOfCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NumberOfCommentsActivity_ViewBinding(NumberOfCommentsActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NumberOfCommentsActivity target = this.target;
    // The target was cleared by the first unbind, so a second one stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
