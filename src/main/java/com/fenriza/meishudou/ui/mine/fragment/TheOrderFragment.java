/*
 * Shows a paged list of the user's orders, filtered by the "type" argument and an order type, and
 * runs the actions offered on each order. initData reads the arguments, wires the adapter's two
 * click listeners and the refresh and load-more handlers, then loads page 1 through getData.
 * getData and its callbacks share the page counter: page 1 replaces the list, and later pages
 * append to it. Row actions open detail, payment, refund or evaluation screens, or call the
 * cancel-order, cancel-refund and confirm-receipt endpoints, each of which reloads from page 1 on
 * success. When the type argument is "cancel", initData returns before any of this setup, so the
 * adapter stays null and no data is loaded.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ARefundReasonPopop;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.ui.home.activity.PayActivity;
import com.fenriza.meishudou.ui.mine.activity.ARefundActivity;
import com.fenriza.meishudou.ui.mine.activity.EvaluationActivity;
import com.fenriza.meishudou.ui.mine.activity.OrderDetailsActivity;
import com.fenriza.meishudou.ui.mine.activity.OrdersDetailsActivity;
import com.fenriza.meishudou.ui.mine.activity.TheEvaluationListActivity;
import com.fenriza.meishudou.ui.mine.adapter.TheOrderAdapter;
import com.fenriza.meishudou.ui.mine.bean.CancellationReasonInformationListBean;
import com.fenriza.meishudou.ui.mine.bean.MyOrderListBean;
import com.fenriza.meishudou.ui.mine.bean.OrderDetrailsBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Per-order actions are chosen by the id of the tapped view, and then by the order's status flags
 * and its order type.
 */
public class TheOrderFragment extends LazyBaseFragments {
    @BindView(R.id.rey_to_sign_up)
    RecyclerView reyToSignUp;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.include_null)
    LinearLayout include_null;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;

    /**
     * One-based page number shared by refresh, load-more and reload paths. It is raised before a
     * load-more request, and finishFailedLoad lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * The value 12 sends itself as the order_type filter and changes which detail screen opens.
     * Any other value, including 0 when no arguments were set, sends the fixed filter "3,6".
     */
    private int order_type;
    /**
     * Sent unchanged as the list filter on every page request. The value "cancel" makes initData
     * skip all setup.
     */
    private String type;
    private boolean isRefundStatus = false;
    /**
     * Kept in a field so that a successful cancelOrder can dismiss the popup that started it.
     */
    private ARefundReasonPopop aRefundReasonPopop;
    /**
     * Stays null when type is "cancel", which is why the 520 event handler checks it.
     */
    private TheOrderAdapter theOrderAdapter;

    /**
     * Both values go into the fragment's arguments bundle under the keys initData reads, so
     * Android restores them if it recreates the fragment.
     */
    public static TheOrderFragment newInstance(int order_type, String type) {
        TheOrderFragment fragment = new TheOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", order_type);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the layout params on the XML root are not applied at this
        // point.
        return layoutInflater.inflate(R.layout.fragment_the_order, null);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Without arguments, order_type stays 0 and type stays null. Requests then carry
        // order_type "3,6" and a null type.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            order_type = bundle.getInt("order_type");
            type = bundle.getString("type");
        }
        // Returning here leaves the adapter, click listeners and refresh handlers unset, and no
        // request is sent.
        if ("cancel".equals(type)) {
            return;
        }
        theOrderAdapter = new TheOrderAdapter(mContext);
        reyToSignUp.setLayoutManager(new LinearLayoutManager(mContext));
        reyToSignUp.setAdapter(theOrderAdapter);
        theOrderAdapter.setOnItemClickListener(onItemClickListener);
        // One bundle is shared by every goods-row tap. The tap path clears it before filling it,
        // so keys from an earlier tap cannot leak into the next screen.
        Bundle bundle = new Bundle();
        theOrderAdapter.setOnShopClicke(new TheOrderAdapter.OnShopClicke() {
            @Override
            public void onShopClicke(View view, MyOrderListBean.ListBean.GoodsBean goodsBean, int position, MyOrderListBean.ListBean.GoodsBean listBean) {
                switch (view.getId()) {
                    // The chat button on a goods row acts on that item's refund. Status 0 asks for
                    // confirmation and then cancels the refund request. Status -1 or -2 posts the
                    // item as sticky event 309 and opens ARefundActivity, which receives the event
                    // after it registers. Any other status, or a missing refund, does nothing.
                    case R.id.tv_the_private_chat:
                        if (goodsBean.getRefund_info() != null) {
                            if (goodsBean.getRefund_info().getStatus() == 0) {

                                PromptPop promptPop = new PromptPop(mContext, new PromptPop.OnWornCallback() {
                                    @Override
                                    public void next() {

                                        canncleRefund(goodsBean.getRefund_info());

                                    }
                                });
                                promptPop.setType(4);
                                promptPop.showAtLocation(clParent, Gravity.CENTER, 0, 0);
                            } else if (goodsBean.getRefund_info().getStatus() == -1 || goodsBean.getRefund_info().getStatus() == -2) {
                                EventBusUtils.postSticky(new EventMessage<MyOrderListBean.ListBean.GoodsBean>(309, goodsBean));
                                MyApplication.openActivity(mContext, ARefundActivity.class);
                            }
                        }
                        break;
                    case R.id.img_messg:
                    // Opens order details. For order type 12, orders pending payment, cancelled
                    // orders and items whose refund reports refund status go to
                    // OrderDetailsActivity, and the rest go to OrdersDetailsActivity. Every other
                    // order type goes to OrderDetailsActivity.
                    case R.id.cl_parent:
                        bundle.clear();
                        bundle.putInt("order_type", order_type);
                        bundle.putString("order_sn", listBean.getOrder_sn());
                        if (order_type == 12) {
                            if (listBean.isPendingPayment() || listBean.isCancelled()) {
                                MyApplication.openActivity(getActivity(), OrderDetailsActivity.class, bundle);
                            } else {
                                if (listBean.getRefund_info() != null && listBean.getRefund_info().isRefundStatus()) {
                                    MyApplication.openActivity(getActivity(), OrderDetailsActivity.class, bundle);
                                } else {
                                    MyApplication.openActivity(getActivity(), OrdersDetailsActivity.class, bundle);

                                }
                            }
                        } else {
                            MyApplication.openActivity(getActivity(), OrderDetailsActivity.class, bundle);
                        }
                        break;

                }
            }
        });
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getData replace the list rather than append to it.
                page = 1;
                getData();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. If the request fails,
                // finishFailedLoad lowers it again, so the next pull-up asks for the same page.
                page++;
                getData();
            }
        });

        // First load, for page 1, once the listeners are in place.
        getData();
    }

    /**
     * Withdraws a pending refund by posting its id and order type. On success it reloads page 1
     * without clearing the adapter, so the old rows stay until the new list replaces them. Errors
     * show a toast, and connection failures are only logged.
     */
    private void canncleRefund(MyOrderListBean.RefundInfoBean refundInfo) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANNCLE_REFUND_APPLICATION)
                .addParam("id", refundInfo.getId())
                .addParam("order_type", refundInfo.getOrderType())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取订单信息：" + response);
                        toast(msg);
                        // Reloads from page 1.
                        page = 1;
                        getData();

                    }

                    @Override
                    public void onError(int httpCode, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * Requests the current page with a size of 10 and routes the result by page number. On page 1
     * the response replaces the list, and the empty view appears when it has no rows. On a later
     * page, rows are appended, and an empty response marks no more data so load-more stops. For
     * example, after page 2 returns rows, a pull-up asks for page 3. If page 3 is empty,
     * no-more-data is set and page stays at 3.
     */
    private void getData() {
        BaseOkHttpClient.Builder builder =
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.MY_ORDER_LIS)
                        .addParam("type", type)
                        .addParam("page", page)
                        .addParam("size", 10);


        // Type 12 is sent as the number itself. Every other type sends the string "3,6" as one
        // comma-separated value.
        if (order_type == 12) {
            builder.addParam("order_type", order_type);
        } else {
            builder.addParam("order_type", "3,6");
        }
        builder.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取订单信息：" + response);
                        MyOrderListBean myOrderListBean = JSONUtils.jsonString2Bean(response, MyOrderListBean.class);
                        // A response that cannot be parsed, or that has no list, shows the empty
                        // view. It then only ends whichever spinner is running and leaves page
                        // unchanged.
                        if (myOrderListBean != null && myOrderListBean.getList() != null) {
                            if (page == 1) {
                                if (myOrderListBean.getList().size() <= 0) {
                                    include_null.setVisibility(View.VISIBLE);
                                } else {
                                    include_null.setVisibility(View.GONE);
                                }
                                theOrderAdapter.refreshList(myOrderListBean.getList());
                                srlRefreshe.finishRefresh();
                            } else {
                                // On later pages the empty view is always hidden, because earlier
                                // pages already filled the list.
                                include_null.setVisibility(View.GONE);
                                if (myOrderListBean.getList().size() <= 0) {
                                    // The page number is not rolled back here, and further
                                    // load-more gestures are blocked by the refresh layout.
                                    srlRefreshe.finishLoadMoreWithNoMoreData();
                                } else {
                                    theOrderAdapter.appendToList(myOrderListBean.getList());
                                    srlRefreshe.finishLoadMore();

                                }
                            }
                        } else {
                            // This runs on later pages too, so the empty view can appear on top of
                            // rows that are already loaded.
                            include_null.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                srlRefreshe.finishRefresh();
                            } else {
                                srlRefreshe.finishLoadMore();

                            }
                        }

                    }

                    @Override
                    public void onError(int httpCode, String msg) {
                        // A server error shows the message, shows the empty view and ends the
                        // spinner. On a load-more, it also rolls back the page.
                        toast(msg);
                        include_null.setVisibility(View.VISIBLE);
                        finishFailedLoad();

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        include_null.setVisibility(View.VISIBLE);
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                        finishFailedLoad();
                    }
                });
    }

    /**
     * Uses the page number to tell a refresh from a load-more. For a load-more it steps page back,
     * so a retry asks for the same page. For example, if page 2 fails, page returns to 1, and the
     * next pull-up raises it to 2 again.
     */
    private void finishFailedLoad() {
        if (page == 1) {
            srlRefreshe.finishRefresh();
        } else {
            page--;
            srlRefreshe.finishLoadMore();
        }
    }

    /**
     * Confirms receipt of one order, then empties the adapter and reloads from page 1.
     */
    private void orderConfirmationReceipt(MyOrderListBean.ListBean listBean) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CONFIRMATION_RECEIPT)
                .addParam("order_sn", listBean.getOrder_sn())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "订单确认收货：" + response);
                        // Clearing first leaves the list empty until page 1 arrives, unlike the
                        // cancel-refund path, which keeps the old rows on screen.
                        theOrderAdapter.clear();
                        page = 1;
                        getData();
                    }

                    @Override
                    public void onError(int httpCode, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * Handles taps on whole order rows and their buttons. The row body opens details, the chat
     * button starts a cancel or refund, and the transfer button runs the next step for the order's
     * status.
     */
    AFinalRecyclerViewAdapter.OnItemClickListener<MyOrderListBean.ListBean> onItemClickListener = new AFinalRecyclerViewAdapter.OnItemClickListener<MyOrderListBean.ListBean>() {
        @Override
        public void onItemClick(View view, int pos, MyOrderListBean.ListBean listBean) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.cl_order_item:
                    bundle.clear();
                    bundle.putString("order_sn", listBean.getOrder_sn());
                    bundle.putInt("order_type", order_type);

                    if (order_type == 12) {
                        if (listBean.isPendingPayment() || listBean.isCancelled()) {
                            MyApplication.openActivity(getActivity(), OrderDetailsActivity.class, bundle);
                        } else {
                            // Only the first goods item's refund decides here. The size check
                            // keeps get(0) from running on an order with no goods.
                            if ((listBean.getGoods().size() > 0 && listBean.getGoods().get(0).getRefund_info() != null)
                                    && listBean.getGoods().get(0).getRefund_info().isRefundStatus()) {
                                MyApplication.openActivity(getActivity(), OrderDetailsActivity.class, bundle);
                            } else {
                                MyApplication.openActivity(getActivity(), OrdersDetailsActivity.class, bundle);

                            }
                        }
                    } else {
                        MyApplication.openActivity(getActivity(), OrderDetailsActivity.class, bundle);

                    }
                    break;
                case R.id.tv_the_private_chat:
                    cancelOrderAndRefund(listBean, view, pos);
                    break;
                // The checks run in order: pending payment opens PayActivity with the order
                // number, type and payable amount; delivered asks for receipt confirmation;
                // already evaluated shows a toast; anything else opens evaluation.
                case R.id.tv_transfer_to_regular_student:
                    if (listBean.isPendingPayment()) {
                        Intent intent = new Intent(mContext, PayActivity.class);
                        intent.putExtra("type", 4);
                        intent.putExtra("order_type", listBean.getOrder_type());
                        intent.putExtra("order_sn", listBean.getOrder_sn());
                        intent.putExtra("price", listBean.getPayable_money() + "");
                        startActivity(intent);

                    } else if (listBean.isDelivered()) {
                        MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "确认收到货了么？", "确定", "取消")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View view) {
                                        orderConfirmationReceipt(listBean);
                                        return false;
                                    }
                                }).show();
                    } else if (listBean.isEvaluated()) {
                        toast("已经评价过了");
                    } else {
                        // For type 12, the first goods item is copied into an OrderGoodsListBean
                        // and passed serialized under the key "order_sn". get(0) needs at least
                        // one goods item.
                        if (listBean.getOrder_type() == 12) {
                            OrderDetrailsBean.OrderGoodsListBean orderGoodsListBean = new OrderDetrailsBean().getorderBrsan();
                            orderGoodsListBean.setOrder_sn(listBean.getGoods().get(0).getOrder_sn());
                            orderGoodsListBean.setGoods_id(listBean.getGoods().get(0).getGoods_id());
                            orderGoodsListBean.setGoods_name(listBean.getGoods().get(0).getGoods_name());
                            orderGoodsListBean.setGoods_thumb(listBean.getGoods().get(0).getGoods_thumb());
                            orderGoodsListBean.setSku_name(listBean.getGoods().get(0).getSku_name());
                            orderGoodsListBean.setNum(listBean.getGoods().get(0).getNum());
                            orderGoodsListBean.setGoods_money(listBean.getGoods().get(0).getGoods_money());
                            bundle.clear();
                            bundle.putInt("order_type", 12);
                            bundle.putSerializable("order_sn", orderGoodsListBean);
                            MyApplication.openActivity(mContext, EvaluationActivity.class, bundle);
                        } else {
                            // For other types, only the order number and type are set. They are
                            // posted as sticky event 308, which TheEvaluationListActivity reads
                            // after it opens.
                            OrderDetrailsBean orderDetrailsBean = new OrderDetrailsBean();
                            orderDetrailsBean.setOrder_sn(listBean.getOrder_sn());
                            orderDetrailsBean.setOrder_type(listBean.getOrder_type());
                            EventBusUtils.postSticky(new EventMessage<OrderDetrailsBean>(308, orderDetrailsBean));
                            MyApplication.openActivity(mContext, TheEvaluationListActivity.class);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view, int pos, MyOrderListBean.ListBean listBean) {

        }
    };

    /**
     * Paid, delivered and completed orders go to the refund screen with their first goods item as
     * sticky event 309, and nothing happens when the order has no goods. Any other status fetches
     * the cancellation reasons, which leads to the reason popup and then cancelOrder.
     */
    private void cancelOrderAndRefund(MyOrderListBean.ListBean listBean, View view, int pos) {
        //判断是取消订单还是请求退款
        isRefundStatus = !isRefundStatus;
        if (listBean.isPaid() || listBean.isDelivered() || listBean.isCompleted()) {
            if (listBean.getGoods().size() > 0) {
                EventBusUtils.postSticky(new EventMessage<MyOrderListBean.ListBean.GoodsBean>(309, listBean.getGoods().get(0)));
                MyApplication.openActivity(mContext, ARefundActivity.class);
            }
        } else {
            getCancellationReasonInformationList(view, listBean.getOrder_sn());
        }
    }

    /**
     * 获取取消订单原因信息列表
     */
    private void getCancellationReasonInformationList(View view, String order_sn) {
        // The request has no parameters. If the response cannot be parsed into a list, no popup is
        // shown.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCELLATION_REASON_INFORMATION_LIST)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "取消订单原因信息列表：" + response);
                        List<CancellationReasonInformationListBean> cancellationReasonInformationListBeans = JSONUtils.jsonString2Beans(response, CancellationReasonInformationListBean.class);
                        if (cancellationReasonInformationListBeans == null) {
                            return;
                        }
                        showCancleOrder(view, cancellationReasonInformationListBeans, order_sn);
                    }

                    @Override
                    public void onError(int httpCode, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    private void showCancleOrder(View view, List<CancellationReasonInformationListBean> cancellationReasonInformationLists, String order_sn) {
        // A new popup is built on every call and replaces the one in the field. Its cancel
        // callback does nothing.
        aRefundReasonPopop = new ARefundReasonPopop(mContext, new ARefundReasonPopop.OnWornCallback() {
            @Override
            public void submit(CancellationReasonInformationListBean cancellationReasonInformationList) {
                cancelOrder(cancellationReasonInformationList, order_sn);
            }

            @Override
            public void cancel() {
            }
        });
        aRefundReasonPopop.setData(cancellationReasonInformationLists);
        aRefundReasonPopop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Posts the order number and the chosen reason's aid as return_id. On success it dismisses the
     * popup and calls autoRefresh, which goes through the refresh listener to reload page 1. On an
     * error or failure, this method does not dismiss the popup.
     */
    private void cancelOrder(CancellationReasonInformationListBean cancellationReasonInformationListBean, String order_sn) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_ORDER)
                .addParam("order_sn", order_sn)
                .addParam("return_id", cancellationReasonInformationListBean.getAid())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "取消订单：" + response);
                        toast(msg);
                        aRefundReasonPopop.dismiss();
                        srlRefreshe.autoRefresh();
                    }

                    @Override
                    public void onError(int httpCode, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // A null message is ignored before its type is read.
        if (eventMessage == null) {
            return;
        }
        // Event 323 restarts from page 1 through autoRefresh. Event 520 reloads from page 1
        // directly, without the refresh animation.
        switch (eventMessage.getType()) {
            case 323:
                srlRefreshe.autoRefresh();
                break;
            case 520:
                // Skips reloading when setup was skipped for type "cancel", because getData's
                // success path uses the adapter.
                if (theOrderAdapter != null) {
                    page = 1;
                    getData();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Only sticky 323 is handled, in the same way as the plain event. A sticky 520 is ignored.
     */
    @Override
    public void onReceiveStickyEvent(EventMessage eventMessage) {
        if (eventMessage.getType() == 323) {
            srlRefreshe.autoRefresh();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
