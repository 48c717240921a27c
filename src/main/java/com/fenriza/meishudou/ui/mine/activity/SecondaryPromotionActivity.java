/*
 * Shows a paged list of subordinates for the user_id passed in the Intent, with the "name" extra
 * as the title. initData sets the title, the list, the refresh and load-more listeners, then loads
 * page 1. getData posts pageNo, pageSize and user_id to VIEW_SUBORDINATES and appends the returned
 * student_list to the adapter. Refresh empties the adapter first, so page 1 gives a fresh list.
 * Tapping the no-data view starts a refresh, and the back area closes the screen.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.PromotionAdapter;
import com.fenriza.meishudou.ui.mine.bean.MyPromotionBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * Title: 管辖下注册名师
 */
public class SecondaryPromotionActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.left_title)
    TextView leftTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.rey_to_sign_up)
    RecyclerView reyToSignUp;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    private PromotionAdapter promotionAdapter;
    /**
     * The page number starts at 1. Load-more raises it before each request, and errors take it
     * back.
     */
    private int page = 1;
    /**
     * Sent unchanged with every request.
     */
    private String user_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_secondary_promotion;
    }

    /**
     * Makes the status bar transparent.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // A missing "name" extra leaves the title blank.
        centerTitle.setText(name);

        user_id = intent.getStringExtra("user_id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        reyToSignUp.setLayoutManager(layoutManager);
        promotionAdapter = new PromotionAdapter(mContext);
        reyToSignUp.setAdapter(promotionAdapter);
        initRefrash();
        getData();
    }

    private void initRefrash() {
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getData only appends, so refresh empties the list and redraws it before asking
                // for page 1 again. The list is empty while that request runs.
                page = 1;
                promotionAdapter.getList().clear();
                promotionAdapter.notifyDataSetChanged();
                getData();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, going from page 2 to 3: if page 3 fails it drops back to 2, so the
                // next load-more asks for 3 again.
                page++;
                getData();
            }
        });
    }

    /**
     * One callback serves both refresh and load-more. Every outcome ends both indicators instead
     * of working out which one is running.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIEW_SUBORDINATES)
                .addParam("pageNo", page)
                .addParam("pageSize", NetUrlUtils.PAGE_SIZE)
                .addParam("user_id", user_id)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                LogUtils.e(mContext.getPackageName() + "TAG", "首页关注列表：" + response);
                MyPromotionBean myPromotionBean = JSONUtils.jsonString2Bean(response, MyPromotionBean.class);
                // Both indicators are ended before the null check, so neither keeps spinning when
                // the response cannot be parsed.
                srlRefreshe.finishRefresh();
                srlRefreshe.finishLoadMore();
                if (myPromotionBean == null) {
                    return;
                }
                // A non-empty page is appended. An empty or missing student_list on page 1 shows
                // the no-data view. On a later page it ends load-more as no more data, and the
                // page number stays raised. For example, if page 3 comes back empty, page stays 3.
                if (null != myPromotionBean.getStudent_list() && myPromotionBean.getStudent_list().size() > 0) {
                    llytNoData.setVisibility(View.GONE);
                    promotionAdapter.appendToList(myPromotionBean.getStudent_list());
                } else {
                    if (page == 1) {
                        llytNoData.setVisibility(View.VISIBLE);
                    } else {

                        srlRefreshe.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // Errors end both indicators, step a later page back and are logged. The no-data view
            // and the list stay as they were.
            @Override
            public void onError(int code, String msg) {
                if (page > 1) {
                    page--;
                }
                srlRefreshe.finishLoadMore();
                srlRefreshe.finishRefresh();
                LogUtils.e(mContext.getPackageName() + "TAG", msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Same recovery as onError, with a fixed log message in place of the server's.
                if (page > 1) {
                    page--;
                }
                srlRefreshe.finishLoadMore();
                srlRefreshe.finishRefresh();
                LogUtils.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }


    @OnClick({R.id.llyt_no_data, R.id.rl_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.llyt_no_data:
                // autoRefresh runs the OnRefreshListener set in initRefrash, so tapping the empty
                // view resets page and reloads from page 1.
                srlRefreshe.autoRefresh();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
