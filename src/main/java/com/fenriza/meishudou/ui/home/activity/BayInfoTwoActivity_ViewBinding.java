/*
 * Connects BayInfoTwoActivity's layout to its fields, then disconnects it when the bindings are
 * released. The constructor looks up each required view by id and stores it in the matching
 * activity field. It puts a debouncing click listener on five views: back, address, coupon, bill
 * and submit. All five listeners forward to the activity's single onViewClicked. unbind nulls
 * every field, detaches those listeners and may run only once per instance, since it clears the
 * target it checks.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class BayInfoTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private BayInfoTwoActivity target;

  /**
   * This and the four view fields below are kept only so unbind can remove the click listener it
   * installed on each view.
   */
  private View imgBackView;

  private View rlAddressView;

  private View llCouponView;

  private View llBillView;

  private View tvSubmitView;

  public BayInfoTwoActivity_ViewBinding(BayInfoTwoActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BayInfoTwoActivity_ViewBinding(final BayInfoTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread pass, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here reaches the same handler, so the activity must tell them apart
        // by view id.
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one call; a view of the wrong type makes it throw instead of assigning.
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.tvAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tvExpressPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bill, "field 'llBill' and method 'onViewClicked'");
    target.llBill = Utils.castView(view, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    llBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPricePay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tvPricePay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvCoupom = Utils.findRequiredViewAsType(source, R.id.tv_coupom, "field 'tvCoupom'", TextView.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
  }

  @Override
  public void unbind() {
    BayInfoTwoActivity target = this.target;
    // A second unbind reaches this throw because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity from holding the view tree after unbinding.
    target.imgBack = null;
    target.imgLocation = null;
    target.tvAddressCity = null;
    target.tvAddressDetail = null;
    target.imgArrow = null;
    target.rlAddress = null;
    target.recList = null;
    target.tvGoodsPrice = null;
    target.tvExpressPrice = null;
    target.llCoupon = null;
    target.tvTotalPrice = null;
    target.llBill = null;
    target.tvPricePay = null;
    target.tvSubmit = null;
    target.llParent = null;
    target.tvCoupom = null;
    target.tvConnect = null;
    target.etMsg = null;

    // Removing the listeners also drops the anonymous classes' captured reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llBillView.setOnClickListener(null);
    llBillView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
