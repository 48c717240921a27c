/*
 * Looks up each view that OrderDetailsActivity needs in a layout, stores it in the activity's
 * fields, and wires seven clickable views to the activity's onViewClicked handlers. The
 * constructor does all lookups and listener setup in one pass, and it keeps each clickable view in
 * its own field so that unbind can later detach those listeners. After unbind runs, every view
 * field on the activity is null, so the activity must not touch them until a new binding is made.
 * A second unbind call throws.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

/**
 * Holds the activity only between construction and unbind; the null state of target is what marks
 * the binding as cleared.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * This field and the six like it below each keep one view that received a click listener,
   * because unbind has to call setOnClickListener(null) on those same instances.
   */
  private View view7f090996;

  private View view7f09077f;

  private View view7f090701;

  private View view7f090718;

  private View view7f090773;

  private View view7f090581;

  private View view7f0902aa;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the
   * activity's whole window. The activity's content view should already be set before this runs,
   * or the required lookups fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view can be passed as source, which allows binding against a view other than the decor
   * view. Each lookup below is required: if an id is absent from source, or the view has the wrong
   * class, ButterKnife's Utils throws an IllegalStateException. The quoted description string is
   * used only to build that error message.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a typed field and a click listener.
    View view;
    target.reyOrder = Utils.findRequiredViewAsType(source, R.id.rey_order, "field 'reyOrder'", RecyclerView.class);
    target.clView = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'clView'", ConstraintLayout.class);
    target.clAdrees = Utils.findRequiredViewAsType(source, R.id.cl_adrees, "field 'clAdrees'", ConstraintLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPendingPayment = Utils.findRequiredViewAsType(source, R.id.tv_pending_payment, "field 'tvPendingPayment'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // For clickable views the lookup is split into findRequiredView then castView, so the untyped
    // View can be stored for unbind while the typed TextView goes to the activity's field.
    view = Utils.findRequiredView(source, R.id.tv_view_logistics_information, "field 'tvViewLogisticsInformation' and method 'onViewClicked'");
    target.tvViewLogisticsInformation = Utils.castView(view, R.id.tv_view_logistics_information, "field 'tvViewLogisticsInformation'", TextView.class);
    view7f090996 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap runs the handler once
    // rather than twice. The anonymous class captures target; that captured reference is why
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rlTobar = Utils.findRequiredViewAsType(source, R.id.rl_tobar, "field 'rlTobar'", RelativeLayout.class);
    target.tvAddrese = Utils.findRequiredViewAsType(source, R.id.tv_addrese, "field 'tvAddrese'", TextView.class);
    target.tvDepositToBePaid = Utils.findRequiredViewAsType(source, R.id.tv_deposit_to_be_paid, "field 'tvDepositToBePaid'", TextView.class);
    target.tvAddreseMesg = Utils.findRequiredViewAsType(source, R.id.tv_addrese_mesg, "field 'tvAddreseMesg'", TextView.class);
    target.tvRefoundMony = Utils.findRequiredViewAsType(source, R.id.tv_refound_mony, "field 'tvRefoundMony'", TextView.class);
    target.tvHaveDiscount = Utils.findRequiredViewAsType(source, R.id.tv_have_discount, "field 'tvHaveDiscount'", TextView.class);
    target.tvPaidDeposit = Utils.findRequiredViewAsType(source, R.id.tv_paid_deposit, "field 'tvPaidDeposit'", TextView.class);
    target.tvPerfectInformation = Utils.findRequiredViewAsType(source, R.id.tv_perfect_information, "field 'tvPerfectInformation'", TextView.class);
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
    target.tvMyWalletMony = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_mony, "field 'tvMyWalletMony'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tv_m = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tv_m'", TextView.class);
    target.tvAmountsPayables = Utils.findRequiredViewAsType(source, R.id.tv_amounts_payables, "field 'tvAmountsPayables'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f09077f = view;
    // Unlike the other click bindings, this listener calls the no-argument onViewClicked overload,
    // so the handler cannot tell which view was clicked. The tv_copy click path therefore depends
    // on that separate overload existing on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvPlaceTheOrderOfTime = Utils.findRequiredViewAsType(source, R.id.tv_place_the_order_of_time, "field 'tvPlaceTheOrderOfTime'", TextView.class);
    target.tvTheOrderOfTime = Utils.findRequiredViewAsType(source, R.id.tv_the_order_of_time, "field 'tvTheOrderOfTime'", TextView.class);
    target.tvDepositPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_deposit_payment_time, "field 'tvDepositPaymentTime'", TextView.class);
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    target.tvDeliveryMethodMessge = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method_messge, "field 'tvDeliveryMethodMessge'", TextView.class);
    target.tvRefounReason = Utils.findRequiredViewAsType(source, R.id.tv_refoun_reason, "field 'tvRefounReason'", TextView.class);
    target.tvOrderPayOfTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_of_time, "field 'tvOrderPayOfTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayWays = Utils.findRequiredViewAsType(source, R.id.tv_pay_ways, "field 'tvPayWays'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.clItem3 = Utils.findRequiredViewAsType(source, R.id.cl_item3, "field 'clItem3'", ConstraintLayout.class);
    target.clView2 = Utils.findRequiredViewAsType(source, R.id.cl_view2, "field 'clView2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_a_refund, "field 'tvARefund' and method 'onViewClicked'");
    target.tvARefund = Utils.castView(view, R.id.tv_a_refund, "field 'tvARefund'", TextView.class);
    view7f090701 = view;
    // Shares the onViewClicked(View) handler with the other clickable views; the handler must
    // branch on v's id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgStatuse = Utils.findRequiredViewAsType(source, R.id.img_statuse, "field 'imgStatuse'", ImageView.class);
    target.tvAmountsPayable = Utils.findRequiredViewAsType(source, R.id.tv_amounts_payable, "field 'tvAmountsPayable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after_sales_customer_service, "field 'tvAfterSalesCustomerService' and method 'onViewClicked'");
    target.tvAfterSalesCustomerService = Utils.castView(view, R.id.tv_after_sales_customer_service, "field 'tvAfterSalesCustomerService'", TextView.class);
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f090773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalMerchandise = Utils.findRequiredViewAsType(source, R.id.tv_total_merchandise, "field 'tvTotalMerchandise'", TextView.class);
    target.clView4 = Utils.findRequiredViewAsType(source, R.id.cl_view4, "field 'clView4'", ConstraintLayout.class);
    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // The right_title view is both stored on the activity and made clickable, which gives the
    // title bar a clickable action on its right side.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    view7f090581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    // img_back is bound only for its click. No activity field receives it, so it appears only in
    // the listener cleanup in unbind and not in the field-nulling list.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Breaks the links between the activity and its views so that the activity and the view tree are
   * not kept alive by each other's references.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Fails fast on a second call instead of silently doing nothing; callers must call unbind at
    // most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so even if a later step threw, a retry would still
    // hit the check above.
    this.target = null;

    // Every field assigned in the constructor is reset here. A new field added to the constructor
    // must also be added to this list, or the activity keeps that view after unbind.
    target.reyOrder = null;
    target.clView = null;
    target.clAdrees = null;
    target.tvOrderNumber = null;
    target.tvPendingPayment = null;
    target.tvRemarks = null;
    target.tvViewLogisticsInformation = null;
    target.centerTitle = null;
    target.rlTobar = null;
    target.tvAddrese = null;
    target.tvDepositToBePaid = null;
    target.tvAddreseMesg = null;
    target.tvRefoundMony = null;
    target.tvHaveDiscount = null;
    target.tvPaidDeposit = null;
    target.tvPerfectInformation = null;
    target.tvMyWallet = null;
    target.tvMyWalletMony = null;
    target.clItem = null;
    target.tvOrder = null;
    target.tv_m = null;
    target.tvAmountsPayables = null;
    target.tvCopy = null;
    target.tvPlaceTheOrderOfTime = null;
    target.tvTheOrderOfTime = null;
    target.tvDepositPaymentTime = null;
    target.tvDeliveryMethod = null;
    target.tvDeliveryMethodMessge = null;
    target.tvRefounReason = null;
    target.tvOrderPayOfTime = null;
    target.tvPayWay = null;
    target.tvPayWays = null;
    target.tvNote = null;
    target.clItem3 = null;
    target.clView2 = null;
    target.tvARefund = null;
    target.imgStatuse = null;
    target.tvAmountsPayable = null;
    target.tvAfterSalesCustomerService = null;
    target.tvCommit = null;
    target.tvTotalMerchandise = null;
    target.clView4 = null;
    target.guideline4 = null;
    target.tvName = null;
    target.tvMobile = null;
    target.rightTitle = null;
    target.tvCancelTime = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener and, with it, its
    // captured target. The stored views are then nulled so this binding object no longer holds
    // them either.
    view7f090996.setOnClickListener(null);
    view7f090996 = null;
    view7f09077f.setOnClickListener(null);
    view7f09077f = null;
    view7f090701.setOnClickListener(null);
    view7f090701 = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f090773.setOnClickListener(null);
    view7f090773 = null;
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
