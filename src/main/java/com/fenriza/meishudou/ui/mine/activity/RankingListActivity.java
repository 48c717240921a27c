/*
 * Shows a ranking list under two tabs, institutions and students, and loads it over HTTP whenever
 * a tab is chosen. initData sets up the RecyclerView and its adapter, then makes the first request
 * with type 0. onViewClicked switches type, restyles both tabs, toggles llType and the adapter's
 * rank display, and requests again. type is shared between the click handler and the network
 * callback. The callback compares it with the value captured at request time and ignores replies
 * for a tab that is no longer selected.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.RankingListAdapter;
import com.fenriza.meishudou.ui.mine.bean.RankingListBeans;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * desc: 排行榜
 */

public class RankingListActivity extends BaseActivity {

    @BindView(R.id.tv_institutions)
    TextView tvInstitutions;
    @BindView(R.id.view_institutions)
    ImageView viewInstitutions;
    @BindView(R.id.tv_students)
    TextView tvStudents;
    @BindView(R.id.view_students)
    ImageView viewStudents;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.rey_goods)
    RecyclerView reyGoods;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.tv_share_payment_total)
    TextView tvSharePaymentTotal;
    TextView tvPullTheNumberOfNew;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    /**
     * Created in initData. Both onViewClicked and the response callback call into it, so they rely
     * on initData having run.
     */
    private RankingListAdapter rankingListAdapter;
    //0=机构,1=学生
    private int type = 0;//获取机构排行列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking_list;
    }


    @Override
    protected void initData() {
        StatusBarUtils.setTransparentForWindow(this);
        // The layout manager and adapter are attached before getData runs, so the reply has an
        // adapter to fill.
        reyGoods.setLayoutManager(new LinearLayoutManager(mContext));
        rankingListAdapter = new RankingListAdapter(mContext);
        reyGoods.setAdapter(rankingListAdapter);
        getData();

    }


    //排行列表网请求
    private void getData() {
        // A fresh builder is made for each request, so switching tabs never carries over the
        // previous URL.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // Captured so the callback can tell whether the tab changed in the meantime. For example,
        // tap students (requestType 1), then tap institutions before the reply arrives: type is
        // now 0, so the students reply is dropped.
        final int requestType = type;
        if (type == 0) {
            //获取机构排行列表
            builder.url(NetUrlUtils.PROMOTION_RANKING);
        } else {
            //获取学生排行列表
            builder.url(NetUrlUtils.COUURSE_RANKING);
        }
        // Posted with no parameters added here. Server-reported errors go to onError and are shown
        // as a toast; connection failures go to onFailure and are only logged. Neither path
        // touches the list already on screen.
        builder.post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (requestType != type) return;
                LogUtils.e(mContext.getPackageName() + "TAG", "推广排行：" + data);
                // Parses data as a list of RankingListBeans. When the result is null, the method
                // returns and the previous list stays.
                List<RankingListBeans> userRankingList = JSONUtils.jsonString2Beans(data, RankingListBeans.class);
                if (userRankingList == null) return;
                rankingListAdapter.refreshList(userRankingList);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }


    @OnClick({R.id.tv_institutions, R.id.view_institutions, R.id.tv_students, R.id.view_students})
    public void onViewClicked(View view) {
        // Each text tab restyles both tabs. The selected one gets 16 sp, #333333 and a visible
        // indicator; the other gets 14 sp, #999999 and an INVISIBLE indicator. INVISIBLE keeps the
        // indicator's layout space, so the tabs do not shift.
        switch (view.getId()) {
            case R.id.tv_institutions: //机构
                type = 0;//获取机构排行列表
                //字体大小
                tvInstitutions.setTextSize(16);
                //字体颜色
                tvInstitutions.setTextColor(Color.parseColor("#333333"));
                viewInstitutions.setVisibility(View.VISIBLE);

                tvStudents.setTextSize(14);
                tvStudents.setTextColor(Color.parseColor("#999999"));
                viewStudents.setVisibility(View.INVISIBLE);

                // llType shows only on the institutions tab. GONE on the students tab removes its
                // space entirely.
                llType.setVisibility(View.VISIBLE);
                //设置是否显示排名
                rankingListAdapter.setVisible(false);
                // There is no check for the tab already being selected, so tapping it again still
                // restyles and refetches.
                getData();
                break;
            case R.id.view_institutions:

                break;
            case R.id.tv_students: //学生
                type = 1;//获取学生排行列表
                //字体大小
                tvStudents.setTextSize(16);
                //字体颜色
                tvStudents.setTextColor(Color.parseColor("#333333"));
                viewStudents.setVisibility(View.VISIBLE);

                tvInstitutions.setTextSize(14);
                tvInstitutions.setTextColor(Color.parseColor("#999999"));
                viewInstitutions.setVisibility(View.INVISIBLE);

                llType.setVisibility(View.GONE);
                //设置是否显示排名
                rankingListAdapter.setVisible(true);
                getData();
                break;
            case R.id.view_students:

                break;
        }
    }
}
