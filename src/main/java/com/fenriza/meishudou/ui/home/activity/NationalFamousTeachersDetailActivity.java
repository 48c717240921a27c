/*
 * Shows one teacher's profile page, fetched by the "user_id" extra, with header stats, sex and
 * location, badges, a navigation tab strip, and lists of dynamics, courses, works and reviews.
 * initData wires the review list, then initMASTERS loads the profile into the shared
 * nationalFamouseBean field and fills every view from it. Only after that does it chain
 * initCommentList and initLabels, because both read the teacher id from that field. Follow, delete
 * and later resumes go back through the network and rebuild the affected parts. Clicks and tabs
 * mostly open TeachersInfomationActivity with a Bundle whose int "type" picks the section: 1
 * intro, 2 courses, 3 works, 4 reviews, 5 dynamics.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.pop.VedioPalyPuPo;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.adapter.ItemNationalTabAdapter;
import com.fenriza.meishudou.ui.home.adapter.NaTionaWorksAdapter;
import com.fenriza.meishudou.ui.home.adapter.NaTionalCourseAdapter;
import com.fenriza.meishudou.ui.home.adapter.NaTionalDynamicAdapter;
import com.fenriza.meishudou.ui.home.adapter.NaTionalPingJiaAdapter;
import com.fenriza.meishudou.ui.home.bean.EevaluateTabsBean;
import com.fenriza.meishudou.ui.home.bean.FamouseTeacherBean;
import com.fenriza.meishudou.ui.home.bean.NationalFamouseBean;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;
import com.fenriza.meishudou.utils.NumberUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NationalFamousTeachersDetailActivity extends BaseActivity {
    /**
     * Spacer at the top whose height initData sets to the status bar height. The status bar is
     * transparent, so content below would otherwise sit under it.
     */
    @BindView(R.id.view_hight)
    View viewHight;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    private List<String> tabsString = new ArrayList<>();
    private List<String> daoHangStrings = new ArrayList<>();
    private List<String> dynamicStrings = new ArrayList<>();
    private List<String> courseStrings = new ArrayList<>();
    private List<String> worksStrings = new ArrayList<>();
    private List<String> pingjiaStrings = new ArrayList<>();

    /**
     * Profile response shared by nearly every method here; it stays null until the first
     * successful initMASTERS. Click handling and onResume check it before use.
     */
    private NationalFamouseBean nationalFamouseBean;
    @BindView(R.id.riv_view_intro)
    RoundedImageView rivViewIntro;
    @BindView(R.id.tv_jiaoxue)
    TextView tvJiaoxue;
    @BindView(R.id.riv_mingshi_header)
    RoundedImageView rivMingshiHeader;
    @BindView(R.id.rl_titles)
    RelativeLayout rlTitles;
    @BindView(R.id.rlv_rabs)
    RecyclerView rlvRabs;
    private ItemNationalTabAdapter tabAdapter;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_mingshi_nick)
    TextView tvMingshiNick;
    @BindView(R.id.tv_mingshi)
    TextView tvMingshi;
    @BindView(R.id.tv_peixun)
    TextView tvPeixun;
    @BindView(R.id.tv_chief_desc)
    TextView tvChiefDesc;
    @BindView(R.id.tv_forfus)
    TextView tvForfus;
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_meishuxueyuan)
    TextView tvMeishuxueyuan;
    @BindView(R.id.tv_all_koubei)
    TextView tvAllKoubei;
    @BindView(R.id.tv_manyidu)
    TextView tvManyidu;
    @BindView(R.id.tv_lvli)
    TextView tvLvli;
    @BindView(R.id.tby_national)
    TabLayout tbyNational;
    @BindView(R.id.rlv_dong_tai)
    RecyclerView rlvDongTai;
    @BindView(R.id.rlv_kecheng)
    RecyclerView rlvKecheng;
    @BindView(R.id.rlv_zhuopin)
    RecyclerView rlvZhuopin;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.tv_all_course)
    TextView tvAllCourse;
    @BindView(R.id.tv_all_works)
    TextView tvAllWorks;
    @BindView(R.id.tv_all_dy)
    TextView tvAllDy;
    private NaTionalDynamicAdapter dynamicAdapter;
    private NaTionalCourseAdapter courseAdapter;
    private NaTionaWorksAdapter worksAdapter;

    /**
     * Id received from the launching Intent and sent to the home-page request. Later requests use
     * the teacher id from the response instead.
     */
    private String user_id = "";
    private String type = "1";
    @BindView(R.id.rlv_pingjia_list)
    RecyclerView rlvPingjiaList;
    private NaTionalPingJiaAdapter pingJiaAdapter;
    /**
     * Star value taken from the label response in initLabels and forwarded in every Bundle to
     * TeachersInfomationActivity. It stays 0 if labels have not loaded yet.
     */
    private int praise_star = 0;
    private VedioPalyPuPo vedioPalyPuPo;
    private SharePopop mSharePopop;
    private String grade = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_national_famous_teachers_detail;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * Runs the one-time setup. It reads the target id, sizes the status-bar spacer and sets up the
     * review list with its long-press-delete and image-preview callbacks. It then starts the
     * profile fetch, which fills the rest of the page.
     */
    @Override
    protected void initData() {
        user_id = getIntent().getStringExtra("user_id");
        viewHight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        rlvPingjiaList.setLayoutManager(new LinearLayoutManager(mContext));
        pingJiaAdapter = new NaTionalPingJiaAdapter(mContext);
        rlvPingjiaList.setAdapter(pingJiaAdapter);
        pingJiaAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FamouseTeacherBean.DataBean>() {
            @Override
            public void onItemLongClick(View item, int position, final FamouseTeacherBean.DataBean model) {
                if (item.getId() == R.id.ll_rooot_view) {
                    if (MyApplication.mPreferenceProvider.getUId().equals(model.getUser().getId() + "")) {
                        // The popup in mode 6 asks for confirmation. Only its next() callback
                        // sends the delete, so dismissing it changes nothing.
                        new PromptPop(mContext, new PromptPop.OnWornCallback() {
                            @Override
                            public void next() {
                                deleteComment(model.getId());
                            }
                        }).setType(6).showAtLocation(rlParent, Gravity.CENTER, 0, 0);
                    }
                }
            }

            @Override
            public void onItemClick(View item, int position, FamouseTeacherBean.DataBean model) {

            }
        });
        pingJiaAdapter.setPhotoAndVideoOnClicke(new NaTionalPingJiaAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(FamouseTeacherBean.DataBean bean, int postion, List<View> views) {
                List<UserViewInfo> list = new ArrayList<>();
                for (int i1 = 0; i1 < bean.getImages().size(); i1++) {
                    Rect bounds = new Rect();
                    UserViewInfo photoInfo = new UserViewInfo(bean.getImages().get(i1));
                    views.get(i1).getGlobalVisibleRect(bounds);
                    photoInfo.setBounds(bounds);
                    list.add(photoInfo);
                }
                // Opens the previewer at the tapped image, for example postion 1 for the second of
                // three images. A number indicator is shown, and the previewer allows dragging and
                // single fling.
                GPreviewBuilder.from(mContext)
                        .setData(list)
                        .setCurrentIndex(postion)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();//启动
            }

            @Override
            public void videoOnClicke(FamouseTeacherBean.DataBean bean) {

            }
        });
        initMASTERS();
    }


    //删除评论
    private void deleteComment(int id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id", id)
                .addParam("type", "teacher")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                toast(msg);
                initMASTERS();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * True until the first onResume, which follows initData's own fetch and so must not trigger a
     * second review load.
     */
    boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else if (nationalFamouseBean != null) {
            initCommentList("");
        }
    }


    /**
     * Fetches the profile and, on success, parses it into nationalFamouseBean before populating
     * the views. Parsing to null leaves the page untouched. The helper calls at the end depend on
     * the field being set first. Server errors are shown as a toast, and connection failures are
     * ignored silently.
     */
    private void initMASTERS() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MASTERS_HOME_PAGE)
                .addParam("user_id", user_id)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        nationalFamouseBean = JSONUtils.jsonString2Bean(result, NationalFamouseBean.class);
                        if (nationalFamouseBean != null) {
                            ImageUtils.getPic(nationalFamouseBean.getTeacher().getHead_img(), rivMingshiHeader, mContext, R.mipmap.ic_default_wide);
                            // With no home image set, the teacher's head image goes into the ivBg
                            // view. Otherwise the home image goes into the separate ivBanner view,
                            // so only one of the two receives a picture on a given load.
                            if (StringUtils.isEmpty(nationalFamouseBean.getTeacher_detail().getHome_image())) {
                                ImageUtils.getPic(nationalFamouseBean.getTeacher().getHead_img(), ivBg, mContext, R.mipmap.ic_default_wide);
                            } else {
                                ImageUtils.getPic(nationalFamouseBean.getTeacher_detail().getHome_image(), ivBanner, mContext, R.mipmap.ic_default_wide);

                            }
                            // The intro video address is handed to the image loader, so this view
                            // shows whatever frame or placeholder the loader can produce for it.
                            // Tapping it opens the player popup in onViewClicked.
                            ImageUtils.getPic(nationalFamouseBean.getTeacher_detail().getVideo_introduce(), rivViewIntro, mContext, R.mipmap.ic_default_wide);
                            tvMingshiNick.setText(nationalFamouseBean.getTeacher().getUser_name());
                            tvMingshi.setText(nationalFamouseBean.getTeacher_detail().getLabel());
                            tvPeixun.setText(nationalFamouseBean.getTeacher_detail().getTrain_num() + "");
                            tvJiaoxue.setText(nationalFamouseBean.getTeacher_detail().getTeach_num() + "");
                            tvFans.setText(nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                            // The label text means "famous teacher certification:" and is prefixed
                            // to the teaching description.
                            tvChiefDesc.setText("名师认证：" + nationalFamouseBean.getTeacher_detail().getTeaching_desc());

                            // Sex code 1 shows the male icon and "男" (male), and 2 shows the other
                            // icon and "女" (female). Any other value, including 0, falls back to
                            // that icon with "未知" (unknown).
                            if (nationalFamouseBean.getTeacher().getSex() == 1) {
                                ivSex.setImageResource(R.mipmap.icon_men);
                                tvSex.setText("男");
                            } else if (nationalFamouseBean.getTeacher().getSex() == 2) {
                                ivSex.setImageResource(R.mipmap.mingshi_sex_icon);
                                tvSex.setText("女");
                            } else {
                                ivSex.setImageResource(R.mipmap.mingshi_sex_icon);
                                tvSex.setText("未知");
                            }
                            tvLocation.setText(nationalFamouseBean.getTeacher_detail().getAddress_name());
                            tvMeishuxueyuan.setText(nationalFamouseBean.getTeacher_detail().getGraduate());
                            // Fills a "praise rate" template with the raw rate value, so the
                            // value's own formatting, such as any percent sign, comes from the
                            // server.
                            tvAllKoubei.setText(String.format("好评率%s", nationalFamouseBean.getPraise_rate()));
                            // The comment count is turned into a string, passed through
                            // NumberUtils for compact display, and followed by "条评论" ("comments").
                            tvManyidu.setText(NumberUtils.getLikeCount(nationalFamouseBean.getTeacher_detail().getComment_num() + "") + "条评论");
                            tvLvli.setText(nationalFamouseBean.getTeacher_detail().getRecord());
                            // Each helper below makes a new adapter and layout manager on every
                            // call. A reload after following or deleting therefore replaces the
                            // lists instead of appending to them.
                            initTab(nationalFamouseBean);
                            initDaohang();
                            initDynamic(nationalFamouseBean.getTeacher_dynamic());
                            initCourser(nationalFamouseBean.getTeacher_course());
                            initWorks(nationalFamouseBean.getTeacher_work());
                            // An is_follow of 0 shows "关注" (follow), and any other value shows
                            // "已关注" (followed). After setFoucus, a fresh fetch is what updates
                            // this text.
                            if (nationalFamouseBean.getIs_follow() == 0) {
                                tvForfus.setText("关注");
                            } else {
                                tvForfus.setText("已关注");
                            }
                            // The first review load uses filter "1", while onResume uses "" and
                            // label clicks use the picked label's id or value.
                            initCommentList("1");
                            initLabels();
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
     * Loads the review label counts for the teacher and shows them as selectable chips. Each
     * chip's text is the label value followed directly by its count, so a value "A" with num 3
     * reads "A3". It also records praise_star for the info screen.
     */
    private void initLabels() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GETCOMMENT_TAB_NUM)
                .addParam("teacher_id", nationalFamouseBean.getTeacher().getId())
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        EevaluateTabsBean eevaluateTabsBean = JSONUtils.jsonString2Bean(result, EevaluateTabsBean.class);
                        if (eevaluateTabsBean != null) {
                            praise_star = eevaluateTabsBean.getPraise_star();
                            List<String> strings = new ArrayList<>();
                            for (int i1 = 0; i1 < eevaluateTabsBean.getLabel().size(); i1++) {
                                strings.add(eevaluateTabsBean.getLabel().get(i1).getValue() + eevaluateTabsBean.getLabel().get(i1).getNum());
                            }
                            // The null check guards against the bound view being gone when the
                            // response arrives late.
                            if (labelsView != null) {
                                labelsView.setLabels(strings);
                                // Marks the first chip as selected to start. This only changes
                                // appearance and does not itself request reviews.
                                labelsView.setSelects(0);
                                labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                                    @Override
                                    public void onLabelClick(TextView label, Object data, int position) {
                                        // The first two chips filter reviews by the label's id,
                                        // and every later chip filters by the label's value text.
                                        // For example, tapping chip 0 sends its id, such as "1",
                                        // while chip 3 sends its value string as the type.
                                        if (position < 2) {
                                            initCommentList(eevaluateTabsBean.getLabel().get(position).getId() + "");
                                        } else {
                                            initCommentList(eevaluateTabsBean.getLabel().get(position).getValue() + "");
                                        }

                                    }
                                });
                            }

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
     * Refetches page 1 of reviews for the loaded teacher, filtered by the label picked (sent as
     * "type"), and replaces the adapter contents. It needs nationalFamouseBean to be non-null.
     */
    private void initCommentList(String grade) {
        // Every request asks for page 1 only, and the response replaces the adapter's list rather
        // than adding to it. A response that parses to null leaves the current list shown.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TEACHER_REVIEW_LIST)
                .addParam("user_id", nationalFamouseBean.getTeacher().getId() + "")
                .addParam("type", grade)
                .addParam("page", 1)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Logs the full raw review response body under a fixed tag.
                        Log.e("测试的数据:", result);
                        FamouseTeacherBean famouseTeacherBean = JSONUtils.jsonString2Bean(result, FamouseTeacherBean.class);
                        if (famouseTeacherBean != null) {
                            pingJiaAdapter.refreshList(famouseTeacherBean.getData());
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
     * Shows the teacher's works two per row in a grid.
     */
    private void initWorks(List<NationalFamouseBean.TeacherWorkBean> work) {
        rlvZhuopin.setLayoutManager(new GridLayoutManager(mContext, 2));
        worksAdapter = new NaTionaWorksAdapter(mContext);
        rlvZhuopin.setAdapter(worksAdapter);
        worksAdapter.refreshList(work);
    }

    /**
     * Shows the teacher's courses in a vertical list, using a new adapter each time.
     */
    private void initCourser(List<NationalFamouseBean.TeacherCourseBean> course) {
        rlvKecheng.setLayoutManager(new LinearLayoutManager(mContext));
        courseAdapter = new NaTionalCourseAdapter(mContext);
        rlvKecheng.setAdapter(courseAdapter);
        courseAdapter.refreshList(course);
    }

    /**
     * Shows the teacher's dynamics in a vertical list. Tapping a photo opens the same previewer
     * the reviews use, built from the dynamic's paths.
     */
    private void initDynamic(List<NationalFamouseBean.TeacherDynamicBean> dynamic) {
        rlvDongTai.setLayoutManager(new LinearLayoutManager(mContext));
        dynamicAdapter = new NaTionalDynamicAdapter(mContext);
        rlvDongTai.setAdapter(dynamicAdapter);
        dynamicAdapter.refreshList(dynamic);
        dynamicAdapter.setPhotoAndVideoOnClicke(new NaTionalDynamicAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(NationalFamouseBean.TeacherDynamicBean bean, int postion, List<View> views) {
                List<UserViewInfo> list = new ArrayList<>();
                // As with reviews, thumbnail view i is paired with path i to capture the start
                // bounds, so views must be at least as long as the paths list.
                for (int i1 = 0; i1 < bean.getPath().size(); i1++) {
                    Rect bounds = new Rect();
                    UserViewInfo photoInfo = new UserViewInfo(bean.getPath().get(i1));
                    views.get(i1).getGlobalVisibleRect(bounds);
                    photoInfo.setBounds(bounds);
                    list.add(photoInfo);
                }
                GPreviewBuilder.from(mContext)
                        .setData(list)
                        .setCurrentIndex(postion)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();//启动
            }

            @Override
            public void videoOnClicke(NationalFamouseBean.TeacherDynamicBean bean) {

            }
        });
    }

    /**
     * Rebuilds the six navigation tabs. Position 0 is the home tab, and positions 1 to 5 equal the
     * "type" sent to TeachersInfomationActivity. It runs after every profile load, so it first
     * removes the old tabs and listeners to avoid duplicates piling up.
     */
    private void initDaohang() {
        daoHangStrings.clear();
        daoHangStrings.add("首页");
        daoHangStrings.add("简介");
        daoHangStrings.add("课程");
        daoHangStrings.add("作品");
        daoHangStrings.add("评价");
        daoHangStrings.add("动态");

        // Clearing listeners before adding tabs also means the automatic selection of the first
        // added tab reaches no listener.
        tbyNational.removeAllTabs();
        tbyNational.clearOnTabSelectedListeners();
        for (int i = 0; i < daoHangStrings.size(); i++) {
            TabLayout.Tab tab = tbyNational.newTab();
            // Each tab uses an inflated custom layout with a name text and an indicator image.
            // Styling is applied only here, once: the first tab is bold, 16 and dark with its
            // indicator shown, and the rest are normal, 14 and grey with the indicator hidden. The
            // listener below never restyles tabs.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
            tab.setCustomView(view);
            tbyNational.addTab(tab);
            ((TextView) view.findViewById(R.id.tv_tab_name)).setText(daoHangStrings.get(i));
            if (i == 0) {
                view.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));

            } else {

                view.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));

            }
        }

        // Selecting tab 1 to 5 opens the info screen at that section. Tab 0 does nothing. Every
        // branch reads nationalFamouseBean, which is safe here because the tabs are only built
        // after it has been set.
        tbyNational.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final View customView = tab.getCustomView();
                int position = tab.getPosition();
                // The five branches differ only in the "type" value, which always equals the tab
                // position. Each also passes "desc", which the "all" buttons in onViewClicked do
                // not send.
                if (position == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                    bundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                    bundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                    bundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                    bundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                    bundle.putInt("praise_star", praise_star);
                    bundle.putString("desc", nationalFamouseBean.getTeacher_detail().getDesc());
                    MyApplication.openActivity(mContext, TeachersInfomationActivity.class, bundle);
                } else if (position == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                    bundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                    bundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                    bundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                    bundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                    bundle.putInt("praise_star", praise_star);
                    bundle.putString("desc", nationalFamouseBean.getTeacher_detail().getDesc());
                    MyApplication.openActivity(mContext, TeachersInfomationActivity.class, bundle);
                } else if (position == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                    bundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                    bundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                    bundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                    bundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                    bundle.putInt("praise_star", praise_star);
                    bundle.putString("desc", nationalFamouseBean.getTeacher_detail().getDesc());
                    MyApplication.openActivity(mContext, TeachersInfomationActivity.class, bundle);
                } else if (position == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                    bundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                    bundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                    bundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                    bundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                    bundle.putInt("praise_star", praise_star);
                    bundle.putString("desc", nationalFamouseBean.getTeacher_detail().getDesc());
                    MyApplication.openActivity(mContext, TeachersInfomationActivity.class, bundle);
                } else if (position == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 5);
                    bundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                    bundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                    bundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                    bundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                    bundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                    bundle.putInt("praise_star", praise_star);
                    bundle.putString("desc", nationalFamouseBean.getTeacher_detail().getDesc());
                    MyApplication.openActivity(mContext, TeachersInfomationActivity.class, bundle);
                }
            }

            // Nothing reacts to a tab losing selection.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final View customView = tab.getCustomView();

            }

            // A tab stays selected after it opens the info screen, so tapping it again arrives
            // here instead of onTabSelected. This repeats the same launch so the tab still works
            // on a second tap.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                final View customView = tab.getCustomView();
                int position = tab.getPosition();
                if (position == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                    bundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                    bundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                    bundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                    bundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                    bundle.putInt("praise_star", praise_star);
                    bundle.putString("desc", nationalFamouseBean.getTeacher_detail().getDesc());
                    MyApplication.openActivity(mContext, TeachersInfomationActivity.class, bundle);
                } else if (position == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                    bundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                    bundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                    bundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                    bundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                    bundle.putInt("praise_star", praise_star);
                    bundle.putString("desc", nationalFamouseBean.getTeacher_detail().getDesc());
                    MyApplication.openActivity(mContext, TeachersInfomationActivity.class, bundle);
                } else if (position == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                    bundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                    bundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                    bundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                    bundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                    bundle.putInt("praise_star", praise_star);
                    bundle.putString("desc", nationalFamouseBean.getTeacher_detail().getDesc());
                    MyApplication.openActivity(mContext, TeachersInfomationActivity.class, bundle);
                } else if (position == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                    bundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                    bundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                    bundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                    bundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                    bundle.putInt("praise_star", praise_star);
                    bundle.putString("desc", nationalFamouseBean.getTeacher_detail().getDesc());
                    MyApplication.openActivity(mContext, TeachersInfomationActivity.class, bundle);
                } else if (position == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 5);
                    bundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                    bundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                    bundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                    bundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                    bundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                    bundle.putInt("praise_star", praise_star);
                    bundle.putString("desc", nationalFamouseBean.getTeacher_detail().getDesc());
                    MyApplication.openActivity(mContext, TeachersInfomationActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Shows the teacher's comment labels from the profile as a four-column grid. This is separate
     * from the clickable chips loaded by initLabels.
     */
    private void initTab(NationalFamouseBean famouseBean) {
        rlvRabs.setLayoutManager(new GridLayoutManager(mContext, 4));
        tabAdapter = new ItemNationalTabAdapter(mContext);
        rlvRabs.setAdapter(tabAdapter);
        tabAdapter.refreshList(famouseBean.getTeacher_detail().getComment_label());
    }

    /**
     * ButterKnife routes all listed views here.
     */
    @OnClick({R.id.iv_close, R.id.iv_share, R.id.riv_view_intro, R.id.riv_play, R.id.tv_all_koubei, R.id.tv_all_works, R.id.tv_all_dy,
            R.id.et_search, R.id.tv_all_course, R.id.tv_chat, R.id.tv_forfus})
    public void onViewClicked(View view) {
        // Until the profile has loaded, only the close button works, and every other tap is
        // dropped. This keeps the cases below from reading a null bean.
        if (nationalFamouseBean == null && view.getId() != R.id.iv_close) return;
        switch (view.getId()) {
            case R.id.tv_forfus:
                setFoucus();
                break;
            // "All reviews" opens the info screen at type 4, matching the review tab. This and the
            // other "all" cases send no "desc".
            case R.id.tv_all_koubei:
                Bundle kouBundle = new Bundle();
                kouBundle.putInt("type", 4);
                kouBundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                kouBundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                kouBundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                kouBundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                kouBundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                kouBundle.putInt("praise_star", praise_star);
                MyApplication.openActivity(mContext, TeachersInfomationActivity.class, kouBundle);
                break;
            case R.id.tv_all_works:
                Bundle zuopingBundle = new Bundle();
                zuopingBundle.putInt("type", 3);
                zuopingBundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                zuopingBundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                zuopingBundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                zuopingBundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                zuopingBundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                zuopingBundle.putInt("praise_star", praise_star);

                MyApplication.openActivity(mContext, TeachersInfomationActivity.class, zuopingBundle);
                break;
            case R.id.tv_all_dy:
                Bundle dyBundle = new Bundle();
                dyBundle.putInt("type", 5);
                dyBundle.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                dyBundle.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                dyBundle.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                dyBundle.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                dyBundle.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                dyBundle.putInt("praise_star", praise_star);

                MyApplication.openActivity(mContext, TeachersInfomationActivity.class, dyBundle);
                break;
            case R.id.tv_all_course:
                Bundle kecheng = new Bundle();
                kecheng.putInt("type", 2);
                kecheng.putString("user_name", "" + nationalFamouseBean.getTeacher().getUser_name());
                kecheng.putString("user_id", "" + nationalFamouseBean.getTeacher().getId());
                kecheng.putString("bean_num", nationalFamouseBean.getTeacher_detail().getBean_num() + "");
                kecheng.putString("haopin_num", nationalFamouseBean.getPraise_rate() + "");
                kecheng.putString("label", nationalFamouseBean.getTeacher_detail().getLabel() + "");
                kecheng.putInt("praise_star", praise_star);

                MyApplication.openActivity(mContext, TeachersInfomationActivity.class, kecheng);
                break;
            // The search-like field opens the content editor for this teacher, passing the teacher
            // id as a string. Coming back triggers onResume, which reloads reviews.
            case R.id.et_search:
                Intent intent = new Intent(mContext, EditorCotentActivity.class).putExtra("teacher_id", nationalFamouseBean.getTeacher().getId() + "");
                startActivity(intent);
                break;
            // Both the intro thumbnail and its play button open the video popup. The window goes
            // fullscreen first, and on dismiss the flag is cleared and the player is released.
            // onPause and onDestroy also reach the popup through the field.
            case R.id.riv_view_intro:
            case R.id.riv_play:
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                vedioPalyPuPo = new VedioPalyPuPo(this, nationalFamouseBean.getTeacher_detail().getVideo_introduce());
                vedioPalyPuPo.setUrl(nationalFamouseBean.getTeacher_detail().getVideo_introduce());
                vedioPalyPuPo.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                vedioPalyPuPo.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        vedioPalyPuPo.onDestroy();
                    }
                });
                break;
            // The share popup is built once with the first loaded share address, name and
            // description, then reused. Later reloads of the profile do not change what it shares.
            case R.id.iv_share:
                if (nationalFamouseBean == null) return;
                if (mSharePopop == null) {
                    mSharePopop = new SharePopop(mContext).initView(nationalFamouseBean.getShare_url()).
                            initTitle(nationalFamouseBean.getTeacher().getUser_name())
                            .initDescription(nationalFamouseBean.getTeacher_detail().getTeaching_desc());
                }
                mSharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            // Chat uses "msd" plus the teacher id as the peer id. The display name prefers the
            // nickname, then the user name, and is otherwise empty. Name and head image are saved
            // in preferences under that same id before the chat opens, presumably for the chat
            // screen to show.
            case R.id.tv_chat:
                Intent intents = new Intent(this, HXChatActivity.class);
                intents.putExtra("userId", "msd" + nationalFamouseBean.getTeacher().getId());
                String nickName = "";
                if (!StringUtils.isEmpty(nationalFamouseBean.getTeacher().getUser_nickname())) {
                    nickName = nationalFamouseBean.getTeacher().getUser_nickname();
                } else if (!StringUtils.isEmpty(nationalFamouseBean.getTeacher().getUser_name())) {
                    nickName = nationalFamouseBean.getTeacher().getUser_name();
                }
                MyApplication.mPreferenceProvider.setOthersUserName("msd" + nationalFamouseBean.getTeacher().getId(), nickName);
                MyApplication.mPreferenceProvider.setOthersHeader("msd" + nationalFamouseBean.getTeacher().getId(), nationalFamouseBean.getTeacher().getHead_img());
                startActivity(intents);
                break;
            case R.id.iv_close:
                this.finish();

                break;
        }
    }


    /**
     * 关注/取消关注人
     */
    private void setFoucus() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", nationalFamouseBean.getTeacher().getId())
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        initMASTERS();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vedioPalyPuPo != null) {
            vedioPalyPuPo.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vedioPalyPuPo != null) {
            vedioPalyPuPo.onDestroy();
        }
    }


}
