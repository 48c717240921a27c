/*
 * Shows a screen of teachers: a banner carousel, category tabs and a paged teacher list, each
 * filled by its own server request fired at the end of initData. Three fields drive every list
 * request. page is the 1-based page number, cate_id is the category and address_name is the city.
 * Tab selection, load-more and a city event (type 305) each change these fields and call
 * initMeetAfamouse again. The tabs exist twice, in tbyHome and tbyHome2, and each one's listener
 * selects the same position in the other. A scroll listener swaps the title bar rlTitle for the
 * llTop bar once the content scrolls past the inline tabs.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.config.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.AllCityPopu;
import com.fenriza.meishudou.pop.RulePopup;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.home.adapter.MeetAfamousTeacherAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeBannerBean;
import com.fenriza.meishudou.ui.home.bean.MeeAfamouseBean;
import com.fenriza.meishudou.ui.home.bean.MeetFamouseSortBean;
import com.fenriza.meishudou.widget.GlideImageLoaderHomeBanner;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**邂逅名师
 */
public class MeetAfamousTeacherActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.tv_selection_rules)
    TextView tvSelectionRules;
    @BindView(R.id.tv_all_city)
    TextView tvAllCity;
    @BindView(R.id.tv_rules_for_listing)
    TextView tvRulesForListing;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.teacher_banner)
    Banner teacherBanner;
    @BindView(R.id.tby_home)
    TabLayout tbyHome;
    @BindView(R.id.rlv_meet_afamous)
    RecyclerView rlvMeetAfamous;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The _2 views repeat close, share and the tabs; onViewClicked handles each _2 id exactly like
     * its counterpart.
     */
    @BindView(R.id.iv_share_2)
    ImageView ivShare2;
    @BindView(R.id.tby_home_2)
    TabLayout tbyHome2;
    @BindView(R.id.rl_title_2)
    RelativeLayout rlTitle2;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.iv_close_2)
    ImageView ivClose2;
    @BindView(R.id.sv_view)
    NestedScrollView svView;
    @BindView(R.id.guideline10)
    Guideline guideline10;
    private MeetAfamousTeacherAdapter teacherAdapter;
    /**
     * Set to 1 on a tab or city change, raised by load-more, and lowered again when a later page's
     * request fails.
     */
    private int page = 1;

    private List<String> strings = new ArrayList<>();
    private List<String> proStrings = new ArrayList<>();
    private List<String> cityStrings = new ArrayList<>();
    private boolean islick = false;
    private String address_name = "";   //网络请求参数城市名称
    private String cate_id = "";//邂逅名师分类ID
    /**
     * Built on the first share click and reused for later clicks.
     */
    private SharePopop sharePopop;
    /**
     * Y of the inline tab bar, rewritten on every global layout pass; read once when the scroll
     * threshold is computed.
     */
    private float topHeight = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_afamous_teacher;
    }


    @Override
    protected void initData() {
        // Pull-to-refresh is off and onRefresh is empty; only load-more is in use.
        refreshLayout.setEnableRefresh(false);

        // City sent with each list request until an event of type 305 replaces it.
        address_name = getIntent().getStringExtra("address_name");
        // iv_close is also listed in onViewClicked; both paths just finish the activity.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewGroup.LayoutParams layoutParams = viewHeight.getLayoutParams();

        // Sizes the spacer view to the status bar height, which getStatusBarColor makes
        // transparent, so the content starts below the status bar.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(mContext);

        teacherAdapter = new MeetAfamousTeacherAdapter(mContext);
        rlvMeetAfamous.setLayoutManager(new LinearLayoutManager(mContext));
        rlvMeetAfamous.setAdapter(teacherAdapter);
        rlvMeetAfamous.setFocusableInTouchMode(false);
        teacherAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MeeAfamouseBean>() {
            @Override
            public void onItemClick(View view, int position, MeeAfamouseBean info) {
                // Only taps on the row root open the detail screen; the teacher id is passed as a
                // string under "user_id".
                if (view.getId() == R.id.rl_rootview) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", info.getId() + "");
                    MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, MeeAfamouseBean info) {

            }
        });



        // The listener is never removed, so topHeight follows every relayout until the threshold
        // below is taken.
        tbyHome.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topHeight = tbyHome.getY();
            }
        });
        // Runs after the scroll view's pending layout, so the heights are measured. Height is
        // fixed here once, e.g. topHeight 600 + title 100 + tabs 50 = 750, and later size changes
        // don't move it.
        svView.post(new Runnable() {
            @Override
            public void run() {
                final float Height = topHeight + rlTitle.getHeight()+tbyHome.getHeight();

                svView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // With the threshold at 750, scrollY 760 tints the spacer, shows llTop and
                        // hides rlTitle; scrollY 740 restores the transparent spacer and the title
                        // bar.
                        if (scrollY >= Height) {
                            viewHeight.setBackgroundColor(Color.parseColor("#03D0CC"));
                            llTop.setVisibility(View.VISIBLE);
                            rlTitle.setVisibility(View.GONE);
                        } else {
                            viewHeight.setBackgroundColor(Color.TRANSPARENT);
                            llTop.setVisibility(View.GONE);
                            rlTitle.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page. onError and onFailure in initMeetAfamouse undo this
                // increment, so a failed page is asked for again.
                page++;
                initMeetAfamouse();
            }
        });


        // The three requests run at once. initSortTab's success calls initMeetAfamouse again, so
        // page 1 can be requested twice on start.
        initBannerImg();
        initSortTab();
        initMeetAfamouse();
    }

    /**
     * 轮播图请求
     */
    private void initBannerImg() {
        // Banner images for typeid "8". An unparseable result leaves the banner unstarted.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LUNBO)
                .addParam("typeid", "8")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "initBannerImg result = " + result + " msg = " + msg);
                        final List<HomeBannerBean> list = JSONUtils.jsonString2Beans(result, HomeBannerBean.class);
                        if (list == null) return;
                        teacherBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

                        teacherBanner.setImageLoader(new GlideImageLoaderHomeBanner());
                        teacherBanner.setImages(list);
                        teacherBanner.setBannerAnimation(Transformer.DepthPage);
                        teacherBanner.isAutoPlay(true);
                        // Slides advance every 5000 ms.
                        teacherBanner.setDelayTime(5000);
                        teacherBanner.setIndicatorGravity(BannerConfig.CENTER);
                        teacherBanner.start();
                        teacherBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // The click is handed to the bean at that position in the captured
                                // list, which decides what to open.
                                list.get(position).startToActivity(mContext, teacherBanner, position);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors are shown to the user; onFailure below only logs.
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "initBannerImg onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "initBannerImg onFailure ");
                    }
                });
    }

    /**
     * 邂逅名师分类接口请求
     */
    private void initSortTab() {
        // Loads the category list; on error or failure both tab bars stay empty.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FAMOUSE_SORT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("测试的数据:",result);
                        final List<MeetFamouseSortBean> meetFamouseSortBeans = JSONUtils.jsonString2Beans(result, MeetFamouseSortBean.class);
                        if (meetFamouseSortBeans == null) return;
                        // Puts a category titled "全部" at index 0, so tab positions match list
                        // indexes. Position 0 then means no filter, e.g. server [A, B] gives tabs
                        // 全部, A, B.
                        final MeetFamouseSortBean bean = new MeetFamouseSortBean();
                        bean.setTitle("全部");
                        meetFamouseSortBeans.add(0, bean);

                        // Clears old tabs so a repeated response does not add a second set.
                        tbyHome.removeAllTabs();
                        tbyHome2.removeAllTabs();
                        for (int i = 0; i < meetFamouseSortBeans.size(); i++) {
                            TabLayout.Tab tab = tbyHome.newTab();
                            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_meet_famouse_tab, null);
                            tab.setCustomView(inflate);

                            tbyHome.addTab(tab);

                            ((TextView) inflate.findViewById(R.id.tv_tab_name)).setText(meetFamouseSortBeans.get(i).getTitle());

                            // The first tab added is the one TabLayout selects, so it gets the
                            // selected look up front: visible marker, bold, 16sp. The rest get the
                            // normal look: hidden marker, normal weight, 14sp.
                            if (i == 0) {
                                inflate.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(16);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));
                            } else {
                                inflate.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(14);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));
                            }
                        }
                        // Builds the same tabs in the second bar with the same styling, so
                        // positions line up between the bars.
                        for (int i = 0; i < meetFamouseSortBeans.size(); i++) {
                            TabLayout.Tab tab = tbyHome2.newTab();
                            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_meet_famouse_tab, null);
                            tab.setCustomView(inflate);

                            tbyHome2.addTab(tab);

                            ((TextView) inflate.findViewById(R.id.tv_tab_name)).setText(meetFamouseSortBeans.get(i).getTitle());

                            if (i == 0) {
                                inflate.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(16);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));
                            } else {
                                inflate.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(14);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));
                            }
                        }
                        // The listeners are added after the tabs. Selecting the first tab while
                        // adding them therefore triggers no request; the explicit initMeetAfamouse
                        // call at the end does the first load.
                        tbyHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                int position = tab.getPosition();
                                // Mirrors the selection. When the other bar's listener selects
                                // this position back, that tab is already selected, so it reaches
                                // the empty onTabReselected and the two listeners don't loop.
                                tbyHome2.getTabAt(position).select();
                                View inflate = tab.getCustomView();
                                inflate.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(16);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));

                                // A new category starts again at page 1, and adapter.refreshList
                                // replaces the list.
                                page = 1;
                                if (position == 0) {
                                    cate_id = "";
                                    initMeetAfamouse();
                                } else {
                                    // Position 2 with tabs 全部, A, B gives cate_id = B's id; the
                                    // list was captured when the tabs were built.
                                    cate_id = meetFamouseSortBeans.get(position).getId() + "";
                                    initMeetAfamouse();
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                // Restores the normal look of the tab losing selection.
                                View inflate = tab.getCustomView();
                                inflate.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(14);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                                tab.getPosition();

                            }
                        });
                        tbyHome2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                int position = tab.getPosition();
                                View inflate = tab.getCustomView();
                                // Same mirroring as the first bar, in the opposite direction.
                                tbyHome.getTabAt(position).select();
                                inflate.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(16);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));

                                page = 1;
                                if (position == 0) {
                                    cate_id = "";
                                    initMeetAfamouse();
                                } else {
                                    cate_id = meetFamouseSortBeans.get(position).getId() + "";
                                    initMeetAfamouse();
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                // Restores the normal look, as in the first bar.
                                View inflate = tab.getCustomView();
                                inflate.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(14);
                                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#ffffff"));
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                                tab.getPosition();
                            }
                        });

                        // First list load once the tabs and their listeners are in place.
                        initMeetAfamouse();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Category errors are only logged, unlike banner errors, which are
                        // toasted.
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }


    /**
     * 邂逅名师列表接口请求
     */
    private void initMeetAfamouse() {
        // Filters by the current cate_id and address_name, sends org_id empty, and sends page as
        // given.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MASTERS_LIST)
                .addParam("cate_id", cate_id)
                .addParam("address_name", address_name)
                .addParam("org_id", "")
                .addParam("page", page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        final List<MeeAfamouseBean> list = JSONUtils.jsonString2Beans(result, MeeAfamouseBean.class);
                        // An unparseable response returns without finishing the refresh or
                        // load-more indicator.
                        if (list == null) return;
                        // Page 1 replaces the adapter contents. A later page appends. An empty
                        // later page only stops the load-more indicator, e.g. page 3 returning []
                        // adds nothing.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            teacherAdapter.refreshList(list);
                        } else if (list.size() <= 0) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMore();
                            teacherAdapter.appendToList(list);
                        }


                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                        // Only pages above 1 are rolled back, e.g. a failed page 3 sets page to 2,
                        // so the next load-more asks for 3 again. A failed page 1 keeps page at 1.
                        if (page > 1) {
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                        // Same rollback when the connection fails.
                        if (page > 1) {
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_close, R.id.iv_share, R.id.tv_all_city, R.id.tv_rules_for_listing, R.id.tv_selection_rules
            , R.id.iv_share_2
            , R.id.iv_close_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both close buttons finish; both share buttons open the one shared popup.
            case R.id.iv_close:
            case R.id.iv_close_2:
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_share_2:
                if (null == sharePopop) {
                    // Share link given to the popup on first creation; later clicks reuse the same
                    // popup.
                    sharePopop = new SharePopop(mContext).initView("http://share.example/index/index/famousList");
                }
                // Shown at the bottom of the whole window.
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_all_city:

                // A new city popup is created on every tap, anchored below the city label.
                AllCityPopu allCityPopu = new AllCityPopu(mContext);
                allCityPopu.showAsDropDown(tvAllCity);

                break;
            case R.id.tv_rules_for_listing:
                // The button stays disabled until the popup calls IsShow, which keeps repeated
                // taps from opening stacked popups. Rule type 2 is for this button and type 1 for
                // the selection rules.
                tvRulesForListing.setEnabled(false);
                RulePopup rulePopup2 = new RulePopup(mContext, 2);
                rulePopup2.setIsShow(new RulePopup.IsShow() {
                    @Override
                    public void isShow() {
                        tvRulesForListing.setEnabled(true);
                    }
                });
                rulePopup2.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_selection_rules:
                // Same guard as above, for rule type 1.
                tvSelectionRules.setEnabled(false);
                RulePopup rulePopup = new RulePopup(mContext, 1);
                rulePopup.setIsShow(new RulePopup.IsShow() {
                    @Override
                    public void isShow() {
                        tvSelectionRules.setEnabled(true);
                    }
                });
                rulePopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 回调到分享界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI, which needs it to report share results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);//回调结果
    }


    @Override
    public void onReceiveEvent(EventMessage messageBean) {
        super.onReceiveEvent(messageBean);

        // Type 305 carries a city name string. The label shows it as given.
        if (messageBean.getType() == 305) {
            String cityName = (String) messageBean.getData();
            address_name = cityName;
            tvAllCity.setText(cityName);
            String recentCityFamous = MyApplication.mPreferenceProvider.getRecentCityFamous();
            // If the name is "最近访问" and a recent city is stored, the request uses the stored city
            // while the label keeps "最近访问".
            if (address_name.equals("最近访问") && !StringUtils.isEmpty(recentCityFamous)) {
                address_name = recentCityFamous;
            }
            // A new city restarts the list at page 1 with the current category.
            page = 1;
            initMeetAfamouse();
        }
    }

    /**
     * 沉浸状态栏
     *
     * @return 状态栏颜色
     */
    @Override
    protected int getStatusBarColor() {
        // Transparent, so the spacer sized in initData shows through and can be tinted when
        // scrolled.
        return R.color.transparent;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Enables event delivery to onReceiveEvent, which the city filter depends on.
        return true;
    }
}
