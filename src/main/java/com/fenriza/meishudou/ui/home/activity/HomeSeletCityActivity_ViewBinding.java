/*
 * Connects HomeSeletCityActivity's annotated fields to views looked up under a source view. Clicks
 * on the back icon, search field and location text are routed to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the source. unbind
 * releases everything and may run only once.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.R;

public class HomeSeletCityActivity_ViewBinding implements Unbinder {
  private HomeSeletCityActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090364;

  private View view7f0901fd;

  private View view7f090843;

  public HomeSeletCityActivity_ViewBinding(HomeSeletCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSeletCityActivity_ViewBinding(final HomeSeletCityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_select_city_back, "field 'ivSelectCityBack' and method 'onViewClicked'");
    target.ivSelectCityBack = Utils.castView(view, R.id.iv_select_city_back, "field 'ivSelectCityBack'", ImageView.class);
    view7f090364 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one click cannot finish the activity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.rlvLeftSelect = Utils.findRequiredViewAsType(source, R.id.rlv_left_select, "field 'rlvLeftSelect'", RecyclerView.class);
    target.recRecently = Utils.findRequiredViewAsType(source, R.id.rec_recently, "field 'recRecently'", RecyclerView.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", ScrollView.class);
    target.recAll = Utils.findRequiredViewAsType(source, R.id.rec_all, "field 'recAll'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view7f090843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelsJingxuanCity = Utils.findRequiredViewAsType(source, R.id.labels_jingxuan_city, "field 'labelsJingxuanCity'", LabelsView.class);
  }

  @Override
  public void unbind() {
    HomeSeletCityActivity target = this.target;
    // A second unbind throws instead of silently passing over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectCityBack = null;
    target.etSearch = null;
    target.rlvLeftSelect = null;
    target.recRecently = null;
    target.svView = null;
    target.recAll = null;
    target.tvLocation = null;
    target.labelsJingxuanCity = null;

    // Clearing the listeners stops the views from holding the activity through the click
    // callbacks.
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f090843.setOnClickListener(null);
    view7f090843 = null;
  }
}
