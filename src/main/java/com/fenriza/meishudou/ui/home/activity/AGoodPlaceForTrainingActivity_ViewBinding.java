/*
 * Binds the training-places activity's fields to views found by id under a root view and sends
 * back-image clicks to onViewClicked. unbind clears the fields and detaches that listener. The
 * one-argument constructor uses the window's decor view as the root for the lookups. A second
 * unbind call throws.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class AGoodPlaceForTrainingActivity_ViewBinding implements Unbinder {
  private AGoodPlaceForTrainingActivity target;

  /**
   * Keeps the back image so that unbind can remove its click listener.
   */
  private View view7f0902aa;

  public AGoodPlaceForTrainingActivity_ViewBinding(AGoodPlaceForTrainingActivity target) {
    // Uses the window's decor view as the root, so the lookups cover every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AGoodPlaceForTrainingActivity_ViewBinding(final AGoodPlaceForTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so that the same instance is both cast into imgBack and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is typed as a plain View, so no cast to another class is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    target.tbyAGoodsPlace = Utils.findRequiredViewAsType(source, R.id.tby_a_goods_place, "field 'tbyAGoodsPlace'", TabLayout.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    target.rlvAGoodsPlace = Utils.findRequiredViewAsType(source, R.id.rlv_a_goods_place, "field 'rlvAGoodsPlace'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AGoodPlaceForTrainingActivity target = this.target;
    // A null target means the binding was already cleared, so a repeated call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.tbyAGoodsPlace = null;
    target.srlRefreshe = null;
    target.rlvAGoodsPlace = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.llytNoData = null;

    // Removing the listener drops the back image's reference to the activity.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
