/*
 * Connects NationalStudioActivity to its layout. The constructor finds each required view by id
 * under the given root and stores it, cast, in the activity's field. It gives the four clickable
 * views a debouncing listener that forwards to onViewClicked. unbind reverses all of this and may
 * run only once.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lzj.gallery.library.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class NationalStudioActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private NationalStudioActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View ivCloseView;

  private View tvMoreView;

  private View tvMoreActiveView;

  private View tvAllHuashiView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public NationalStudioActivity_ViewBinding(NationalStudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NationalStudioActivity_ViewBinding(final NationalStudioActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debouncing drops a second click that arrives in quick succession, so one tap cannot open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbyTop = Utils.findRequiredViewAsType(source, R.id.tby_top, "field 'tbyTop'", TabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_more_active, "field 'tvMoreActive' and method 'onViewClicked'");
    target.tvMoreActive = Utils.castView(view, R.id.tv_more_active, "field 'tvMoreActive'", TextView.class);
    tvMoreActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvHotActive = Utils.findRequiredViewAsType(source, R.id.rlv_hot_active, "field 'rlvHotActive'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_huashi, "field 'tvAllHuashi' and method 'onViewClicked'");
    target.tvAllHuashi = Utils.castView(view, R.id.tv_all_huashi, "field 'tvAllHuashi'", ImageView.class);
    tvAllHuashiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvAllHuashi = Utils.findRequiredViewAsType(source, R.id.rlv_all_huashi, "field 'rlvAllHuashi'", RecyclerView.class);
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.sfyLayout = Utils.findRequiredViewAsType(source, R.id.sfy_layout, "field 'sfyLayout'", SmartRefreshLayout.class);
  }

  /**
   * Nulls every view field so the activity no longer holds the views, and removes the four click
   * listeners. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    NationalStudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rlTitle = null;
    target.tvMore = null;
    target.tbyTop = null;
    target.banner = null;
    target.tvMoreActive = null;
    target.rlvHotActive = null;
    target.tvAllHuashi = null;
    target.rlvAllHuashi = null;
    target.viewHeight = null;
    target.sfyLayout = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvMoreActiveView.setOnClickListener(null);
    tvMoreActiveView = null;
    tvAllHuashiView.setOnClickListener(null);
    tvAllHuashiView = null;
  }
}
