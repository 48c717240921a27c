/*
 * Binds HomeCitySeletActivity's seven view fields from a root view by id and clears them on
 * unbind. Every lookup is required and typed, so a missing id or a view of another class fails
 * while binding. No click listeners are set here, since the activity attaches its own in initData,
 * so unbind only has fields to null.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.R;

public class HomeCitySeletActivity_ViewBinding implements Unbinder {
  private HomeCitySeletActivity target;

  /**
   * Uses the decor view as the root, so every id in the window's layout is reachable.
   */
  public HomeCitySeletActivity_ViewBinding(HomeCitySeletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeCitySeletActivity_ViewBinding(HomeCitySeletActivity target, View source) {
    this.target = target;

    target.ivSelectCityBack = Utils.findRequiredViewAsType(source, R.id.iv_select_city_back, "field 'ivSelectCityBack'", ImageView.class);
    target.rlvLeftSelect = Utils.findRequiredViewAsType(source, R.id.rlv_left_select, "field 'rlvLeftSelect'", RecyclerView.class);
    target.labelsJingxuanCity = Utils.findRequiredViewAsType(source, R.id.labels_jingxuan_city, "field 'labelsJingxuanCity'", LabelsView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvRecent01 = Utils.findRequiredViewAsType(source, R.id.tv_recent_01, "field 'tvRecent01'", TextView.class);
    target.tvRecent02 = Utils.findRequiredViewAsType(source, R.id.tv_recent_02, "field 'tvRecent02'", TextView.class);
    target.llRecentCity = Utils.findRequiredViewAsType(source, R.id.ll_recent_city, "field 'llRecentCity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeCitySeletActivity target = this.target;
    // Calling unbind again throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectCityBack = null;
    target.rlvLeftSelect = null;
    target.labelsJingxuanCity = null;
    target.etSearch = null;
    target.tvRecent01 = null;
    target.tvRecent02 = null;
    target.llRecentCity = null;
  }
}
