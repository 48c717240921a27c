/*
 * Loads one studio's profile and shows it as a header over eight paged sections. initData reads
 * org_id from the intent, starts the detail request, and builds the eight custom tabs. When the
 * details arrive, the header, star rating, label list and follow label are filled, and eight
 * fragments are attached to the pager, each given org_id. The tab bar and pager drive each other
 * by index. Clicks open video, map, dialer, review, share, chat and follow actions. A follow
 * success or an event of type 311 reloads the whole page.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.config.EventMessage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.ZoomMediaLoader;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.adapter.StudioHomePageTabAdapter;
import com.fenriza.meishudou.ui.home.adapter.ViewPageAdapter;
import com.fenriza.meishudou.ui.home.bean.StudioHomeHageBean;
import com.fenriza.meishudou.ui.home.fragment.StudioBriefIntroductionFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioCourseFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioDiaryFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioEvaluateFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioHomeFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioSignUpFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioTeachersFragment;
import com.fenriza.meishudou.ui.home.fragment.StudioWorksFragment;
import com.fenriza.meishudou.ui.mine.bean.CustomreBean;
import com.fenriza.meishudou.widget.ImageLoader;
import com.fenriza.meishudou.widget.PersonalViewpager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudioHomeHageNewActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.view_hight)
    View viewHight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rl_titles)
    RelativeLayout rlTitles;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_jigou_name)
    TextView tvJigouName;
    @BindView(R.id.tv_jigou_renzhneg)
    TextView tvJigouRenzhneg;
    @BindView(R.id.tv_jiaoxue_jingyan)
    TextView tvJiaoxueJingyan;
    @BindView(R.id.tv_fenshi)
    TextView tvFenshi;
    @BindView(R.id.tv_baoming_num)
    TextView tvBaomingNum;
    @BindView(R.id.tv_peixun_num)
    TextView tvPeixunNum;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_look_map)
    TextView tvLookMap;
    @BindView(R.id.tby_home)
    TabLayout tbyHome;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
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
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.tv_rexiao)
    TextView tvRexiao;
    @BindView(R.id.tv_forfus)
    TextView tvForfus;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_editor_commnet)
    TextView tvEditorCommnet;
    @BindView(R.id.tv_get_dijia)
    TextView tvGetDijia;

    @BindView(R.id.rlv_tab)
    RecyclerView rlvTab;
    @BindView(R.id.vp_view)
    PersonalViewpager vpView;



    /**
     * Tab titles in page order (Home, Intro, Teachers, Courses, Works, Diary, Reviews, Sign-up);
     * index i is both tab i and pager page i, so initFragments must add fragments in this same
     * order.
     */
    private List<String> daoHangStrings = new ArrayList<>();
    /**
     * Studio id sent with every request here and passed to every page and to the screens opened
     * from clicks.
     */
    private String org_id = "";
    /**
     * Stays null until the first detail response parses; the click cases that read it return early
     * while it is null.
     */
    private StudioHomeHageBean studioHomeHageBean;
    private SharePopop sharePopop;

    /**
     * A new adapter replaces this one on every successful detail load.
     */
    private StudioHomePageTabAdapter homePageTabAdapter;
    @Override
    protected void initData() {
        //初始化图片预览加载器
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        org_id = getIntent().getStringExtra("org_id");

        // getStatusBarColor makes the status bar transparent, so this spacer takes the status
        // bar's height to push the title row below it.
        viewHight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);

        oninitData();
        // The request above only enqueues, so the tabs are built here first; initFragments later
        // indexes these eight tabs when the response arrives.
        initTabLayout();
    }

    private void oninitData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.STUDIOHOMEHAGE)
                .addParam("org_id", org_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonObject, String message) {
                        Log.e("打印数据:",jsonObject);
                        // When parsing yields null, the whole screen is left as it was.
                        studioHomeHageBean = JSONUtils.jsonString2Bean(jsonObject, StudioHomeHageBean.class);
                        if (studioHomeHageBean!=null){
                            // setStar switches on this string, so a null grade would throw.
                            setStar(studioHomeHageBean.getStar());

                            // The video address is passed to Glide for the background view;
                            // iv_play opens the same address full screen.
                            Glide.with(mContext).load(studioHomeHageBean.getVideo()).into(ivBg);
                            ImageUtils.getPic(studioHomeHageBean.getPic(),rivHeader, mContext, R.mipmap.ic_default_header);
                            tvJigouName.setText(studioHomeHageBean.getName());

                            // getNum turns each count above 9999 into a "w" figure, e.g. 23456
                            // becomes 2.3w.
                            tvJiaoxueJingyan.setText(getNum(studioHomeHageBean.getDiary()));
                            tvFenshi.setText(getNum(studioHomeHageBean.getFans()));
                            tvBaomingNum.setText(getNum(studioHomeHageBean.getRegister_num()));
                            tvPeixunNum.setText(getNum(studioHomeHageBean.getTalk_num()));
                            // Concatenation with "" turns the value into text, so a null shows as
                            // "null".
                            tvJigouRenzhneg.setText("" + studioHomeHageBean.getCertification_body());
                            // The four address parts are joined with no separator.
                            tvAdress.setText(studioHomeHageBean.getProvince() + studioHomeHageBean.getCity() + studioHomeHageBean.getArea() + studioHomeHageBean.getAddress());
                            initTab(studioHomeHageBean.getLabel());
                            // Only the value 1 shows the followed label; any other value shows the
                            // follow label.
                            if (studioHomeHageBean.getIs_follow() == 1) {
                                tvForfus.setText("已关注");
                            } else {
                                tvForfus.setText("关注");
                            }
                            // The ".0" is appended literally, e.g. a sales value of 12 shows as
                            // 热销12.0.
                            tvRexiao.setText("热销" + studioHomeHageBean.getSales() + ".0");

                            // This runs after the bean is set because initFragments reads its
                            // remark and praise rate. It runs on every successful load, including
                            // reloads, and builds a fresh fragment list and adapter each time.
                            initFragments();
                        }
                    }

                    @Override
                    public void onError(int error, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 大于一万时以w为单位显示
     */
    public String getNum(int num) {
        // Values are truncated, not rounded: 19999 gives 19999/10000 = 1 and 9999/1000 = 9, so
        // "1.9w". Exactly 10000 gives "1.0w", and anything under 10000, negatives included, is
        // shown as is.
        String newNum;
        int number = num;
        if (number >= 10000) {
            newNum = number / 10000 + "." + number % 10000 / 1000 + "w";
        } else {
            newNum = String.valueOf(number);
        }
        return newNum;
    }

    private void initFragments(){

        // Fragment i is page i and tab i, following daoHangStrings.
        List<LazyBaseFragments> lazyBaseFragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        StudioHomeFragment studioHomeFragment =new StudioHomeFragment();
        // Maps a section link on the home page to a tab, and selecting the tab moves the pager. 1
        // goes to Courses (3), 2 to Teachers (2), 3 to Diary (5), 4 to Sign-up (7), and 5 to
        // Reviews (6). Any other position does nothing.
        studioHomeFragment.setOnClickListener(new StudioHomeFragment.onClickListener() {
            @Override
            public void onClick(int position) {
                switch (position){
                    case 1:
                        tbyHome.getTabAt(3).select();
                        break;
                    case 2:
                        tbyHome.getTabAt(2).select();
                        break;
                    case 3:
                        tbyHome.getTabAt(5).select();
                        break;
                    case 4:
                        tbyHome.getTabAt(7).select();
                        break;
                    case 5:
                        tbyHome.getTabAt(6).select();
                        break;
                }
            }
        });
        // The home and intro pages share this one Bundle, so the intro text added below is also in
        // the home page's arguments.
        bundle.putString("org_id",org_id);
        studioHomeFragment.setArguments(bundle);
        lazyBaseFragments.add(studioHomeFragment);

        // Intro text from the loaded details; this is why initFragments must wait for
        // studioHomeHageBean.
        bundle.putString("jianjie",studioHomeHageBean.getRemark());
        StudioBriefIntroductionFragment studioBriefIntroductionFragment = new StudioBriefIntroductionFragment();
        studioBriefIntroductionFragment.setArguments(bundle);
        lazyBaseFragments.add(studioBriefIntroductionFragment);

        // Every other page gets its own Bundle that holds org_id (the reviews page also haoping).
        Bundle bundle1 = new Bundle();
        bundle1.putString("org_id",org_id);
        StudioTeachersFragment studioTeachersFragment = new StudioTeachersFragment();
        studioTeachersFragment.setArguments(bundle1);
        lazyBaseFragments.add(studioTeachersFragment);

        Bundle bundle2 = new Bundle();
        bundle2.putString("org_id",org_id);
        StudioCourseFragment studioCourseFragment = new StudioCourseFragment();
        studioCourseFragment.setArguments(bundle2);
        lazyBaseFragments.add(studioCourseFragment);

        Bundle bundle3 = new Bundle();
        bundle3.putString("org_id",org_id);
        StudioWorksFragment studioWorksFragment = new StudioWorksFragment();
        studioWorksFragment.setArguments(bundle3);
        lazyBaseFragments.add(studioWorksFragment);

        Bundle bundle4 = new Bundle();
        bundle4.putString("org_id",org_id);
        StudioDiaryFragment studioDiaryFragment = new StudioDiaryFragment();
        studioDiaryFragment.setArguments(bundle4);
        lazyBaseFragments.add(studioDiaryFragment);

        Bundle bundle5 = new Bundle();
        bundle5.putString("org_id",org_id);
        // The praise rate from the loaded details goes only to the reviews page.
        bundle5.putString("haoping",studioHomeHageBean.getPraise_rate());
        StudioEvaluateFragment studioEvaluateFragment = new StudioEvaluateFragment();
        studioEvaluateFragment.setArguments(bundle5);
        lazyBaseFragments.add(studioEvaluateFragment);

        Bundle bundle6 = new Bundle();
        bundle6.putString("org_id",org_id);
        StudioSignUpFragment studioSignUpFragment = new StudioSignUpFragment();
        studioSignUpFragment.setArguments(bundle6);
        lazyBaseFragments.add(studioSignUpFragment);

        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(),lazyBaseFragments);
        vpView.setAdapter(viewPageAdapter);
        // On a reload, this keeps the new pager on whichever tab is already selected instead of
        // jumping back to page 0.
        vpView.setCurrentItem(tbyHome.getSelectedTabPosition());
        // This sends a swipe back to the tab bar. Selecting an already selected tab fires
        // onTabReselected, not onTabSelected, so the sync between pager and tabs does not loop.
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

            }

            @Override
            public void onPageSelected(int position) {
                tbyHome.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // On the first load tab 0 became selected when it was added, before the selection listener
        // existed, so onTabSelected never styled it. The selected tab's look is set by hand here
        // and must match onTabSelected.
        View v = tbyHome.getTabAt(tbyHome.getSelectedTabPosition()).getCustomView();
        v.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ((TextView) v.findViewById(R.id.tv_tab_name)).setTextSize(16);
        ((TextView) v.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));

    }

    private void setStar(String grade) {

        // The response can arrive after the activity is destroyed; star views are not touched
        // then.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        // Cases fall through on purpose. Each grade lights its own star and then every lower one,
        // so "3" lights stars three, two and one. A half grade lights as the whole grade below it,
        // e.g. "4.5" lights four stars. Any other string, such as "0" or "4.8", lights none.
        switch (grade) {
            case "5"://5星
                // Each step checks only ivStarFoure before touching its own star view.
                if (ivStarFoure == null) {
                    return;
                }
                ivStarFive.setImageResource(R.mipmap.star_true);
            case "4.5":
            case "4"://4星
                if (ivStarFoure == null) {
                    return;
                }
                ivStarFoure.setImageResource(R.mipmap.star_true);
            case "3.5":
            case "3"://3星
                if (ivStarFoure == null) {
                    return;
                }
                ivStarThree.setImageResource(R.mipmap.star_true);
            case "2.5":
            case "2"://2星
                if (ivStarFoure == null) {
                    return;
                }
                ivStarTwo.setImageResource(R.mipmap.star_true);
            case "1.5":
            case "1"://1星
                if (ivStarFoure == null) {
                    return;
                }
                ivStarOne.setImageResource(R.mipmap.star_true);
                break;
            default://无等级
                break;
        }
    }

    private void initTab(List<String> list){
        // The labels go into a vertical list, and the whole list is replaced with a new adapter
        // each time details load.
        rlvTab.setLayoutManager(new LinearLayoutManager(mContext));
        homePageTabAdapter = new StudioHomePageTabAdapter();
        rlvTab.setAdapter(homePageTabAdapter);
        // The given list becomes the adapter's data as is.
        homePageTabAdapter.setNewInstance(list);


    }

    private void initTabLayout(){

        daoHangStrings.add("首页");
        daoHangStrings.add("简介");
        daoHangStrings.add("师资");
        daoHangStrings.add("课程");
        daoHangStrings.add("作品");
        daoHangStrings.add("日记");
        daoHangStrings.add("评价");
        daoHangStrings.add("报名");

        // Clears any existing tabs before the eight are added, so the tab indices used elsewhere
        // start at 0.
        tbyHome.removeAllTabs();
        for (int i = 0; i < daoHangStrings.size(); i++) {
            TabLayout.Tab tab = tbyHome.newTab();
            // Each tab uses its own inflated item_home_tab view; the select and unselect handlers
            // restyle it by finding tv_tab_name and iv_tab_name inside it.
            View customView = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
            tab.setCustomView(customView);

            // Adding to an empty TabLayout selects the first tab at once, before the listener
            // below exists.
            tbyHome.addTab(tab);

            ((TextView) customView.findViewById(R.id.tv_tab_name)).setText(daoHangStrings.get(i));
            // Every tab starts with the unselected style: marker hidden, normal weight, 14sp,
            // grey. The values must match onTabUnselected.
            customView.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
            ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(14);
            ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
        }

        // The selected style (marker shown, bold, 16sp, dark) and the unselected style are
        // restored here on each change; initFragments repeats the selected style by hand for the
        // first tab.
        tbyHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View v = tab.getCustomView();
                v.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView) v.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) v.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) v.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                // Moves the pager to the page with the tab's index; before initFragments sets an
                // adapter there are no pages.
                vpView.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                v.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView) v.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) v.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) v.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick({R.id.iv_close, R.id.iv_play, R.id.tv_get_dijia, R.id.tv_look_map, R.id.tv_editor_commnet, R.id.iv_share, R.id.tv_chat, R.id.tv_forfus, R.id.tv_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Every click target is handled in this one switch; tv_call_phone has no bound field
            // and is wired only by the @OnClick list.
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_play:
                // Play, share, call and map need the loaded details, so they do nothing before the
                // first response. The other cases need only org_id.
                if (studioHomeHageBean == null) {
                    return;
                }
                Bundle bundlePlay = new Bundle();
                bundlePlay.putString("video_url", studioHomeHageBean.getVideo());
                MyApplication.openActivity(mContext, VideoPortraitActivity.class, bundlePlay);
                break;
            case R.id.tv_get_dijia:
                startActivity(new Intent(mContext, GetReservePriceActivity.class).putExtra("org_id", org_id));
                break;
            case R.id.iv_share:
                if (studioHomeHageBean == null) {
                    return;
                }
                // The share popup is built once, from the details at the time of the first share,
                // and then reused, so a later reload does not change its link, title or
                // description.
                if (sharePopop == null) {
                    sharePopop = new SharePopop(mContext)
                            .initView(studioHomeHageBean.getShare_url())
                            .initTitle(studioHomeHageBean.getName())
                            .initDescription(studioHomeHageBean.getCertification_body());
                }
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_chat:
                getCustomerService();   //聊天
                break;

            case R.id.tv_forfus:    //关注
                setForfous();
                break;
            case R.id.tv_editor_commnet:
                // Opens the review screen for this studio using only org_id.
                Bundle bundleEvlue = new Bundle();
                bundleEvlue.putString("org_id", org_id);
                MyApplication.openActivity(mContext, InstitutionalReviewActivity.class, bundleEvlue);
                break;
            case R.id.tv_call_phone://拨打电话
                if (studioHomeHageBean == null) {
                    return;
                }
                callPhone(studioHomeHageBean.getPhone());
                break;
            case R.id.tv_look_map:  //查看地图
                if (studioHomeHageBean == null) {
                    return;
                }
                Bundle bundleMap = new Bundle();
                bundleMap.putString("title", studioHomeHageBean.getName());
                bundleMap.putString("lat", studioHomeHageBean.getLat());
                bundleMap.putString("lng", studioHomeHageBean.getLng());
                MyApplication.openActivity(mContext, MapsActivity.class, bundleMap);
                break;
        }
    }
    /**
     * 拨打电话
     */
    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
    private void getCustomerService() {
        // The loading dialog shown here is dismissed in each of the three callbacks below, so
        // every outcome clears it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CUSTOMER_SERVICE)
                .addParam("org_id", org_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonObject, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取客服：" + jsonObject);
                        CustomreBean customreBean = JSONUtils.jsonString2Bean(jsonObject, CustomreBean.class);
                        if (customreBean == null) {
                            return;
                        }
                        // The service account's display name and avatar are stored under its im_id
                        // before the chat screen is opened.
                        MyApplication.mPreferenceProvider.setRemrkName(customreBean.getIm_id(),customreBean.getNickname());
                        MyApplication.mPreferenceProvider.setOthersHeader(customreBean.getIm_id(), customreBean.getAvatar());
                        Intent intent = new Intent(mContext, HXChatActivity.class);
                        intent.putExtra("userId", customreBean.getIm_id());
                        // The chat screen gets the service account's im_id as userId, plus a fixed
                        // role of 2.
                        intent.putExtra("role", 2);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(int error, String message) {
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
    private void setForfous() {
        // The follow request sends only org_id. The follow label is not changed locally; it is
        // refreshed by the reload that follows a success.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.PAY_ATTENTION_TO_BODY)
                .addParam("org_id", org_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonObject, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        // Reloading refetches every detail and rebuilds the header, labels and
                        // fragments, not just the follow label.
                        oninitData();
                    }

                    @Override
                    public void onError(int error, String message) {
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
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
         // An event of type 311 triggers the same full reload as a follow success; other types are
         // left to the base class.
         if (event.getType()==311){
            oninitData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; until this runs those fields are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studio_home_hage_new;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        // Transparent, so the header image shows under the status bar; viewHight keeps the title
        // row clear of it.
        return R.color.transparent;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true makes onReceiveEvent receive bus events such as type 311.
        return true;
    }
}
