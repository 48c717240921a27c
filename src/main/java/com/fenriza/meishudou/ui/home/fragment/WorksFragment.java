/*
 * Shows a paged two-column grid of works for the teacher id passed in the arguments, fetched by
 * POST ten at a time. initView must run before initData, because the first getList callback
 * already uses srfLayout and mAdapter. The page field is shared between pull-to-refresh, load-more
 * and the request callbacks. It is set or advanced before a request is sent. Page 1 replaces the
 * adapter's list and later pages append to it, and a failed request steps page back.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.WorksFragmentAdapter;
import com.fenriza.meishudou.ui.home.bean.WorksFragmentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * A teacher's works groups (argument "teacher_id"), two to a row, paged.
 */
public class WorksFragment extends LazyBaseFragments {
    private SmartRefreshLayout srfLayout;
    private WorksFragmentAdapter mAdapter;
    private String teacherId;
    /**
     * Page number sent with each request, starting at 1; it is changed before sending so the
     * callback can tell a refresh from an append.
     */
    private int page = 1;

    @NonNull
    @Override
    public View bindLayout(@NonNull LayoutInflater layoutInflater) {
        // Inflated with a null parent, so the root's layout_* attributes from the XML are not
        // applied.
        return layoutInflater.inflate(R.layout.fragment_works, null);
    }

    @Override
    public void initView() {
        srfLayout = mRootView.findViewById(R.id.srf_layout);
        RecyclerView rlvWork = mRootView.findViewById(R.id.rlv_work);
        // Span count 2 puts two works on each row.
        rlvWork.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new WorksFragmentAdapter(mContext);
        rlvWork.setAdapter(mAdapter);
        srfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; if it fails the callbacks step it back, e.g. 3
                // returns to 2, so the next load-more asks for 3 again.
                page++;
                getList();
            }
        });
    }

    @Override
    public void initData() {
        // With no arguments the id is an empty string; with arguments but no "teacher_id" key,
        // getString gives null.
        teacherId = getArguments() == null ? "" : getArguments().getString("teacher_id");
        getList();
    }

    private void getList() {
        // Sends user_id, the current page and a fixed page size of 10.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TEACHER_REVIEW_WORK_LIST)
                .addParam("user_id", teacherId)
                .addParam("page", page)
                .addParam("size", 10)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both finish calls run whichever gesture started the request, so neither
                // indicator is left spinning.
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
                List<WorksFragmentBean> list = JSONUtils.jsonString2Beans(data, WorksFragmentBean.class);
                // Page 1 covers both the first load from initData and pull-to-refresh, replacing
                // whatever was shown.
                if (page == 1) {
                    mAdapter.refreshList(list);
                } else {
                    mAdapter.appendToList(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Page 1 is never decremented, so page can't drop to 0.
                if (page > 1) {
                    page--;
                }
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Same rollback as onError, but no message is shown for a transport failure.
                if (page > 1) {
                    page--;
                }
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
            }
        });
    }
}
