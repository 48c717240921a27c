/*
 * Shows the signed-in teacher's own courses as a paged list and lets the user search, pull to
 * refresh, load more and open a course's details. Each request asks for ten rows with is_me set to
 * 1. Pull-to-refresh, the search box and an incoming event of type 296 all reset page to 1 and
 * call getData. The page-1 call stores the search term, and later load-more calls reuse it.
 * Network callbacks replace or append adapter rows and stop the refresh layout's spinner, undoing
 * the page increment when a later page fails. The right title button opens course creation only
 * after a server check reports status 1.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.login.bean.AuthenticationValidationBean;
import com.fenriza.meishudou.ui.mine.adapter.CourseManagementAdapter;
import com.fenriza.meishudou.ui.mine.bean.CourseManagementBean;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 课程管理
 * */
public class CourseManagementActivity extends BaseActivity {


    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rey_fans)
    RecyclerView reyFans;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;

    /**
     * Holds the list rows: refreshList replaces them for page 1, and appendToList adds the rows of
     * later pages.
     */
    private CourseManagementAdapter courseManagementAdapter;
    /**
     * The 1-based page to request. It is raised before a load-more request and lowered again if
     * that request fails or returns no data object, so it stays on the last page actually loaded.
     */
    private int page = 1;
    /**
     * Search term of the list currently shown, reused when loading more pages.
     */
    private String searchTerm;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        reyFans.setLayoutManager(new LinearLayoutManager(mContext));

        courseManagementAdapter = new CourseManagementAdapter(mContext);
        reyFans.setAdapter(courseManagementAdapter);
        courseManagementAdapter.setOnItemClickListener(onItemClickListener);
        // Only role 1 gets the publish label. For any other role the title is blanked and
        // disabled, so the click listener set below is not reached by taps.
        if(1==MyApplication.mPreferenceProvider.getRole()){
            rightTitle.setText("发布课程");
        }else{
            rightTitle.setEnabled(false);
            rightTitle.setText("");
        }

        initTitle("课程管理");
        // The publish button does not open the editor directly; it first asks the server whether
        // the account passes authentication.
        rightTitle.setOnClickListener(v -> {
            authenticationValidation();
        });
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and passes null, which also clears the stored
                // search term for later load-more calls.
                page = 1;
                getData(null);
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the term stored by the last page-1 request. For example, after
                // a search for "a", pages 2, 3 and onward stay filtered by "a".
                page++;
                getData(searchTerm);
            }
        });

        // The first load requests page 1 with no search term.
        getData(null);

        setSearch();
    }

    //认证接口
    private void authenticationValidation() {
        // Posts a JSON request and parses the reply into AuthenticationValidationBean. Status 1
        // opens CourseSaveAndReleaseActivity, any other status shows a not-yet-approved toast, and
        // an unparseable reply does nothing.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AUTHEBTICATION_VALIAATION).post().json().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        Log.e("TAG", "认证验证接口" + response);
                        AuthenticationValidationBean authenticationValidationBean = JSONUtils.jsonString2Bean(response, AuthenticationValidationBean.class);
                        if (authenticationValidationBean == null) {
                            return;
                        }
                        if (authenticationValidationBean.getStatus() == 1) {
                            MyApplication.openActivity(mContext, CourseSaveAndReleaseActivity.class);
                        } else {
                            toast("你得审核还未通过");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * Debounces the search box. Each edit schedules a reload 500 ms later, which reads the box's
     * text at that moment, restarts at page 1 and passes that text as the search term.
     */
    private void setSearch() {
        editSearch.addTextChangedListener(new TextWatcher() {
            private Timer timer;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                timer = new Timer();
                // The local copy lets the task check whether it is still the latest timer before
                // clearing the shared field.
                final Timer current = timer;
                current.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Cancelling the one-shot timer from inside its task lets its thread end
                        // once run returns.
                        current.cancel();
                        if (timer == current) {
                            timer = null;
                        }
                        String searchString = editSearch.getText().toString();
                        page = 1;
                        getData(searchString);
                    }
                }, 500);
            }
        });
    }

    /**
     * 获取课程列表
     */
    private void getData(String search) {
        // Only a page-1 request records the term, so load-more requests at page 2 or higher cannot
        // overwrite it.
        if (page == 1) {
            searchTerm = search;
        }
        // Fixed page size of 10. The search term is null for refresh and event reloads; load-more
        // reuses the term of the list shown.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CURRICULUM_SCHEDULE)
                .addParam("page", page)
                .addParam("page_size", 10)
                .addParam("search", search)
                .addParam("is_me", 1)
                .addParam("teacher_id", MyApplication.mPreferenceProvider.getUId())
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        Log.e("TAG", "获取课程列表" + response);
                        CourseManagementBean courseManagementBean = JSONUtils.jsonString2Bean(response, CourseManagementBean.class);
                        // A null bean or null data list counts as failure. On page 1 this just
                        // ends the refresh, while a later page steps page back, for example from 3
                        // to 2, so the next load-more asks for 3 again.
                        if (courseManagementBean == null || courseManagementBean.getData() == null) {
                            if (page == 1) {
                                srlRefreshe.finishRefresh();
                            } else {
                                page--;
                                srlRefreshe.finishLoadMore();
                            }
                            return;
                        }

                        List<CourseManagementBean.DataBean> data = courseManagementBean.getData();
                        // 设置数据
                        if (page == 1) {
                            // Page 1 replaces all rows, even when the returned list is empty.
                            courseManagementAdapter.refreshList(courseManagementBean.getData());
                            srlRefreshe.finishRefresh();
                        } else {
                            // An empty later page ends paging with no-more-data and keeps page at
                            // its raised value, unlike the failure paths.
                            if (courseManagementBean.getData().size() <= 0) {
                                srlRefreshe.finishLoadMoreWithNoMoreData();
                            } else {
                                courseManagementAdapter.appendToList(courseManagementBean.getData());
                                srlRefreshe.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // Shows the server message, then rolls back the same way as for a missing
                        // data list.
                        if (page == 1) {
                            srlRefreshe.finishRefresh();
                        } else {
                            page--;
                            srlRefreshe.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A connection failure is only logged, with no toast, then rolls back the
                        // same way.
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                        if (page == 1) {
                            srlRefreshe.finishRefresh();
                        } else {
                            page--;
                            srlRefreshe.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        // Event types other than 296 are ignored.
        switch (event.getType()) {
            // Reloads from page 1 with no search term.
            case 296://刷新列表
                page = 1;
                getData(null);
                break;
        }
    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_management;
    }


    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
        }
    }


    /**
     * 列表点击
     */
    AFinalRecyclerViewAdapter.OnItemClickListener onItemClickListener = new AFinalRecyclerViewAdapter.OnItemClickListener<CourseManagementBean.DataBean>() {
        @Override
        public void onItemClick(View itemView, int viewType, CourseManagementBean.DataBean data) {

            Bundle bundle = new Bundle();
            // Both the default branch and the cl_order_item branch open CourseDetailsActivity with
            // the row id passed as the string extra course_id, so tapping any view of a row opens
            // its details.
            switch (itemView.getId()) {
                default:
                    bundle.clear();
                    bundle.putString("course_id", data.getId() + "");
                    MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
                    break;
                case R.id.cl_order_item:
                    bundle.clear();
                    bundle.putString("course_id", data.getId() + "");
                    MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
                    break;
            }
        }

        @Override
        public void onItemLongClick(View itemView, int viewType, CourseManagementBean.DataBean data) {

        }
    };


}
