/*
 * Shows one order's details. initData reads order_sn and order_type from the launching intent and
 * calls getData, which posts both to the order-details endpoint and parses the reply into
 * orderDetrailsBean. setData then fills the views from the order and its first goods item.
 * orderDetrailsBean is the shared state: the click handler reads it to decide whether to close,
 * open the evaluation screen, or open the goods or course page, and it is null until a load
 * succeeds. Events of type 323 or 520 trigger a reload that replaces it.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.mine.bean.OrderDetrailsBean;
import com.fenriza.meishudou.utils.ConvertUtil;

import java.io.IOException;

import okhttp3.Call;

public class OrdersDetailsActivity extends BaseActivity {
    @BindView(R.id.img_messg)
    ImageView imgMessg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_course_mony)
    TextView tvCourseMony;
    @BindView(R.id.tv_discounted)
    TextView tvDiscounted;
    @BindView(R.id.tv_have_discount)
    TextView tvHaveDiscount;
    @BindView(R.id.tv_paid_deposit_messg)
    TextView tvPaidDepositMessg;
    @BindView(R.id.tv_paid_deposit)
    TextView tvPaidDeposit;
    @BindView(R.id.tv_pay_balance_payment_offline_messg)
    TextView tvPayBalancePaymentOfflineMessg;
    @BindView(R.id.tv_pay_balance_payment_offline)
    TextView tvPayBalancePaymentOffline;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_place_the_order_of_time)
    TextView tvPlaceTheOrderOfTime;
    @BindView(R.id.tv_order_pay_of_time_messg)
    TextView tvOrderPayOfTimeMessg;
    @BindView(R.id.tv_order_pay_of_time)
    TextView tvOrderPayOfTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_ways)
    TextView tvPayWays;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.cl_view)
    ConstraintLayout clView;
    @BindView(R.id.tv_after_sales_customer_service)
    TextView tvAfterSalesCustomerService;
    @BindView(R.id.tv_a_refund)
    TextView tvARefund;
    @BindView(R.id.tv_the_order_of_time)
    TextView tvTheOrderOfTime;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private String order_sn;
    private int order_type;
    /**
     * Shared by every ll_goods click, so keys put on one click are still present on the next; the
     * tv_commit branch builds its own local Bundle instead.
     */
    private Bundle bundle = new Bundle();
    private OrderDetrailsBean orderDetrailsBean;
    @BindView(R.id.ll_goods)
    View llGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders_details;
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // order_sn and order_type stay fixed for the life of the screen and are sent unchanged
        // with every reload.
        order_sn = getIntent().getExtras().getString("order_sn");
        order_type = getIntent().getExtras().getInt("order_type");
        initTitle("订单详情");
        getData();
    }


    @OnClick({R.id.img_back, R.id.tv_a_refund, R.id.tv_commit, R.id.tv_copy, R.id.ll_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_a_refund:
                MyApplication.openActivity(mContext, ARefundActivity.class);
                break;
            case R.id.tv_commit:
                // Clicks that arrive before a successful load are ignored.
                if (orderDetrailsBean == null) return;
                if (orderDetrailsBean.getOrder_goods_list().size() > 0 && orderDetrailsBean.getOrder_goods_list().get(0).getRefund_info() != null && orderDetrailsBean.getOrder_goods_list().get(0).getRefund_info().isConfirmPayment()) {
                    //已经退款
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    // order_type is always 12 here, whatever this order's own type, and the whole
                    // details bean travels under the key order_sn.
                    bundle.putInt("order_type", 12);
                    bundle.putSerializable("order_sn", orderDetrailsBean);
                    MyApplication.openActivity(mContext, EvaluationActivity.class, bundle);
                }
                break;
            case R.id.tv_copy:
                // Copies whatever the order-number view currently shows, which is the order_sn
                // from the last setData, or the layout's own text if setData has not filled it.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tvOrderNumber.getText());
                toast("复制成功");
                break;
            case R.id.ll_goods:
                if (orderDetrailsBean == null) return;
                if (orderDetrailsBean.getOrder_goods_list().size() <= 0) return;
                // Only types 3 and 12 open anything: 3 opens the goods page with goodsID and 12
                // opens the course page with course_id, both taken from the first item's goods_id;
                // any other type does nothing.
                if (order_type == 3) {
                    bundle.putInt("order_type", order_type);
                    bundle.putString("goodsID", orderDetrailsBean.getOrder_goods_list().get(0).getGoods_id() + "");
                    MyApplication.openActivity(OrdersDetailsActivity.this, GoodsDetailActivity.class, bundle);
                } else if (order_type == 12) {
                    bundle.putInt("order_type", order_type);
                    bundle.putString("course_id", orderDetrailsBean.getOrder_goods_list().get(0).getGoods_id() + "");
                    MyApplication.openActivity(OrdersDetailsActivity.this, CourseDetailsActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        if (eventMessage == null) return;
        switch (eventMessage.getType()) {
            // Both event types reload the order from the server; a null event or any other type is
            // ignored.
            case 323:
                getData();
                break;
            case 520:
                getData();
                break;
            default:
                break;
        }
    }

    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_ORDER_DETAILS)
                .addParam("order_sn", order_sn)
                .addParam("order_type", order_type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String body, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取订单详情：" + body);
                        // The field is assigned before the null check, so a body that fails to
                        // parse clears any earlier bean, and tv_commit and ll_goods clicks are
                        // then ignored until a later load parses.
                        orderDetrailsBean = JSONUtils.jsonString2Bean(body, OrderDetrailsBean.class);
                        if (orderDetrailsBean == null) return;
                        setData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-reported errors are shown as a toast, while connection failures
                        // in onFailure are only logged.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * Needs orderDetrailsBean to be non-null, which getData checks before calling this.
     */
    private void setData() {
        // With no goods items the goods block is hidden and nothing else is filled, so the order
        // number, times and buttons keep their layout text.
        if (orderDetrailsBean.getOrder_goods_list().size() <= 0) {
            llGoods.setVisibility(View.GONE);
            return;
        }
        OrderDetrailsBean.OrderGoodsListBean orderGoodsListBean = orderDetrailsBean.getOrder_goods_list().get(0);
        ImageUtils.getLocalPic(orderGoodsListBean.getGoods_thumb(), imgMessg, mContext, R.mipmap.ic_default_wide);
        tvTitle.setText(orderGoodsListBean.getGoods_name());
        tvSchool.setText(orderGoodsListBean.getSku_name());
        tvCourseMony.setText("￥" + orderGoodsListBean.getGoods_money());
        tvDiscounted.setText("-￥" + orderDetrailsBean.getCoupon_money());
        tvPaidDepositMessg.setText("￥" + orderDetrailsBean.getReal_money());
        // The deposit line always shows real_money, but the balance row appears only when
        // real_money is non-empty: for "" both balance views are hidden, and for "99" they show
        // ￥99.
        if (StringUtils.isEmpty(orderDetrailsBean.getReal_money())) {
            tvPayBalancePaymentOffline.setVisibility(View.GONE);
            tvPayBalancePaymentOfflineMessg.setVisibility(View.GONE);
        } else {
            tvPayBalancePaymentOffline.setVisibility(View.VISIBLE);
            tvPayBalancePaymentOfflineMessg.setVisibility(View.VISIBLE);
            tvPayBalancePaymentOfflineMessg.setText("￥" + orderDetrailsBean.getReal_money());
        }
        tvOrderNumber.setText(orderDetrailsBean.getOrder_sn());
        tvTheOrderOfTime.setText(orderDetrailsBean.getCreate_time());
        // Pay time shows only when the order is paid or the first item is completed.
        if (orderDetrailsBean.isPaid() || orderGoodsListBean.isCompleted()) {
            tvOrderPayOfTime.setVisibility(View.VISIBLE);
            tvOrderPayOfTimeMessg.setVisibility(View.VISIBLE);
            tvOrderPayOfTimeMessg.setText(orderDetrailsBean.getPay_time());
        } else {
            tvOrderPayOfTime.setVisibility(View.GONE);
            tvOrderPayOfTimeMessg.setVisibility(View.GONE);
        }
        // The refund button shows only when refund_can_money converts to a positive float, with 0
        // passed as the fallback value: "12.5" shows it and "0" hides it.
        if (ConvertUtil.convertToFloat(orderGoodsListBean.getRefund_can_money(), 0) <= 0) {
            tvARefund.setVisibility(View.GONE);
        } else {
            tvARefund.setVisibility(View.VISIBLE);
            // The refund status picks the label: 0 offers to cancel the refund, -2 means
            // cancelled, -1 means rejected, and 1 to 3 mean refunded. Any other status, or no
            // refund info, leaves the button's current text.
            if (orderGoodsListBean.getRefund_info() != null) {
                if (orderGoodsListBean.getRefund_info().getStatus() == 0) {
                    tvARefund.setText("取消退款");
                } else if (orderGoodsListBean.getRefund_info().getStatus() == -2) {
                    tvARefund.setText("已取消");
                } else if (orderGoodsListBean.getRefund_info().getStatus() == -1) {
                    tvARefund.setText("驳回");
                } else if (orderGoodsListBean.getRefund_info().getStatus() == 1 || orderGoodsListBean.getRefund_info().getStatus() == 2 || orderGoodsListBean.getRefund_info().getStatus() == 3) {
                    tvARefund.setText("已成功退款");
                }
            }
        }
        // An empty pay_type leaves the layout's own text in place.
        if (!StringUtils.isEmpty(orderDetrailsBean.getPay_type())) {
            tvPayWays.setText(orderDetrailsBean.getPay_type());
        }
        if (orderDetrailsBean.isCompleted()) {
            tvCommit.setText("去评价");
        }
        // Checked after the completed case so a confirmed refund wins. The label then reads
        // refunded, which matches the tv_commit click that simply finishes in that state.
        if (orderDetrailsBean.getOrder_goods_list().size() > 0 && orderDetrailsBean.getOrder_goods_list().get(0).getRefund_info() != null && orderDetrailsBean.getOrder_goods_list().get(0).getRefund_info().isConfirmPayment()) {
            tvCommit.setText("已退款");
        }
    }

    /**
     * Empty overload whose annotation lists no view ids.
     */
    @OnClick
    public void onViewClicked() {
    }
}
