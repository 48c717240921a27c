/*
 * Shows a paged list of activities fetched from ACTIVE_LIST, with pull-to-refresh and load-more.
 * Pull-to-refresh resets to page 1, and load-more advances the page. The page field is shared by
 * the listeners, showListActive and onLoadFailed. It is incremented before a load and stepped back
 * if that load fails, so the next load-more asks for the same page. Page 1 replaces the adapter
 * contents, later pages append, and an empty later page ends loading with a no-more-data state.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.HotActivityAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeSearchActiveBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HotActtivityActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rlv_hot_active)
    RecyclerView rlvHotActive;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;

    private List<String> strings = new ArrayList<>();
    private Bundle bundle = new Bundle();
    private HotActivityAdapter hotActivityAdapter;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    /**
     * Sent as the "search" parameter of every list request.
     */
    private String keyValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_acttivity;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }

    @Override
    protected void initData() {
        initRecycleview();
    }

    private void initRecycleview() {
        rlvHotActive.setLayoutManager(new LinearLayoutManager(mContext));
        hotActivityAdapter = new HotActivityAdapter(mContext);
        rlvHotActive.setAdapter(hotActivityAdapter);

        //展示数据，数据源
        showListActive();

        hotActivityAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeSearchActiveBean>() {
            @Override
            public void onItemClick(View v, int p, HomeSearchActiveBean t) {
                switch (v.getId()) {
                    case R.id.rl_item:
                    case R.id.rl_rootview:
                        // Both item ids lead to the same action, letting the bean decide where to
                        // navigate.
                        t.startToActivity(mContext,p,v);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View v, int p, HomeSearchActiveBean t) {

            }
        });
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so the response replaces the list.
                page = 1;
                showListActive();
            }
        });

        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onLoadFailed undoes it if the request fails.
                page++;
                showListActive();
            }
        });
    }

    private void showListActive() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVE_LIST)
                .addParam("search", keyValue)
                .addParam("page", page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String message) {
                        Log.e("测试的数据局:",result);
                        // A response that cannot be parsed into beans is handled like a network
                        // failure.
                        List<HomeSearchActiveBean> hotActivityBeans = JSONUtils.jsonString2Beans(result, HomeSearchActiveBean.class);
                        if (hotActivityBeans == null) {
                            onLoadFailed();
                            return;
                        }

                        // Example: a refresh sets page 1 and replaces the list; one load-more then
                        // requests page 2 and appends.
                        if (page == 1) {
                            hotActivityAdapter.refreshList(hotActivityBeans);
                            srlRefreshe.finishRefresh();
                        } else {
                            // An empty later page ends loading with the no-more-data state and
                            // leaves page as it is.
                            if (hotActivityBeans.size() <= 0) {
                                srlRefreshe.finishLoadMoreWithNoMoreData();
                            } else {
                                hotActivityAdapter.appendToList(hotActivityBeans);
                                srlRefreshe.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Server errors show the message, then roll back the page like any
                        // failure.
                        toast(errorMessage);
                        onLoadFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onLoadFailed();
                    }
                });
    }

    /**
     * Example: a failed load of page 3 sets page back to 2, so the next load-more requests 3
     * again. A failed page 1 only stops the refresh indicator.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
            srlRefreshe.finishLoadMore();
        } else {
            srlRefreshe.finishRefresh();
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_search:
                Bundle bundle = new Bundle();
                // The stored location is passed under the key "provence".
                bundle.putString("provence", MyApplication.mPreferenceProvider.getLocation());
                MyApplication.openActivity(mContext, EverybodySearchingActivity.class, bundle);
                break;
        }
    }
}
