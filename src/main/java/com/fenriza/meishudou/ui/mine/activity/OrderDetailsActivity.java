/*
 * Shows one order's details. It reads an order number and type from the launching Intent and posts
 * them to the order-details endpoint. The reply is parsed into an OrderDetrailsBean kept in a
 * field, then rendered through setAddress and setData, which also start a payment countdown for
 * unpaid orders. Buttons and goods-row clicks branch on the bean's status to pay, confirm receipt,
 * cancel with a chosen reason, delete, start or withdraw after-sales, view logistics or open a
 * customer-service chat. Each server action that changes the order clears the goods adapter and
 * calls getData again on success, except delete, which closes the screen; event types 520 and 323
 * also trigger a reload.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.AppManager;
import com.fenriza.commoncore.utils.DateUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ARefundReasonPopop;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.home.activity.PayActivity;
import com.fenriza.meishudou.ui.mine.adapter.OrderAdapter;
import com.fenriza.meishudou.ui.mine.bean.CancellationReasonInformationListBean;
import com.fenriza.meishudou.ui.mine.bean.CustomreBean;
import com.fenriza.meishudou.ui.mine.bean.OrderDetrailsBean;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_tobar)
    RelativeLayout rlTobar;
    @BindView(R.id.rey_order)
    RecyclerView reyOrder;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_addrese)
    TextView tvAddrese;
    @BindView(R.id.tv_addrese_mesg)
    TextView tvAddreseMesg;
    @BindView(R.id.img_statuse)
    ImageView imgStatuse;
    @BindView(R.id.tv_have_discount)
    TextView tvHaveDiscount;
    @BindView(R.id.cl_view)
    ConstraintLayout clView;
    @BindView(R.id.guideline4)
    Guideline guideline4;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_order_pay_of_time)
    TextView tvOrderPayOfTime;
    @BindView(R.id.tv_deposit_payment_time)
    TextView tvDepositPaymentTime;
    @BindView(R.id.tv_the_order_of_time)
    TextView tvTheOrderOfTime;
    @BindView(R.id.tv_place_the_order_of_time)
    TextView tvPlaceTheOrderOfTime;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_ways)
    TextView tvPayWays;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.tv_delivery_method_messge)
    TextView tvDeliveryMethodMessge;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.cl_item3)
    ConstraintLayout clItem3;
    @BindView(R.id.tv_amounts_payable)
    TextView tvAmountsPayable;
    @BindView(R.id.tv_amounts_payables)
    TextView tvAmountsPayables;
    @BindView(R.id.tv_paid_deposit)
    TextView tvPaidDeposit;
    @BindView(R.id.tv_deposit_to_be_paid)
    TextView tvDepositToBePaid;
    @BindView(R.id.cl_view2)
    ConstraintLayout clView2;
    @BindView(R.id.tv_perfect_information)
    TextView tvPerfectInformation;
    @BindView(R.id.tv_after_sales_customer_service)
    TextView tvAfterSalesCustomerService;
    @BindView(R.id.tv_view_logistics_information)
    TextView tvViewLogisticsInformation;
    @BindView(R.id.tv_a_refund)
    TextView tvARefund;
    @BindView(R.id.cl_view4)
    ConstraintLayout clView4;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Receives the goods list from every setData run; actions that reload the order clear it
     * before calling getData.
     */
    private OrderAdapter orderAdapter;

    @BindView(R.id.cl_adrees)
    ConstraintLayout clAdrees;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;
    @BindView(R.id.tv_my_wallet_mony)
    TextView tvMyWalletMony;
    @BindView(R.id.tv_refound_mony)
    TextView tvRefoundMony;
    @BindView(R.id.tv_total_merchandise)
    TextView tvTotalMerchandise;
    @BindView(R.id.tv_pending_payment)
    TextView tvPendingPayment;
    @BindView(R.id.tv_refoun_reason)
    TextView tvRefounReason;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.tv_m)
    TextView tv_m;
    /**
     * A new reason popup is built each time the cancel flow reaches showCancleOrderPupo; the field
     * lets its callbacks dismiss it.
     */
    private ARefundReasonPopop aRefundReasonPopop;

    /**
     * The last parsed details reply. It is null until the first successful load, so the click
     * handlers that read it check for null first.
     */
    private OrderDetrailsBean orderDetrailsBean;

    /**
     * Set by startTime to the payment deadline and the current moment, both cut to whole seconds;
     * their difference is the countdown length.
     */
    private Date deadline;
    private Date now;
    /**
     * Whole minutes left once full days and hours are removed from the deadline gap, as computed
     * in startTime.
     */
    private long minutes;
    /**
     * Order number from the launching Intent; it is sent with the details, receipt, delete, cancel
     * and payment requests.
     */
    private String order_sn;
    private int order_type;//订单类型
    private PromptPop promptPop;
    /**
     * At most one countdown runs: startTime cancels the previous timer before creating a new one,
     * and onDestroy cancels it.
     */
    private CountDownTimer timer;

    @Override
    protected void initData() {
        // The launching Intent must carry extras. If the order_type key is absent, getInt returns
        // 0, which takes every non-12 branch in this class.
        order_sn = getIntent().getExtras().getString("order_sn");
        order_type = getIntent().getExtras().getInt("order_type");
        StatusBarUtils.setTransparentForWindow(this);
        // Type 12 orders hide the title-bar link and relabel the wallet row; other types show a
        // white title-bar link that opens LogisticsInformationActivity through onViewClicked.
        if (order_type == 12) {
            rightTitle.setVisibility(View.GONE);
            tvMyWallet.setText("待支付");
        } else {
            rightTitle.setVisibility(View.VISIBLE);
            rightTitle.setText("物流信息");
            rightTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }
        initTitle("订单详情");
        centerTitle.setTextColor(Color.parseColor("#FFFFFF"));
        //设置RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        reyOrder.setLayoutManager(linearLayoutManager);

        //初创adapter
        orderAdapter = new OrderAdapter(mContext);
        reyOrder.setAdapter(orderAdapter);
        // One Bundle is created here and reused by every row click. Each click overwrites
        // order_type and one id key, so keys written by earlier clicks stay in it.
        final Bundle bundle = new Bundle();
        orderAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<OrderDetrailsBean.OrderGoodsListBean>() {
            @Override
            public void onItemClick(View view, int pos, OrderDetrailsBean.OrderGoodsListBean obj) {
                // Row clicks dispatch on the clicked view's id. The row itself opens a detail
                // page, and tv_the_private_chat starts or withdraws after-sales for that goods
                // item.
                switch (view.getId()) {
                    case R.id.cl_item:
                        // Type 12 orders open CourseDetailsActivity with a course_id; others open
                        // GoodsDetailActivity with a goodsID. The goods id is turned into a String
                        // by prefixing "".
                        if (order_type == 12) {
                            bundle.putInt("order_type", order_type);//订单类型
                            bundle.putString("course_id", "" + obj.getGoods_id());
                            MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
                        } else {
                            bundle.putInt("order_type", order_type);//订单类型
                            bundle.putString("goodsID", "" + obj.getGoods_id());
                            MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                        }

                        break;
                    case R.id.tv_the_private_chat://申请售后/取消售后
                        // With no refund info, or a refund status of -2 or -1, the item is posted
                        // as sticky event 306 before ARefundActivity opens, so the event is still
                        // available to a subscriber that registers later. Status 0 withdraws the
                        // pending request through canncleRefund, and any other status does
                        // nothing.
                        if (obj.getRefund_info() != null) {
                            if (obj.getRefund_info().getStatus() == -2 || obj.getRefund_info().getStatus() == -1) {
                                EventBusUtils.postSticky(new EventMessage<>(306, obj));
                                MyApplication.openActivity(mContext, ARefundActivity.class);
                            } else if (obj.getRefund_info().getStatus() == 0) {//发起取消申请
                                canncleRefund(obj.getRefund_info());
                            }
                        } else {
                            EventBusUtils.postSticky(new EventMessage<>(306, obj));//申请售后页面
                            MyApplication.openActivity(mContext, ARefundActivity.class);
                        }
                        break;
                }

            }

            @Override
            public void onItemLongClick(View view, int pos, OrderDetrailsBean.OrderGoodsListBean obj) {

            }
        });
        // The first load runs only after the adapter and its listener are in place, because
        // setData hands the goods list to orderAdapter.
        getData();
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // Null events are ignored; types 520 and 323 both reload the order. This class also posts
        // 323 itself from cancelOrder and deleteOrder.
        if (eventMessage == null) {
            return;
        }
        switch (eventMessage.getType()) {
            case 520:
                getData();
                break;
            case 323:
                getData();
                break;
        }
    }

    /**
     * 取消售后
     */
    private void canncleRefund(OrderDetrailsBean.OrderGoodsListBean.RefundInfoBean refundInfoBean) {
        // Withdraws an after-sales request using the refund record's id and this screen's order
        // type. On success it toasts the server message, clears the goods list and reloads so the
        // row shows the new refund state. Server errors are toasted, while connection failures are
        // only logged.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANNCLE_REFUND_APPLICATION)
                .addParam("id", refundInfoBean.getId())
                .addParam("order_type", order_type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取订单信息：" + data);
                        toast(message);
                        orderAdapter.clear();
                        getData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * 获取订单信息
     */
    private void getData() {
        // Fetches the order by number and type. A reply that parses to null leaves the screen as
        // it was. Otherwise, non-12 orders fill the address block through setAddress and type 12
        // hides it, and then setData renders the rest; setAddress runs first, and setData also
        // passes clAdrees to the bean's setOrderStatuse.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_ORDER_DETAILS)
                .addParam("order_sn", order_sn)
                .addParam("order_type", order_type)//订单类型
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取订单详情：" + data);
                        orderDetrailsBean = JSONUtils.jsonString2Bean(data, OrderDetrailsBean.class);
                        if (orderDetrailsBean == null) {
                            return;
                        }
                        if (order_type != 12) setAddress();
                        else clAdrees.setVisibility(View.GONE);
                        setData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * 对数据进行处理
     */
    private void setData() {
        // Skips every view update when the bound view field is null.
        if (tvPendingPayment == null) {
            return;
        }
        // Pending, paid, delivered and completed orders share the box icon, round orders hide the
        // image, and cancelled orders get the cancelled icon. Any other status leaves the image
        // untouched.
        if (orderDetrailsBean.isPendingPayment() || orderDetrailsBean.isPaid() || orderDetrailsBean.isDelivered() || orderDetrailsBean.isCompleted()) {
            imgStatuse.setImageResource(R.mipmap.ic_box);
        } else if (orderDetrailsBean.isRound()) {
            //不显示
            imgStatuse.setVisibility(View.GONE);
        } else if (orderDetrailsBean.isCancelled()) {
            imgStatuse.setImageResource(R.mipmap.ic_cancelled);
        }
        //根据状态进行动态处理
        orderDetrailsBean.setOrderStatuse(tvPendingPayment, rightTitle, clAdrees);
        //合计
        tvTotalMerchandise.setText("￥" + orderDetrailsBean.getOrder_money());
        //优惠金额
        tvPerfectInformation.setText("￥" + orderDetrailsBean.getCoupon_money());
        //余额支付
        tvMyWalletMony.setText("￥" + orderDetrailsBean.getCost_price_total());
        // Amounts are the getter values concatenated after the ￥ sign, with no rounding or
        // formatting applied here.
        tvAmountsPayable.setText("应付金额：￥" + orderDetrailsBean.getPayable_money());

        //订单编号
        tvOrderNumber.setText(orderDetrailsBean.getOrder_sn());
        //订单时间
        orderDetrailsBean.setTheOrderOfTime(tvOrderPayOfTime, tvTheOrderOfTime, tvPayWay, tvPayWays, tvDeliveryMethod, tvDeliveryMethodMessge);
        //获取取消时间
        if (orderDetrailsBean.isCancelled()) {
            // cancel_time holds epoch seconds as text, so it is multiplied by 1000 for Date; for
            // example, "90" becomes 90000 ms. Long.parseLong throws NumberFormatException on
            // non-numeric text.
            if (!StringUtils.isEmpty(orderDetrailsBean.getCancel_time())) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long times = Long.parseLong(orderDetrailsBean.getCancel_time());
                tvDepositPaymentTime.setText(simpleDateFormat.format(new Date(times * 1000)));
            }
            // For cancelled orders the payment-time row is relabelled, so it shows the
            // cancellation time instead.
            tvOrderPayOfTime.setText("取消时间");
        } else if (StringUtils.isEmpty(orderDetrailsBean.getUpdate_time())) {
            // Without an update_time both time views are hidden; otherwise the raw update_time
            // text is shown as is.
            tvOrderPayOfTime.setVisibility(View.GONE);
            tvDepositPaymentTime.setVisibility(View.GONE);
        } else {
            tvOrderPayOfTime.setVisibility(View.VISIBLE);
            tvDepositPaymentTime.setVisibility(View.VISIBLE);
            tvDepositPaymentTime.setText(orderDetrailsBean.getUpdate_time());
        }
        //支付宝支付
        if ("alipay".equals(orderDetrailsBean.getPay_type())) {
            // Only the value "alipay" gets a label. Any other pay type blanks the text but leaves
            // the rows' visibility as it was.
            tvPayWay.setVisibility(View.VISIBLE);
            tvPayWays.setVisibility(View.VISIBLE);
            tvPayWays.setText("支付宝支付");
        } else {
            tvPayWays.setText("");
        }
        //备注
        if (orderDetrailsBean.getOrder_info() == null) {
            // The remark rows are hidden when order_info is null or its remark is empty.
            tvRemarks.setVisibility(View.GONE);
            tvNote.setVisibility(View.GONE);
        } else if (StringUtils.isEmpty(orderDetrailsBean.getOrder_info().getRemark())) {
            tvRemarks.setVisibility(View.GONE);
            tvNote.setVisibility(View.GONE);
        } else {
            tvRemarks.setText(orderDetrailsBean.getOrder_info().getRemark());
        }
        //根据订单状态进行处理
        orderDetrailsBean.setFeatures(tvCommit, tvAfterSalesCustomerService, tvARefund);

        // Runs after the earlier time and pay-method blocks and after setFeatures, so its
        // visibility changes override theirs for pending and cancelled orders. Both type 12
        // branches hide the wallet, payable label, discount and payment-time rows, and show tv_m
        // and the payable amount at 14 sp with a red total; only the pending branch also shows
        // tvDepositToBePaid. Other order types hide the pay-method and payment-time rows instead.
        if (orderDetrailsBean.isPendingPayment() || orderDetrailsBean.isCancelled()) {
            if (order_type == 12) {
                if (orderDetrailsBean.isPendingPayment()) {
                    tvMyWallet.setVisibility(View.GONE);
                    tvMyWalletMony.setVisibility(View.GONE);
                    tvAmountsPayable.setVisibility(View.GONE);
                    // TextView.setTextSize(float) uses sp units.
                    tvAmountsPayables.setTextSize(14);
                    tvAmountsPayables.setText("￥" + orderDetrailsBean.getPayable_money());
                    tvTotalMerchandise.setTextColor(Color.parseColor("#fff02325"));
                    tv_m.setVisibility(View.VISIBLE);
                    tvDepositToBePaid.setVisibility(View.VISIBLE);
                    tvAmountsPayables.setVisibility(View.VISIBLE);
                    tvHaveDiscount.setVisibility(View.GONE);
                    tvOrderPayOfTime.setVisibility(View.GONE);
                    tvDepositPaymentTime.setVisibility(View.GONE);
                } else if (orderDetrailsBean.isCancelled()) {
                    tvMyWallet.setVisibility(View.GONE);
                    tvMyWalletMony.setVisibility(View.GONE);
                    tvAmountsPayable.setVisibility(View.GONE);
                    tvHaveDiscount.setVisibility(View.GONE);
                    tvOrderPayOfTime.setVisibility(View.GONE);
                    tvDepositPaymentTime.setVisibility(View.GONE);
                    tv_m.setVisibility(View.VISIBLE);
                    tvAmountsPayables.setTextSize(14);
                    tvAmountsPayables.setVisibility(View.VISIBLE);
                    tvAmountsPayables.setText("￥" + orderDetrailsBean.getPayable_money());
                    tvTotalMerchandise.setTextColor(Color.parseColor("#fff02325"));
                }

            } else {
                //隐藏支付方式
                tvPayWay.setVisibility(View.GONE);
                tvPayWays.setVisibility(View.GONE);
                tvOrderPayOfTime.setVisibility(View.GONE);
                tvDepositPaymentTime.setVisibility(View.GONE);
            }
        }


        // The first goods item flagged as refunded supplies the reason shown in clView2, and later
        // items are ignored. An empty list leaves isRefund false, so the panel is hidden.
        List<OrderDetrailsBean.OrderGoodsListBean> order_goods_list = orderDetrailsBean.getOrder_goods_list();
        boolean isRefund = false;
        String refund_reason = null;
        for (OrderDetrailsBean.OrderGoodsListBean goodsListBean : order_goods_list) {
            if (goodsListBean.isRefund()) {
                isRefund = goodsListBean.isRefund();
                refund_reason = goodsListBean.getRefund_info().getRefund_reason();
                break;
            }
        }
        if (isRefund) {
            clView2.setVisibility(View.VISIBLE);
            tvRefounReason.setText(refund_reason);
        } else {
            clView2.setVisibility(View.GONE);
        }
        orderAdapter.refreshList(order_goods_list);

        // The countdown runs only while payment is pending; in every other state the countdown
        // text is hidden.
        if (orderDetrailsBean.isPendingPayment()) {
            startTime();
        } else {
            tvCancelTime.setVisibility(View.GONE);
        }
    }

    /**
     * 开启付款倒计时
     */
    private void startTime() {
        // The payment deadline is cancel_time read as epoch seconds, and the current moment comes
        // from Calendar.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long times = Long.parseLong(orderDetrailsBean.getCancel_time());
        String format = simpleDateFormat.format(new Date(times * 1000));
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        String format1 = simpleDateFormat.format(new Date(timeInMillis));
        DateUtils.getTime(new Date(times * 1000), new Date(timeInMillis));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting to whole seconds and parsing back drops the milliseconds of both instants, so
        // deadline - now is always a multiple of 1000. For example, a deadline at second 915 with now at
        // 10.4 s gives 905000 ms rather than 904600.
        String deadlineText = formatter.format(Long.valueOf(times * 1000));
        String nowText = formatter.format(Long.valueOf(timeInMillis));
        DateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            deadline = parser.parse(deadlineText);
            now = parser.parse(nowText);
            //天
            long days = (deadline.getTime() - now.getTime()) / (24 * 60 * 60 * 1000);
            //小时
            long hour = (deadline.getTime() - now.getTime()) / (60 * 60 * 1000) - days * 24;
            //分钟
            minutes = ((deadline.getTime() - now.getTime()) / (60 * 1000)) - days * 24 * 60 - hour * 60;
        } catch (Exception e) {
            // A parse failure is only logged.
            Log.e("时间戳转换", e.getMessage());
        }
        // The countdown length is the gap in milliseconds, ticking once a second. If the deadline
        // has already passed, the gap is zero or negative and no countdown is started.
        if (timer != null) {
            // Each reload through setData can reach startTime again. Cancelling the old timer
            // keeps two countdowns from writing to tvCancelTime at once.
            timer.cancel();
        }
        if (deadline.getTime() - now.getTime() <= 0) {
            return;
        }
        timer = new CountDownTimer(deadline.getTime() - now.getTime(), 1000) {
            @Override
            public void onTick(long l) {
                // The remaining time is formatted in UTC for the minute and second fields, with
                // whole hours prefixed when there are any, e.g. 3,725,000 ms reads 1时02分05秒.
                SimpleDateFormat format = new SimpleDateFormat("mm分ss秒");
                // With the local zone, an offset that is not a whole number of hours, such as
                // +5:30, would shift the minute field. UTC makes the fields read the raw remaining
                // duration.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Hours are counted separately because the mm pattern wraps at 60 minutes, and
                // days show as hours. For example, 90,000,000 ms reads 25时00分00秒.
                tvCancelTime.setText("剩余付款时间：" + (l >= 3600000 ? (l / 3600000) + "时" : "") + format.format(new Date(l)));
            }

            @Override
            public void onFinish() {
                //刷新接口
                orderAdapter.clear();
                // When the deadline passes, the list is cleared and the order reloaded, so the
                // server's new status replaces the unpaid view. The next setData restarts a
                // countdown only if the order is still pending.
                getData();
            }
        };
        timer.start();
    }

    /**
     * 将时间转换成时间戳（秒）
     *
     * @param time   时间字符串
     * @param format 时间格式
     * @return 时间戳（秒）
     */
    public static Long date2TimeStamp(String time, String format) {
        // Returns whole seconds, truncating: a parse giving 1500 ms yields 1. Any exception,
        // including a null or mismatched string, yields 0L.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(time).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 赋值地址
     */
    private void setAddress() {
        // Round orders hide the whole address block. Otherwise the fields are filled only when the
        // views are bound and order_info exists, and province, city and district are joined with
        // no separator.
        OrderDetrailsBean.OrderInfoBean order_info = orderDetrailsBean.getOrder_info();
        if (orderDetrailsBean.isRound()) {
            clAdrees.setVisibility(View.GONE);
            return;
        }
        if (tvAddrese != null && order_info != null) {
            tvAddrese.setVisibility(View.VISIBLE);
            tvAddreseMesg.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvMobile.setVisibility(View.VISIBLE);
            tvAddrese.setText(order_info.getProvince() + order_info.getCity() + order_info.getDistrict());
            tvAddreseMesg.setText(order_info.getReceiver_address());
            tvName.setText(order_info.getReceiver_name());
            tvMobile.setText(order_info.getReceiver_mobile());
        }

    }

    @OnClick({R.id.tv_view_logistics_information, R.id.img_back, R.id.tv_a_refund, R.id.tv_after_sales_customer_service, R.id.tv_commit, R.id.right_title})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The title-bar link and the logistics button share this case. Both send the order
            // number from the loaded bean, not the Intent's, so nothing happens before the first
            // load.
            case R.id.right_title://物流信息
            case R.id.tv_view_logistics_information:
                if (orderDetrailsBean == null) {
                    return;
                }
                bundle.clear();
                bundle.putString("order_sn", orderDetrailsBean.getOrder_sn());
                MyApplication.openActivity(mContext, LogisticsInformationActivity.class, bundle);
                break;
            case R.id.tv_a_refund://申请售后 ,取消订单
                if (orderDetrailsBean == null) {
                    return;
                }
                // Cancelled orders offer deletion after a confirmation popup. Pending orders, or
                // any order whose bean type is not 12, go to the cancel-with-reason flow. The
                // remaining case, a type 12 order that is neither pending nor cancelled, opens
                // after-sales for its first goods item. This check reads the type from the bean,
                // not the order_type field.
                if (orderDetrailsBean.isPendingPayment() || orderDetrailsBean.isCancelled() || orderDetrailsBean.getOrder_type() != 12) {
                    if (orderDetrailsBean.isCancelled()) {
                        // Deletion runs only from the popup's next callback, which also dismisses
                        // the popup.
                        promptPop = new PromptPop(mContext, new PromptPop.OnWornCallback() {
                            @Override
                            public void next() {
                                //删除订单
                                deleteOrder();
                                promptPop.dismiss();
                            }
                        });
                        promptPop.setType(2);
                        promptPop.showAtLocation(clView, Gravity.RIGHT, 0, 0);
                    } else {
                        //取消订单
                        getCancellationReasonInformationList();
                    }
                } else {
                    // Only the first goods item is posted as sticky event 306; an empty list does
                    // nothing.
                    if (orderDetrailsBean.getOrder_goods_list().size() > 0) {
                        EventBusUtils.postSticky(new EventMessage<>(306, orderDetrailsBean.getOrder_goods_list().get(0)));//申请售后页面
                        MyApplication.openActivity(mContext, ARefundActivity.class);
                    }
                }
                break;
            case R.id.tv_after_sales_customer_service://售后客服
                getCustomerService();
                break;
            case R.id.tv_commit:
                bundle.clear();
                if (orderDetrailsBean == null) {
                    return;
                }
                // Completed orders post the bean as sticky event 308 and open the evaluation list.
                // Pending orders open PayActivity, and delivered orders confirm receipt; other
                // states do nothing.
                if (orderDetrailsBean.isCompleted()) {//订单已完成
                    EventBusUtils.postSticky(new EventMessage<>(308, orderDetrailsBean));//发表评论
                    MyApplication.openActivity(mContext, TheEvaluationListActivity.class);
                } else if (orderDetrailsBean.isPendingPayment()) {
                    //去付款
                    Intent intent = new Intent(mContext, PayActivity.class);
                    // The payment screen receives type 4, the Intent's order number and the
                    // payable amount as a String.
                    intent.putExtra("type", 4);
                    intent.putExtra("order_sn", order_sn);
                    intent.putExtra("price", "" + orderDetrailsBean.getPayable_money());
                    startActivity(intent);
                } else if (orderDetrailsBean.isDelivered()) {
                    orderConfirmationReceipt();
                }
                break;
        }

    }

    /**
     * 获取客服返回的客服信息
     */
    private void getCustomerService() {
        // Fetches the customer-service account. On success it caches the nickname and avatar under
        // the account's IM id in the preference provider, then opens HXChatActivity with that id.
        // A reply that parses to null opens nothing.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CUSTOMER_SERVICE)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取客服：" + data);
                        CustomreBean customreBean = JSONUtils.jsonString2Bean(data, CustomreBean.class);
                        if (customreBean == null) {
                            return;
                        }
                        //缓存用户信息id 和名字
                        MyApplication.mPreferenceProvider.setRemrkName(customreBean.getIm_id(), customreBean.getNickname());
                        //缓存用户头像
                        MyApplication.mPreferenceProvider.setOthersHeader(customreBean.getIm_id(), customreBean.getAvatar());
                        Intent intent = new Intent(mContext, HXChatActivity.class);
                        intent.putExtra("userId", customreBean.getIm_id());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * 确认收货
     */
    private void orderConfirmationReceipt() {
        // Confirms receipt for the Intent's order number. On success it clears and reloads the
        // list, posts event 307 carrying the orderDetrailsBean field, and opens
        // StayTunedForActivity.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CONFIRMATION_RECEIPT)
                .addParam("order_sn", order_sn)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "订单确认收货：" + data);
                        //刷新接口
                        orderAdapter.clear();
                        getData();
                        //确认收货
                        EventBusUtils.post(new EventMessage<>(307, orderDetrailsBean));
                        MyApplication.openActivity(mContext, StayTunedForActivity.class);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // Deletes the order on the server. On success it posts event 323, finishes this screen,
        // and also asks AppManager to finish OrdersDetailsActivity.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DELETE)
                .addParam("order_sn", order_sn)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "删除订单：" + data);
                        toast(message);
                        //删除订单
                        EventBusUtils.post(new EventMessage<>(323));
                        finish();
                        // AppManager closes the tracked OrdersDetailsActivity as well as this
                        // screen.
                        AppManager.getInstance().finishActivity(OrdersDetailsActivity.class);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * 获取取消原因信息列表
     */
    private void getCancellationReasonInformationList() {
        // Loads the cancellation reasons. A list that parses to null shows nothing; otherwise the
        // reasons go to the selection popup.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCELLATION_REASON_INFORMATION_LIST)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "取消订单原因信息列表：" + data);
                        List<CancellationReasonInformationListBean> cancellationReasonInformationListBeans = JSONUtils.jsonString2Beans(data, CancellationReasonInformationListBean.class);
                        if (cancellationReasonInformationListBeans == null) {
                            return;
                        }
                        showCancleOrderPupo(cancellationReasonInformationListBeans);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * Anchors the popup at the bottom of clView. Submit cancels the order with the chosen reason
     * and dismisses the popup; cancel only dismisses it.
     */
    private void showCancleOrderPupo(List<CancellationReasonInformationListBean> data) {
        aRefundReasonPopop = new ARefundReasonPopop(mContext, new ARefundReasonPopop.OnWornCallback() {
            @Override
            public void submit(CancellationReasonInformationListBean cancellationReasonInformationListBean) {
                cancelOrder(cancellationReasonInformationListBean);
                aRefundReasonPopop.dismiss();
            }

            @Override
            public void cancel() {
                aRefundReasonPopop.dismiss();
            }
        });
        aRefundReasonPopop.setData(data);
        aRefundReasonPopop.showAtLocation(clView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 取消订单
     */
    private void cancelOrder(CancellationReasonInformationListBean cancellationReasonInformationListBean) {
        // Sends the chosen reason's aid as return_id. On success it toasts, posts event 323, and
        // clears and reloads the order.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_ORDER)
                .addParam("order_sn", order_sn)
                .addParam("return_id", cancellationReasonInformationListBean.getAid())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "取消订单：" + data);
                        toast(message);
                        EventBusUtils.post(new EventMessage<>(323));
                        //刷新接口
                        orderAdapter.clear();
                        getData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    @OnClick(R.id.tv_copy)
    public void onViewClicked() {
        // Copies whatever text tvOrderNumber shows, which is the bean's order number once the
        // order has loaded.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //将文本内容放到系统剪贴板里。

        clipboardManager.setText(tvOrderNumber.getText());
        toast("复制成功");
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this screen into the base activity's EventBus handling, which
        // onReceiveEvent depends on.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown here keeps any later tick or onFinish from updating views or
        // reloading after the screen is destroyed.
        if (timer!=null){
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies every view bound by the @BindView fields above.
        return R.layout.activity_order_details;
    }
}
