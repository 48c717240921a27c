/*
 * Shows the details of one order, named by the "order_sn" extra, and lets the user act on it.
 * initData sets up the goods list and calls getData, which posts the order number to the server
 * and parses the reply into orderDetrailsBean; setAddress and then setData copy that bean into the
 * views. The click handlers read the same bean to pick an action: open logistics, ask for a refund
 * through a reason popup and cancelOrder, confirm receipt, or go to evaluation. A successful
 * cancel clears the list and calls getData again, so the screen is rebuilt from fresh server data.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ARefundReasonPopop;
import com.fenriza.meishudou.ui.mine.adapter.OrderAdapter;
import com.fenriza.meishudou.ui.mine.bean.CancellationReasonInformationListBean;
import com.fenriza.meishudou.ui.mine.bean.OrderDetrailsBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class OrderPaidDetailsActivity extends BaseActivity {


    /**
     * ButterKnife fills these view fields from the layout that getLayoutId returns; they are read
     * from initData and from the network callbacks.
     */
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_tobar)
    RelativeLayout rlTobar;
    @BindView(R.id.tv_addrese)
    TextView tvAddrese;
    @BindView(R.id.tv_addrese_mesg)
    TextView tvAddreseMesg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_refound_mony)
    TextView tvRefoundMony;
    @BindView(R.id.cl_adrees)
    ConstraintLayout clAdrees;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_view_logistics_information)
    TextView tvViewLogisticsInformation;
    @BindView(R.id.cl_view)
    ConstraintLayout clView;
    @BindView(R.id.rey_order)
    RecyclerView reyOrder;
    @BindView(R.id.tv_paid_deposit)
    TextView tvPaidDeposit;
    @BindView(R.id.tv_total_merchandise)
    TextView tvTotalMerchandise;
    @BindView(R.id.tv_perfect_information)
    TextView tvPerfectInformation;
    @BindView(R.id.tv_have_discount)
    TextView tvHaveDiscount;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;
    @BindView(R.id.tv_my_wallet_mony)
    TextView tvMyWalletMony;
    @BindView(R.id.tv_amounts_payable)
    TextView tvAmountsPayable;
    @BindView(R.id.cl_item3)
    ConstraintLayout clItem3;
    @BindView(R.id.guideline4)
    Guideline guideline4;
    @BindView(R.id.tv_pending_payment)
    TextView tvPendingPayment;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_order_pay_of_time)
    TextView tvOrderPayOfTime;
    @BindView(R.id.tv_the_order_of_time)
    TextView tvTheOrderOfTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_ways)
    TextView tvPayWays;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.tv_delivery_method_messge)
    TextView tvDeliveryMethodMessge;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_place_the_order_of_time)
    TextView tvPlaceTheOrderOfTime;
    @BindView(R.id.tv_deposit_payment_time)
    TextView tvDepositPaymentTime;
    @BindView(R.id.cl_view2)
    ConstraintLayout clView2;
    @BindView(R.id.tv_refoun_reason)
    TextView tvRefounReason;
    @BindView(R.id.cl_view4)
    ConstraintLayout clView4;
    @BindView(R.id.tv_after_sales_customer_service)
    TextView tvAfterSalesCustomerService;
    @BindView(R.id.tv_a_refund)
    TextView tvARefund;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_note)
    TextView tvNote;

    /**
     * The most recently parsed order. It is null until getData first succeeds and is replaced on
     * each reload, and the click handlers dereference it, so they depend on a load having
     * finished.
     */
    private OrderDetrailsBean orderDetrailsBean;
    /**
     * Kept as a field so that the anonymous callback built with the popup can dismiss the same
     * instance.
     */
    private ARefundReasonPopop aRefundReasonPopop;
    /**
     * Read once from the intent extras, sent as the key with every order request here, and passed
     * on to the logistics screen.
     */
    private String order_sn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData() {
        // The caller must supply an "order_sn" string in the extras, because every request on this
        // screen is keyed by it.
        Bundle bundle = getIntent().getExtras();
        order_sn = bundle.getString("order_sn");
        initTitle("订单详情");
        centerTitle.setTextColor(getColor(R.color.white));
        // Returning false from canScrollVertically stops the goods list from scrolling vertically
        // on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        reyOrder.setLayoutManager(linearLayoutManager);
        // The adapter is attached before getData runs, so the success callback always has an
        // adapter to refresh.
        orderAdapter = new OrderAdapter(mContext);
        reyOrder.setAdapter(orderAdapter);
        getData();
    }

    private OrderAdapter orderAdapter;

    /**
     * On success the JSON is parsed into orderDetrailsBean; if parsing yields null the method
     * stops and the views keep their previous content. onError shows the server's message, while
     * onFailure only writes a log line.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ORDER_DETAILS)
                .addParam("order_sn", order_sn).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "获取订单详情：" + data);
                orderDetrailsBean = JSONUtils.jsonString2Bean(data, OrderDetrailsBean.class);
                if (null == orderDetrailsBean) return;
                // The address is filled first, then setData passes clAdrees to setOrderStatuse,
                // which works on the address block after setAddress has set it.
                setAddress();
                setData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * Status, times and button states are delegated to helpers on the bean, and the amounts are
     * shown with a "￥" prefix. For example, an order_money of "99.00" shows as "￥99.00".
     */
    private void setData() {
        orderDetrailsBean.setOrderStatuse(tvPendingPayment, rightTitle, clAdrees);
        tvTotalMerchandise.setText("￥" + orderDetrailsBean.getOrder_money());
        tvPerfectInformation.setText("￥" + orderDetrailsBean.getCoupon_money());
        tvMyWalletMony.setText("￥" + orderDetrailsBean.getCost_price_total());
        tvAmountsPayable.setText("应付金额：￥" + orderDetrailsBean.getPayable_money());
        tvOrderNumber.setText(orderDetrailsBean.getOrder_sn());
        orderDetrailsBean.setTheOrderOfTime(tvOrderPayOfTime, tvTheOrderOfTime, tvPayWay, tvPayWays, tvDeliveryMethod, tvDeliveryMethodMessge);
        tvDepositPaymentTime.setText(orderDetrailsBean.getUpdate_time());
        // This runs after setTheOrderOfTime, which also receives tvPayWays, so is_full is what
        // tvPayWays shows whatever that call wrote there.
        tvPayWays.setText(orderDetrailsBean.getIs_full());
        // order_info can be absent; in that case the remarks keep their layout text.
        if (null != orderDetrailsBean.getOrder_info()) {
            tvRemarks.setText(orderDetrailsBean.getOrder_info().getRemark());
        }
        orderDetrailsBean.setFeatures(tvCommit, tvAfterSalesCustomerService, tvARefund);
        // These GONE settings come after the helper calls, so for a pending-payment order the
        // payment fields stay hidden no matter what the helpers set.
        if (orderDetrailsBean.isPendingPayment()) {
            tvPayWay.setVisibility(View.GONE);
            tvPayWays.setVisibility(View.GONE);
            tvOrderPayOfTime.setVisibility(View.GONE);
            tvDepositPaymentTime.setVisibility(View.GONE);
        }

        // Only the first goods item marked for refund is used. With items [no refund, refund with
        // reason A, refund with reason B] the loop stops at the second item and shows A. An empty
        // list leaves refund false, so the reason row is hidden.
        List<OrderDetrailsBean.OrderGoodsListBean> order_goods_list = this.orderDetrailsBean.getOrder_goods_list();
        boolean refund = false;
        String refundReason = null;
        for (OrderDetrailsBean.OrderGoodsListBean orderGoodsListBean : order_goods_list) {
            if (orderGoodsListBean.isRefund()) {
                refund = orderGoodsListBean.isRefund();
                // For an item where isRefund is true, this expects getRefund_info to be present.
                refundReason = orderGoodsListBean.getRefund_info().getRefund_reason();
                break;
            }
        }
        //有退款商品时显示第一个退款原因
        if (refund) {
            clView2.setVisibility(View.VISIBLE);
            tvRefounReason.setText(refundReason);
        } else {
            clView2.setVisibility(View.GONE);
        }
        // The adapter gets the whole goods list, including items without a refund.
        orderAdapter.refreshList(order_goods_list);
    }

    /**
     * An address_id above 0 marks a delivery address. A missing order_info, or an id of 0 or less,
     * hides the whole address block. Province, city and district are joined with no separator.
     */
    private void setAddress() {
        OrderDetrailsBean.OrderInfoBean order_info = orderDetrailsBean.getOrder_info();
        if (null != order_info && order_info.getAddress_id() > 0) {
            tvAddrese.setText(order_info.getProvince() + order_info.getCity() + order_info.getDistrict());
            tvAddreseMesg.setText(order_info.getReceiver_address());
            tvName.setText(order_info.getReceiver_name());
            tvMobile.setText(order_info.getReceiver_mobile());
            // This runs after the fields are filled, so setRefoundHideAdrees has the last say on
            // which address views and the refund amount stay visible.
            orderDetrailsBean.setRefoundHideAdrees(clAdrees, tvAddreseMesg, tvName, tvMobile, tvRefoundMony);
        } else {
            clAdrees.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves six views. A fresh Bundle is made on each click, and only the logistics
     * case puts anything into it.
     */
    @OnClick({R.id.img_back, R.id.tv_view_logistics_information, R.id.tv_a_refund, R.id.tv_commit, R.id.right_title, R.id.tv_after_sales_customer_service})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_view_logistics_information://查看物流信息
            // The logistics link and the title-bar button both open the logistics screen for this
            // order number.
            case R.id.right_title:
                bundle.putString("order_sn", order_sn);
                MyApplication.openActivity(mContext, LogisticsInformationActivity.class, bundle);
                break;
            case R.id.tv_a_refund:
                // A cancelled order sends this button to deleteOrder. Otherwise the reason list is
                // fetched, and the refund only happens after a reason is picked in the popup.
                if (orderDetrailsBean.isCancelled()) {//已取消
                    deleteOrder();
                } else {
                    //申请退款
                    getCancellationReasonInformationList();
                }
                break;
            case R.id.tv_commit:
                bundle.clear();
                if (orderDetrailsBean.isCompleted()) {//已完成--评价
                    // Event code 308 carries the current order bean and is posted as sticky before
                    // TheEvaluationListActivity is opened without a bundle.
                    EventBusUtils.postSticky(new EventMessage<>(308, orderDetrailsBean));
                    MyApplication.openActivity(mContext, TheEvaluationListActivity.class);
                } else if (orderDetrailsBean.isPendingPayment()) {//待付款
                } else if (orderDetrailsBean.isDelivered()) {//已发货-确认收货
                    // Only a delivered order triggers confirmation here; the pending-payment
                    // branch has no action.
                    orderConfirmationReceipt();
                } else if (orderDetrailsBean.isDelivered()) {
                }
                break;
        }
    }

    //确认收货
    private void orderConfirmationReceipt() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CONFIRMATION_RECEIPT)
                .addParam("order_sn", order_sn).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "订单确认收货：" + data);
                EventBusUtils.post(new EventMessage<>(307, orderDetrailsBean));
                MyApplication.openActivity(mContext, StayTunedForActivity.class);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * The request sends no parameters. If the reply parses to null, no popup is shown.
     */
    private void getCancellationReasonInformationList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCELLATION_REASON_INFORMATION_LIST)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "取消订单原因信息列表：" + data);
                List<CancellationReasonInformationListBean> cancellationReasonInformationListBeans = JSONUtils
                        .jsonString2Beans(data, CancellationReasonInformationListBean.class);
                if (null == cancellationReasonInformationListBeans) return;
                showCancleOrderPupo(cancellationReasonInformationListBeans);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * A submit cancels the order with the chosen reason and then dismisses the popup; cancel only
     * dismisses it. The popup is anchored to the bottom of clView.
     */
    private void showCancleOrderPupo(List<CancellationReasonInformationListBean> cancellationReasonInformationListBeans) {
        aRefundReasonPopop = new ARefundReasonPopop(mContext, new ARefundReasonPopop.OnWornCallback() {
            @Override
            public void submit(CancellationReasonInformationListBean reason) {
                cancelOrder(reason);
                aRefundReasonPopop.dismiss();
            }

            @Override
            public void cancel() {
                aRefundReasonPopop.dismiss();
            }
        });
        aRefundReasonPopop.setData(cancellationReasonInformationListBeans);
        aRefundReasonPopop.showAtLocation(clView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The chosen reason's aid is sent as return_id. On success the server's message is shown, the
     * adapter is cleared so the reloaded goods replace the old ones, and getData rebuilds the
     * whole screen.
     */
    private void cancelOrder(CancellationReasonInformationListBean cancellationReasonInformationListBean) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCEL_ORDER)
                .addParam("order_sn", order_sn)
                .addParam("return_id", cancellationReasonInformationListBean.getAid())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "取消订单：" + data);
                toast(msg);
                orderAdapter.clear();
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    private void deleteOrder() {

    }

    /**
     * This copies whatever tvOrderNumber currently shows. After a load that is the order number
     * set in setData; before that it is the layout's text.
     */
    @OnClick(R.id.tv_copy)
    public void onViewClicked() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(tvOrderNumber.getText());
        toast("复制成功");
    }
}
