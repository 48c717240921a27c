/*
 * Drives the home recommend tab: an eight-entry category grid, two image carousels, a scrolling
 * notice line and a two-column recommendation feed paged by a day, week or month ranking. initView
 * sets up the grid, the feed adapter and the refresh listeners, while initData fires four
 * independent asynchronous POST requests, each of whose callbacks fills only its own view. The
 * fields page and time_type are shared between pull-to-refresh, load-more, the rank tabs and the
 * event-bus handler; each of these sets page (reset to 1 or incremented) before requesting. The
 * feed callbacks use recommentAdapter and refreshLayout, so they rely on initView having run. The
 * notice animation runs between onResume and onStop.
 */
package com.fenriza.meishudou.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.HomeArcticalDetalActivity;
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.home.activity.HotActtivityActivity;
import com.fenriza.meishudou.ui.home.activity.LightPocketDiaryActivity;
import com.fenriza.meishudou.ui.home.activity.MeetAfamousTeacherActivity;
import com.fenriza.meishudou.ui.home.activity.MyStoreActivity;
import com.fenriza.meishudou.ui.home.activity.NationalStudioActivity;
import com.fenriza.meishudou.ui.home.activity.PopularCoursesActivity;
import com.fenriza.meishudou.ui.home.activity.ProductEvaluationActivity;
import com.fenriza.meishudou.ui.home.activity.UniversityCenterActivity;
import com.fenriza.meishudou.ui.home.adapter.HomeCatogryAdapter;
import com.fenriza.meishudou.ui.home.adapter.HomeRecommentAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeBannerBean;
import com.fenriza.meishudou.ui.home.bean.HomeCatogryBean;
import com.fenriza.meishudou.ui.home.bean.HomeLunboBean;
import com.fenriza.meishudou.ui.home.bean.HomeRecommentBean;
import com.fenriza.meishudou.widget.GlideImageLoaderHomeBanner;
import com.fenriza.meishudou.widget.MagnificationHeightBanner;
import com.fenriza.meishudou.widget.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Lazily loaded home tab fragment whose views are bound by ButterKnife from
 * fragment_home_recommend.
 */
public class HomeRecommendFragment extends LazyBaseFragments {

    @BindView(R.id.tv_week_rank)
    TextView tvWeekRank;
    @BindView(R.id.ll_week_rank)
    LinearLayout llWeekRank;
    @BindView(R.id.tv_mounth_rank)
    TextView tvMounthRank;
    @BindView(R.id.ll_mounth_rank)
    LinearLayout llMounthRank;
    @BindView(R.id.tv_day_rank)
    TextView tvDayRank;
    @BindView(R.id.ll_day_rank)
    LinearLayout llDayRank;
    @BindView(R.id.rlv_catogry)
    RecyclerView rlvCatogry;
    @BindView(R.id.rlv_home_recomment)
    RecyclerView rlvHomeRecomment;
    @BindView(R.id.iv_day_rank)
    ImageView ivDayRank;
    @BindView(R.id.iv_week_rank)
    ImageView ivWeekRank;
    @BindView(R.id.iv_mounth_rank)
    ImageView ivMounthRank;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.home_banner)
    MagnificationHeightBanner homeBanner;
    @BindView(R.id.img_adverty)
    Banner imgAdverty;
    @BindView(R.id.cv_adverty)
    CardView cvAdverty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nsv_paren)
    NestedScrollView nsvParen;
    /**
     * Feed adapter: a page-1 response replaces its list, and later pages are appended to it.
     */
    private HomeRecommentAdapter recommentAdapter;
    private int times = 0;
    /**
     * Sent as the time_type parameter of every feed request; only onViewClicked changes it.
     */
    private int time_type = 1; //1.日2.周3月
    /**
     * Sent to the feed request together with teacher_id; both are only assigned here, as empty
     * strings.
     */
    private String org_id = "";
    private String teacher_id = "";
    private List<String> strings = new ArrayList<>();
    /**
     * Titles for the scrolling notice line, cleared and refilled on each successful notice
     * response.
     */
    private List<String> mStrings = new ArrayList<>();
    private HomeCatogryAdapter catogryAdapter;
    /**
     * Category entries in display order; a list index is the click position that initCatogay
     * dispatches on, and each call of initCatogay appends another eight entries.
     */
    private List<HomeCatogryBean> homeCatogryBeans = new ArrayList<>();
    /**
     * 1-based feed page. It is reset to 1 by refresh, tab change or event 521, incremented by
     * load-more, and stepped back when a later page fails.
     */
    private int page = 1;
    private Bundle bundle = new Bundle();
    /**
     * Read in onInitView and forwarded as address_name to the teacher screen and as province to
     * the studio screen.
     */
    private String location;
    /**
     * Forwarded as the feed's search parameter.
     */
    private String search;

    /**
     * Attaches an empty argument bundle, so getArguments() in onInitView is non-null even though
     * no key is set here.
     */
    public static HomeRecommendFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates with no parent view and stores the result in the inherited mRootView before
     * returning it.
     */
    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_home_recommend, null);
        return mRootView;
    }

    /**
     * Returning true opts this fragment into event-bus delivery, which is how onReceiveEvent gets
     * called.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * A null event is ignored. Type 521 resets paging and reruns initData, reloading all four
     * sections, and every other type is ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        switch (event.getType()) {
            case 521:
                page = 1;
                initData();
                break;
        }
    }

    public void scrollToTop() {
    }

    /**
     * Scrolls the outer NestedScrollView to the top, then autoRefresh fires the refresh listener,
     * which sets page to 1 and calls initData. The null check skips both steps while views are
     * unbound.
     */
    @Override
    public void refrasehDataToTop() {
        if (refreshLayout != null) {
            nsvParen.scrollTo(0,0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        // Two vertical columns. The variable is final so the anonymous scroll listener below can
        // reach it.
        final StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlvHomeRecomment.setLayoutManager(gridLayoutManager);
        recommentAdapter = new HomeRecommentAdapter(mContext);
        rlvHomeRecomment.setAdapter(recommentAdapter);
        // With nested scrolling off, the outer NestedScrollView scrolls the whole page and the
        // feed moves with the header sections instead of scrolling on its own.
        rlvHomeRecomment.setNestedScrollingEnabled(false);
        rlvHomeRecomment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On every scroll-state change the staggered layout is told to recompute which
                // column each item belongs to, for items of differing heights.
                gridLayoutManager.invalidateSpanAssignments();
            }
        });
        recommentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommentBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, HomeRecommentBean.DataBean dataBean) {
                // Only taps on the item's root view open the detail screen, and the item id goes
                // under the key "topick_id".
                if (view.getId() == R.id.ll_rooot_view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("topick_id", dataBean.getId());
                    MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, HomeRecommentBean.DataBean dataBean) {

            }
        });
        // The grid is static, so it is built once here and not reloaded by initData.
        initCatogay();
        initRefreshLayout();
    }

    /**
     * Pull-to-refresh requests page 1. Load-more increments page before the request, and
     * initRecomment steps it back on failure. Both listeners call initData, so a load-more also
     * re-requests the carousels and notices.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData();
        });
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Read once; later category clicks use this stored value.
        location = getArguments().getString("location");
    }

    /**
     * The four requests are queued back to back with no ordering between their responses, so each
     * section appears whenever its own reply arrives.
     */
    @Override
    public void initData() {
        initBanner();
        initAdverty();
        initRecomment();
        initTextLunbo();
    }

    /**
     * 滚动的公告
     */
    private void initTextLunbo() {
        // Always asks for page 1 of type-2 notices. Paging of the feed has no effect here.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GONGGAO_JIEKOU)
                .addParam("page", "1")
                .addParam("type", "2")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        HomeLunboBean lunboBean = JSONUtils.jsonString2Bean(result, HomeLunboBean.class);
                        // Clearing first stops repeated loads (refresh, event 521, load-more) from
                        // accumulating duplicate titles.
                        mStrings.clear();
                        for (int i = 0; i < lunboBean.getData().size(); i++) {
                            if (i < lunboBean.getData().size()) {
                                mStrings.add(lunboBean.getData().get(i).getTitle());
                            }
                        }
                        tvBanner.setDatas(mStrings);
                        // Titles were added in the same order as the response items, so the
                        // clicked position indexes straight back into lunboBean to get the id,
                        // which is sent as a string under "id".
                        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
                            @Override
                            public void onItemClick(String data, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "" + lunboBean.getData().get(position).getId());
                                MyApplication.openActivity(mContext, HomeArcticalDetalActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    /**
     * The notice line animates only while the fragment is resumed. onStop below halts it, and the
     * next onResume restarts it.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        tvBanner.startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        tvBanner.stopViewAnimator();
    }

    //广告位接口
    private void initBanner() {
        // Top carousel (typeid 3). The province is sent only when the stored city is not the
        // literal "全部城市" and the stored province is non-empty; otherwise an empty string is sent.
        // For example, city "全部城市" yields "" whatever the province holds.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LUNBO)
                .addParam("typeid", "3")
                .addParam("province", !"全部城市".equals(MyApplication.mPreferenceProvider.getCity()) && !StringUtils.isEmpty(MyApplication.mPreferenceProvider.getProvince()) ? MyApplication.mPreferenceProvider.getProvince() : "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        List<HomeBannerBean> homeBannerBeans = JSONUtils.jsonString2Beans(result, HomeBannerBean.class);
                        // One blank title per banner bean, so the title list and the image list
                        // have the same count.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < homeBannerBeans.size(); i++) {
                            list.add(" ");
                        }
                        homeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        homeBanner.setImageLoader(new GlideImageLoaderHomeBanner());
                        // The beans themselves are passed as images, and
                        // GlideImageLoaderHomeBanner turns each one into a picture.
                        homeBanner.setImages(homeBannerBeans);
                        homeBanner.setBannerAnimation(Transformer.DepthPage);
                        homeBanner.setBannerTitles(list);
                        homeBanner.isAutoPlay(true);
                        // 5 * 1000 = 5000 ms between automatic page turns.
                        homeBanner.setDelayTime(5 * 1000);
                        homeBanner.setIndicatorGravity(BannerConfig.CENTER);
                        homeBanner.start();
                        //设置点击事件（监听）
                        homeBanner.setOnBannerListener(new OnBannerListener() {

                            @Override
                            public void OnBannerClick(int position) {
                                // Each bean chooses its own destination screen from its data.
                                homeBannerBeans.get(position).startToActivity(mContext, homeBanner, position);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //新的广告位
    private void initAdverty() {
        // Second carousel (typeid 6). Unlike initBanner, it sends no province filter.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LUNBO)
                .addParam("typeid", "6")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_initAdverty_******", "result = " + result + " msg = " + msg);
                        List<HomeBannerBean> advertList = JSONUtils.jsonString2Beans(result, HomeBannerBean.class);
                        // A null or empty result leaves the carousel untouched, so whatever it
                        // showed before stays on screen.
                        if (advertList != null && advertList.size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < advertList.size(); i++) {
                                list.add(" ");
                            }
                            imgAdverty.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                            imgAdverty.setImageLoader(new GlideImageLoaderHomeBanner());
                            imgAdverty.setImages(advertList);
                            imgAdverty.setBannerAnimation(Transformer.DepthPage);
                            imgAdverty.setBannerTitles(list);
                            imgAdverty.isAutoPlay(true);
                            imgAdverty.setDelayTime(5 * 1000);
                            imgAdverty.setIndicatorGravity(BannerConfig.CENTER);
                            imgAdverty.start();
                            //设置点击事件（监听）
                            imgAdverty.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Navigation is delegated to the clicked bean, as in the top
                                    // carousel.
                                    advertList.get(position).startToActivity(mContext, homeBanner, position);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //推荐列表，按日/周/月排行分页加载
    private void initRecomment() {
        // Requests one feed page of type "hot" for the current page and time_type, with page size
        // NetUrlUtils.PAGE_SIZE.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIALORY_LIST)
                .addParam("page", page)
                .addParam("size", NetUrlUtils.PAGE_SIZE)
                .addParam("type_id", "hot")
                .addParam("search", search)
                .addParam("time_type", time_type)
                .addParam("org_id", org_id)
                .addParam("teacher_id", teacher_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG_********", "initRecomment result = " + result + " msg = " + msg);
                        // Both indicators are stopped first, so whichever one is spinning (refresh
                        // or load-more) ends even if parsing fails below.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        HomeRecommentBean homeRecommentBean = JSONUtils.jsonString2Bean(result, HomeRecommentBean.class);
                        // An unparsable body keeps the current list and leaves page unchanged.
                        if (homeRecommentBean == null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // Page 1 replaces the list. A later page that comes back empty marks the
                        // footer as having no more data, and a non-empty page is appended. For
                        // example, if page 3 returns nothing, page stays 3 and the list is
                        // unchanged.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            recommentAdapter.refreshList(homeRecommentBean.getData());
                        } else {
                            if (homeRecommentBean.getData().size() <= 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                recommentAdapter.appendToList(homeRecommentBean.getData());
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        toast(errorMsg);
                        // Undoes the load-more increment so the next pull-up asks for the same
                        // page again. For example, a failed page 2 goes back to 1, and the next
                        // load-more requests 2. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Same rollback on a network failure, but without a toast.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    //初始化分类
    private void initCatogay() {
        // Four columns, so the eight entries below form two rows.
        rlvCatogry.setLayoutManager(new GridLayoutManager(mContext, 4));//这里用线性宫格显示 类似于grid view
        catogryAdapter = new HomeCatogryAdapter(mContext);
        rlvCatogry.setAdapter(catogryAdapter);
        HomeCatogryBean homeCatogryBean = new HomeCatogryBean();
        // Insertion order fixes each entry's position: 0 diary, then teachers, store, evaluation,
        // university centre, courses, studios, and 7 activities.
        homeCatogryBean.setTitleName("轻兜日记");
        homeCatogryBean.setIcon(R.mipmap.home_diary_icon);
        homeCatogryBeans.add(homeCatogryBean);
        homeCatogryBean = new HomeCatogryBean();
        homeCatogryBean.setTitleName("遇见名师");
        homeCatogryBean.setIcon(R.mipmap.home_teachers_icon);
        homeCatogryBeans.add(homeCatogryBean);
        homeCatogryBean = new HomeCatogryBean();
        homeCatogryBean.setTitleName("品牌商城");
        homeCatogryBean.setIcon(R.mipmap.home_xiao_dian_icon);
        homeCatogryBeans.add(homeCatogryBean);

        homeCatogryBean = new HomeCatogryBean();
        homeCatogryBean.setTitleName("产品评测");
        homeCatogryBean.setIcon(R.mipmap.home_pingce);
        homeCatogryBeans.add(homeCatogryBean);
        homeCatogryBean = new HomeCatogryBean();
        homeCatogryBean.setTitleName("院校中心");
        homeCatogryBean.setIcon(R.mipmap.home_shcoll_center);


        homeCatogryBeans.add(homeCatogryBean);
        homeCatogryBean = new HomeCatogryBean();
        homeCatogryBean.setTitleName("热门课程");
        homeCatogryBean.setIcon(R.mipmap.home_hot_course_icon);
        homeCatogryBeans.add(homeCatogryBean);

        homeCatogryBean = new HomeCatogryBean();
        homeCatogryBean.setTitleName("全国画室");
        homeCatogryBean.setIcon(R.mipmap.home_studio_icon);
        homeCatogryBeans.add(homeCatogryBean);

        homeCatogryBean = new HomeCatogryBean();
        homeCatogryBean.setTitleName("热门活动");
        homeCatogryBean.setIcon(R.mipmap.home_hot_active);
        homeCatogryBeans.add(homeCatogryBean);

        // The adapter gets the whole list at once, after all eight entries are added.
        catogryAdapter.refreshList(homeCatogryBeans);
        catogryAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeCatogryBean>() {
            @Override
            public void onItemClick(View view, int position, HomeCatogryBean homeCatogryBean) {
                if (view.getId() == R.id.ll_catogry) {

                    // Dispatch is by position, not by title, so reordering or inserting entries
                    // above requires updating these branches. Positions 1 and 6 both pass
                    // location, under different bundle keys.
                    if (position == 0) { //轻兜日记
                        MyApplication.openActivity(mContext, LightPocketDiaryActivity.class);
                    } else if (position == 1) { //遇见名师
                        Bundle bundle = new Bundle();
                        bundle.putString("address_name", location);
                        MyApplication.openActivity(mContext, MeetAfamousTeacherActivity.class, bundle);
                    } else if (position == 2) { //品牌商城
                        MyApplication.openActivity(mContext, MyStoreActivity.class);
                    } else if (position == 3) { //产品评测
                        MyApplication.openActivity(mContext, ProductEvaluationActivity.class);
                    } else if (position == 4) {
                        MyApplication.openActivity(mContext, UniversityCenterActivity.class);
                    } else if (position == 5) {
                        MyApplication.openActivity(mContext, PopularCoursesActivity.class);
                    } else if (position == 6) {
                        Bundle bundle = new Bundle();
                        bundle.putString("province",location);
                        MyApplication.openActivity(mContext,NationalStudioActivity.class,bundle);
                    } else if (position == 7) {
                        MyApplication.openActivity(mContext,HotActtivityActivity.class);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position, HomeCatogryBean homeCatogryBean) {

            }
        });

    }


    /**
     * clearState first resets all three tabs, then the tapped one is highlighted, time_type is set
     * (1, 2 or 3) and page is reset to 1. Only the feed is reloaded, not the carousels or notices.
     */
    @OnClick({R.id.ll_day_rank, R.id.ll_week_rank, R.id.ll_mounth_rank})
    public void onViewClicked(View view) {
        clearState();
        switch (view.getId()) {
            case R.id.ll_day_rank:
                tvDayRank.setTextColor(Color.parseColor("#383053"));
                tvDayRank.setTextSize(16f);
                tvDayRank.getPaint().setFakeBoldText(true);
                ivDayRank.setVisibility(View.VISIBLE);
                time_type = 1;
                page = 1;
                initRecomment();
                break;
            case R.id.ll_week_rank:
                tvWeekRank.setTextColor(Color.parseColor("#383053"));
                tvWeekRank.setTextSize(16f);
                tvWeekRank.getPaint().setFakeBoldText(true);
                ivWeekRank.setVisibility(View.VISIBLE);
                page = 1;
                time_type = 2;
                initRecomment();
                break;
            case R.id.ll_mounth_rank:
                tvMounthRank.setTextColor(Color.parseColor("#383053"));
                tvMounthRank.setTextSize(16f);
                tvMounthRank.getPaint().setFakeBoldText(true);
                ivMounthRank.setVisibility(View.VISIBLE);
                time_type = 3;
                page = 1;
                initRecomment();
                break;
        }

    }

    /**
     * Puts all three rank tabs into the unselected style: grey, 14sp, not bold, with the indicator
     * INVISIBLE so it still keeps its layout space.
     */
    public void clearState() {
        tvDayRank.setTextColor(Color.parseColor("#999999"));
        tvDayRank.setTextSize(14f);
        tvDayRank.getPaint().setFakeBoldText(false);
        ivDayRank.setVisibility(View.INVISIBLE);
        tvWeekRank.setTextColor(Color.parseColor("#999999"));
        tvWeekRank.setTextSize(14f);
        tvWeekRank.getPaint().setFakeBoldText(false);
        ivWeekRank.setVisibility(View.INVISIBLE);
        tvMounthRank.setTextColor(Color.parseColor("#999999"));
        tvMounthRank.setTextSize(14f);
        tvMounthRank.getPaint().setFakeBoldText(false);
        ivMounthRank.setVisibility(View.INVISIBLE);
    }

}
