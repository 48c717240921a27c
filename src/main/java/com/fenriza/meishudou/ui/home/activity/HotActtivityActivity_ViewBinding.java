/*
 * Connects HotActtivityActivity's annotated fields to views looked up under a source view. Clicks
 * on the close and search icons are routed to onViewClicked through debouncing listeners. unbind
 * nulls the fields, detaches the listeners and may run only once.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class HotActtivityActivity_ViewBinding implements Unbinder {
  private HotActtivityActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090318;

  private View view7f090361;

  public HotActtivityActivity_ViewBinding(HotActtivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotActtivityActivity_ViewBinding(final HotActtivityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the message names the field and method.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090318 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvHotActive = Utils.findRequiredViewAsType(source, R.id.rlv_hot_active, "field 'rlvHotActive'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotActtivityActivity target = this.target;
    // A second unbind throws instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivSearch = null;
    target.rlvHotActive = null;
    target.srlRefreshe = null;

    // Clearing listeners releases the activity reference held by each click callback.
    view7f090318.setOnClickListener(null);
    view7f090318 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
  }
}
