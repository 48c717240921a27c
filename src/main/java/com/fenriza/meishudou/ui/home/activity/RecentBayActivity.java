/*
 * Shows a paged list of recent purchases for the goods id passed in the intent. initData sets up
 * the list and the refresh and load-more listeners, then requests page 1. Pull-to-refresh resets
 * the page and empties the adapter's list. Load-more increments the page before requesting it. The
 * response handler stops both indicators, then shows the rows, the empty view or the no-more-data
 * state. If a request fails, the page counter is rolled back so the next load asks for the same
 * page again.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.fenriza.meishudou.bean.response.RecentBayBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.RecentBayAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class RecentBayActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.rec_recent_bay)
    RecyclerView recRecentBay;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private RecentBayAdapter recentBayAdapter;
    /**
     * Read from the "goodsID" extra and sent as "goods_id". It is null if the extra is absent.
     */
    private String goodsID;
    /**
     * One-based page counter shared by the listeners and the callbacks. It rises before each
     * load-more and falls back by one when that load fails.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recent_bey;
    }

    @Override
    protected void initData() {
        initTitle("最近购买");
        goodsID = getIntent().getStringExtra("goodsID");
        recRecentBay.setLayoutManager(new LinearLayoutManager(mContext));
        recentBayAdapter = new RecentBayAdapter(mContext);
        recRecentBay.setAdapter(recentBayAdapter);
        // The listeners are installed before the first request, so a pull during the initial load
        // follows the same path.
        initRefrashe();
        getRecentList();
    }

    private void initRefrashe() {
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The adapter's backing list is emptied before page 1 is fetched again, so the
                // refreshed list starts empty.
                recentBayAdapter.getBayBeanList().clear();
                getRecentList();
            }
        });

        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, if the request for page 3 fails, the error path puts page back to
                // 2, and the next load-more asks for page 3 again.
                page++;
                getRecentList();
            }
        });
    }

    private void getRecentList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RECENT_BAY_ALL).
                addParam("goods_id", goodsID).
                addParam("page", page).
                post().
                build().
                enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getRecentList result = " + result + " msg = " + msg);
                        List<RecentBayBean> bayBeanList = JSONUtils.jsonString2Beans(result, RecentBayBean.class);
                        // Both indicators are stopped before the null check, so they stop even
                        // when parsing yields null.
                        srlRefreshe.finishRefresh();
                        srlRefreshe.finishLoadMore();
                        if (bayBeanList == null) {
                            return;
                        }
                        // A non-empty page goes to the adapter. An empty page 1 shows the no-data
                        // view. An empty later page, for example page 4, marks the list as having
                        // no more data.
                        if (bayBeanList.size() > 0) {
                            llytNoData.setVisibility(View.GONE);
                            recentBayAdapter.setBayBeanList(bayBeanList);
                        } else if (page == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                        } else {
                            srlRefreshe.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "getRecentList onError = " + code + " msg = " + msg);
                        // The guard keeps the counter at 1 or above, because a failed refresh
                        // already asked for page 1.
                        if (page > 1) {
                            page--;
                        }
                        srlRefreshe.finishRefresh();
                        srlRefreshe.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures only log. Unlike onError, they show no toast.
                        LogUtils.e("zhefu_TAG********", "getRecentList onFailure ");
                        if (page > 1) {
                            page--;
                        }
                        srlRefreshe.finishRefresh();
                        srlRefreshe.finishLoadMore();
                    }
                });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }
}
