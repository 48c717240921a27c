/*
 * Lists training places by category, with one tab per category and a paged list below the tabs.
 * initData sets the title, requests the categories and sets up the list, item clicks and the
 * refresh and load-more handlers. The category response builds the tabs, styles the first tab as
 * selected and loads page 1 of the first category. Selecting a tab resets paging and loads that
 * category. page and id are shared by the tab, refresh and load-more callbacks. initDatas replaces
 * the list on page 1 and appends later pages, and onLoadFailed rolls back the page counter when a
 * load fails.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.AGoodsPlaceForTrainingAdapter;
import com.fenriza.meishudou.ui.home.bean.AGoodPlaceForBean;
import com.fenriza.meishudou.ui.home.bean.JiXunSortListBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AGoodPlaceForTrainingActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tby_a_goods_place)
    TabLayout tbyAGoodsPlace;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.rlv_a_goods_place)
    RecyclerView rlvAGoodsPlace;
    /**
     * Owns the rows on screen. refreshList replaces them for page 1, and appendToList adds the
     * rows of later pages.
     */
    private AGoodsPlaceForTrainingAdapter trainingAdapter;
    /**
     * The 1-based page number sent with each list request. It is reset to 1 on refresh or a tab
     * change, raised by load-more and lowered again by onLoadFailed.
     */
    private int page = 1;
    private List<String> strings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a_good_place_for_training;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle("集训好去处");
        initTabLayuout();
        onInitData();
        rlvAGoodsPlace.setLayoutManager(new LinearLayoutManager(mContext));
        trainingAdapter = new AGoodsPlaceForTrainingAdapter(mContext);
        rlvAGoodsPlace.setAdapter(trainingAdapter);
        // Only a click on the view with id rl_rootview opens the item's link in the web detail
        // screen, passed under the key "urlString". Clicks on other ids do nothing.
        trainingAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<AGoodPlaceForBean>() {
            @Override
            public void onItemClick(View itemView, int position, AGoodPlaceForBean itemData) {
                switch (itemView.getId()) {
                    case R.id.rl_rootview:
                        Bundle bundle = new Bundle();
                        bundle.putString("urlString", itemData.getLink());
                        MyApplication.openActivity(mContext, NationalActivityWebDetail.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View itemView, int position, AGoodPlaceForBean itemData) {

            }
        });
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 of the current category, so the response replaces the
                // list rather than appending to it.
                page = 1;
                initDatas(id);
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request is sent. If the request fails,
                // onLoadFailed lowers it again. For example, a failed page 3 leaves page at 2, so
                // the next load-more asks for 3 again.
                page += 1;
                initDatas(id);
            }
        });
    }

    private void onInitData() {

    }

    private void initTabLayuout() {
        // Posts a JSON request for the categories. A network failure hides the list and shows the
        // no-data view instead.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIST_OF_TRAINING_CATEGORIES).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Stops here once the activity is destroyed, because the views it would change
                // belong to a finished screen.
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                llytNoData.setVisibility(View.VISIBLE);
                srlRefreshe.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String data, String msg) {
                List<JiXunSortListBean> jiXunSortListBeans = JSONUtils.jsonString2Beans(data, JiXunSortListBean.class);
                // Clearing the old tabs first keeps repeated responses from adding duplicate tabs.
                tbyAGoodsPlace.removeAllTabs();
                for (int i = 0; i < jiXunSortListBeans.size(); i++) {
                    TabLayout.Tab tab = tbyAGoodsPlace.newTab();
                    // Each tab gets its own inflated custom view. Its tv_tab_name text carries
                    // both the category title and the selected or unselected style.
                    View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_nation_tab, null);
                    tab.setCustomView(tabView);
                    tbyAGoodsPlace.addTab(tab);
                    ((TextView) tabView.findViewById(R.id.tv_tab_name)).setText(jiXunSortListBeans.get(i).getCamp_title());
                    // The selected style is 16 sp white text on the drawable background. The
                    // unselected style is 14 sp grey text, and setBackgroundResource(0) removes
                    // the background.
                    if (i == 0) {//默认选中第一个
                        ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                        ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));
                        tabView.findViewById(R.id.tv_tab_name).setBackgroundResource(R.drawable.shape_login_btn_bg);
                    } else {
                        ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                        ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
                        tabView.findViewById(R.id.tv_tab_name).setBackgroundResource(0);
                    }
                }
                // The listener is added only after the tabs exist, so selecting the first tab
                // while adding it does not trigger a load. The first category is loaded explicitly
                // further down.
                tbyAGoodsPlace.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The tabs were added in list order, so the tab position is also the index
                        // into jiXunSortListBeans.
                        int pos = tab.getPosition();
                        View tabSelect = tab.getCustomView();
                        ((TextView) tabSelect.findViewById(R.id.tv_tab_name)).setTextSize(16);
                        ((TextView) tabSelect.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));
                        tabSelect.findViewById(R.id.tv_tab_name).setBackgroundResource(R.drawable.shape_login_btn_bg);
                        // Remember the category so refresh and load-more stay on it
                        page = 1;
                        id = jiXunSortListBeans.get(pos).getId();
                        initDatas(id);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Restores the unselected style so that only one tab looks selected at a
                        // time.
                        View tabUnSelect = tab.getCustomView();
                        ((TextView) tabUnSelect.findViewById(R.id.tv_tab_name)).setTextSize(14);
                        ((TextView) tabUnSelect.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
                        tabUnSelect.findViewById(R.id.tv_tab_name).setBackgroundResource(0);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                    }
                });
                // With no categories there is nothing to list. The no-data view is shown and no
                // list request is made.
                if (jiXunSortListBeans.isEmpty()) {
                    llytNoData.setVisibility(View.VISIBLE);
                    srlRefreshe.setVisibility(View.GONE);
                    return;
                }
                // Starts on the first category, which matches the tab styled as selected above.
                id = jiXunSortListBeans.get(0).getId();
                initDatas(id);
            }

            @Override
            public void onError(int code, String msg) {
                // A server error only shows its message. The tabs and the list are left as they
                // were.
                toast(msg);
            }
        });
    }

    /**
     * The category id of the current list. It is set from the first category or from the selected
     * tab and is read by refresh and load-more. It is 0 until categories arrive.
     */
    private int id;

    private void initDatas(int id) {
        // A loading dialog is shown for each request and dismissed on failure, success and error
        // alike.
        StyledDialogUtils.getInstance().loading(mContext);
        // The category id and page number are posted as request parameters.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TRAINING_LIST).addParam("cate_id", id).addParam("page", page).post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                onLoadFailed();
            }

            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The dialog is dismissed before the destroyed check, so it closes even when the
                // views are no longer updated.
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                Log.e("测试的数据:", data);
                List<AGoodPlaceForBean> beans = JSONUtils.jsonString2Beans(data, AGoodPlaceForBean.class);
                // A null or empty first page (first load, tab change or refresh) shows the no-data
                // view and hides the list; an empty later page only ends load-more below.
                if (page == 1 && (beans == null || beans.size() == 0)) {
                    llytNoData.setVisibility(View.VISIBLE);
                    srlRefreshe.setVisibility(View.GONE);
                    srlRefreshe.finishRefresh();
                } else {
                    llytNoData.setVisibility(View.GONE);
                    srlRefreshe.setVisibility(View.VISIBLE);
                    // On page 1 the list is replaced and the refresh spinner ends. On a later page
                    // an empty result ends load-more with no more data, and other results are
                    // appended.
                    if (page == 1) {
                        trainingAdapter.refreshList(beans);
                        srlRefreshe.finishRefresh();
                    } else {
                        if (beans == null || beans.size() <= 0) {
                            srlRefreshe.finishLoadMoreWithNoMoreData();
                        } else {
                            trainingAdapter.appendToList(beans);
                            srlRefreshe.finishLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // After the message is shown, the page counter is rolled back just as for a
                // network failure.
                toast(msg);
                onLoadFailed();
            }
        });
    }

    /**
     * Undoes a failed load: a load-more page above 1 lowers page by one and ends the load-more
     * spinner, while a page 1 failure ends the refresh spinner. For example, a failed page 2 sets
     * page back to 1.
     */
    private void onLoadFailed() {
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        if (page > 1) {
            page -= 1;
            srlRefreshe.finishLoadMore();
        } else {
            srlRefreshe.finishRefresh();
        }
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        // Only the back image is bound to this handler, and it closes the activity.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The empty-state views. llytNoData is shown whenever srlRefreshe is hidden, and hidden
     * whenever it is shown.
     */
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
}
