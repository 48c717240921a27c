/*
 * Lists one studio's courses in a two-column staggered grid with pull-to-refresh and load-more,
 * and opens course details when an item's root view is tapped. onInitView reads org_id from the
 * arguments and fetches page 1, then sets up the grid and the listeners. Refresh resets page to 1
 * and load-more increments it, and both then call onInitData with the same org_id. The callback
 * replaces the list on page 1 and appends otherwise. On error or failure it steps page back, so a
 * later load-more retries the same page.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.adapter.StudioCourseFragmentAdapter;
import com.fenriza.meishudou.ui.mine.bean.CourseManagementBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudioCourseFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_popular_couiser)
    RecyclerView rlvPopularCouiser;
    private StudioCourseFragmentAdapter courseFragmentAdapter;

    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    private List<String> strings = new ArrayList<>();
    /**
     * Page being requested; the callback reads it at response time to choose between refresh and
     * append, so the listeners change it before fetching.
     */
    private int page = 1;
    /**
     * Page size, sent as page_size.
     */
    private int limit = 10;

    public StudioCourseFragment() {

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_studio_course, null);
        return mRootView;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // org_id must be in the arguments; both listeners capture it, so every later request
        // targets the same studio.
        String org_id = getArguments().getString("org_id");
        // The request is only enqueued here; its callback uses courseFragmentAdapter, which is
        // assigned a few lines below.
        onInitData(org_id);

        rlvPopularCouiser.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        courseFragmentAdapter = new StudioCourseFragmentAdapter(mContext);
        rlvPopularCouiser.setAdapter(courseFragmentAdapter);
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the callback replaces the adapter
                // contents.
                page = 1;
                onInitData(org_id);
            }
        });

        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page advances before the request; the error paths subtract it back.
                page += 1;
                onInitData(org_id);
            }
        });

        courseFragmentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CourseManagementBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, CourseManagementBean.DataBean model) {
                // Only taps on ll_rooot_view do anything; other clickable views in the item fall
                // through the switch.
                switch (view.getId()) {
                    case R.id.ll_rooot_view://点击跳转课程详情
                        Bundle bundle = new Bundle();
                        // The course id is passed to the detail screen as a string under
                        // course_id.
                        bundle.putString("course_id", model.getId() + "");
                        MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, CourseManagementBean.DataBean model) {

            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Posts org_id, page and page_size to the course list endpoint; page at response time, not at
     * call time, decides which list operation runs.
     */
    private void onInitData(String org_id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CLASS_LIST)
                .addParam("org_id", org_id)
                .addParam("page", page)
                .addParam("page_size", limit)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("测试的数据_***tag_课程:", result);
                        CourseManagementBean bean = JSONUtils.jsonString2Bean(result, CourseManagementBean.class);
                        if (bean != null) {
                            // Page 1 closes the refresh indicator and replaces the list; any later
                            // page closes load-more and appends.
                            if (page == 1) {
                                srfLayout.finishRefresh();
                                courseFragmentAdapter.refreshList(bean.getData());
                            } else {
                                srfLayout.finishLoadMore();
                                courseFragmentAdapter.appendToList(bean.getData());
                            }


                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // On page 1 only the refresh indicator closes; later pages also roll page
                        // back, e.g. a failed page 4 leaves page at 3, so the next load-more
                        // requests 4 again.
                        if (page == 1) {
                            srfLayout.finishRefresh();
                        } else {
                            srfLayout.finishLoadMore();
                            page -= 1;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Same handling as onError, without a message.
                        if (page == 1) {
                            srfLayout.finishRefresh();
                        } else {
                            srfLayout.finishLoadMore();
                            page -= 1;
                        }
                    }
                });
    }
}
