/*
 * Shows a paged, searchable list of registrations under two tabs: teachers, which is the default,
 * and students registered by institutions. The "type" extra can limit the list to today. initData
 * sets up the RecyclerView, pull-to-refresh, load-more and the delayed search box, then loads page
 * 1 with no search text. getData picks the endpoint from isStudent and posts page, size and
 * search. Its callback fills the two counters, replaces or appends the adapter list, shows or
 * hides the empty view and ends the refresh indicator. The fields page, isStudent and todyType are
 * shared, and the callback reads them again when the response arrives.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.RegisterTecherTodayAdapter;
import com.fenriza.meishudou.ui.mine.adapter.RegisterTodayAdapter;
import com.fenriza.meishudou.ui.mine.bean.RegisterTodayBean;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 今日注册总数页面
 */

public class RegisterTodayActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_institutions)
    TextView tvInstitutions;
    @BindView(R.id.view_institutions)
    View viewInstitutions;
    @BindView(R.id.tv_students)
    TextView tvStudents;
    @BindView(R.id.view_students)
    View viewStudents;
    @BindView(R.id.tv_total_student_registration)
    TextView tvTotalStudentRegistration;
    @BindView(R.id.tv_student_registration_today)
    TextView tvStudentRegistrationToday;
    @BindView(R.id.rey_to_sign_up)
    RecyclerView reyToSignUp;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.include_null)
    ConstraintLayout include_null;
    /**
     * Only one adapter is attached at a time, and the tab clicks swap them. Each adapter holds the
     * list for its own tab.
     */
    private RegisterTodayAdapter registerTodayAdapter;
    private RegisterTecherTodayAdapter registerTecherTodayAdapter;
    /**
     * The page number starts at 1. On page 1 the response replaces the list, and on any later page
     * it is appended. A failed later page steps this back by one.
     */
    private int page = 1;
    /**
     * Read from the "type" extra in initData. Only the value 1 adds the today parameter.
     */
    private int todyType = 0;//0是总的，1为今日

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_today;
    }

    /**
     * Picks both the endpoint and which list in the response is shown. It starts false, which
     * matches the teacher adapter attached in initData.
     */
    private boolean isStudent = false;//true 是机构注册学生，false是名师加入

    @Override
    protected void initData() {
        // The launching Intent must carry extras. A missing "type" key reads as 0, which means all
        // registrations.
        todyType = getIntent().getExtras().getInt("type");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        reyToSignUp.setLayoutManager(layoutManager);
        registerTodayAdapter = new RegisterTodayAdapter(mContext);
        registerTecherTodayAdapter = new RegisterTecherTodayAdapter(mContext);
        // The teacher adapter goes on first because isStudent starts false.
        reyToSignUp.setAdapter(registerTecherTodayAdapter);
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes getData replace the list with refreshList instead of appending to
                // it. Refresh and load more both send the text in the search box.
                page = 1;
                getData(editSearch.getText().toString());
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more advances the page before the request. onError and onFailure take it
                // back, so the same page is asked for on the next load-more.
                page++;
                getData(editSearch.getText().toString());
            }
        });
        addSerch();
        // The first request sends a null search, so the list is not filtered.
        getData(null);
    }

    private void addSerch() {
        editSearch.addTextChangedListener(new TextWatcher() {
            // There is one timer per watcher, and each edit replaces it. Only the last change
            // within 500 ms sends a request.
            private Timer timer;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 取消上一次未执行的搜索，只保留最后一次输入
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // For example, typing "ab" quickly schedules a task for "a" and then cancels it
                // when "b" arrives, so one request goes out 500 ms after the last key. The task
                // reads the box again rather than using the Editable, so it sends whatever text is
                // there when it runs.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        final String content = editSearch.getText().toString();
                        page = 1;
                        getData(content);
                    }
                }, 500);
            }
        });
    }

    /**
     * Posts page, a fixed size of 10 and the search text, which may be null. Where the result
     * lands depends on page and isStudent at the time the response arrives.
     */
    private void getData(String search) {
        // The tab is captured when the request is sent. If the user switches tabs before the
        // response comes back, the response is dropped. For example, a request sent with false is
        // ignored once tv_students has set isStudent to true, so teacher data never reaches the
        // student adapter.
        final boolean student = isStudent;
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (isStudent) {
            builder.url(NetUrlUtils.STATISTICS_OF_REGISTERED_STUDENTS);
        } else {
            builder.url(NetUrlUtils.TECHER_OF_REGISTERED_STUDENTS);
        }
        builder.addParam("page", page)
               .addParam("size", 10)
               .addParam("search", search);
        // Only the value 1 adds today=1. Any other value leaves the parameter out, so the list is
        // not limited to today.
        if (todyType == 1) {
            builder.addParam("today", 1);
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                if (student != isStudent) return;
                LogUtils.e(mContext.getPackageName() + "TAG", "注册学生统计：" + response);
                RegisterTodayBean registerTodayBean = JSONUtils.jsonString2Bean(response, RegisterTodayBean.class);
                // When the response cannot be parsed, the empty view is shown and the indicator
                // matching the page is ended. The adapter's list is left as it is.
                if (registerTodayBean == null) {
                    include_null.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        srlRefreshe.finishRefresh();
                    } else {
                        srlRefreshe.finishLoadMore();
                    }
                    return;
                }
                // The counters are rewritten on every parsed response, and the label text is
                // chosen by the tab.
                if (isStudent) {
                    tvTotalStudentRegistration.setText("学员注册总数：" + registerTodayBean.getRegister());
                    tvStudentRegistrationToday.setText("今日学员注册数：" + registerTodayBean.getRegister_today());
                } else {
                    tvTotalStudentRegistration.setText("名师注册总数：" + registerTodayBean.getRegister());
                    tvStudentRegistrationToday.setText("今日名师注册数：" + registerTodayBean.getRegister_today());
                }
                // On page 1 the list is replaced through refreshList. The empty view is shown only
                // when the returned list is empty.
                if (page == 1) {
                    if (isStudent) {
                        if (registerTodayBean.getStudent_list().size() > 0) {
                            include_null.setVisibility(View.GONE);
                        } else {
                            include_null.setVisibility(View.VISIBLE);
                        }
                        registerTodayAdapter.refreshList(registerTodayBean.getStudent_list());
                    } else {
                        if (registerTodayBean.getTeacher_list().size() > 0) {
                            include_null.setVisibility(View.GONE);
                        } else {
                            include_null.setVisibility(View.VISIBLE);
                        }
                        registerTecherTodayAdapter.refreshList(registerTodayBean.getTeacher_list());
                    }
                    srlRefreshe.finishRefresh();
                } else {
                    // On later pages the empty view is hidden. An empty page ends load-more in the
                    // no-more-data state, and the page number stays where it is.
                    include_null.setVisibility(View.GONE);
                    if (isStudent) {
                        if (registerTodayBean.getStudent_list().size() > 0) {
                            registerTodayAdapter.appendToList(registerTodayBean.getStudent_list());
                            srlRefreshe.finishLoadMore();
                        } else {
                            srlRefreshe.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        if (registerTodayBean.getTeacher_list().size() > 0) {
                            if (isStudent) {
                                srlRefreshe.finishLoadMoreWithNoMoreData();
                            } else {
                                registerTecherTodayAdapter.appendToList(registerTodayBean.getTeacher_list());
                                srlRefreshe.finishLoadMore();
                            }
                        } else {
                            srlRefreshe.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }

            // Shows the server message and the empty view. On a later page it steps page back by
            // one.
            @Override
            public void onError(int code, String msg) {
                toast(msg);
                include_null.setVisibility(View.VISIBLE);
                if (page == 1) {
                    srlRefreshe.finishRefresh();
                } else {
                    page--;
                    srlRefreshe.finishLoadMore();
                }
            }

            // Same recovery as onError, but the error is logged instead of shown in a toast.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                include_null.setVisibility(View.VISIBLE);
                if (page == 1) {
                    srlRefreshe.finishRefresh();
                } else {
                    page--;
                    srlRefreshe.finishLoadMore();
                }
            }
        });
    }

    /**
     * A tab click resets page to 1 and sets isStudent before calling getData, because getData
     * reads isStudent for the endpoint and for the tab check. It then clears the other tab's
     * adapter and attaches the chosen one. The request keeps the current search text.
     */
    @OnClick({R.id.tv_students, R.id.tv_institutions, R.id.img_back, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_institutions:
                page = 1;
                isStudent = false;
                registerTodayAdapter.clear();
                reyToSignUp.setAdapter(registerTecherTodayAdapter);
                getData(editSearch.getText().toString());
                // The selected tab gets 16sp dark text and a visible underline. The other tab gets
                // 14sp grey text, and its underline is made INVISIBLE so it keeps its space.
                tvInstitutions.setTextSize(16);
                tvInstitutions.setTextColor(Color.parseColor("#333333"));
                viewInstitutions.setVisibility(View.VISIBLE);
                tvStudents.setTextSize(14);
                tvStudents.setTextColor(Color.parseColor("#999999"));
                viewStudents.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_students:
                page = 1;
                isStudent = true;
                registerTecherTodayAdapter.clear();
                reyToSignUp.setAdapter(registerTodayAdapter);
                getData(editSearch.getText().toString());
                tvStudents.setTextSize(16);
                tvStudents.setTextColor(Color.parseColor("#333333"));
                viewStudents.setVisibility(View.VISIBLE);
                tvInstitutions.setTextSize(14);
                tvInstitutions.setTextColor(Color.parseColor("#999999"));
                viewInstitutions.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);//设置statusBar的颜色
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);//是否将statusBar的字体变成灰色
    }
}
