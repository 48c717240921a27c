/*
 * Connects PaySuccesActivity's view fields to their layout views by resource id. Clicks on four of
 * those views are routed to the activity's onViewClicked through debouncing listeners.
 * Constructing the object binds everything at once. unbind reverses this by nulling the activity's
 * fields and detaching the listeners, and it may run only once per instance.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class PaySuccesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private PaySuccesActivity target;

  /**
   * The four clickable views are kept here only so that unbind can remove their listeners after
   * the activity's own fields have been nulled.
   */
  private View imgBackView;

  private View tvGoodsDetailView;

  private View tvOrderDetailView;

  private View tvOrderDetailCarView;

  public PaySuccesActivity_ViewBinding(PaySuccesActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccesActivity_ViewBinding(final PaySuccesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing. castView then
    // checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener ignores clicks that follow a handled click in quick
    // succession, so a double tap does not run finish or launch an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler, which switches on the view id to pick the
        // action.
        target.onViewClicked(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is declared as a plain View, so it is looked up without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_detail, "field 'tvGoodsDetail' and method 'onViewClicked'");
    target.tvGoodsDetail = Utils.castView(view, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    tvGoodsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "field 'tvOrderDetail' and method 'onViewClicked'");
    target.tvOrderDetail = Utils.castView(view, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    tvOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llNormal gets no listener; only its visibility is changed by the activity.
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_detail_car, "field 'tvOrderDetailCar' and method 'onViewClicked'");
    target.tvOrderDetailCar = Utils.castView(view, R.id.tv_order_detail_car, "field 'tvOrderDetailCar'", TextView.class);
    tvOrderDetailCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccesActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbinding.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.tvPrice = null;
    target.tvPayType = null;
    target.tvGoodsDetail = null;
    target.tvOrderDetail = null;
    target.llNormal = null;
    target.tvOrderDetailCar = null;

    // Removing each listener drops the anonymous class's reference to the activity from the view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvGoodsDetailView.setOnClickListener(null);
    tvGoodsDetailView = null;
    tvOrderDetailView.setOnClickListener(null);
    tvOrderDetailView = null;
    tvOrderDetailCarView.setOnClickListener(null);
    tvOrderDetailCarView = null;
  }
}
