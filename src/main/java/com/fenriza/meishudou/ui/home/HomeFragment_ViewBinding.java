/*
 * Binds the views of HomeFragment's layout into its fields and sends clicks on the location text,
 * the search text and the news container to the one onViewClicked(View) method, which must tell
 * them apart by the view it receives. The constructor looks up every view in source, so a layout
 * that lacks any of these ids, or gives one a different view type, fails when binding rather than
 * later. unbind() then clears the fields and listeners, and it may run only once.
 */
package com.fenriza.meishudou.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenriza.meishudou.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These three views are the clickable ones, and they are kept only so unbind() can detach their
   * listeners. cl_home_news has no matching field on the fragment and is bound for its click
   * alone.
   */
  private View tvHomeLocationView;

  private View tvHomeSearchView;

  private View clHomeNewsView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_home_location, "field 'tvHomeLocation' and method 'onViewClicked'");
    target.tvHomeLocation = Utils.castView(view, R.id.tv_home_location, "field 'tvHomeLocation'", TextView.class);
    tvHomeLocationView = view;
    // DebouncingOnClickListener ignores a rapid repeat click until the first one has been
    // dispatched, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The news icon, tab bar, unread-count text, pager and go-top image are plain field bindings
    // with no click handling here.
    target.ivHomeNews = Utils.findRequiredViewAsType(source, R.id.iv_home_news, "field 'ivHomeNews'", ImageView.class);
    target.tbyHome = Utils.findRequiredViewAsType(source, R.id.tby_home, "field 'tbyHome'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'tvHomeSearch' and method 'onViewClicked'");
    target.tvHomeSearch = Utils.castView(view, R.id.tv_home_search, "field 'tvHomeSearch'", TextView.class);
    tvHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChatMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_num, "field 'tvChatMessageNum'", TextView.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.imgGoTop = Utils.findRequiredViewAsType(source, R.id.img_go_top, "field 'imgGoTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_home_news, "method 'onViewClicked'");
    clHomeNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared before the fields, so a second unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeLocation = null;
    target.ivHomeNews = null;
    target.tbyHome = null;
    target.tvHomeSearch = null;
    target.tvChatMessageNum = null;
    target.vpPager = null;
    target.imgGoTop = null;

    // The listeners are removed because each anonymous listener holds the fragment, and a view
    // that outlives the unbind would otherwise keep it reachable.
    tvHomeLocationView.setOnClickListener(null);
    tvHomeLocationView = null;
    tvHomeSearchView.setOnClickListener(null);
    tvHomeSearchView = null;
    clHomeNewsView.setOnClickListener(null);
    clHomeNewsView = null;
  }
}
