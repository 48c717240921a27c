/*
 * Shows a two-column grid of goods for one category, read from a JSON argument, and pages through
 * them with load-more only, because pull-to-refresh is turned off. initView parses the category,
 * sends item taps to the goods detail screen and fetches page 1. Each load-more increments page
 * before fetching, and refreshData resets page to 1 with a new brand filter. getDataList is the
 * one request path: its callback replaces the list on page 1 and appends on later pages. On error
 * or failure it steps page back, so the next load-more asks for the same page again.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.bean.response.GoodsTypesBean;
import com.fenriza.meishudou.bean.response.MyShopGoodsListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.MyStoreAdapter;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;

import java.io.IOException;

import okhttp3.Call;

public class MyStoreFragment extends LazyBaseFragments {
    @BindView(R.id.rec_my_store)
    RecyclerView recMyStore;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MyStoreAdapter storeAdapter;
    /**
     * Category whose id is sent as cid with every request; it is set in initView before the first
     * getDataList call.
     */
    private GoodsTypesBean goodsTypesBean;
    private GestureDetector gestureDetector;

    /**
     * Page being requested, starting at 1; the callback compares it with 1 at response time to
     * choose between replacing and appending.
     */
    private int page = 1;
    private int indexPage = 1;
    // -1代表没有筛选
    private int brand_id = -1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_my_store, null);
        return mRootView;
    }

    @Override
    public void initView() {
        recMyStore.setLayoutManager(new GridLayoutManager(mContext, 2));
        storeAdapter = new MyStoreAdapter(mContext);
        storeAdapter.setOnClickListener(new MyStoreAdapter.onClickListener() {
            @Override
            public void onClick(String goodsID) {
                startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsID", goodsID));
            }
        });
        recMyStore.setAdapter(storeAdapter);

        // The caller must store the category as a JSON string under the key GoodsTypesBean;
        // without an arguments bundle this line throws.
        goodsTypesBean = new Gson().fromJson(getArguments().getString("GoodsTypesBean"), GoodsTypesBean.class);
        // With refresh off, page 1 is fetched only here and through refreshData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page advances before the request so the callback sees the page being loaded;
                // both failure callbacks undo this step.
                page++;
                getDataList();
            }
        });
        getDataList();
    }

    @Override
    public void initData() {

    }

    /**
     * Applies a brand filter and reloads from page 1, which replaces the adapter contents; passing
     * 0 or less drops the filter, because getDataList adds brand_id only when it is positive.
     */
    public void refreshData(int brand_id) {
        this.brand_id = brand_id;
        page = 1;
        getDataList();
    }

    private void getDataList() {
        // Asks for 10 items per page with sort 1 and ascending order, for the current category and
        // page.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_GOODS_List)
                .addParam("cid", goodsTypesBean.getId())
                .addParam("sort", "1")
                .addParam("pagesize", "10")
                .addParam("page", page)
                .addParam("order", "asc");

        if (brand_id > 0) {
            builder.addParam("brand_id", brand_id);
        }
        builder.get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e("app_TAG********", "getDataList result = " + result + " msg = " + msg);
                MyShopGoodsListBean bean = JSONUtils.jsonString2Bean(result, MyShopGoodsListBean.class);
                if (bean == null)
                    return;
                // Page 1 chooses between the placeholder and the grid: an empty result hides the
                // grid and shows llytNoData, otherwise the adapter contents are replaced.
                if (page == 1) {
                    if (bean == null || bean.getData().size() == 0) {
                        llytNoData.setVisibility(View.VISIBLE);
                        recMyStore.setVisibility(View.GONE);
                        refreshLayout.finishRefresh();
                        return;
                    }
                    llytNoData.setVisibility(View.GONE);
                    recMyStore.setVisibility(View.VISIBLE);
                    storeAdapter.reFresheList(bean.getData());
                    refreshLayout.finishRefresh();
                } else {
                    // An empty later page marks the end of the data and stops further load-more,
                    // e.g. 25 goods arrive as pages of 10, 10 and 5, and only the empty page 4
                    // ends loading.
                    if (bean.getData().size() <= 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        storeAdapter.appList(bean.getData());
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("app_TAG********", "getDataList onError = " + code + " msg = " + msg);
                toast(msg);
                // A failed later page is rolled back, e.g. page 3 failing leaves page at 2, so the
                // next load-more requests 3 again.
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("app_TAG********", "getDataList onFailure ");
                // Same rollback as onError, but without a message.
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
