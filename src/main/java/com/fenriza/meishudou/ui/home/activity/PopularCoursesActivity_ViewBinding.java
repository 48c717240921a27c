/*
 * Binds the popular courses screen's views to PopularCoursesActivity fields and sends clicks on
 * iv_close, ll_all_city and ll_all_intelligent to its single onViewClicked. The constructor looks
 * up each view under one root, casts it and attaches listeners. The three clickable views are also
 * kept here, because unbind nulls the activity's fields first and still needs them to remove the
 * listeners.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PopularCoursesActivity_ViewBinding implements Unbinder {
  private PopularCoursesActivity target;

  /**
   * Kept only so unbind can detach this view's listener after the activity field is cleared.
   */
  private View viewIvClose;

  private View viewLlAllCity;

  private View viewLlAllIntelligent;

  public PopularCoursesActivity_ViewBinding(PopularCoursesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PopularCoursesActivity_ViewBinding(final PopularCoursesActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped first so the same reference can be stored, given a listener and then cast for
    // the field; the quoted text names both field and method for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run
    // again, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same handler, which has to tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // etSearch is filled from R.id.et_tv_location.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_tv_location, "field 'etSearch'", EditText.class);
    target.rlvPopularCouiser = Utils.findRequiredViewAsType(source, R.id.rlv_popular_couiser, "field 'rlvPopularCouiser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_city, "field 'llAllCity' and method 'onViewClicked'");
    target.llAllCity = Utils.castView(view, R.id.ll_all_city, "field 'llAllCity'", LinearLayout.class);
    viewLlAllCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllCity = Utils.findRequiredViewAsType(source, R.id.tv_all_city, "field 'tvAllCity'", TextView.class);
    target.ivAllCity = Utils.findRequiredViewAsType(source, R.id.iv_all_city, "field 'ivAllCity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_intelligent, "field 'llAllIntelligent' and method 'onViewClicked'");
    target.llAllIntelligent = Utils.castView(view, R.id.ll_all_intelligent, "field 'llAllIntelligent'", LinearLayout.class);
    viewLlAllIntelligent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllIntelligent = Utils.findRequiredViewAsType(source, R.id.tv_all_intelligent, "field 'tvAllIntelligent'", TextView.class);
    target.ivAllIntelligent = Utils.findRequiredViewAsType(source, R.id.iv_all_intelligent, "field 'ivAllIntelligent'", ImageView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvNoData'", TextView.class);
    target.mLlytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'mLlytNoData'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PopularCoursesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above instead of touching the views
    // again.
    this.target = null;

    target.ivClose = null;
    target.tvLocation = null;
    target.etSearch = null;
    target.rlvPopularCouiser = null;
    target.llAllCity = null;
    target.tvAllCity = null;
    target.ivAllCity = null;
    target.llAllIntelligent = null;
    target.tvAllIntelligent = null;
    target.ivAllIntelligent = null;
    target.viewLine = null;
    target.ivEmpty = null;
    target.mTvNoData = null;
    target.mLlytNoData = null;
    target.mRefreshLayout = null;

    // Listeners are removed through the stored views, since the activity's matching fields are
    // already null; after this, taps on them do nothing.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewLlAllCity.setOnClickListener(null);
    viewLlAllCity = null;
    viewLlAllIntelligent.setOnClickListener(null);
    viewLlAllIntelligent = null;
  }
}
