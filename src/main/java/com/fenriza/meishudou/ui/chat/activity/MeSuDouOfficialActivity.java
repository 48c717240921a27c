/*
 * Shows a paged list of official notices fetched from GONGGAO_JIEKOU with type "1", and opens
 * MeiShuDouOfficialDetailActivity for a tapped notice. Pull-to-refresh sets page back to 1 and
 * load-more raises it, and both then call getList. On page 1 the response replaces the adapter's
 * rows; on later pages it is appended to them. If a request errors or fails, page is stepped back,
 * so the next load-more asks for the same page again.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.chat.adapter.MeSuDouOfficialAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeLunboBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 美术兜官方: the official notices (GONGGAO_JIEKOU type 1), paged; a notice opens its detail.
 */
public class MeSuDouOfficialActivity extends BaseActivity {
    /**
     * Refresh layout whose refresh and load-more spinners every getList callback stops, whether it
     * succeeds, errors or fails.
     */
    private SmartRefreshLayout srlRefreshe;
    private final MeSuDouOfficialAdapter mAdapter = new MeSuDouOfficialAdapter();
    /**
     * 1-based number of the page last requested, shared by the refresh listener and the request
     * callbacks. For example, load-more from page 2 sets it to 3, and if that request fails it
     * goes back to 2.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_su_dou_official;
    }

    @Override
    protected void initData() {
        initTitle("美术兜官方");
        srlRefreshe = findViewById(R.id.srl_refreshe);
        RecyclerView rlvOfficial = findViewById(R.id.rlv_official);
        rlvOfficial.setLayoutManager(new LinearLayoutManager(mContext));
        rlvOfficial.setAdapter(mAdapter);
        // The id is sent as a string because the detail screen reads it back with
        // getStringExtra("id").
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + mAdapter.getItem(position).getId());
            MyApplication.openActivity(mContext, MeiShuDouOfficialDetailActivity.class, bundle);
        });
        srlRefreshe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always asks for page 1, so the success branch replaces the whole list.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, and the error callbacks undo the
                // raise.
                page++;
                getList();
            }
        });
        // First load, with page still at 1.
        getList();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GONGGAO_JIEKOU)
                .addParam("page", page)
                .addParam("type", "1")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both spinners are stopped because this callback does not know whether a refresh
                // or a load-more started the request.
                srlRefreshe.finishRefresh();
                srlRefreshe.finishLoadMore();
                HomeLunboBean bean = JSONUtils.jsonString2Bean(data, HomeLunboBean.class);
                // A body that doesn't parse, or has no data list, leaves the rows as they are.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                if (page == 1) {
                    mAdapter.setList(bean.getData());
                } else {
                    mAdapter.addData(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                srlRefreshe.finishRefresh();
                srlRefreshe.finishLoadMore();
                // The rollback keeps page on the last page that loaded. Page 1 is never lowered,
                // so a failed refresh still asks for page 1 next time.
                if (page > 1) {
                    page--;
                }
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Same rollback as onError, but a network failure shows no toast.
                if (page > 1) {
                    page--;
                }
                srlRefreshe.finishRefresh();
                srlRefreshe.finishLoadMore();
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
