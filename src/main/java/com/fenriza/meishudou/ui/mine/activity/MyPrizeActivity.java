/*
 * Lists the prizes the user has redeemed, page by page, and opens logistics details for the ones
 * that have shipped. initData sets up the adapter and its click handler plus the refresh and
 * load-more listeners, then loads page 1. getGiftList posts page and page_size and uses the shared
 * page field to decide between two outcomes: replace the list (showing the empty view when page 1
 * is empty) or append to it. finishAfterFailedRequest ends the spinner after an error and rolls
 * page back, so a failed later page is fetched again.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.MyPrizeAdapter;
import com.fenriza.meishudou.ui.mine.bean.MyGiftsBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 我的奖品
 */
public class MyPrizeActivity extends BaseActivity {
    @BindView(R.id.rey_fans)
    RecyclerView reyFans;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.layout_no_date)
    LinearLayout layoutNoDate;
    private MyPrizeAdapter myPrizeAdapter;
    private int page = 1;
    /**
     * Number of rows requested per page, sent with every request.
     */
    private int page_size = 10;
    private int user_id = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_prize;
    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        initTitle("我的奖品");

        myPrizeAdapter = new MyPrizeAdapter(mContext);
        myPrizeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MyGiftsBean.ListBean>() {
            @Override
            public void onItemClick(View view, int position, MyGiftsBean.ListBean listBean) {
                // Tapping the row or its logistics button has the same effect.
                switch (view.getId()) {
                    case R.id.cl_order_item:
                    case R.id.tv_check_the_logistics:
                        // 只有状态 2、3 的奖品可查看物流
                        if (listBean.getStatus() == 2 || listBean.getStatus() == 3) {
                            Bundle bundle = new Bundle();
                            // The logistics screen receives the prize's order number under the key
                            // order_sn.
                            bundle.putString("order_sn", listBean.getOrder_sn());
                            MyApplication.openActivity(mContext, LogisticsInformationActivity.class, bundle);
                        } else {
                            toast("奖品尚未发货");
                        }
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, MyGiftsBean.ListBean listBean) {

            }
        });
        reyFans.setLayoutManager(new LinearLayoutManager(mContext));
        reyFans.setAdapter(myPrizeAdapter);

        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getGiftList();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getGiftList();
            }
        });
        getGiftList();
    }


    /**
     * Fetches the current page of redeemed gifts, page_size (10) rows at a time.
     */
    private void getGiftList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LIST_OF_REDEEMED_GIFTS)
                .addParam("page", page)
                .addParam("page_size", page_size)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "我的奖品的礼品列表：" + result);
                MyGiftsBean bean = null;
                bean = JSONUtils.jsonString2Bean(result, MyGiftsBean.class);
                // A missing body or list only stops the spinner and leaves the rows already shown
                // unchanged.
                if (bean == null || bean.getList() == null) {
                    if (page == 1) {
                        srlRefreshe.finishRefresh();
                    } else {
                        srlRefreshe.finishLoadMore();
                    }
                    return;
                }
                // Page 1 replaces the list and toggles the empty view. Later pages append, and an
                // empty later page ends load-more with no more data; e.g. with 30 prizes, pages
                // 1–3 come back full and page 4 comes back empty.
                if (page == 1) {
                    if (bean.getList().size() == 0) {
                        layoutNoDate.setVisibility(View.VISIBLE);
                    } else {
                        layoutNoDate.setVisibility(View.GONE);
                    }
                    myPrizeAdapter.refreshList(bean.getList());
                    srlRefreshe.finishRefresh();

                } else {
                    if (bean.getList().size() <= 0) {
                        srlRefreshe.finishLoadMoreWithNoMoreData();
                    } else {
                        myPrizeAdapter.appendToList(bean.getList());
                        srlRefreshe.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
                finishAfterFailedRequest();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finishAfterFailedRequest();
            }
        });

    }

    /**
     * Ends the active spinner. For a later page it also steps page back, e.g. a failed page 2
     * returns to 1, so the next load-more retries page 2.
     */
    private void finishAfterFailedRequest() {
        if (page == 1) {
            srlRefreshe.finishRefresh();
        } else {
            page--;
            srlRefreshe.finishLoadMore();
        }
    }

    /**
     * Back button; closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
