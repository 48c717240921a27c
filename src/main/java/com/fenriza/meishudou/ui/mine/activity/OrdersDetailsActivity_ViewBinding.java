/*
 * Connects OrdersDetailsActivity to its order detail layout. It assigns the activity's text, image
 * and layout fields for the title, school, prices, deposit, order number and times, payment method
 * and after-sales rows. Five click sources are wired to the activity's single onViewClicked, which
 * receives the clicked view. Refund, commit and the goods row are also fields, while back and copy
 * are click-only and referenced only from this class. unbind clears every field and detaches all
 * five listeners. The target is cleared first, so a second call throws.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;

public class OrdersDetailsActivity_ViewBinding implements Unbinder {
  private OrdersDetailsActivity target;

  /**
   * One saved reference per click source, kept so unbind can detach its listener. The activity
   * itself holds no reference to the back and copy views.
   */
  private View viewImgBack;

  private View viewTvARefund;

  private View viewTvCommit;

  private View viewTvCopy;

  private View viewLlGoods;

  /**
   * The search starts at the window's decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public OrdersDetailsActivity_ViewBinding(OrdersDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A layout lacking any of these ids throws, with the quoted field
   * or method name in the message, and fields assigned before that point stay set.
   */
  public OrdersDetailsActivity_ViewBinding(final OrdersDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each plain field is located and cast to its declared type in one step. A view of a different
    // class fails the cast check here.
    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvCourseMony = Utils.findRequiredViewAsType(source, R.id.tv_course_mony, "field 'tvCourseMony'", TextView.class);
    target.tvDiscounted = Utils.findRequiredViewAsType(source, R.id.tv_discounted, "field 'tvDiscounted'", TextView.class);
    target.tvHaveDiscount = Utils.findRequiredViewAsType(source, R.id.tv_have_discount, "field 'tvHaveDiscount'", TextView.class);
    target.tvPaidDepositMessg = Utils.findRequiredViewAsType(source, R.id.tv_paid_deposit_messg, "field 'tvPaidDepositMessg'", TextView.class);
    target.tvPaidDeposit = Utils.findRequiredViewAsType(source, R.id.tv_paid_deposit, "field 'tvPaidDeposit'", TextView.class);
    target.tvPayBalancePaymentOfflineMessg = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance_payment_offline_messg, "field 'tvPayBalancePaymentOfflineMessg'", TextView.class);
    target.tvPayBalancePaymentOffline = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance_payment_offline, "field 'tvPayBalancePaymentOffline'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPlaceTheOrderOfTime = Utils.findRequiredViewAsType(source, R.id.tv_place_the_order_of_time, "field 'tvPlaceTheOrderOfTime'", TextView.class);
    target.tvOrderPayOfTimeMessg = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_of_time_messg, "field 'tvOrderPayOfTimeMessg'", TextView.class);
    target.tvOrderPayOfTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_of_time, "field 'tvOrderPayOfTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayWays = Utils.findRequiredViewAsType(source, R.id.tv_pay_ways, "field 'tvPayWays'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.clView = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'clView'", ConstraintLayout.class);
    target.tvAfterSalesCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_after_sales_customer_service, "field 'tvAfterSalesCustomerService'", TextView.class);
    // Refund is both a field and a click source. The view is found once, cast for the field and
    // reused for the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_a_refund, "field 'tvARefund' and method 'onViewClicked'");
    target.tvARefund = Utils.castView(view, R.id.tv_a_refund, "field 'tvARefund'", TextView.class);
    viewTvARefund = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap on refund triggers
    // a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five sources call the same method, and the activity tells them apart by the id of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvTheOrderOfTime = Utils.findRequiredViewAsType(source, R.id.tv_the_order_of_time, "field 'tvTheOrderOfTime'", TextView.class);
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    // Commit follows the same pattern as refund: one lookup feeds both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    // The goods row is cast only to View, so the activity's field exposes plain View methods
    // whatever layout class the row uses.
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", View.class);
    viewLlGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back has no field on the activity, so only the method name appears in a lookup error.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Copy is wired like back: its view is held only here, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so a repeated call fails at the check above instead of
    // on null views.
    this.target = null;

    target.imgMessg = null;
    target.tvTitle = null;
    target.tvSchool = null;
    target.tvCourseMony = null;
    target.tvDiscounted = null;
    target.tvHaveDiscount = null;
    target.tvPaidDepositMessg = null;
    target.tvPaidDeposit = null;
    target.tvPayBalancePaymentOfflineMessg = null;
    target.tvPayBalancePaymentOffline = null;
    target.clItem = null;
    target.tvOrderNumber = null;
    target.tvPlaceTheOrderOfTime = null;
    target.tvOrderPayOfTimeMessg = null;
    target.tvOrderPayOfTime = null;
    target.tvPayWay = null;
    target.tvPayWays = null;
    target.tvOrder = null;
    target.clView = null;
    target.tvAfterSalesCustomerService = null;
    target.tvARefund = null;
    target.tvTheOrderOfTime = null;
    target.llTobar = null;
    target.tvCommit = null;
    target.llGoods = null;

    // Each saved view is non-null here after a successful constructor. Detaching the listeners
    // stops these views from calling into the activity once it is unbound.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvARefund.setOnClickListener(null);
    viewTvARefund = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewLlGoods.setOnClickListener(null);
    viewLlGoods = null;
  }
}
