/*
 * Runs a studio and training-camp screen. It has a tab row of camp categories, a banner and a
 * horizontal hot-item grid for the selected category, and a paged vertical list of studios
 * filtered by the "province" intent extra. initData starts the studio list and the category
 * request. The category response builds the tabs and loads the first category through initDatas,
 * and each later tab selection repeats that load. The studio list shares the page counter with the
 * load-more listener, which raises it before each request; the error callbacks lower it again.
 * Clicks open studio, web, search or listing screens.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.lzj.gallery.library.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.NationalStudioAdapter;
import com.fenriza.meishudou.ui.home.adapter.NationalStudioAllHuashiAdapter;
import com.fenriza.meishudou.ui.home.bean.JiXunSortListBean;
import com.fenriza.meishudou.ui.home.bean.NationStudioBean;
import com.fenriza.meishudou.ui.home.bean.NationalStudioBean;
import com.fenriza.meishudou.ui.mine.activity.FuWenBenWebViewActivity;
import com.fenriza.meishudou.ui.square.SearchTalkActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NationalStudioActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tby_top)
    TabLayout tbyTop;
    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.tv_more_active)
    TextView tvMoreActive;
    @BindView(R.id.rlv_hot_active)
    RecyclerView rlvHotActive;
    @BindView(R.id.tv_all_huashi)
    ImageView tvAllHuashi;
    @BindView(R.id.rlv_all_huashi)
    RecyclerView rlvAllHuashi;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.sfy_layout)
    SmartRefreshLayout sfyLayout;
    /**
     * Banner image URLs in cam_list order, rebuilt on every initBanner call so that a banner
     * position indexes the same camp.
     */
    private ArrayList<String> urlList;
    private NationalStudioAdapter studioAdapter;
    private NationalStudioAllHuashiAdapter allHuashiAdapter;
    private List<String> strings = new ArrayList<>();
    private List<String> hotStrings = new ArrayList<>();
    private List<String> mStrings = new ArrayList<>();
    /**
     * Filter sent unchanged with every studio-list request; it is null when the intent has no
     * "province" extra.
     */
    private String province;
    /**
     * One-based page of the studio list: 1 replaces the adapter contents and any higher value
     * appends.
     */
    private int page = 1;
    /**
     * Number of studios asked for per page.
     */
    private int size = 10;
    /**
     * Created on the first banner click and cleared on each later click, so one instance is
     * reused.
     */
    private Bundle bundle = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_national_studio;
    }


    @Override
    protected void initData() {
        // Sizes the spacer view to the status bar height so content starts below the bar, which
        // getStatusBarColor makes transparent.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        // Must be read before initAllHuashi, because that request sends it as a parameter.
        province = getIntent().getStringExtra("province");
        initAllHuashi();
        // Category request; its success builds the tab row and triggers the first banner and
        // hot-list load.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIST_OF_TRAINING_CATEGORIES).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String object, String msg) {
                List<JiXunSortListBean> jiXunSortListBeans = JSONUtils.jsonString2Beans(object, JiXunSortListBean.class);
                // Clears any existing tabs so that a repeated response does not add a second set.
                tbyTop.removeAllTabs();
                for (int i = 0; i < jiXunSortListBeans.size(); i++) {
                    TabLayout.Tab tab = tbyTop.newTab();
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_nation_tab,
                            null);
                    tab.setCustomView(view);
                    tbyTop.addTab(tab);
                    TextView tvTabName = view.findViewById(R.id.tv_tab_name);
                    tvTabName.setText(jiXunSortListBeans.get(i).getCamp_title());
                    // TabLayout auto-selects the first tab added, but the listener is not
                    // registered yet, so that tab's selected styling is applied here by hand.
                    if (i == 0) {
                        tvTabName.setTextSize(12);
                        tvTabName.setTextColor(Color.parseColor("#ffffff"));
                        tvTabName.setBackgroundResource(R.drawable.shape_login_btn_bg);
                    } else {
                        tvTabName.setTextSize(14);
                        tvTabName.setTextColor(Color.parseColor("#999999"));
                        tvTabName.setBackgroundResource(0);
                    }
                }

                tbyTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Tabs were added in list order, so the tab position indexes
                        // jiXunSortListBeans directly.
                        int position = tab.getPosition();
                        View view = tab.getCustomView();
                        TextView tvTabName = view.findViewById(R.id.tv_tab_name);
                        tvTabName.setTextSize(12);
                        tvTabName.setTextColor(Color.parseColor("#ffffff"));
                        tvTabName.setBackgroundResource(R.drawable.shape_login_btn_bg);
                        // Replaces the banner and hot list with those of the chosen category.
                        initDatas(jiXunSortListBeans.get(position).getId());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        View view = tab.getCustomView();
                        TextView tvTabName = view.findViewById(R.id.tv_tab_name);
                        tvTabName.setTextSize(14);
                        tvTabName.setTextColor(Color.parseColor("#999999"));
                        tvTabName.setBackgroundResource(0);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                    }
                });

                // With an empty category list there are no tabs, and the banner and hot list are
                // never loaded.
                if (jiXunSortListBeans.size() > 0) {
                    initDatas(jiXunSortListBeans.get(0).getId());
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

        // Pull-to-refresh is off, so the layout only drives load-more paging.
        sfyLayout.setEnableRefresh(false);
        sfyLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; on error or failure initAllHuashi moves
                // it back.
                page++;
                initAllHuashi();
            }
        });
        rlvAllHuashi.setLayoutManager(new LinearLayoutManager(mContext));
        allHuashiAdapter = new NationalStudioAllHuashiAdapter(mContext);
        rlvAllHuashi.setAdapter(allHuashiAdapter);
        // Opens the studio home page for the tapped studio, passing its id as a string under
        // "org_id"; a null item is ignored.
        allHuashiAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<NationStudioBean.OrgListBean.DataBean>() {
            @Override
            public void onItemClick(View view, int postion, NationStudioBean.OrgListBean.DataBean tdata) {
                if (tdata == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("org_id", tdata.getId() + "");
                MyApplication.openActivity(mContext, StudioHomeHageNewActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int postion, NationStudioBean.OrgListBean.DataBean tdata) {

            }
        });
    }


    /**
     * Posts a studio-list request with an empty search, is_recommend 0, the province, page and
     * size. On success, page 1 replaces the list. A later page appends a non-empty result and ends
     * the load-more spinner, or marks the list as having no more data when the result is empty.
     */
    private void initAllHuashi() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NATION_STUDIO_LIST)
                .addParam("search", "")
                .addParam("page", page)
                .addParam("is_recommend", 0)
                .addParam("province", province)
                .addParam("size", size)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String object, String msg) {
                Log.e("测试的数据:", object);
                NationStudioBean bean = JSONUtils.jsonString2Bean(object, NationStudioBean.class);
                // A null parse result changes nothing on screen.
                if (bean != null) {
                    if (page == 1) {
                        allHuashiAdapter.refreshList(bean.getOrg_list().getData());
                    } else {
                        if (bean.getOrg_list().getData().size() > 0) {
                            allHuashiAdapter.appendToList(bean.getOrg_list().getData());
                            sfyLayout.finishLoadMore();
                        } else {
                            sfyLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                // Rolls back a failed load-more so that the next pull retries the same page. For
                // example, page 3 fails, page becomes 2, and the next pull raises it to 3 again. A
                // failed first page leaves page at 1.
                if (page > 1) {
                    page--;
                    sfyLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (page > 1) {
                    page--;
                    sfyLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Fetches the banner camps and hot list for one category id, sent under the key "cam_cate_id",
     * and hands both lists to initBanner and initHotActive.
     */
    private void initDatas(int camp_cate_id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NATIONALSTUDIOACTIVITY)
                .addParam("cam_cate_id", camp_cate_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String object, String msg) {
                Log.e("测试的数据:", object);
                NationalStudioBean bean = JSONUtils.jsonString2Bean(object, NationalStudioBean.class);
                if (bean != null) {
                    initBanner(bean.getCam_list());
                    initHotActive(bean.getHot_list());
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Builds a fresh layout manager and adapter on each call, so the hot list is fully replaced
     * for every category. A span of 3 with horizontal orientation gives three rows that scroll
     * sideways.
     */
    private void initHotActive(List<NationalStudioBean.HotListBean> hotList) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvHotActive.setLayoutManager(gridLayoutManager);
        studioAdapter = new NationalStudioAdapter(mContext);
        rlvHotActive.setAdapter(studioAdapter);
        studioAdapter.refreshList(hotList);
        studioAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<NationalStudioBean.HotListBean>() {
            @Override
            public void onItemClick(View view, int position, NationalStudioBean.HotListBean tdata) {
                // Each hot item decides for itself which screen to open, through startToActivity.
                tdata.startToActivity(mContext, position, view);
            }

            @Override
            public void onItemLongClick(View view, int position, NationalStudioBean.HotListBean tdata) {

            }
        });
    }

    /**
     * Hides the banner when the category has no camps. Otherwise it shows one page per camp thumb,
     * with margins, an auto-scroll timer and rounded corners, and routes clicks by the camp's
     * skip_type.
     */
    private void initBanner(List<NationalStudioBean.CamListBean> cam_list) {
        if (cam_list.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            urlList = new ArrayList<>();
            for (int i = 0; i < cam_list.size(); i++) {
                urlList.add(cam_list.get(i).getThumb());
            }
            banner.initBanner(urlList, true)
                    .addPageMargin(10, 50)
                    .addStartTimer(8)
                    .addRoundCorners(12)
                    .finishConfig()
                    .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                        @Override
                        public void onBannerClick(int position) {
                            if (bundle == null) {
                                bundle = new Bundle();
                            } else {
                                bundle.clear();
                            }
                            // Types 1 and 2 post the camp as a sticky event with code 515 before
                            // opening the rich-text web screen. Type 3 opens the topic search with
                            // the camp link as the search term and the camp id as topicId. Any
                            // other type does nothing.
                            int skip_type = cam_list.get(position).getSkip_type();
                            switch (skip_type) {
                                case 1:
                                case 2:
                                    EventBusUtils.postSticky(new EventMessage(515, cam_list.get(position)));
                                    MyApplication.openActivity(mContext, FuWenBenWebViewActivity.class);
                                    break;
                                case 3:
                                    Intent intent = new Intent(mContext, SearchTalkActivity.class);
                                    intent.putExtra("search", cam_list.get(position).getLink());
                                    intent.putExtra("topicId", cam_list.get(position).getId() + "");
                                    intent.putExtra("subheading", "");
                                    startActivity(intent);
                                    break;
                            }
                        }

                    });
        } else {
            banner.setVisibility(View.GONE);
        }


    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }


    /**
     * Dispatches the four bound clickable views by id: close finishes the activity, and the other
     * three open listing screens.
     */
    @OnClick({R.id.iv_close, R.id.tv_more, R.id.tv_more_active, R.id.tv_all_huashi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_more:
                MyApplication.openActivity(mContext, AGoodPlaceForTrainingActivity.class);
                break;
            case R.id.tv_all_huashi:
                MyApplication.openActivity(mContext, NationaStudioSummaryActivity.class);
                break;
            case R.id.tv_more_active:
                MyApplication.openActivity(mContext, HotActtivityActivity.class);
                break;
        }
    }
}
