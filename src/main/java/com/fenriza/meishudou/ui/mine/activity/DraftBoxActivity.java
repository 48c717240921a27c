/*
 * Lists the user's drafts page by page, with pull-to-refresh, load-more and delete. The page field
 * drives the loading. Refresh resets it to 1, load-more increments it before requesting, and
 * getData's callbacks check it to choose between replacing and appending rows and which indicator
 * to stop. A failed request steps a load-more page back, so the next attempt asks for the same
 * page. Tapping a row opens the diary editor for that draft, and deleting posts the id and reloads
 * from page 1.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.DraftBoxAdapter;
import com.fenriza.meishudou.ui.mine.bean.DraftBoxBean;
import com.fenriza.meishudou.ui.square.PublishDiaryActivity;

import java.io.IOException;

import okhttp3.Call;

/**
 * 草稿箱
 */
public class DraftBoxActivity extends BaseActivity {

    @BindView(R.id.rey_fans)
    RecyclerView reyFans;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;

    private DraftBoxAdapter draftBoxAdapter;
    /**
     * 1-based page number sent to MY_DRAFT_BOX. It is changed before each request and read again
     * when its reply arrives.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_draft_box;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("草稿箱");
        draftBoxAdapter = new DraftBoxAdapter(mContext);
        reyFans.setLayoutManager(new LinearLayoutManager(mContext));
        reyFans.setAdapter(draftBoxAdapter);
        draftBoxAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<DraftBoxBean.DataBean>() {
            @Override
            public void onItemClick(View view, int pos, DraftBoxBean.DataBean data) {
                // The view id tells which part of the row was hit. The delete button removes the
                // draft, while a tap on the row's container or the swipe layout opens it for
                // editing.
                switch (view.getId()) {
                    case R.id.btn_delete:
                        deleteDiary(data);
                        break;
                    case R.id.cl_item:
                    case R.id.sml_item:
                        // isEdit=true plus the draft id as a string opens PublishDiaryActivity on
                        // the existing draft.
                        startActivity(new Intent(mContext, PublishDiaryActivity.class)
                                .putExtra("isEdit", true).putExtra("id", data.getId() + "")
                        );
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int pos, DraftBoxBean.DataBean item) {

            }
        });
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the reply replace the whole list instead of
                // appending.
                page = 1;
                getData();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. After pages 1 and 2, this asks for 3, and if
                // that fails finishLoading moves page back to 2.
                page++;
                getData();
            }
        });
        getData();
    }

    /**
     * Posts the draft id to DELETE_DIARY. On success the message is shown and the list is reloaded
     * from page 1. On a connection failure nothing is shown and the list is left unchanged.
     */
    private void deleteDiary(DraftBoxBean.DataBean data) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_DIARY)
                .addParam("id", data.getId())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "删除草稿：" + result);
                toast(msg);
                // Reloading from page 1 makes the list match the server after the removal.
                page = 1;
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MY_DRAFT_BOX)
                .addParam("page", page)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e(mContext.getPackageName() + "TAG", "我的草稿箱：" + result);
                DraftBoxBean draftBoxBean = JSONUtils.jsonString2Bean(result, DraftBoxBean.class);
                // Stops whichever indicator matches the page and leaves the current rows
                // unchanged. Unlike the error paths, page is not stepped back here.
                if (draftBoxBean == null) {
                    if (page == 1) {
                        srlRefreshe.finishRefresh();
                    } else {
                        srlRefreshe.finishLoadMore();
                    }
                    return;
                }

                // Page 1 replaces all rows. For later pages, an empty page marks that there is no
                // more data to load, and a non-empty one is appended.
                if (page == 1) {
                    draftBoxAdapter.refreshList(draftBoxBean.getData());
                    srlRefreshe.finishRefresh();
                } else {
                    // getData() on the parsed bean is dereferenced without a null check.
                    if (draftBoxBean.getData().size() <= 0) {
                        srlRefreshe.finishLoadMoreWithNoMoreData();
                    } else {
                        draftBoxAdapter.appendToList(draftBoxBean.getData());
                        srlRefreshe.finishLoadMore();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                // Shared by both failure callbacks so the indicator stops and page stays in step.
                finishLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                finishLoading();
            }
        });
    }

    /**
     * Stops the running indicator after a failed load and steps a load-more page back.
     */
    private void finishLoading() {
        // Page never drops below 1: a failed first page only stops the refresh. Page 3 failing
        // goes back to 2.
        if (page == 1) {
            srlRefreshe.finishRefresh();
        } else {
            page--;
            srlRefreshe.finishLoadMore();
        }
    }
}
