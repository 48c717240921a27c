/*
 * Shows three money totals, student registration counts and a paged list of registered students,
 * with pull-to-refresh and load-more. initData labels the current and previous month ranges, sets
 * up the list and refresh listeners, then fetches page 1. getData posts the shared page counter,
 * fills the summary views and the list, and each callback closes whichever refresh indicator
 * matches that page. Tapping a student whose role is 4 opens SecondaryPromotionActivity for that
 * student, and the title bar's right text opens an instructions popup.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.DateUtils;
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
import com.fenriza.meishudou.pop.PromotionInstructionsPopup;
import com.fenriza.meishudou.ui.mine.adapter.PromotionAdapter;
import com.fenriza.meishudou.ui.mine.bean.MyPromotionBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的推广
 */
public class MyPromotionActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<MyPromotionBean.StudentListBean> {

    @BindView(R.id.tv_total_student_registration)
    TextView tvTotalStudentRegistration;
    @BindView(R.id.tv_student_registration_today)
    TextView tvStudentRegistrationToday;
    @BindView(R.id.rey_to_sign_up)
    RecyclerView reyToSignUp;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_pending_payment)
    TextView tvPendingPayment;
    @BindView(R.id.tv_this_month_mony)
    TextView tvThisMonthMony;
    @BindView(R.id.tv_previous_moth)
    TextView tvPreviousMoth;
    @BindView(R.id.cl_viwe)
    ConstraintLayout clViwe;
    @BindView(R.id.tv_first_month)
    TextView tvFirstMonth;
    @BindView(R.id.tv_this_month)
    TextView tvThisMonth;
    @BindView(R.id.cl_adrees)
    LinearLayout clAdrees;
    @BindView(R.id.tv_invi)
    TextView tvInvi;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_tobar)
    RelativeLayout rlTobar;

    /**
     * Created in initData; getData replaces its list on page 1 and appends to it on later pages.
     */
    private PromotionAdapter promotionAdapter;
    /**
     * Page number sent with each request, starting at 1. Refresh resets it to 1 and load-more
     * increments it before requesting. A failed load-more decrements it again so the next attempt
     * asks for the same page.
     */
    private int page = 1;

    @Override
    protected void initData() {

        // Month is 1 to 12, taken from the current time after formatting it and reading it back
        // through DateUtils; days is the length of that month in the current year.
        int month = DateUtils.MonthOf(DateUtils.longToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        int days = DateUtils.getDaysByYearMonth(DateUtils.getCurrentYear(), month);
        // the month before January is December of the previous year
        int prevMonth = month == 1 ? 12 : month - 1;
        // Example: in January, prevMonth is 12 and prevYear is last year, so prevMonthDays is
        // taken from December of last year.
        int prevYear = month == 1 ? DateUtils.getCurrentYear() - 1 : DateUtils.getCurrentYear();
        int prevMonthDays = DateUtils.getDaysByYearMonth(prevYear, prevMonth);

        StringBuilder thisMonthText = new StringBuilder();
        StringBuilder prevMonthText = new StringBuilder();

        // Months below 10 get a leading zero so both labels show two digits, for example 3 becomes
        // "03".
        if (month < 10) {
            thisMonthText.append("0" + month);
        } else {
            thisMonthText.append(month);
        }
        if (prevMonth < 10) {
            prevMonthText.append("0" + prevMonth);
        } else {
            prevMonthText.append(prevMonth);
        }
        // Example: in March with 31 days this reads "本月03至03-31"; the next line fills the same
        // pattern with the previous month's number and day count.
        tvThisMonth.setText(String.format("本月%s至%s", thisMonthText, thisMonthText + "-" + days));
        tvFirstMonth.setText(String.format("本月%s至%s", prevMonthText, prevMonthText + "-" + prevMonthDays));
        StatusBarUtils.setTransparentForWindow(this);
        // The override returns true in every case, regardless of orientation or nesting.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };


        reyToSignUp.setLayoutManager(layoutManager);

        promotionAdapter = new PromotionAdapter(mContext);
        reyToSignUp.setAdapter(promotionAdapter);

        // The activity itself receives item clicks through onItemClick below.
        promotionAdapter.setOnItemClickListener(this);
        rightTitle.setText("推广说明");
        rightTitle.setTextColor(Color.parseColor("#FFFFFF"));
        rightTitle.setTextSize(15);

        // Pull-to-refresh restarts from page 1, which makes getData replace the list rather than
        // append to it.
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // Load-more advances page before the request; the error and failure callbacks undo this.
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        // Initial load of page 1 when the screen opens.
        getData();
    }

    /**
     * Requests ten records per page. The callbacks read page when they complete, not when the
     * request was sent, and use it to pick the indicator to close and whether to replace or
     * append.
     */
    private void getData() {
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.PROMOTION_RECORD)
                .addParam("page", page)
                .addParam("size", 10)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "推广员的推广记录：" + result);

                        // When parsing yields null, only the indicator for the current page is
                        // closed; nothing on screen changes and page keeps its value.
                        MyPromotionBean myPromotionBean = JSONUtils.jsonString2Bean(result, MyPromotionBean.class);
                        if(myPromotionBean==null) {

                            if (page == 1) {
                                srlRefreshe.finishRefresh();
                            } else {
                                srlRefreshe.finishLoadMore();
                            }
                            return;

                        }
                        // String concatenation turns each value into text, so setText receives
                        // text whatever type the getter returns.
                        tvPendingPayment.setText("" + myPromotionBean.getUser_money_total());
                        tvPreviousMoth.setText("" + myPromotionBean.getUser_money_last_month());
                        tvThisMonthMony.setText("" + myPromotionBean.getUser_money_month());

                        tvTotalStudentRegistration.setText("学员注册总数：" + myPromotionBean.getRegister());
                        tvStudentRegistrationToday.setText("今日学员注册数：" + myPromotionBean.getRegister_today());
                        // Page 1 replaces the whole list; later pages append.
                        if (page == 1) {
                            promotionAdapter.refreshList(myPromotionBean.getStudent_list());

                            srlRefreshe.finishRefresh();
                        } else {
                            List<MyPromotionBean.StudentListBean> studentListBeans = myPromotionBean.getStudent_list();
                            // An empty later page marks the end: the footer switches to
                            // no-more-data and nothing is appended, which stops further load-more.
                            if (studentListBeans.size() <= 0) {
                                srlRefreshe.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            promotionAdapter.appendToList(myPromotionBean.getStudent_list());

                            srlRefreshe.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-reported errors show their message to the user before the
                        // indicator is closed.
                        toast(msg);
                        if (page == 1) {
                            srlRefreshe.finishRefresh();
                        } else {
                            // Rolls back the increment made in onLoadMore so a retry requests the
                            // same page.
                            page--;
                            srlRefreshe.finishLoadMore();
                        }
                    }

                    @Override public void onFailure(Call call, IOException e) {
                        // A network failure is only logged; the user sees no message.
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

    @Override protected int getLayoutId() {
        return R.layout.activity_my_promotion;
    }


    @Override
    public void onItemClick(View v, int position, MyPromotionBean.StudentListBean item) {
        // Only clicks on the row container cl_item count. Only items whose role is 4 open
        // SecondaryPromotionActivity, which receives the student's name and id as "name" and
        // "user_id"; other roles do nothing.
        if (v.getId() == R.id.cl_item) {
            // Logs the role stored in the app's preference provider; it plays no part in the
            // branch below.
            Log.e("role------", MyApplication.mPreferenceProvider.getRole() + "");
            if (item.getRole() == 4) {
                startActivity(new Intent(mContext, SecondaryPromotionActivity.class)
                        .putExtra("name", item.getUser_name())
                        .putExtra("user_id", item.getId()));
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int postion, MyPromotionBean.StudentListBean bean) {

    }

    @OnClick({R.id.right_title, R.id.img_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.right_title:
                //推广说明
                PromotionInstructionsPopup instructionsPopup = new PromotionInstructionsPopup(mContext, new PromotionInstructionsPopup.OnWornCallback() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void submit() {

                    }
                });
                // Centered in the window, with clViwe serving only as the anchor view.
                instructionsPopup.showAtLocation(clViwe, Gravity.CENTER, 0, 0);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
