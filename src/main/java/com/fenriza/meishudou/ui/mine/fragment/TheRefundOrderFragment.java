/*
 * Shows a paged, pull-to-refresh list of refund requests and reacts to taps on its items. Tapping
 * a row opens the order details, and tapping an item's button can send a refund-cancel request.
 * initData reads the fragment arguments, wires the adapter and the refresh and load-more
 * listeners, then loads the first page through getData. The shared page field decides in the
 * callbacks whether a response replaces the list or is appended. Load-more raises page before the
 * request, and the error and failure callbacks lower it again so the same page is asked for next
 * time. order_type from the arguments picks the server filter and is passed on to the details
 * screen and the cancel request.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.fenriza.meishudou.ui.mine.activity.OrderDetailsActivity;
import com.fenriza.meishudou.ui.mine.adapter.TheRfundOrderAdapter;
import com.fenriza.meishudou.ui.mine.bean.TheRefundOrderBean;

import java.io.IOException;

import okhttp3.Call;

public class TheRefundOrderFragment extends LazyBaseFragments {

    /**
     * Page number sent to the server, starting at 1. A response for page 1 replaces the list, and
     * a response for any later page is appended.
     */
    private int page = 1;
    private TheRfundOrderAdapter theOrderAdapter;
    private String type;
    private boolean isRefundStatus=false;
    /**
     * Filled from the "order_type" argument. In getData, 12 sends the filter "12" and every other
     * value sends "3,6".
     */
    private int order_type;
    @BindView(R.id.rey_to_sign_up)
    RecyclerView reyToSignUp;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    /**
     * Empty-state layout, shown when the first page has no items or a request fails.
     */
    @BindView(R.id.include_null)
    LinearLayout include_null;

    /**
     * Stores position under "order_type" and type under "type" in the arguments Bundle, which
     * initData reads back. Fragment arguments are kept when the system recreates the fragment,
     * unlike values passed to a constructor.
     */
    public static TheRefundOrderFragment newInstance(int position, String type) {
        TheRefundOrderFragment fragment = new TheRefundOrderFragment();
        Bundle args = new Bundle();
        args.putInt("order_type", position);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_the_order, null);
    }

    @Override
    public void initData() {
        // Without arguments, order_type stays 0, which getData treats like any non-12 value, so it
        // requests "3,6".
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            order_type = bundle.getInt("order_type");
            type = bundle.getString("type");
        }
        if ("cancel".equals(type)) {
        }

        // The adapter is created and attached before the first getData call because the success
        // callback writes into it.
        theOrderAdapter = new TheRfundOrderAdapter(mContext);
        reyToSignUp.setLayoutManager(new LinearLayoutManager(mContext));
        reyToSignUp.setAdapter(theOrderAdapter);
        theOrderAdapter.setOnItemClickListener(onItemClickListener);

        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh goes back to page 1 so the response replaces the list instead
                // of being appended to it.
                page = 1;
                getData();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. If this page fails, onError and onFailure
                // lower it again: page 3 failing returns page to 2, so the next load-more asks for
                // 3 again.
                page = page + 1;
                getData();
            }
        });

        // First load, with page still 1, so the response fills the list from empty.
        getData();
    }

    @Override
    public void initView() {

    }

    /**
     * POSTs page, a size of 10, the order_type filter and type "apply,deal" to the refund list
     * endpoint. The callbacks read the page field when the response arrives, not the value the
     * request was sent with.
     */
    private void getData() {
        //请求网路 获取数据
        BaseOkHttpClient.Builder builder= BaseOkHttpClient.newBuilder().url(NetUrlUtils.REFUND_REQUEST_LIST)
                .addParam("page", page)
                .addParam("size", 10);
        // Example: order_type 12 sends "12", while 0 or 1 sends the combined filter "3,6".
        if(order_type==12){
            builder.addParam("order_type", "12");
        }else {
            builder.addParam("order_type", "3,6");
        }
        builder.addParam("type", "apply,deal")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String message) {

                        LogUtils.e(mContext.getPackageName()+"TAG","我的退款申请列表："+result);
                        // A response that does not parse, or that has no list, takes the else
                        // branch below and is treated like an empty result.
                        TheRefundOrderBean orderBean = JSONUtils.jsonString2Bean(result, TheRefundOrderBean.class);
                        if (orderBean != null&&orderBean.getList() != null) {
                            // First page: the adapter's contents are replaced, the empty layout
                            // follows the list size, and the refresh indicator stops.
                            if (page == 1) {
                                //数据为空时显示空布局
                                if(orderBean.getList().size()<=0){
                                    include_null.setVisibility(View.VISIBLE);
                                } else {
                                    include_null.setVisibility(View.GONE);
                                }
                                theOrderAdapter.refreshList(orderBean.getList());
                                srlRefreshe.finishRefresh();
                            } else {
                                // On later pages the empty layout stays hidden even for an empty
                                // page, because earlier pages are still on screen.
                                include_null.setVisibility(View.GONE);
                                //当没有更多数据时
                                if(orderBean.getList().size()<=0){
                                    srlRefreshe.finishLoadMoreWithNoMoreData();
                                }
                                else {
                                    theOrderAdapter.appendToList(orderBean.getList());
                                    srlRefreshe.finishLoadMore();
                                }
                            }
                        } else {
                            // Ends whichever indicator this request started, chosen by the current
                            // page, so the refresh or load-more animation does not keep spinning.
                            include_null.setVisibility(View.VISIBLE);
                            if(page==1){
                                srlRefreshe.finishRefresh();
                            }else{
                                srlRefreshe.finishLoadMore();
                            }
                        }

                    }

                    // Errors and failures show the empty layout or a toast, finish the indicator
                    // and step a load-more page back. They do not change the adapter.
                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        include_null.setVisibility(View.VISIBLE);
                        if(page==1){
                            srlRefreshe.finishRefresh();
                        }else{
                            page = page - 1;
                            srlRefreshe.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        include_null.setVisibility(View.VISIBLE);
                        if(page==1){
                            srlRefreshe.finishRefresh();
                        }else{
                            page = page - 1;
                            srlRefreshe.finishLoadMore();
                        }
                        // A connection failure shows no toast and is only logged, unlike onError,
                        // which shows the server message.
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });

    }

    /**
     * Row taps and button taps both arrive here and are told apart by the id of the tapped view.
     * Long clicks do nothing.
     */
    AFinalRecyclerViewAdapter.OnItemClickListener<TheRefundOrderBean.ListBean> onItemClickListener = new AFinalRecyclerViewAdapter.OnItemClickListener<TheRefundOrderBean.ListBean>() {
        @Override
        public void onItemLongClick(View view, int position, TheRefundOrderBean.ListBean data) {

        }

        @Override
        public void onItemClick(View view, int position, TheRefundOrderBean.ListBean data) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.cl_order_item:
                    bundle.clear();
                    // The details screen gets the same order_type the list was filtered by, plus
                    // the tapped item's order_sn.
                    bundle.putInt("order_type", order_type);
                    bundle.putString("order_sn", data.getOrder_sn());
                    MyApplication.openActivity(getActivity(), OrderDetailsActivity.class, bundle);
                    break;
                case R.id.tv_the_private_chat:
                    cancelOrderAndRefund(data,view,position);
                    break;
            }

        }
    };

    /**
     * Checks the item's state flags in this order. Only the refund-application state sends a
     * request; the other two branches do nothing.
     */
    private void cancelOrderAndRefund(TheRefundOrderBean.ListBean data, View view, int position) {
        isRefundStatus=!isRefundStatus;
        if(data.isConfirmPayment()){
            //待付款
        }else if(data.isTurnDown()){
            //已取消

        }else if(data.isRefundApplication()){
            //撤销退款
            canncleRefund(data);
        }

    }
    /**
     * POSTs the item id and order_type to the cancel endpoint. On success it only toasts the
     * server message; it does not reload the list or change the adapter, so the item looks the
     * same until the next refresh.
     */
    private void canncleRefund(TheRefundOrderBean.ListBean data) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANNCLE_REFUND_APPLICATION)
                .addParam("id", data.getId())
                .addParam("order_type", order_type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取订单信息：" + result);
                        toast(message);
                    }

                    @Override
                    public void onError( int code,String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A connection failure here is only logged, with no message to the user.
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }
}
