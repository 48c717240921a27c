/*
 * Shows one teacher's courses in a two-column staggered grid, loaded page by page from the course
 * list endpoint. onInitView sets up the grid and adapter, reads teacher_id from the arguments and
 * fetches page 1. It then wires pull-to-refresh and load-more to the same request. The shared page
 * field decides in each callback whether the response replaces or extends the list, and which
 * refresh-layout indicator to finish.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.CourseFragmentAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeSearchCourseBean;

import java.io.IOException;

import okhttp3.Call;

public class CourseFragment extends LazyBaseFragments {
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.rlv_popular_couiser)
    RecyclerView rlvPopularCouiser;
    private CourseFragmentAdapter fragmentAdapter;

    /**
     * Pages are 1-based and requested 10 items at a time. page is shared by both listeners and
     * every callback, so it must be set before getInData runs.
     */
    private int page = 1;
    private int size = 10;
    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_course,null);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        rlvPopularCouiser.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        fragmentAdapter = new CourseFragmentAdapter(mContext);
        rlvPopularCouiser.setAdapter(fragmentAdapter);
        // Arguments must carry teacher_id, because getArguments() is dereferenced directly. It is
        // final so both listeners can capture the same value.
        final String teacher_id = getArguments().getString("teacher_id");
        getInData(teacher_id);
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request because onSuccess treats page 1 as a replacement of the
                // whole list.
                page = 1;
                getInData(teacher_id);
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onFailure undoes this step if the network call
                // fails.
                page++;
                getInData(teacher_id);
            }
        });
    }

    private void getInData(String teacher_id){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COURSE_LIST)
                .addParam("sort",1)
                .addParam("order","asc")
                .addParam("page", page)
                .addParam("page_size", size)
                .addParam("org_id","")
                .addParam("teacher_id", teacher_id)
                .addParam("search","")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        HomeSearchCourseBean bean = JSONUtils.jsonString2Bean(json,HomeSearchCourseBean.class);
                        if (bean != null){
                            // The first page replaces the adapter contents and ends the
                            // pull-to-refresh animation.
                            if (page == 1){
                                srfLayout.finishRefresh();
                                fragmentAdapter.refreshList(bean.getData());
                            }else{
                                // An empty later page puts the layout into its no-more-data state.
                                // page keeps its advanced value, so after page 3 comes back empty,
                                // page stays 3.
                                if (bean.getData().size() ==0){
                                    srfLayout.finishLoadMoreWithNoMoreData();
                                }else{
                                    fragmentAdapter.appendToList(bean.getData());
                                    srfLayout.finishLoadMore();
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        // Only the server message is shown. page and the refresh indicators are
                        // left as they are.
                        toast(message);
                    }
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure, page 1 just ends the refresh. A later page is
                        // rolled back by one so the next load-more asks for it again: if page 2
                        // fails, page returns to 1, and the next swipe requests 2.
                        if (page == 1){
                            srfLayout.finishRefresh();
                        }else{
                            page--;
                            srfLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }
}
