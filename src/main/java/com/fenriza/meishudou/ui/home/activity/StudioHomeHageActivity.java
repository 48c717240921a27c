/*
 * Shows a studio's home page. It loads the studio profile, the review labels and a paged review
 * list from the server, then fills the header, banner, star rating and the teacher, diary,
 * enrolment and course lists. initData wires the views and starts all three requests for the
 * org_id taken from the launching intent, and each callback fills only its own views.
 * studioHomeHageBean is set only by the profile request, and every tab and shortcut that reads it
 * does nothing until it is set. Review paging keeps its state in page, type and the load-more
 * state of srfLayout, which initComment, the load-more listener, label taps and event 310 all
 * share. Likes, follows and the customer-service chat each post a request, then update the screen
 * or open another screen when it succeeds.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.config.EventMessage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.BannerBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.adapter.BannerAdapter;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.adapter.HomePageEssenceDiaryAdapter;
import com.fenriza.meishudou.ui.home.adapter.HomePageFacultyTeamAdapter;
import com.fenriza.meishudou.ui.home.adapter.HomePagePingJiaAdapter;
import com.fenriza.meishudou.ui.home.adapter.HomePageRecentBayAdapter;
import com.fenriza.meishudou.ui.home.adapter.StudioHomeHageAdapter;
import com.fenriza.meishudou.ui.home.adapter.StudioHomePageTabAdapter;
import com.fenriza.meishudou.ui.home.bean.StudioEvaluateFragmentTabBean;
import com.fenriza.meishudou.ui.home.bean.StudioHomeHageBean;
import com.fenriza.meishudou.ui.home.bean.StudioHomePageCommentBean;
import com.fenriza.meishudou.ui.mine.bean.CustomreBean;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;
import com.fenriza.meishudou.utils.ConvertUtil;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.widget.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description 工作室主页
 */

public class StudioHomeHageActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.rlv_pingjia_list)
    RecyclerView rlvPingjiaList;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tby_national)
    TabLayout tbyNational;
    @BindView(R.id.tv_jigou_name)
    TextView tvJigouName;
    @BindView(R.id.tv_jiaoxue_jingyan)
    TextView tvJiaoxueJingyan;
    @BindView(R.id.tv_fenshi)
    TextView tvFenshi;
    @BindView(R.id.tv_jigou_renzhneg)
    TextView tvJigouRenzhneg;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_haopinlv)
    TextView tvHaopinlv;
    @BindView(R.id.tv_get_dijia)
    TextView tvGetDijia;
    @BindView(R.id.tv_look_map)
    TextView tvLookMap;
    @BindView(R.id.tv_mingshi_num)
    TextView tvMingshiNum;
    /**
     * Replaced by a new instance on every initBanner call, so each profile reload gives the banner
     * a fresh adapter.
     */
    private BannerAdapter bannerAdapter;
    /**
     * initData sizes this banner to the full screen width and half that height.
     */
    @BindView(R.id.banner)
    XBanner bannerPhoto;
    private List<String> evaluateStrings = new ArrayList<>();
    private StudioHomePageTabAdapter homePageTabAdapter;
    private HomePagePingJiaAdapter pagePingJiaAdapter;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Spacer whose height initData sets to the status bar height, so content below it clears the
     * transparent status bar.
     */
    @BindView(R.id.view_hight)
    View viewHight;
    private List<String> daoHangStrings = new ArrayList<String>();
    /**
     * Filled from the "org_id" intent extra in initData and sent with the profile, label, review,
     * follow and reserve-price requests. getStringExtra gives null when the extra is missing.
     */
    private String org_id = "";
    @BindView(R.id.iv_star_one)
    ImageView ivStarOne;
    @BindView(R.id.iv_star_two)
    ImageView ivStarTwo;
    @BindView(R.id.iv_star_three)
    ImageView ivStarThree;
    @BindView(R.id.iv_star_foure)
    ImageView ivStarFoure;
    @BindView(R.id.iv_star_five)
    ImageView ivStarFive;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.rlv_tab)
    RecyclerView rlvTab;
    /**
     * Created on the first share tap and reused after that, so it keeps the share URL, title and
     * description from the profile loaded at that moment.
     */
    private SharePopop sharePopop;
    /**
     * Banner items built from the profile's thumb list; initBanner clears it before refilling, so
     * a reload does not add duplicates.
     */
    private List<BannerBean> bannerDataList = new ArrayList<>();
    /**
     * Null until a profile response parses successfully. Each reload replaces it, and the tab
     * listeners and click handlers test it for null before reading it.
     */
    private StudioHomeHageBean studioHomeHageBean;
    /**
     * One-based review page number. The load-more listener increments it before requesting, a
     * failed load-more takes it back down so the same page is asked for again, and a label tap or
     * event 310 resets it to 1.
     */
    private int page = 1;
    /**
     * Sent as the "limit" parameter, so each review page asks for at most 20 items.
     */
    private int page_size = 20;
    /**
     * Like action last sent by setCoomentLike: 1 to like, 2 to unlike.
     */
    private int commnet_type;
    /**
     * Sent as the review list filter. It starts at "1", and a label tap replaces it with that
     * label's id as a string.
     */
    private String type = "1";//评价类型
    @BindView(R.id.rlv_hot_course)
    RecyclerView rlvHotCourse;
    @BindView(R.id.rlv_team_faculty)
    RecyclerView rlvTeamCaculty;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rlv_essence_diary)
    RecyclerView rlvEssenceDiary;
    @BindView(R.id.rlv_recent_bay)
    RecyclerView rlvRecentBay;
    @BindView(R.id.tv_baoming_num)
    TextView tvBaomingNum;
    @BindView(R.id.tv_peixun_num)
    TextView tvPeixunNum;
    @BindView(R.id.tv_all_baoming)
    TextView tvAllBaoming;
    @BindView(R.id.tv_forfus)
    TextView tvForfus;
    @BindView(R.id.tv_all_diary)
    TextView tvAllDiary;
    @BindView(R.id.tv_all_dy)
    TextView tvAllDy;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    /**
     * The diary, enrolment, teacher and course adapters are all rebuilt by their init methods each
     * time the profile loads.
     */
    private HomePageEssenceDiaryAdapter diaryAdapter;
    private HomePageRecentBayAdapter recentBayAdapter;
    private HomePageFacultyTeamAdapter facultyTeamAdapter;
    private StudioHomeHageAdapter homeHageAdapter;
    /**
     * Used only for load-more paging; initData turns pull-to-refresh off.
     */
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.tv_rexiao)
    TextView tvRexiao;
    @BindView(R.id.rl_titles)
    RelativeLayout rlTitles;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_editor_commnet)
    TextView tvEditorCommnet;

    /**
     * Opts this screen into event delivery; events it reacts to arrive in onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Sets up every view, then starts the profile, label and first review-page requests. The tab
     * strip is built before any data arrives, so its listeners must handle a null profile.
     */
    @Override
    protected void initData() {
        // The image previewer started from review photos loads its images through this loader, so
        // this setup comes before any preview can open.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        DensityUtils densityUtils = new DensityUtils(mContext);
        int width = densityUtils.getScreenWidth();
        // The banner is given a 2:1 shape from the screen width: a 1080-pixel-wide screen gives a
        // 1080 × 540 banner.
        ViewGroup.LayoutParams layoutParams = bannerPhoto.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width / 2;
        bannerPhoto.setLayoutParams(layoutParams);
        bannerPhoto.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        // Read before any request is built, because oninitData, initLabels and initComment all
        // send this id.
        org_id = getIntent().getStringExtra("org_id");
        // Sets the spacer's height in its layout params to the status bar height.
        ViewGroup.LayoutParams layoutParam = viewHight.getLayoutParams();
        layoutParam.height = StatusBarUtils.getStatusBarHeight(mContext);
        rlvPingjiaList.setLayoutManager(new LinearLayoutManager(mContext));
        pagePingJiaAdapter = new HomePagePingJiaAdapter(mContext);
        // Review rows report taps on two child views: the like icon toggles the like, and the row
        // body opens the comment detail screen.
        pagePingJiaAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomePageCommentBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, StudioHomePageCommentBean.DataBean model) {
                switch (view.getId()) {
                    case R.id.iv_like:
                        setCoomentLike(model, position);
                        break;
                    case R.id.ll_rooot_view:
                        // The comment id is passed as a string extra named "id".
                        startActivity(new Intent(mContext, SchoolCommentDetailActivity.class).putExtra("id", model.getId() + ""));
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, StudioHomePageCommentBean.DataBean model) {

            }
        });
        rlvPingjiaList.setAdapter(pagePingJiaAdapter);
        // These requests run at the same time and finish in any order; each callback touches only
        // its own views.
        oninitData();
        initTabLayout();
        initLabels();
        initComment();
        // Keeps the nested lists from taking focus in touch mode inside the scrolling page.
        rlvHotCourse.setFocusableInTouchMode(false);
        rlvEssenceDiary.setFocusableInTouchMode(false);
        rlvPingjiaList.setFocusableInTouchMode(false);
        rlvRecentBay.setFocusableInTouchMode(false);
        // Pull-to-refresh is off; the layout serves only to load more review pages at the bottom.
        srfLayout.setEnableRefresh(false);
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. initComment's error and failure
                // callbacks step it back so a retry asks for the same page.
                page++;
                initComment();
            }
        });
        // A photo tap opens the zoomable previewer over all of that review's images, starting at
        // the tapped one. Video taps do nothing.
        pagePingJiaAdapter.setPhotoAndVideoOnClicke(new HomePagePingJiaAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(StudioHomePageCommentBean.DataBean model, int position, List<View> lsitView) {
                List<UserViewInfo> datas = new ArrayList<>();
                // Pairs image i with view i, so the adapter has to pass at least as many views as
                // the review has images.
                for (int i = 0; i < model.getImages().size(); i++) {
                    Rect bound = new Rect();
                    UserViewInfo userViewInfo = new UserViewInfo(model.getImages().get(i));
                    View aimView = lsitView.get(i);
                    // Records where each thumbnail sits on screen, so the previewer can animate
                    // from and back to it.
                    aimView.getGlobalVisibleRect(bound);
                    userViewInfo.setBounds(bound);
                    datas.add(userViewInfo);
                }
                // Opens at the tapped image, shows a number indicator, and allows single-fling and
                // drag gestures.
                GPreviewBuilder.from(mContext)
                        .setData(datas)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
            }

            @Override
            public void videoOnClicke(StudioHomePageCommentBean.DataBean model) {

            }
        });

    }

    /**
     * 点赞评论
     *
     * @param model
     */
    private void setCoomentLike(StudioHomePageCommentBean.DataBean model, int postion) {
        // A comment already liked (is_like 1) sends type 2 to unlike it; any other value sends
        // type 1 to like it. The same value is kept in commnet_type, and a local copy of it is
        // passed to the adapter by the success callback.
        if (model.getIs_like() == 1) {
            commnet_type = 2;
        } else {
            commnet_type = 1;
        }
        final int likeType = commnet_type;
        // The request always sends comment=1 together with the like type and the review id.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIKE_SETE_SCHOOL)
                .addParam("comment", 1)
                .addParam("type", commnet_type)//1为点赞 2为取消点赞
                .addParam("comment_id", model.getId())//评论 id
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                // The list row is updated only after the server accepts the request. On an error
                // the row keeps its state and the message is toasted; a network failure changes
                // nothing and shows nothing.
                pagePingJiaAdapter.setItemChange(likeType, postion);
            }

            @Override
            public void onError(int i, String message) {
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * 获取数据哦
     */
    private void oninitData() {
        // Fetches the studio profile for org_id. Both the first load and every reload (after a
        // follow or event 311) rebuild all profile-driven views from the response.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.STUDIOHOMEHAGE)
                .addParam("org_id", org_id)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                android.util.Log.e("打印数据:", s);
                // A null result means the body did not parse into a profile; then no view changes
                // and studioHomeHageBean is null, or stays null on the first load.
                studioHomeHageBean = JSONUtils.jsonString2Bean(s, StudioHomeHageBean.class);
                if (studioHomeHageBean != null) {

                    // The star value arrives as a string; setStar turns it into filled star icons.
                    setStar(studioHomeHageBean.getStar());//设置几颗星星
                    // The header background is loaded from the profile's video URL, the same URL
                    // the play button opens.
                    Glide.with(mContext).load(studioHomeHageBean.getVideo()).into(ivBg);
                    ImageUtils.getPic(studioHomeHageBean.getPic(), rivHeader, mContext, R.mipmap.ic_default_header);

                    initBanner(studioHomeHageBean.getThumb());//画廊
                    tvJigouName.setText(studioHomeHageBean.getName());
                    tvJiaoxueJingyan.setText(studioHomeHageBean.getDiary() + "");
                    tvFenshi.setText(studioHomeHageBean.getFans() + "");
                    tvJigouRenzhneg.setText(studioHomeHageBean.getCertification_body() + "");
                    // Province, city, area and street are joined with no separators between them.
                    tvAdress.setText(studioHomeHageBean.getProvince() + studioHomeHageBean.getCity() + studioHomeHageBean.getArea() + studioHomeHageBean.getAddress());
                    tvHaopinlv.setText("好评率" + studioHomeHageBean.getPraise_rate());
                    // Each of these calls builds a new layout manager and adapter for its list and
                    // fills it, so a reload replaces the old lists instead of adding to them.
                    initTab(studioHomeHageBean.getLabel());
                    initFacultyTeam(studioHomeHageBean.getTeacher_team());
                    initEssenceDiary(studioHomeHageBean.getEssence_diary());
                    initRecentBay(studioHomeHageBean.getRecent_application());
                    initHotCourse(studioHomeHageBean.getHot_course());
                    tvBaomingNum.setText(studioHomeHageBean.getRegister_num() + "");
                    // Counts of 10000 or more are shown in units of 10000 with one truncated
                    // decimal digit. For example 12345 gives 1 and a remainder of 2345, whose
                    // thousands digit is 2, so the text is "1.2w". 19999 shows "1.9w", because the
                    // digit is cut off, not rounded.
                    if (studioHomeHageBean.getTalk_num() >= 10000) {
                        //计算基本位数
                        int num = studioHomeHageBean.getTalk_num() / 10000;
                        int numAfterBase = studioHomeHageBean.getTalk_num() % 10000;
                        int decimalDigit = numAfterBase / 1000;
                        tvPeixunNum.setText(num + "." + decimalDigit + "w");
                    } else {
                        tvPeixunNum.setText(studioHomeHageBean.getTalk_num() + "");
                    }
                    // The same register_num fills both the enrolment count and the "all
                    // enrolments" entry.
                    tvAllBaoming.setText(studioHomeHageBean.getRegister_num() + "");
                    // Only is_follow equal to 1 shows as followed; any other value shows the
                    // follow prompt. A follow tap reloads the profile, which refreshes this text.
                    if (studioHomeHageBean.getIs_follow() == 1) {
                        tvForfus.setText("已关注");
                    } else {
                        tvForfus.setText("关注");
                    }

                    // The sales count gets a fixed ".0" suffix, so 25 sales shows as "热销25.0".
                    tvRexiao.setText("热销" + studioHomeHageBean.getSales() + ".0");//销售量
                }
            }

            @Override
            public void onError(int i, String message) {
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * 设置星星
     *
     * @param starFive
     */
    private void setStar(String starFive) {
        // The rating string is parsed as a float with 0 as the fallback, then cast, which
        // truncates: "4.7" becomes 4, and text that does not parse becomes 0.
        int sta = (int) ConvertUtil.convertToFloat(starFive, 0);
        // Cases fall through on purpose, so a value of n fills stars n down to 1: 3 fills the
        // third, second and first. A value of 0, a negative value or one above 5 matches no case
        // and changes no star.
        switch (sta) {
            case 5:
                ivStarFive.setImageResource(R.mipmap.star_true);
            case 4:
                ivStarFoure.setImageResource(R.mipmap.star_true);
            case 3:
                ivStarThree.setImageResource(R.mipmap.star_true);
            case 2:
                ivStarTwo.setImageResource(R.mipmap.star_true);
            case 1:
                ivStarOne.setImageResource(R.mipmap.star_true);
                break;
        }
    }

    /**
     * tab
     *
     * @param label
     */
    private void initTab(List<String> label) {
        // Shows the studio's labels as a vertical list. A new adapter is made on each profile
        // load, and setNewInstance hands it the label list.
        rlvTab.setLayoutManager(new LinearLayoutManager(mContext));
        homePageTabAdapter = new StudioHomePageTabAdapter();
        rlvTab.setAdapter(homePageTabAdapter);
        homePageTabAdapter.setNewInstance(label);
    }

    /**
     * 初始化banner
     */
    private void initBanner(List<String> thumds) {
        if (thumds != null && thumds.size() >= 0) {
            // Clearing first keeps a reload from appending a second copy of the images.
            bannerDataList.clear();
            for (int i = 0; i < thumds.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setImage(thumds.get(i));
                bannerDataList.add(bannerBean);
            }
        }
        // The image loader adapter is attached before the data, so the banner can draw the items
        // as soon as they are set.
        bannerAdapter = new BannerAdapter(mContext);
        bannerPhoto.loadImage(bannerAdapter);
        bannerPhoto.setBannerData(R.layout.item_home_page_banner, bannerDataList);
    }

    /**
     * Builds the eight navigation tabs with a custom view each. It runs once, from initData; a
     * second call would append the titles to daoHangStrings again.
     */
    private void initTabLayout() {
        daoHangStrings.add("首页");
        daoHangStrings.add("简介");
        daoHangStrings.add("师资");
        daoHangStrings.add("课程");
        daoHangStrings.add("作品");
        daoHangStrings.add("日记");
        daoHangStrings.add("评价");
        daoHangStrings.add("报名");
        // Clears any existing tabs so the strip holds exactly the titles listed above.
        tbyNational.removeAllTabs();
        for (int i = 0; i < daoHangStrings.size(); i++) {
            // The first tab added is selected automatically, and this happens before the listener
            // below is attached, so building the strip opens no screen.
            TabLayout.Tab tb = tbyNational.newTab();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
            tb.setCustomView(view);
            tbyNational.addTab(tb);
            TextView tv_tab_name = view.findViewById(R.id.tv_tab_name);
            tv_tab_name.setText(daoHangStrings.get(i));
            // Only the first tab gets the selected style (visible indicator, bold 16sp, dark
            // text); the rest get plain 14sp grey text with the indicator hidden. These styles are
            // set once here and the listeners do not change them.
            if (i == 0) {
                view.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
            } else {
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }
        }
        // Tab positions 1 to 7 open the detail screen, with "type" equal to the position. That
        // matches the order of daoHangStrings: 1 简介, 2 师资, 3 课程, 4 作品, 5 日记, 6 评价, 7 报名. Position
        // 0 (首页) opens nothing. All branches read studioHomeHageBean, so no tab opens anything
        // until the studio data has loaded.
        tbyNational.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps before the profile has loaded are ignored.
                if (studioHomeHageBean == null) return;
                int pos = tab.getPosition();

                if (pos == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 5);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 6);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 7) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 7);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A tab stays selected after its screen opens, so tapping it again on return
                // arrives here as a reselect; this repeats the same navigation so the tap still
                // opens the screen.
                if (studioHomeHageBean == null) return;
                int pos = tab.getPosition();
                if (pos == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 5);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 6);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                } else if (pos == 7) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 7);
                    bundle.putString("org_id", org_id);
                    bundle.putString("jianjie", studioHomeHageBean.getRemark());
                    bundle.putString("title", studioHomeHageBean.getName());
                    bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                    bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                    bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Requests one page of reviews for org_id, filtered by type. Page 1 replaces the list and
     * re-enables load-more; later pages are appended, or mark the end of the list when they come
     * back empty.
     */
    private void initComment() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INSTITUTIONAL_REVIEW_LIST)
                .addParam("page", page)
                .addParam("limit", page_size)
                .addParam("org_id", org_id)
                .addParam("type", type)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                android.util.Log.e("打印数据:", s);
                StudioHomePageCommentBean studioHomePageCommentBean = JSONUtils.jsonString2Bean(s, StudioHomePageCommentBean.class);
                if (studioHomePageCommentBean != null) {
                    // A first page means a fresh list: the list is replaced, and the "no more
                    // data" state left by an earlier filter is cleared so paging can start again.
                    if (page == 1) {
                        srfLayout.setNoMoreData(false);
                        pagePingJiaAdapter.refreshList(studioHomePageCommentBean.getData());
                    } else {
                        // A non-empty later page is appended and the load-more spinner stopped. An
                        // empty page stops the spinner and disables further load-more until a
                        // page-1 load resets it.
                        if (studioHomePageCommentBean.getData().size() > 0) {
                            pagePingJiaAdapter.appendToList(studioHomePageCommentBean.getData());
                            srfLayout.finishLoadMore();
                        } else {
                            srfLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                }
            }

            @Override
            public void onError(int i, String message) {
                toast(message);
                // Only a failed load-more steps the page back; a failed first page leaves page at
                // 1 and only toasts the error.
                if (page > 1) {
                    page--;
                    srfLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (page > 1) {
                    page--;
                    srfLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 标签数据
     */
    private void initLabels() {
        // Fetches the review labels and their counts for org_id and shows them as tappable labels.
        // Tapping one switches the review list to that label's filter.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COMMNET_TAB_NUM)
                .addParam("org_id", org_id)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                android.util.Log.e("测试的数据", s);
                StudioEvaluateFragmentTabBean studioEvaluateFragmentTabBean = JSONUtils.jsonString2Bean(s, StudioEvaluateFragmentTabBean.class);
                if (studioEvaluateFragmentTabBean != null) {
                    // Built fresh from this response, so the labels always match the latest
                    // response.
                    List<String> evaluateStrings = new ArrayList<>();
                    for (int i = 0; i < studioEvaluateFragmentTabBean.getLabel().size(); i++) {
                        evaluateStrings.add(studioEvaluateFragmentTabBean.getLabel().get(i).getValue() + "　" + studioEvaluateFragmentTabBean.getLabel().get(i).getNum());
                    }
                    labels.setLabels(evaluateStrings);
                    labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            // The tapped label's position indexes the same label list it was built
                            // from, and that entry's id becomes the filter.
                            type = studioEvaluateFragmentTabBean.getLabel().get(position).getId() + "";
                            // A new filter starts again from page 1, which replaces the list and
                            // resets the load-more state.
                            page = 1;
                            initComment();
                        }
                    });
                }
            }

            @Override
            public void onError(int i, String message) {
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("~连接服务器失败~");
            }
        });
    }

    /**
     * 最近报名
     *
     * @param recentApplication
     */
    private void initRecentBay(List<StudioHomeHageBean.RecentApplicationBean> recentApplication) {
        // Shows the recent enrolments in a vertical list, rebuilt with a new adapter on each
        // profile load.
        rlvRecentBay.setLayoutManager(new LinearLayoutManager(mContext));
        recentBayAdapter = new HomePageRecentBayAdapter(mContext);
        rlvRecentBay.setAdapter(recentBayAdapter);
        recentBayAdapter.refreshList(recentApplication);
    }

    /**
     * 精彩日记
     *
     * @param essenceDiary
     */
    private void initEssenceDiary(List<StudioHomeHageBean.EssenceDiaryBean> essenceDiary) {
        // Diaries are laid out in a two-column staggered grid, with a new adapter on each profile
        // load.
        rlvEssenceDiary.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
        diaryAdapter = new HomePageEssenceDiaryAdapter(mContext);
        rlvEssenceDiary.setAdapter(diaryAdapter);
        diaryAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomeHageBean.EssenceDiaryBean>() {
            @Override
            public void onItemClick(View view, int position, StudioHomeHageBean.EssenceDiaryBean model) {
                switch (view.getId()) {
                    case R.id.ll_rooot_view:
                        Bundle bundle = new Bundle();
                        // The diary id is passed as an int under the key "topick_id".
                        bundle.putInt("topick_id", model.getId());
                        MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                        break;
                    case R.id.iv_home_like:
                        // The like icon toggles the like on the diary through setLike; the row
                        // body opens the diary detail.
                        setLike(model);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, StudioHomeHageBean.EssenceDiaryBean model) {

            }
        });
        diaryAdapter.refreshList(essenceDiary);
    }

    /**
     * 点赞
     *
     * @param model
     */
    private void setLike(StudioHomeHageBean.EssenceDiaryBean model) {
        // Sends type 2 to unlike a diary already liked (is_like 1) and type 1 otherwise. On
        // success the change is mirrored locally, so no reload is needed.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_LIKES)
                .addParam("type", model.getIs_like() == 1 ? "2" : "1")//1：点赞2：取消点赞
                .addParam("id", model.getId() + "")//	日记id
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                toast(msg);
                // Flips the like state and adjusts the count by one on the same model object the
                // adapter shows. For example, a liked diary with 8 likes becomes not liked with 7,
                // then the whole grid is redrawn.
                if (model.getIs_like() == 1) {
                    model.setIs_like(0);
                    model.setPraise_num(model.getPraise_num() - 1);
                } else {
                    model.setIs_like(1);
                    model.setPraise_num(model.getPraise_num() + 1);

                }
                diaryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int i, String message) {
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * 师资
     *
     * @param teacherTeam
     */
    private void initFacultyTeam(List<StudioHomeHageBean.TeacherTeamBean> teacherTeam) {
        // Teachers scroll horizontally; the list and its adapter are rebuilt on each profile load.
        rlvTeamCaculty.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        facultyTeamAdapter = new HomePageFacultyTeamAdapter(mContext);
        rlvTeamCaculty.setAdapter(facultyTeamAdapter);
        facultyTeamAdapter.refreshList(teacherTeam);
        facultyTeamAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomeHageBean.TeacherTeamBean>() {
            @Override
            public void onItemClick(View view, int position, StudioHomeHageBean.TeacherTeamBean model) {
                switch (view.getId()) {
                    // Only a tap on the teacher's avatar opens the teacher detail, with the
                    // teacher id as the string extra "user_id".
                    case R.id.riv_header:
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", model.getId() + "");
                        MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, StudioHomeHageBean.TeacherTeamBean model) {

            }
        });
    }

    /**
     * 热门课程
     *
     * @param hotCourse
     */

    private void initHotCourse(List<StudioHomeHageBean.HotCourseBean> hotCourse) {
        // Shows the hot courses in a vertical list, rebuilt with a new adapter on each profile
        // load.
        rlvHotCourse.setLayoutManager(new LinearLayoutManager(mContext));
        homeHageAdapter = new StudioHomeHageAdapter(mContext);
        rlvHotCourse.setAdapter(homeHageAdapter);
        homeHageAdapter.refreshList(hotCourse);
        homeHageAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomeHageBean.HotCourseBean>() {
            @Override
            public void onItemClick(View view, int position, StudioHomeHageBean.HotCourseBean model) {
                switch (view.getId()) {
                    // A tap on the course item opens course details, with the course id as the
                    // string extra "course_id".
                    case R.id.cl_item:
                        Bundle bundle = new Bundle();
                        bundle.putString("course_id", model.getId() + "");
                        MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, StudioHomeHageBean.HotCourseBean model) {

            }
        });
    }

    /**
     * With a transparent status bar, the page draws behind it; the viewHight spacer keeps content
     * clear of it.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * Dark status bar icons stay readable over the light header.
     */
    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * The detail-screen shortcuts reuse the tab numbering: tv_haopinlv opens type 6 (评价),
     * tv_mingshi_num type 2 (师资), tv_all_dy type 3 (课程), tv_all_diary type 5 (日记) and
     * tv_all_baoming type 7 (报名). Every case that reads studioHomeHageBean does nothing until
     * the studio data has loaded.
     */
    @OnClick({R.id.iv_close, R.id.iv_share, R.id.tv_forfus, R.id.tv_all_diary, R.id.tv_all_dy, R.id.tv_all_baoming, R.id.tv_chat, R.id.tv_editor_commnet, R.id.iv_play, R.id.tv_haopinlv, R.id.tv_get_dijia, R.id.tv_look_map, R.id.tv_mingshi_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_haopinlv:
                if (studioHomeHageBean == null) break;
                Bundle bundle22 = new Bundle();
                bundle22.putInt("type", 6);
                bundle22.putString("org_id", org_id);
                bundle22.putString("jianjie", studioHomeHageBean.getRemark());
                bundle22.putString("title", studioHomeHageBean.getName());
                bundle22.putString("haoping", studioHomeHageBean.getPraise_rate());
                bundle22.putString("fansnumber", studioHomeHageBean.getFans() + "");
                bundle22.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle22);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_share:
                // Sharing needs the profile for its URL, title and description, so it does nothing
                // before the profile loads.
                if (studioHomeHageBean == null) return;
                // The popup is built only once; later taps show the same instance, with the data
                // it was built from.
                if (sharePopop == null) {
                    sharePopop = new SharePopop(mContext).initView(studioHomeHageBean.getShare_url())
                            .initTitle(studioHomeHageBean.getName())
                            .initDescription(studioHomeHageBean.getCertification_body());
                }
                // Shown at the bottom of the window, anchored on the decor view.
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_forfus:
                // setForfous posts the follow request and reloads the profile on success, which
                // updates the follow text.
                setForfous();
                break;
            case R.id.tv_mingshi_num:
                if (studioHomeHageBean == null) break;
                Bundle bundle5 = new Bundle();
                bundle5.putInt("type", 2);
                bundle5.putString("org_id", org_id);
                bundle5.putString("jianjie", studioHomeHageBean.getRemark());
                bundle5.putString("title", studioHomeHageBean.getName());
                bundle5.putString("haoping", studioHomeHageBean.getPraise_rate());
                bundle5.putString("fansnumber", studioHomeHageBean.getFans() + "");
                bundle5.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle5);
                break;
            case R.id.tv_look_map:
                // The map screen gets the studio name and its coordinates as the strings from the
                // profile.
                if (studioHomeHageBean == null) break;
                Bundle bundle11 = new Bundle();
                bundle11.putString("title", studioHomeHageBean.getName());
                bundle11.putString("lat", studioHomeHageBean.getLat());
                bundle11.putString("lng", studioHomeHageBean.getLng());
                MyApplication.openActivity(mContext, MapsActivity.class, bundle11);
                break;
            case R.id.tv_all_diary:
                if (studioHomeHageBean == null) break;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 5);
                bundle.putString("org_id", org_id);
                bundle.putString("jianjie", studioHomeHageBean.getRemark());
                bundle.putString("title", studioHomeHageBean.getName());
                bundle.putString("haoping", studioHomeHageBean.getPraise_rate());
                bundle.putString("fansnumber", studioHomeHageBean.getFans() + "");
                bundle.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                break;
            case R.id.tv_all_dy:
                if (studioHomeHageBean == null) break;
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 3);
                bundle1.putString("org_id", org_id);
                bundle1.putString("jianjie", studioHomeHageBean.getRemark());
                bundle1.putString("title", studioHomeHageBean.getName());
                bundle1.putString("haoping", studioHomeHageBean.getPraise_rate());
                bundle1.putString("fansnumber", studioHomeHageBean.getFans() + "");
                bundle1.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle1);
                break;
            case R.id.tv_all_baoming:
                if (studioHomeHageBean == null) break;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 7);
                bundle2.putString("org_id", org_id);
                bundle2.putString("jianjie", studioHomeHageBean.getRemark());
                bundle2.putString("title", studioHomeHageBean.getName());
                bundle2.putString("haoping", studioHomeHageBean.getPraise_rate());
                bundle2.putString("fansnumber", studioHomeHageBean.getFans() + "");
                bundle2.putString("isfolow", studioHomeHageBean.getIs_follow() + "");
                MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle2);
                break;
            case R.id.iv_play:
                // Opens the portrait video player with the same URL used for the header
                // background.
                if (studioHomeHageBean == null) break;
                Bundle bundle3 = new Bundle();
                bundle3.putString("video_url", studioHomeHageBean.getVideo());
                MyApplication.openActivity(mContext, VideoPortraitActivity.class, bundle3);
                break;
            case R.id.tv_get_dijia:
                // Needs only org_id, so it works before the profile loads.
                Intent intent = new Intent(mContext, GetReservePriceActivity.class);
                intent.putExtra("org_id", org_id);
                startActivity(intent);
                break;
            case R.id.tv_editor_commnet:
                // Opens the review-writing screen with only org_id, so it works before the profile
                // loads.
                Bundle bundle4 = new Bundle();
                bundle4.putString("org_id", org_id);
                MyApplication.openActivity(mContext, InstitutionalReviewActivity.class, bundle4);
                break;
            case R.id.tv_chat:
                // The customer-service request sends the profile's id, so it waits for the
                // profile.
                if (studioHomeHageBean == null) break;
                getCustomerService();
                break;

        }
    }

    /**
     * Asks the server for the studio's customer-service account, then opens a chat with it. The
     * loading dialog shown first is dismissed on every outcome: success, error or network failure.
     */
    private void getCustomerService() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CUSTOMER_SERVICE)
                .addParam("org_id", studioHomeHageBean.getId())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e(mContext.getPackageName() + "TAG", "获取客服：" + s);
                CustomreBean customreBean = JSONUtils.jsonString2Bean(s, CustomreBean.class);
                // If the response does not parse, the dialog has already closed and no chat opens.
                if (customreBean == null) return;
                // The account's nickname and avatar are stored under its IM id before the chat
                // starts, so the chat screen can show them for that id.
                MyApplication.mPreferenceProvider.setRemrkName(customreBean.getIm_id(), customreBean.getNickname());
                MyApplication.mPreferenceProvider.setOthersHeader(customreBean.getIm_id(), customreBean.getAvatar());
                Intent chatIntent = new Intent(mContext, HXChatActivity.class);
                chatIntent.putExtra("userId", customreBean.getIm_id());
                // The chat is opened with the account's IM id as "userId" and a fixed role value
                // of 2.
                chatIntent.putExtra("role", 2);
                startActivity(chatIntent);
            }

            @Override
            public void onError(int i, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * 关注机构
     */
    private void setForfous() {
        // Posts a follow request for org_id behind a loading dialog, which is dismissed on every
        // outcome.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PAY_ATTENTION_TO_BODY)
                .addParam("org_id", org_id)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Reloads the whole profile instead of changing the button locally, so the follow
                // text comes from the server's is_follow.
                oninitData();
            }

            @Override
            public void onError(int i, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Event 310 reloads reviews from page 1 with the current label filter. Event 311 reloads
        // the whole profile. Other event types are ignored here.
        switch (message.getType()) {
            case 310:
                page = 1;
                initComment();
                break;

            case 311:
                oninitData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_studio_home_hage;
    }
}
