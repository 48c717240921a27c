/*
 * Connects an OrderPaidDetailsActivity to the views of its layout. The constructor looks up each
 * view by id under a root view and stores it in the activity's matching field. It attaches
 * debounced click listeners that forward taps to the activity's onViewClicked handlers, and unbind
 * later reverses all of this. The one-argument constructor uses the activity window's decor view
 * as that root. The binder keeps its own references to every clickable view so their listeners can
 * be detached in unbind, and unbind may run only once because a second call throws.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class OrderPaidDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here marks the bindings
   * as already released.
   */
  private OrderPaidDetailsActivity target;

  /**
   * Each of these View fields holds a clickable view apart from the activity's fields, so unbind
   * can still reach it to remove the listener after the activity's fields are nulled; imgBackView
   * has no activity field at all.
   */
  private View tvViewLogisticsInformationView;

  private View tvCopyView;

  private View tvARefundView;

  private View tvAfterSalesCustomerServiceView;

  private View tvCommitView;

  private View rightTitleView;

  private View imgBackView;

  public OrderPaidDetailsActivity_ViewBinding(OrderPaidDetailsActivity target) {
    // Uses the decor view as root, so every id must be found somewhere in the activity's current
    // window hierarchy; binding before the content view is set makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws an
   * IllegalStateException whose message includes the quoted description string, and fields bound
   * before that point stay set.
   */
  public OrderPaidDetailsActivity_ViewBinding(final OrderPaidDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found untyped, cast to TextView
    // for the activity field, stored in the matching View field, then given a listener.
    View view;
    target.reyOrder = Utils.findRequiredViewAsType(source, R.id.rey_order, "field 'reyOrder'", RecyclerView.class);
    target.clView = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'clView'", ConstraintLayout.class);
    target.clAdrees = Utils.findRequiredViewAsType(source, R.id.cl_adrees, "field 'clAdrees'", ConstraintLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPendingPayment = Utils.findRequiredViewAsType(source, R.id.tv_pending_payment, "field 'tvPendingPayment'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    // Found with findRequiredView rather than findRequiredViewAsType because the raw View is also
    // kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_view_logistics_information, "field 'tvViewLogisticsInformation' and method 'onViewClicked'");
    target.tvViewLogisticsInformation = Utils.castView(view, R.id.tv_view_logistics_information, "field 'tvViewLogisticsInformation'", TextView.class);
    tvViewLogisticsInformationView = view;
    // DebouncingOnClickListener drops a repeat click that lands before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rlTobar = Utils.findRequiredViewAsType(source, R.id.rl_tobar, "field 'rlTobar'", RelativeLayout.class);
    target.tvAddrese = Utils.findRequiredViewAsType(source, R.id.tv_addrese, "field 'tvAddrese'", TextView.class);
    target.tvAddreseMesg = Utils.findRequiredViewAsType(source, R.id.tv_addrese_mesg, "field 'tvAddreseMesg'", TextView.class);
    target.tvRefoundMony = Utils.findRequiredViewAsType(source, R.id.tv_refound_mony, "field 'tvRefoundMony'", TextView.class);
    target.tvHaveDiscount = Utils.findRequiredViewAsType(source, R.id.tv_have_discount, "field 'tvHaveDiscount'", TextView.class);
    target.tvPaidDeposit = Utils.findRequiredViewAsType(source, R.id.tv_paid_deposit, "field 'tvPaidDeposit'", TextView.class);
    target.tvPerfectInformation = Utils.findRequiredViewAsType(source, R.id.tv_perfect_information, "field 'tvPerfectInformation'", TextView.class);
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
    target.tvMyWalletMony = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_mony, "field 'tvMyWalletMony'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other clickable views, this one calls the no-argument onViewClicked overload,
        // so the handler receives no View and cannot tell which view was tapped.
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
    tvARefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmountsPayable = Utils.findRequiredViewAsType(source, R.id.tv_amounts_payable, "field 'tvAmountsPayable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after_sales_customer_service, "field 'tvAfterSalesCustomerService' and method 'onViewClicked'");
    target.tvAfterSalesCustomerService = Utils.castView(view, R.id.tv_after_sales_customer_service, "field 'tvAfterSalesCustomerService'", TextView.class);
    tvAfterSalesCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_back is bound only for its click and has no activity field, so imgBackView is the sole
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPaidDetailsActivity target = this.target;
    // Copying target to a local and nulling the field before any other work makes a second unbind
    // call throw here instead of running again on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout; code in the activity
    // that reads these fields after unbind gets null.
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
    target.tvAddreseMesg = null;
    target.tvRefoundMony = null;
    target.tvHaveDiscount = null;
    target.tvPaidDeposit = null;
    target.tvPerfectInformation = null;
    target.tvMyWallet = null;
    target.tvMyWalletMony = null;
    target.clItem = null;
    target.tvOrder = null;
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
    target.tvAmountsPayable = null;
    target.tvAfterSalesCustomerService = null;
    target.tvCommit = null;
    target.tvTotalMerchandise = null;
    target.clView4 = null;
    target.guideline4 = null;
    target.tvName = null;
    target.tvMobile = null;
    target.rightTitle = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the activity, so a view that outlives the activity would otherwise keep it reachable.
    tvViewLogisticsInformationView.setOnClickListener(null);
    tvViewLogisticsInformationView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvARefundView.setOnClickListener(null);
    tvARefundView = null;
    tvAfterSalesCustomerServiceView.setOnClickListener(null);
    tvAfterSalesCustomerServiceView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
