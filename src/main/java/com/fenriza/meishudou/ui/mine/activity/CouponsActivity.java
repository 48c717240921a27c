/*
 * Shows a paged, pull-to-refresh list of the user's coupons, filtered by one of three tabs. A tab
 * click sets type and starts a refresh. A refresh resets page to 1 and load-more increments it,
 * and both then call getCopons, which requests that page for the current type. A page-1 response
 * replaces the list, while a later page is appended to mCouponsBeans, the running copy of
 * everything shown. onLoadFailed rolls page back when a later page fails. Tapping a coupon opens
 * the store or the course list, depending on the coupon's is_course value.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.fenriza.meishudou.ui.home.activity.MyStoreActivity;
import com.fenriza.meishudou.ui.home.activity.PopularCoursesActivity;
import com.fenriza.meishudou.ui.mine.adapter.CouponsAdapter;
import com.fenriza.meishudou.ui.mine.bean.CouponsBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CouponsActivity extends BaseActivity {
    @BindView(R.id.rey_goods)
    RecyclerView reyGoods;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_has_been_used)
    TextView tvHasBeenUsed;
    @BindView(R.id.view_has_been_used)
    View viewHasBeenUsed;
    @BindView(R.id.tv_has_the_failure)
    TextView tvHasTheFailure;
    @BindView(R.id.view_has_the_failure)
    View viewHasTheFailure;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    ImageView viewAll;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    private CouponsAdapter couponsAdapter;
    private int mStatusBarHeight;
    //1 全部 2 已使用 3 已失效
    private int type = 1;
    /**
     * This is the 1-based number of the last requested page. Load-more raises it before the
     * request, and onLoadFailed lowers it again, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Holds every coupon shown since the last page-1 load. It is needed because the adapter is
     * always handed a whole new list, so each appended page is built from this copy.
     */
    private List<CouponsBean.ListBean> mCouponsBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    protected void initData() {
        initTitle("我的优惠券");
        couponsAdapter = new CouponsAdapter(mContext);
        reyGoods.setLayoutManager(new LinearLayoutManager(mContext));
        reyGoods.setAdapter(couponsAdapter);
        couponsAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CouponsBean.ListBean>() {
            @Override
            public void onItemClick(View view, int position, CouponsBean.ListBean data) {
                // An is_course of 0 opens the store screen. Any other value opens the popular
                // courses screen.
                if (data.getIs_course() == 0) {
                    MyApplication.openActivity(mContext, MyStoreActivity.class);
                } else {
                    MyApplication.openActivity(mContext, PopularCoursesActivity.class);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, CouponsBean.ListBean data) {

            }
        });

        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getCopons replace the list instead of appending to it.
                page = 1;
                getCopons();
            }
        });

        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before the request, so getCopons asks for the next page.
                // For example, after pages 1 and 2 have loaded, it requests page 3.
                page++;
                getCopons();

            }
        });
        getCopons();

    }


    private void getCopons() {
        // type and page are read as the request is built, so every caller sets them first.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COUPONS).addParam("type", type)
                .addParam("page", page)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                Log.e(mContext.getPackageName() + "---TAG", "优惠券" + s);
                CouponsBean couponsBean = JSONUtils.jsonString2Bean(s, CouponsBean.class);
                // An unparsable body still ends whichever spinner started this load, chosen by
                // page, and leaves the list as it was.
                if (couponsBean == null) {
                    // srlRefreshe is nulled by unbind, so a response that arrives after unbinding
                    // stops here instead of touching views.
                    if (srlRefreshe == null) return;
                    if (page == 1) {
                        srlRefreshe.finishRefresh();
                    } else {
                        srlRefreshe.finishLoadMore();
                    }
                    return;
                }
                if (page == 1) {
                    // The running copy is emptied here and refilled at the end of this method with
                    // the page-1 items.
                    mCouponsBeans.clear();
                    couponsAdapter.refreshList(couponsBean.getList());
                    if (srlRefreshe == null) return;
                    srlRefreshe.finishRefresh();
                } else {
                    // An empty later page switches to the no-more-data state, and nothing is
                    // appended.
                    if (couponsBean.getList().size() == 0) {
                        if (srlRefreshe != null) {
                            srlRefreshe.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // Builds a fresh list from the copy plus the new page. For example, 10
                        // shown plus 10 fetched on page 2 gives 20 rows, and the copy then grows
                        // to 20 below.
                        List<CouponsBean.ListBean> allCoupons = new ArrayList<>(mCouponsBeans);
                        allCoupons.addAll(couponsBean.getList());
                        couponsAdapter.refreshList(allCoupons);
                        if (srlRefreshe != null) {
                            srlRefreshe.finishLoadMore();
                        }
                    }
                }

                // The count comes from the server's num field, not from the size of the list.
                tvNumber.setText("可供使用的优惠券（共" + couponsBean.getNum() + "张）");
                mCouponsBeans.addAll(couponsBean.getList());
            }

            @Override
            public void onError(int i, String msg) {
                toast(msg);
                onLoadFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onLoadFailed();
            }
        });
    }

    /**
     * When page is above 1, this steps page back so the next load-more retries it. For example, a
     * failed page 3 leaves page at 2, and the next pull asks for 3 again. A failed first page only
     * stops the refresh spinner.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
            if (srlRefreshe != null) {
                srlRefreshe.finishLoadMore();
            }
        } else if (srlRefreshe != null) {
            srlRefreshe.finishRefresh();
        }
    }


    /**
     * Bound to img_back. This no-argument overload is separate from the tab handler below.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * Each case sets type before autoRefresh, because the refresh resets page to 1 and calls
     * getCopons, which reads type. The chosen tab gets 16sp #666666 text and its indicator, and
     * the other two get 14sp text with their indicators hidden. The adapter receives the matching
     * mode constant. The total-count line shows only on the all tab.
     */
    @OnClick({R.id.tv_has_been_used, R.id.tv_has_the_failure, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_has_been_used:
                tvNumber.setVisibility(View.GONE);
                type = 2;

                tvHasBeenUsed.setTextColor(Color.parseColor("#666666"));
                tvHasBeenUsed.setTextSize(16);
                viewHasBeenUsed.setVisibility(View.VISIBLE);
                couponsAdapter.setType(CouponsAdapter.COUPONS_HAS_BEEN_USED);

                viewAll.setVisibility(View.GONE);
                tvAll.setTextColor(Color.parseColor("#333333"));
                tvAll.setTextSize(14);

                tvHasTheFailure.setTextColor(Color.parseColor("#333333"));
                tvHasTheFailure.setTextSize(14);
                viewHasTheFailure.setVisibility(View.GONE);
                srlRefreshe.autoRefresh();

                break;
            case R.id.tv_has_the_failure:
                tvNumber.setVisibility(View.GONE);
                type = 3;
                tvHasTheFailure.setTextColor(Color.parseColor("#666666"));
                tvHasTheFailure.setTextSize(16);
                viewHasTheFailure.setVisibility(View.VISIBLE);
                couponsAdapter.setType(CouponsAdapter.COUPONS_HAS_THE_FAILURE);

                viewAll.setVisibility(View.GONE);
                tvAll.setTextColor(Color.parseColor("#333333"));
                tvAll.setTextSize(14);

                tvHasBeenUsed.setTextColor(Color.parseColor("#333333"));
                tvHasBeenUsed.setTextSize(14);
                viewHasBeenUsed.setVisibility(View.GONE);
                srlRefreshe.autoRefresh();


                break;
            case R.id.tv_all:
                tvNumber.setVisibility(View.VISIBLE);
                type = 1;
                viewAll.setVisibility(View.VISIBLE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setTextSize(16);
                couponsAdapter.setType(CouponsAdapter.COUPONS);

                tvHasBeenUsed.setTextColor(Color.parseColor("#333333"));
                tvHasBeenUsed.setTextSize(14);
                viewHasBeenUsed.setVisibility(View.GONE);

                tvHasTheFailure.setTextColor(Color.parseColor("#333333"));
                tvHasTheFailure.setTextSize(14);
                viewHasTheFailure.setVisibility(View.GONE);
                srlRefreshe.autoRefresh();

                break;
        }
    }


}
