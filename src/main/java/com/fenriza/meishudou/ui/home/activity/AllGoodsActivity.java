/*
 * Shows goods in a two-column grid and loads them one page at a time from one of two endpoints,
 * chosen by the "type" intent extra. A type of 4 sends a GET to the goods list. Any other value
 * POSTs to the shop list and passes that type along. Pull-to-refresh, load-more, each search-box
 * edit and the first load all go through the same pair of loaders, and they share indexPage and
 * strSearch. Each loader records the page and search text it sent, drops responses for an older
 * search, replaces the list on page 1, appends on later pages, and rolls back a failed load-more.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.fenriza.meishudou.bean.response.MyShopGoodsListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.MyStoreAdapter;

import java.io.IOException;

import okhttp3.Call;

public class AllGoodsActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rec_all_goods)
    RecyclerView recAllGoods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private MyStoreAdapter storeAdapter;
    /**
     * One-based page number shared by both loaders. Refresh and search set it back to 1, load-more
     * raises it before the request, and the error and failure callbacks lower it again when that
     * request fails.
     */
    private int indexPage = 1;
    private int type = 0;  //4 商品搜索，其他值作为店铺商品列表的 type 参数
    /**
     * Current search-box text, sent as the "search" parameter. It starts empty, so the first
     * request sends an empty search and the stale-response checks always have a non-null string to
     * compare against.
     */
    private String strSearch = "";

    @Override
    protected void initData() {

        ivEmpty.setImageResource(R.mipmap.ic_searche_null);
        tvEmpty.setText("没有找到你要的内容");
        // A missing extra gives 0, which routes every load to the shop-list request.
        type = getIntent().getIntExtra("type", 0);
        // The grid has two columns, and the override always reports that vertical scrolling is
        // allowed.
        GridLayoutManager gridManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recAllGoods.setLayoutManager(gridManager);
        storeAdapter = new MyStoreAdapter(mContext);
        // Tapping an item opens the detail screen and passes the clicked id under the "goodsID"
        // key.
        storeAdapter.setOnClickListener(new MyStoreAdapter.onClickListener() {
            @Override
            public void onClick(String goodsId) {
                startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsID", goodsId));
            }
        });
        recAllGoods.setAdapter(storeAdapter);
        // The list takes no part in nested scrolling with its parents.
        recAllGoods.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting the page back to 1 makes the response replace the adapter's list instead
                // of adding to it.
                indexPage = 1;
                if (type == 4) {
                    getDataList();
                } else {
                    getMyShopList();
                }
            }


        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. If it fails and no refresh or
                // search has moved the page since, the callbacks take it back down.
                indexPage++;
                if (type == 4) {
                    getDataList();
                } else {
                    getMyShopList();
                }
            }
        });

        // The first load requests page 1 with an empty search.
        if (type == 4) {
            getDataList();
        } else {
            getMyShopList();
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a request at once, with no delay. Typing "ab" sends one request
                // for "a" and one for "ab", and the "a" response is dropped by the search check if
                // it arrives after the text has become "ab".
                strSearch = s.toString();
                indexPage = 1;
                if (type == 4) {
                    getDataList();
                } else {
                    getMyShopList();
                }
            }
        });

    }


    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }


    /**
     * POSTs page, type, size 15 and search to the shop-list URL. The page and search text are
     * saved in finals so the callbacks can compare them with the fields as they stand when the
     * response arrives.
     */
    private void getMyShopList() {
        final int page = indexPage;
        final String search = strSearch;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MYSHOP_LIST)
                .addParam("page", indexPage).addParam("type", type)
                .addParam("size", 15)
                .addParam("search", strSearch)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "initBannerImg result = " + result + " msg = " + msg);
                        // Once the activity is destroyed the response is ignored, so no bound view
                        // is touched after teardown.
                        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            return;
                        }
                        // A response for a search text that has since changed is dropped, and the
                        // newer request's callback handles the views.
                        if (!search.equals(strSearch)) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        MyShopGoodsListBean shopGoodsListBeans = JSONUtils.jsonString2Bean(result, MyShopGoodsListBean.class);
                        // The current indexPage decides between replacing and appending, not the
                        // page that was saved when the request was sent.
                        if (indexPage == 1) {
                            // A missing bean or empty data on page 1 shows the empty view and
                            // hides the grid.
                            if (shopGoodsListBeans == null || shopGoodsListBeans.getData().size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                recAllGoods.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                recAllGoods.setVisibility(View.VISIBLE);
                                storeAdapter.reFresheList(shopGoodsListBeans.getData());
                            }
                        } else if (shopGoodsListBeans != null) {
                            storeAdapter.getList().addAll(shopGoodsListBeans.getData());
                            storeAdapter.appList(shopGoodsListBeans.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        LogUtils.e("zhefu_TAG********", "initBannerImg onError = " + code + " msg = " + msg);
                        // Example: a load-more from 2 to 3 fails, so page is 3 and indexPage is
                        // still 3, and it drops back to 2; the next load-more then asks for page 3
                        // again. If a refresh has already reset indexPage to 1, nothing is undone,
                        // and a failed page 1 is never decremented.
                        if (page > 1 && indexPage == page) {
                            indexPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        LogUtils.e("zhefu_TAG********", "initBannerImg onFailure ");
                        // The same rollback as the error path, applied when the request fails at
                        // the network level.
                        if (page > 1 && indexPage == page) {
                            indexPage--;
                        }
                    }
                });
    }

    /**
     * GETs the goods list with sort "1", order "asc", pagesize "10", the current page and the
     * search text. The page and search are saved for the callbacks, just as in getMyShopList.
     */
    private void getDataList() {
        final int page = indexPage;
        final String search = strSearch;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GOODS_List)
                .addParam("sort", "1").addParam("pagesize", "10")
                .addParam("page", indexPage)
                .addParam("search", strSearch)
                .addParam("order", "asc")
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDataList result = " + result + " msg = " + msg);
                        // Responses for an earlier search text are dropped, as in the shop-list
                        // loader.
                        if (!search.equals(strSearch)) {
                            return;
                        }
                        LogUtils.e("zhefu_TAG********", "initBannerImg result = " + result + " msg = " + msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        MyShopGoodsListBean ShopGoodsListBeans = JSONUtils.jsonString2Bean(result, MyShopGoodsListBean.class);

                        // Page 1 replaces the list or shows the empty view. Later pages are
                        // appended only when parsing produced a bean.
                        if (indexPage == 1) {
                            if (ShopGoodsListBeans == null || ShopGoodsListBeans.getData().size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                recAllGoods.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                recAllGoods.setVisibility(View.VISIBLE);
                                storeAdapter.reFresheList(ShopGoodsListBeans.getData());
                            }
                        } else {
                            if (ShopGoodsListBeans != null) {
                                storeAdapter.appList(ShopGoodsListBeans.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDataList onError = " + code + " msg = " + msg);
                        // Same rollback rule as the shop-list callbacks, here done before the
                        // toast and before the refresh and load-more animations are stopped.
                        if (page > 1 && indexPage == page) {
                            indexPage--;
                        }
                        toast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getDataList onFailure ");
                        if (page > 1 && indexPage == page) {
                            indexPage--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });

    }


    @Override
    protected void setStatusBar() {
        // Sets the status bar to white and turns on light status bar mode through StatusBarUtils.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_goods;
    }
}
