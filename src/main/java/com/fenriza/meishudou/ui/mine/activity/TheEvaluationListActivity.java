/*
 * Lists the goods of one order so that each can be evaluated, and opens the goods or course detail
 * page for a tapped row. The order is chosen by a sticky event: type 308 carries an
 * OrderDetrailsBean and type 309 carries a MyOrderListBean.ListBean, and either one sets order_sn
 * and order_type and then calls getData. getData posts those two values to the order details
 * endpoint, parses the reply into orderDetrailsBean and refreshes the adapter with its goods list.
 * Tapping the commit button on a goods item that has not been evaluated opens EvaluationActivity
 * and sets isEvaluation, so the next onResume fetches the order again and shows the new state.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.mine.adapter.TheEvaluationListAdapter;
import com.fenriza.meishudou.ui.mine.bean.MyOrderListBean;
import com.fenriza.meishudou.ui.mine.bean.OrderDetrailsBean;

import java.io.IOException;

import okhttp3.Call;

public class TheEvaluationListActivity extends BaseActivity {
    /**
     * Order details from the last 308 event; it keeps its old value when a later event carries a
     * payload of another type.
     */
    private OrderDetrailsBean data;
    /**
     * Latest parsed server reply; the row click handler reads goods ids from it.
     */
    private OrderDetrailsBean orderDetrailsBean;
    private String order_sn;
    private int order_type;
    private int type;
    private int page = 1;
    private TheEvaluationListAdapter theEvaluationListAdapter;
    @BindView(R.id.rey_goods)
    RecyclerView reyGoods;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    /**
     * Index of the item whose evaluation was last opened; it stays -1 until a commit button is
     * tapped.
     */
    private int position = -1;
    /**
     * Set when the evaluation screen is opened, and consumed by onResume to trigger a single
     * reload.
     */
    private boolean isEvaluation = false;
    private int id;

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Handles taps on two views inside each row, told apart by the id of the tapped view.
     */
    AFinalRecyclerViewAdapter.OnItemClickListener onItemClickListener = new AFinalRecyclerViewAdapter.OnItemClickListener<OrderDetrailsBean.OrderGoodsListBean>() {
        @Override
        public void onItemClick(View v, int position, OrderDetrailsBean.OrderGoodsListBean bean) {
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.tv_commit:
                    // An item already evaluated only shows a toast and does not open the
                    // evaluation screen again.
                    if (bean.isEvaluated()) {
                        toast("已经评价过了");
                        return;
                    }
                    // Qualified with the outer class because the parameter named position hides
                    // the field.
                    TheEvaluationListActivity.this.position = position;
                    isEvaluation = true;
                    bundle.clear();
                    // The whole goods item is passed under the key "order_sn", not just an order
                    // number string.
                    bundle.putSerializable("order_sn", bean);
                    MyApplication.openActivity(mContext, EvaluationActivity.class, bundle);
                    break;
                case R.id.cl_order_item:
                    // order_type 3 opens the goods detail page and 12 opens the course detail
                    // page; any other type ignores the row tap.
                    if (order_type == 3) {
                        bundle.putInt("order_type", order_type);
                        // Looks up the goods id by position in the last fetched order details, the
                        // list the adapter was refreshed with, and sends it as a string.
                        bundle.putString("goodsID", orderDetrailsBean.getOrder_goods_list().get(position).getGoods_id() + "");
                        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                    } else if (order_type == 12) {
                        bundle.putInt("order_type", order_type);
                        // The course page receives the same goods_id value, under the key
                        // course_id.
                        bundle.putString("course_id", orderDetrailsBean.getOrder_goods_list().get(position).getGoods_id() + "");
                        MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
                    }
                    break;
            }

        }


        @Override
        public void onItemLongClick(View v, int position, OrderDetrailsBean.OrderGoodsListBean bean) {

        }
    };

    @Override
    protected void initData() {
        initTitle("评价晒单");
        // Pull to refresh and load more are both off, because the list is loaded only when an
        // event arrives or the screen resumes after an evaluation.
        srlRefreshe.setEnableLoadMore(false);
        srlRefreshe.setEnableRefresh(false);
        reyGoods.setLayoutManager(new LinearLayoutManager(mContext));
        theEvaluationListAdapter = new TheEvaluationListAdapter(mContext);
        reyGoods.setAdapter(theEvaluationListAdapter);
        theEvaluationListAdapter.setOnItemClickListener(onItemClickListener);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_evaluation_list;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Sticky delivery lets an event posted before this activity registered still reach it.
     */
    @Override
    public void onReceiveStickyEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        switch (event.getType()) {
            case 308:
                //事件携带订单详情对象
                if (event.getData() instanceof OrderDetrailsBean) {
                    // A payload of another type leaves data as it was, so an order received
                    // earlier can still be used below.
                    data = ((OrderDetrailsBean) event.getData());
                }
                // Stops when no order details have ever arrived, so no request is sent with an
                // empty order number.
                if (data == null) {
                    return;
                }
                order_sn = data.getOrder_sn();
                order_type = data.getOrder_type();
                // Recreates and attaches the adapter if the event is handled before initData has
                // set it up.
                if (theEvaluationListAdapter == null) {
                    theEvaluationListAdapter = new TheEvaluationListAdapter(mContext);
                    theEvaluationListAdapter.setOnItemClickListener(onItemClickListener);
                    reyGoods.setAdapter(theEvaluationListAdapter);
                }
                // Type 1 is set before the request and type 2 after a successful reply, so the
                // adapter shows type 1 until data loads.
                theEvaluationListAdapter.setType(1);
                getData();
                break;
            case 309:
                //事件携带订单列表项
                theEvaluationListAdapter.setType(1);
                // Only a list item payload starts a fetch; any other payload leaves the previous
                // order and list as they were.
                if (event.getData() instanceof MyOrderListBean.ListBean) {
                    MyOrderListBean.ListBean orderObject = (MyOrderListBean.ListBean) event.getData();
                    order_sn = orderObject.getOrder_sn();
                    order_type = orderObject.getOrder_type();
                    getData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取数据，订单详情
     */
    private void getData() {
        // Posts order_sn and order_type as form parameters; the reply is delivered back to this
        // activity through the callback.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ORDER_DETAILS)
                .addParam("order_sn", order_sn)
                .addParam("order_type", order_type)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                LogUtils.e(mContext.getPackageName() + "TAG", " ：" + data);
                // A reply that cannot be parsed leaves the current list as it is.
                orderDetrailsBean = JSONUtils.jsonString2Bean(data, OrderDetrailsBean.class);
                if (orderDetrailsBean == null) {
                    return;
                }

                // Builds the adapter here as well if none exists yet, so the list is never
                // refreshed on a null adapter.
                if (theEvaluationListAdapter == null) {
                    theEvaluationListAdapter = new TheEvaluationListAdapter(mContext);
                    theEvaluationListAdapter.setOnItemClickListener(onItemClickListener);
                    theEvaluationListAdapter.refreshList(orderDetrailsBean.getOrder_goods_list());
                    reyGoods.setAdapter(theEvaluationListAdapter);
                }
                theEvaluationListAdapter.setType(2);
                theEvaluationListAdapter.refreshList(orderDetrailsBean.getOrder_goods_list());
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A connection failure is only logged; the user sees no message and the list is
                // not changed.
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before fetching, so later resumes without a new evaluation do not
        // reload.
        if (isEvaluation) {
            isEvaluation = false;
            getData();
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (resultCode == RESULT_OK) {
            // Marks the item at the remembered position as commented at once, and then reloads the
            // order from the server.
            theEvaluationListAdapter.getItem(position).setIs_comment(1);
            getData();
        }
    }
}
