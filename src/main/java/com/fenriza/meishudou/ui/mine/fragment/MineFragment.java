/*
 * Builds the personal-centre tab: an identity-dependent header, three tool grids, a banner and a
 * paged two-column diary feed, all filled from network responses. initData only asks the
 * authentication endpoint, and its response reaches setDailyUse, which inflates one header layout
 * by identity value, looks up the shared widgets inside that header, and only then starts the
 * user-info, banner and diary requests. The view field doubles as the "header built" flag that
 * later callbacks check before touching widgets, while page and the refresh layout hold the feed's
 * paging state. Clicks from headers and grids go through mOonViewClicked or per-grid listeners
 * that reuse one Bundle field for extras.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.DeletePupo;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.pop.PublishDiaryPopup;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.home.activity.MeetAfamousTeacherActivity;
import com.fenriza.meishudou.ui.home.activity.ProductEvaluationActivity;
import com.fenriza.meishudou.ui.home.activity.ShoppingCarActivity;
import com.fenriza.meishudou.ui.home.bean.HomeBannerBean;
import com.fenriza.meishudou.ui.home.bean.HomeDiaryBean;
import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.ui.login.MasterCertificationActivity;
import com.fenriza.meishudou.ui.login.bean.AuthenticationValidationBean;
import com.fenriza.meishudou.ui.mine.activity.CommodityOrderCenterMainActivity;
import com.fenriza.meishudou.ui.mine.activity.ContactCustomerServiceActivity;
import com.fenriza.meishudou.ui.mine.activity.ContentManagementActivity;
import com.fenriza.meishudou.ui.mine.activity.CouponsActivity;
import com.fenriza.meishudou.ui.mine.activity.CourseManagementActivity;
import com.fenriza.meishudou.ui.mine.activity.ElectronicInvoiceActivity;
import com.fenriza.meishudou.ui.mine.activity.FansActivity;
import com.fenriza.meishudou.ui.mine.activity.FuWenBenWebViewActivity;
import com.fenriza.meishudou.ui.mine.activity.LikeAndFavorActivity;
import com.fenriza.meishudou.ui.mine.activity.MyCollectionActivity;
import com.fenriza.meishudou.ui.mine.activity.MyPrizeActivity;
import com.fenriza.meishudou.ui.mine.activity.MyPromotionActivity;
import com.fenriza.meishudou.ui.mine.activity.MyStudentsActivity;
import com.fenriza.meishudou.ui.mine.activity.NumberOfCommentsActivity;
import com.fenriza.meishudou.ui.mine.activity.PersonalInformationActivity;
import com.fenriza.meishudou.ui.mine.activity.RankingListActivity;
import com.fenriza.meishudou.ui.mine.activity.RegisterTodayActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;
import com.fenriza.meishudou.ui.mine.activity.StayTunedForActivity;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.mine.adapter.DailyUseRecyclerAdapter;
import com.fenriza.meishudou.ui.mine.adapter.MineToolAdapter;
import com.fenriza.meishudou.ui.mine.bean.MineStudentBean;
import com.fenriza.meishudou.ui.mine.bean.MineToolBean;
import com.fenriza.meishudou.ui.mine.bean.NumberOfRegistrationsBean;
import com.fenriza.meishudou.ui.mine.bean.UserInfoBean;
import com.fenriza.meishudou.ui.square.PublishDiaryActivity;
import com.fenriza.meishudou.utils.LoginCheckUtils;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.utils.UserUtils;
import com.fenriza.meishudou.widget.GlideImageLoaderHomeBanner;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 个人中心
 *
 */
public class MineFragment extends LazyBaseFragments {

    private static final String TAG = "MineFragment";

    ConstraintLayout clBg;
    ImageView ivYuangong;

    /**
     * Container the identity header is added to; it is also the anchor view for the publish,
     * prompt and share popups shown by this fragment.
     */
    @BindView(R.id.cl_view)
    LinearLayout clView;

    private UserInfoBean mBean;
    /**
     * Latest parsed user-info response; setData reads it without a null check, so it must be
     * assigned first, which getUerInfomation guarantees by calling setData only after a non-null
     * parse.
     */
    private MineStudentBean userInformationBean;
    //按身份加载的头部视图
    View view = null;

    private PromptPop promptPop;
    TextView tvTeacherCertification;
    private TextView tvTrainingPersonnel;
    private TextView tvPerfectInformation;
    private TextView tvFansNum;
    private TextView tvFcousNum;
    private TextView tvCommentsNum;
    private ConstraintLayout llCommodityOrderCenter, llCoursesInOrder;
    private NestedScrollView nsvParen;
    private DailyUseRecyclerAdapter dailyUseRecyclerAdapter;
    private Banner homeBanner;
    /**
     * Holds the latest authentication response and is read by setDailyUse, techerView and the
     * certification click; it stays null until the first response parses.
     */
    private AuthenticationValidationBean authenticationValidationBean;
    private ImageView ivIdentity;
    /**
     * These lists, like the other widgets bound in getPublicFindViewById, are found inside the
     * identity header rather than the root layout, so they stay null until a header has been
     * built.
     */
    RecyclerView rlvHomeList, rlvMineDaily, rlvMyTool, rlvWritingCenter;
    private CircleImageView ivHeader;
    private SmartRefreshLayout srlRefreshe;

    private TextView tvName;
    private TextView tvSignUpToday;
    private TextView tvRegisterTodayNum;
    private TextView tvRegistrationNumber;
    private TextView tvRegistNum;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * One Bundle shared by most navigation calls; every use clears it first so extras from an
     * earlier click, such as type, title or is_null, do not carry into the next screen.
     */
    private Bundle bundle = new Bundle();
    /**
     * Created lazily by publishDiary on the first tap and reused afterwards, together with its
     * listener.
     */
    private PublishDiaryPopup mDiaryPopup;
    /**
     * 1-based diary page. A refresh resets it to 1, load-more increments it before the request,
     * and finishDiaryListFailed decrements it again when a later page fails.
     */
    private int page = 1;
    private TextView tvAssistWithCollection;
    private TextView tvDaynamicNum;
    private LinearLayout llCommentNum;
    private LinearLayout llFocusOn, llFans;
    private LinearLayout llLikesAndFavorites;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the root element's layout_* attributes are not resolved
        // against a container; the view is stored in mRootView and returned.
        mRootView = inflater.inflate(R.layout.frag_mine, null);
        return mRootView;
    }

    /**
     * Passing true makes the authentication response always go through setDailyUse, which is where
     * the header, grids, banner and feed are all created.
     */
    @Override
    public void initData() {
//        对顶部视图进行判断，在此处进行网络请求。没有数据之前视图是显示不出来的
        authenticationValidation(true);

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // A null event is ignored rather than dereferenced by the switch.
        if (event == null) {
            return;
        }
        switch (event.getType()) {
            // Types 292 and 519 only reload the user info into the existing header widgets; the
            // header, grids and feed are not rebuilt.
            case 292:
            case 519:
                getUerInfomation();
                break;
            default:
                break;

        }
    }


    private void getOrderMessage() {
    }

    @Override
    public void initView() {
    }

    /**
     * Shared click router keyed on the clicked view's id; each header builder and
     * getPublicFindViewById wire their views to call this with the view itself. Ids without a case
     * fall through and do nothing.
     */
    public void mOonViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_more://更多信息
                MyApplication.openActivity(mContext, PersonalInformationActivity.class);
                break;
            case R.id.img_setting://设置
                MyApplication.openActivity(mContext, SettingActivity.class);
                break;
            case R.id.tv_teacher_certification://师资认证
                // Certification opens only while isNO() is true, with type 1; otherwise the click
                // has no effect. The bean read here is the one stored by the last authentication
                // response.
                if (authenticationValidationBean.isNO()) {
                    bundle.clear();
                    bundle.putInt("type", 1);
                    MyApplication.openActivity(getActivity(), MasterCertificationActivity.class, bundle);
                }

                break;
            case R.id.ll_perfect_information://完善资料
            case R.id.tv_perfect_information://完善资料
                MyApplication.openActivity(mContext, PersonalInformationActivity.class);
                break;
            case R.id.img_the_shopping_cart://我的购物车
                MyApplication.openActivity(mContext, ShoppingCarActivity.class);
                break;
            case R.id.img_customer_service://联系客服
                MyApplication.openActivity(mContext, ContactCustomerServiceActivity.class);
                break;
            case R.id.iv_header: //跳转到个人中心首页
                bundle.clear();
                // The stored uid string is parsed to an int for the user_id extra; parseInt throws
                // NumberFormatException if it is not a plain decimal number.
                bundle.putInt("user_id", Integer.parseInt(MyApplication.mPreferenceProvider.getUId()));
                MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                break;
            case R.id.ll_commodity_order_center:
                bundle.clear();
                // Both order tiles open the same activity and differ only by the type extra: 3 for
                // the commodity centre, 12 for courses.
                bundle.putInt("type", 3);
                MyApplication.openActivity(mContext, CommodityOrderCenterMainActivity.class, bundle);
                break;
            case R.id.ll_courses_in_order:
                bundle.clear();
                bundle.putInt("type", 12);
                MyApplication.openActivity(mContext, CommodityOrderCenterMainActivity.class, bundle);
                break;
            case R.id.ll_focus_on: //关注
                bundle.clear();
                // Follow and fans tiles share FansActivity; type 1 is sent from the follow tile
                // and type 2 from the fans tile.
                bundle.putInt("type", 1);
                MyApplication.openActivity(mContext, FansActivity.class, bundle);
                break;
            case R.id.ll_fans: //粉丝
                bundle.clear();
                bundle.putInt("type", 2);
                MyApplication.openActivity(mContext, FansActivity.class, bundle);
                break;
            case R.id.ll_register_today: //今日注册
            case R.id.ll_registration_number: //注册总数
                bundle.clear();
                // Both registration tiles open RegisterTodayActivity; the today tile sends type 1
                // and the total tile type 0, chosen by comparing the clicked id.
                bundle.putInt("type", view.getId() == R.id.ll_register_today ? 1 : 0);
                MyApplication.openActivity(mContext, RegisterTodayActivity.class, bundle);
                break;
        }
    }

    /**
     * 用户和老师展示的日用
     *
     * @param authenticationValidationBean
     */
    private void setDailyUse(AuthenticationValidationBean authenticationValidationBean) {
        // Builds the header for the identity in the response, then fills everything that depends
        // on it. Identity 0 adds the student header, 3 the employee header plus tool 11, 1 or 2
        // the teacher header plus tools 12 and 10; any other value leaves view null, shows the
        // login prompt and returns, so no grid, banner or feed request is made.
        MineToolAdapter mineToolAdapter = new MineToolAdapter(mContext);
        // Four columns with vertical scrolling disabled, so the grid lays out every row instead of
        // scrolling on its own. Example: identity 3 yields ten tools, which fill rows of 4, 4 and
        // 2; identity 0 yields eight tools in two full rows.
        GridLayoutManager gl = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        ArrayList<MineToolBean> mineToolBeans = new ArrayList<>();

        // Ids 1 to 8 appear for every identity; setUseRecycleOnclike dispatches on these ids, not
        // on list position, so adding identity tools after them does not shift any handler.
        mineToolBeans.add(new MineToolBean(1, "优惠券", R.mipmap.ic_coupon));
        mineToolBeans.add(new MineToolBean(2, "钱包", R.mipmap.ic_wallet));
        mineToolBeans.add(new MineToolBean(3, "日记返现", R.mipmap.ic_gold_goins));
        mineToolBeans.add(new MineToolBean(4, "问询卡", R.mipmap.ic_ask));
        mineToolBeans.add(new MineToolBean(5, "邀请好友", R.mipmap.ic_invite_friends));
        mineToolBeans.add(new MineToolBean(6, "任务中心", R.mipmap.ic_task));
        mineToolBeans.add(new MineToolBean(7, "用户调研", R.mipmap.ic_to_sign_up));
        mineToolBeans.add(new MineToolBean(8, "我的收藏", R.mipmap.ic_cellector));
        if (authenticationValidationBean.isIdentity() == 0) {
//            普通用户则添加头部
            studentView();
        }
//      业务员在普通用户的基础上多加一个排行榜，也是展现在普通用户的头部
        if (authenticationValidationBean.isIdentity() == 3) {
            // Tool 11 is appended here before authenticationValidationView appends tool 9, so for
            // identity 3 the list ends with ids 8, 11, 9.
            mineToolBeans.add(new MineToolBean(11, "我的推广", R.mipmap.ic_coupons));
            authenticationValidationView(mineToolBeans);
        }

        if (authenticationValidationBean.isIdentity() == 1 || authenticationValidationBean.isIdentity() == 2) {
            techerView(mineToolBeans);
        }
        // view is a field, so this check also passes when a header was built by an earlier call.
        if (view == null) { //没有加载头部视图时提示登录
            LoginCheckUtils.checkLoginShowDialog(mContext);
            return;
        }
        // Order matters: the shared widgets are looked up inside the freshly built header, and the
        // grids, user-info request and banner below use the fields this lookup assigns.
        getPublicFindViewById(view);
        setMyTool();
        setWritingCnter();
        getUerInfomation();
        getOrderMessage();
        getHomeBanner();


        // The daily-use grid is populated last, after the lookup above has bound rlvMineDaily.
        mineToolAdapter.appendToList(mineToolBeans);
        setUseRecycleOnclike(mineToolAdapter);
        rlvMineDaily.setLayoutManager(gl);
        rlvMineDaily.setAdapter(mineToolAdapter);
    }

    /**
     * 刷新布局到顶部,并自动刷新页面
     */
    @Override
    public void refrasehDataToTop() {
        // nsvParen is bound only once a header exists; before that, initData restarts the
        // authentication request that builds one. Refresh is enabled just before autoRefresh
        // because getPublicFindViewById leaves it disabled and a first-page success in
        // getDiaryList turns it off again.
        if (nsvParen != null) {
            nsvParen.scrollTo(0, 0);
            srlRefreshe.setEnableRefresh(true);
            srlRefreshe.autoRefresh();
        } else {
            initData();
        }

    }

    private void techerView(ArrayList<MineToolBean> mineToolBeans) {
        // Teacher header: adds tools 12 and 10 to the caller's list, inflates the teacher layout
        // into clView and binds the certification, profile and training-count views.
        mineToolBeans.add(new MineToolBean(12, "我的学员", R.mipmap.ic_hat));
        mineToolBeans.add(new MineToolBean(10, "课程管理", R.mipmap.ic_course));
        view = FrameLayout.inflate(mContext, R.layout.layout_techer_header, null);
        clView.addView(view);
        tvTeacherCertification = view.findViewById(R.id.tv_teacher_certification);
        tvPerfectInformation = view.findViewById(R.id.tv_perfect_information);
        tvTrainingPersonnel = view.findViewById(R.id.tv_training_personnel);
        // The certification view is handed to reviewTheStatus on the stored response; on the first
        // authentication response this is the first point where that view exists.
        authenticationValidationBean.reviewTheStatus(tvTeacherCertification);
        tvTeacherCertification.setOnClickListener(v -> {
            mOonViewClicked(tvTeacherCertification);
        });
        tvPerfectInformation.setOnClickListener(v -> {
            mOonViewClicked(tvPerfectInformation);
        });
    }

    /**
     * 加载头部视图
     */
    private void authenticationValidationView(ArrayList<MineToolBean> mineToolBeans) {
        // Employee header: wires four tiles to mOonViewClicked, adds tool 9, binds the four count
        // views and immediately requests their values, which getNumberOfRegistrations writes into
        // whichever of them were found.
        view = FrameLayout.inflate(mContext, R.layout.layout_employees_head, null);
        clView.addView(view);
        LinearLayout llSignUpToday = view.findViewById(R.id.ll_sign_up_today);
        LinearLayout llRegisterToday = view.findViewById(R.id.ll_register_today);
        LinearLayout llRegistrationNumber = view.findViewById(R.id.tv_the_registration_number);
        LinearLayout llRegistNum = view.findViewById(R.id.ll_registration_number);

        llSignUpToday.setOnClickListener(v -> {
            mOonViewClicked(llSignUpToday);
        });
        llRegisterToday.setOnClickListener(v -> {
            mOonViewClicked(llRegisterToday);
        });
        llRegistrationNumber.setOnClickListener(v -> {
            mOonViewClicked(llRegistrationNumber);
        });
        llRegistNum.setOnClickListener(v -> {
            mOonViewClicked(llRegistNum);
        });
        mineToolBeans.add(new MineToolBean(9, "排行榜", R.mipmap.ic_list));
        tvSignUpToday = view.findViewById(R.id.tv_sign_up_today);
        tvRegisterTodayNum = view.findViewById(R.id.tv_register_today_num);
        tvRegistrationNumber = view.findViewById(R.id.tv_registration_number);
        tvRegistNum = view.findViewById(R.id.tv_regist_num);
        getNumberOfRegistrations();
    }

    /**
     * 用户界面
     */
    private void studentView() {
        // Student header: only the profile tile and ivIdentity are bound here; ivIdentity stays
        // null for other identities, and setData checks it before use.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_student_head, null);
        clView.addView(view);
        LinearLayout llPerfectIformation = view.findViewById(R.id.ll_perfect_information);
        ivIdentity = view.findViewById(R.id.iv_identity);
        llPerfectIformation.setOnClickListener(v -> {
            mOonViewClicked(llPerfectIformation);
        });
    }

    private void getPublicFindViewById(View view) {
        // Looks up widgets common to all headers inside the given header, so every header layout
        // must contain these ids; srlRefreshe, the lists and the click targets are used below
        // without null checks.
        rlvHomeList = view.findViewById(R.id.rlv_home_list);
        rlvHomeList = view.findViewById(R.id.rlv_home_list);
        srlRefreshe = view.findViewById(R.id.srl_refreshe);
        nsvParen = view.findViewById(R.id.nsv_paren);
        rlvMineDaily = view.findViewById(R.id.rlv_mine_daily);
        rlvMyTool = view.findViewById(R.id.rlv_my_tool);
        rlvWritingCenter = view.findViewById(R.id.rlv_writing_center);
        homeBanner = view.findViewById(R.id.home_banner);
        ImageView imgMore = view.findViewById(R.id.img_more);
        ImageView imgSetting = view.findViewById(R.id.img_setting);
        ImageView img_the_shopping_cart = view.findViewById(R.id.img_the_shopping_cart);
        ImageView img_customer_service = view.findViewById(R.id.img_customer_service);
        ivHeader = view.findViewById(R.id.iv_header);
        tvName = view.findViewById(R.id.tv_name);
        tvFcousNum = view.findViewById(R.id.tv_fcous_num);
        tvFansNum = view.findViewById(R.id.tv_fans_num);
        tvDaynamicNum = view.findViewById(R.id.tv_daynamic_num);
        tvAssistWithCollection = view.findViewById(R.id.tv_assist_with_collection);
        llLikesAndFavorites = view.findViewById(R.id.ll_likes_and_favorites);
        tvCommentsNum = view.findViewById(R.id.tv_comments_num);
        llCommentNum = view.findViewById(R.id.ll_comment_num);
        llCommodityOrderCenter = view.findViewById(R.id.ll_commodity_order_center);
        llCoursesInOrder = view.findViewById(R.id.ll_courses_in_order);
        llFocusOn = view.findViewById(R.id.ll_focus_on);
        llFans = view.findViewById(R.id.ll_fans);
//下拉刷新
        srlRefreshe.setEnableRefresh(false);
        // Pull-to-refresh starts disabled just above and is switched on by refrasehDataToTop; a
        // refresh resets page to 1 so getDiaryList replaces the list instead of appending.
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getDiaryList();
            }
        });
//        上拉加载
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances page before requesting; finishDiaryListFailed undoes this on
                // failure. Example: page 2 becomes 3, and a failed request sets it back to 2.
                page = page + 1;
                getDiaryList();
            }
        });
        // Two-column staggered grid for the diary feed, fed by dailyUseRecyclerAdapter.
        rlvHomeList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        dailyUseRecyclerAdapter = new DailyUseRecyclerAdapter(getActivity());
        rlvHomeList.setAdapter(dailyUseRecyclerAdapter);

        dailyUseRecyclerAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeDiaryBean.DataBean>() {
            @Override
            public void onItemClick(View v, int position, HomeDiaryBean.DataBean data) {
                // A fresh local Bundle, not the shared field, carries the tapped diary's id under
                // topick_id.
                Bundle bundle = new Bundle();
                bundle.putInt("topick_id", data.getId());
                MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int position, HomeDiaryBean.DataBean data) {

            }
        });
        // The first feed page is requested as soon as the refresh listeners and adapter are in
        // place, using the current value of page.
        getDiaryList();
        imgMore.setOnClickListener(v -> {
            mOonViewClicked(imgMore);
        });
        imgSetting.setOnClickListener(v -> {
            mOonViewClicked(imgSetting);
        });
        img_the_shopping_cart.setOnClickListener(v -> {
            mOonViewClicked(img_the_shopping_cart);
        });
        img_customer_service.setOnClickListener(v -> {
            mOonViewClicked(img_customer_service);
        });
        ivHeader.setOnClickListener(v -> {
            mOonViewClicked(ivHeader);
        });
        llCommodityOrderCenter.setOnClickListener(v -> {
            mOonViewClicked(llCommodityOrderCenter);
        });
        llCoursesInOrder.setOnClickListener(v -> {
            mOonViewClicked(llCoursesInOrder);
        });

        llFocusOn.setOnClickListener(v -> {
            mOonViewClicked(llFocusOn);
        });
        llFans.setOnClickListener(v -> {
            mOonViewClicked(llFans);
        });

        // These two tiles open their screens directly instead of going through mOonViewClicked.
        llLikesAndFavorites.setOnClickListener(v -> {
            MyApplication.openActivity(mContext, LikeAndFavorActivity.class);
        });
        llCommentNum.setOnClickListener(v -> {
            startActivity(new Intent(mContext, NumberOfCommentsActivity.class));
        });
    }


    /**
     * 调用监听事件
     *
     * @param mineToolAdapter
     */
    private void setUseRecycleOnclike(MineToolAdapter mineToolAdapter) {
        // Maps daily-use tool ids to screens. Ids 2, 3, 4 and 6 all open StayTunedForActivity with
        // is_null true and the tool's own label as title; id 5 shows the invite share popup
        // instead of opening a screen.
        mineToolAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineToolBean>() {
            @Override
            public void onItemClick(View v, int position, MineToolBean data) {
                if (data.getId() == 1) {//优惠券
                    MyApplication.openActivity(mContext, CouponsActivity.class);
                } else if (data.getId() == 2) {//钱包
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    bundle.putString("title", "钱包");
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                } else if (data.getId() == 3) {//日记返现
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    bundle.putString("title", "日记返现");
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                } else if (data.getId() == 4) {//问询卡
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    bundle.putString("title", "问询卡");
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                } else if (data.getId() == 5) {//邀请好友
                    showSharePupo();
                } else if (data.getId() == 6) {//任务中心
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    bundle.putString("title", "任务中心");
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                } else if (data.getId() == 7) {//用户调研
                    MyApplication.openActivity(mContext, ProductEvaluationActivity.class);

                } else if (data.getId() == 8) {

                    MyApplication.openActivity(mContext, MyCollectionActivity.class);
//                    我的收藏
                } else if (data.getId() == 9) { //排行榜
                    MyApplication.openActivity(mContext, RankingListActivity.class);
                } else if (data.getId() == 10) { //课程管理
                    MyApplication.openActivity(mContext, CourseManagementActivity.class);

                } else if (data.getId() == 11) { //业务员的推广页面
                    MyApplication.openActivity(mContext, MyPromotionActivity.class);
                } else if (data.getId() == 12) {
                    //跳转到学员页面
                    MyApplication.openActivity(mContext, MyStudentsActivity.class);
                }
            }

            @Override
            public void onItemLongClick(View v, int position, MineToolBean data) {

            }
        });
    }


    /**
     * 我的奖品
     * 电子发票
     * 直播课程
     * 名师查询
     * 商务合作
     */
    public void setMyTool() {
        // Second grid: five fixed tools in five non-scrolling columns, so they fit one row. Its
        // ids 1 to 5 reuse numbers from the daily-use grid, which works because each grid has its
        // own adapter and listener.
        MineToolAdapter mineToolAdapter = new MineToolAdapter(mContext);
        GridLayoutManager gl = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ArrayList<MineToolBean> mineToolBeans = new ArrayList<>();
        mineToolBeans.add(new MineToolBean(1, "我的奖品", R.mipmap.ic_prize));
        mineToolBeans.add(new MineToolBean(2, "电子发票", R.mipmap.ic_invoice));
        mineToolBeans.add(new MineToolBean(3, "直播课程", R.mipmap.ic_tv));
        mineToolBeans.add(new MineToolBean(4, "名师查询", R.mipmap.ic_peple));
        mineToolBeans.add(new MineToolBean(5, "商务合作", R.mipmap.ic_studio));
        mineToolAdapter.appendToList(mineToolBeans);
        rlvMyTool.setLayoutManager(gl);
        rlvMyTool.setAdapter(mineToolAdapter);
        mineToolAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineToolBean>() {
            @Override
            public void onItemClick(View v, int position, MineToolBean data) {
                switch (data.getId()) {
                    case 1:
                        MyApplication.openActivity(mContext, MyPrizeActivity.class);
                        break;
                    case 2:
                        MyApplication.openActivity(mContext, ElectronicInvoiceActivity.class);
                        break;
                    case 3: //直播课程
                        bundle.clear();
                        bundle.putBoolean("is_null", true);
                        // The title sent here is 直播课堂, which differs from the grid label 直播课程.
                        bundle.putString("title", "直播课堂");
                        MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                        break;
                    case 4: //名师查询
                        MyApplication.openActivity(mContext, MeetAfamousTeacherActivity.class);
                        break;
                    case 5:
                        // A sticky event of type 293 carrying the title is posted before
                        // FuWenBenWebViewActivity opens, so it is already queued when the new
                        // screen starts.
                        EventBusUtils.postSticky(new EventMessage(293, "商务合作"));
                        MyApplication.openActivity(mContext, FuWenBenWebViewActivity.class);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View v, int position, MineToolBean data) {
            }
        });
    }

    /**
     * 发布日记
     * 内容管理
     * 数据中心
     * 日记补贴
     * 创作激励
     */
    public void setWritingCnter() {
        // Third grid: five writing tools in one row of five columns; id 1 opens the publish popup,
        // 2 content management, and 3 to 5 the stay-tuned screen, each with its own title.
        MineToolAdapter mineToolAdapter = new MineToolAdapter(mContext);
        GridLayoutManager gl = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ArrayList<MineToolBean> mineToolBeans = new ArrayList<>();
        mineToolBeans.add(new MineToolBean(1, "发布日记", R.mipmap.ic_pen));
        mineToolBeans.add(new MineToolBean(2, "内容管理", R.mipmap.ic_content));
        mineToolBeans.add(new MineToolBean(3, "数据中心", R.mipmap.ic_data_center));
        mineToolBeans.add(new MineToolBean(4, "日记补贴", R.mipmap.ic_books));
        mineToolBeans.add(new MineToolBean(5, "创作激励", R.mipmap.ic_drawing_board));
        mineToolAdapter.appendToList(mineToolBeans);
        rlvWritingCenter.setLayoutManager(gl);
        rlvWritingCenter.setAdapter(mineToolAdapter);
        mineToolAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineToolBean>() {
            @Override
            public void onItemClick(View v, int position, MineToolBean data) {
                if (data.getId() == 1) {//发布日记
                    publishDiary();
                } else if (data.getId() == 2) {//内容管理
                    MyApplication.openActivity(mContext, ContentManagementActivity.class);
                } else if (data.getId() == 3) {//数据中心
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    bundle.putString("title", "数据中心");
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                } else if (data.getId() == 4) {//日记补贴
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    bundle.putString("title", "日记补贴");
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                } else if (data.getId() == 5) {//创作激励
                    bundle.clear();
                    bundle.putBoolean("is_null", true);
                    bundle.putString("title", "创作激励");
                    MyApplication.openActivity(mContext, StayTunedForActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View v, int position, MineToolBean data) {
            }
        });
    }

    /**
     * 发布日记
     */
    private void publishDiary() {
        // The popup and its listener are created once and reused on later taps; the chosen index
        // is sent to PublishDiaryActivity as the string extra typeId, so 2 is sent as "2".
        if (mDiaryPopup == null) {
            mDiaryPopup = new PublishDiaryPopup(mContext);
            mDiaryPopup.setOnClickListener(new PublishDiaryPopup.onClickListener() {
                @Override
                public void onClick(int i) {
                    startActivity(new Intent(mContext, PublishDiaryActivity.class).putExtra("typeId", "" + i));
                }
            });
        }
        // Shown at the bottom of the window, anchored to clView.
        mDiaryPopup.showAtLocation(clView, Gravity.BOTTOM, 0, 0, null);
    }

    /**
     * 获取用户信息
     */
    private void getUerInfomation() {

        // Posts the stored uid and parses the reply into userInformationBean. Nothing is drawn if
        // parsing yields null or no header exists yet; otherwise setData runs 60 ms later on the
        // header view's message queue. Server errors are only logged and network failures are
        // ignored, so earlier values stay on screen.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MINE_STUDENT)
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String extra) {
                Log.e("TAG", "普通用户/NetUrlUtils.VIDEO" + json);
                userInformationBean = JSONUtils.jsonString2Bean(json, MineStudentBean.class);
                if (userInformationBean == null) {
                    return;
                }
                if (view == null) {
                    return;
                }
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setData();
                    }
                }, 60);
            }

            @Override
            public void onError(int errorCode, @Nullable String message) {
                LogUtils.e("TAG", message);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Copies the user-info response into whichever header widgets exist. Each view is null-checked
     * because some ids live in only one header layout and findViewById returns null when an id is
     * missing.
     */
    private void setData() {
        //设置图片
        if (!StringUtils.isEmpty(userInformationBean.getHead_img())) {
            // The photo preference is only overwritten with a non-empty url, but the image load
            // below runs regardless, with ic_default_header passed to ImageUtils.getLocalPic.
            MyApplication.mPreferenceProvider.setPhoto(userInformationBean.getHead_img());
        }
        ImageUtils.getLocalPic(userInformationBean.getHead_img(), ivHeader, getContext(), R.mipmap.ic_default_header);
        // An empty nickname leaves the previous name text in place.
        if (!StringUtils.isEmpty(userInformationBean.getUser_nickname())) {
            tvName.setText(userInformationBean.getUser_nickname());
        }
        if (ivIdentity != null) {
            userInformationBean.setIdentyImg(ivIdentity);
        }
        if (tvFansNum != null) {

            // Each count is turned into a string and passed through NumberUtils.getLikeCount
            // before display; the same pattern repeats for follows, comments, training, posts and
            // likes.
            tvFansNum.setText(NumberUtils.getLikeCount(String.valueOf(userInformationBean.getFans_count())));
        }
        if (tvFcousNum != null) {
            tvFcousNum.setText(NumberUtils.getLikeCount(String.valueOf(userInformationBean.getFollow_count())));
        }  //评论数量
        if (tvCommentsNum != null) {
            tvCommentsNum.setText(NumberUtils.getLikeCount(String.valueOf(userInformationBean.getComment_num())));
        }
        if (tvTrainingPersonnel != null) { //我的培训人员
            tvTrainingPersonnel.setText(NumberUtils.getLikeCount(String.valueOf(userInformationBean.getTrain_num())));
        }
        if (tvDaynamicNum != null) { //累计发布
            tvDaynamicNum.setText(NumberUtils.getLikeCount(String.valueOf(userInformationBean.getDynamic_count())));
        }
        if (tvAssistWithCollection != null) {//赞藏
            tvAssistWithCollection.setText(NumberUtils.getLikeCount(String.valueOf(userInformationBean.getLike_collection_count())));
        }
    }

    /**
     * 得到认证信息
     */
    public void authenticationValidation(boolean canLoadTeacherInfo) {
        //        判断是否认证
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AUTHEBTICATION_VALIAATION).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            // On success the response replaces authenticationValidationBean; a null parse returns
            // here without building or refreshing anything.
            @Override
            public void onSuccess(String json, String extra) {
                Log.e("TAG", "认证验证接口" + json);
                authenticationValidationBean = JSONUtils.jsonString2Bean(json, AuthenticationValidationBean.class);
                if (authenticationValidationBean == null) {
                    return;
                }
                // When isNO() is true, the certification label is greyed and relabelled if the
                // teacher header already exists, and the prompt popup is shown for every identity.
                // On the first response the teacher header does not exist yet, so its label is
                // only set later through reviewTheStatus in techerView.
                if (authenticationValidationBean.isNO()) {
                    if (tvTeacherCertification != null) {
                        Drawable top = getActivity().getDrawable(R.mipmap.ic_grey_drill);
                        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                        tvTeacherCertification.setCompoundDrawables(top, null, null, null);
                        tvTeacherCertification.setText("认证失败");
                    }
                    showPromptPop();
                }

                // true always goes through setDailyUse. false builds through setDailyUse only when
                // no header exists; otherwise it refreshes user info and, for identity 3, the
                // registration counts, leaving the header in place.
                if (canLoadTeacherInfo) {
                    setDailyUse(authenticationValidationBean);
                } else {
                    if (view == null) { //头部视图还没有加载

                        setDailyUse(authenticationValidationBean);
                    } else {//头部视图已加载，只刷新数据
                        getUerInfomation();
                        if (authenticationValidationBean.isIdentity() == 3) { //是员工身份就请求员工接口
                            getNumberOfRegistrations();
                        }
                    }
                }

            }

            @Override
            public void onError(int errorCode, @Nullable String message) {
                LogUtils.e("TAG", message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures show the exception message as a toast, while server errors
                // above are only logged.
                toast(e.getMessage());
            }
        });

    }

    /**
     * 弹窗提升
     */
    public void showPromptPop() {
        // A new popup is built on each call; its next button opens certification with type 1 in a
        // fresh Bundle and then dismisses the popup.
        promptPop = new PromptPop(mContext, new PromptPop.OnWornCallback() {
            @Override
            public void next() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                MyApplication.openActivity(getActivity(), MasterCertificationActivity.class, bundle);
                promptPop.dismiss();
            }
        });
        promptPop.showAtLocation(clView, Gravity.CENTER, 0, 0);
    }


    /**
     * 得到日记列表
     */
    private void getDiaryList() {

        // Requests one page of the hot diary list with empty search, time, org and teacher filters
        // and the current page number.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIALORY_LIST)
                .addParam("type_id", "hot")
                .addParam("search", "")
                .addParam("time_type", "")
                .addParam("org_id", "")
                .addParam("teacher_id", "")
                .addParam("page", page)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String extra) {
                HomeDiaryBean homeDiaryBean = JSONUtils.jsonString2Bean(json, HomeDiaryBean.class);
                if (homeDiaryBean == null) {
                    return;
                }
                // Page 1 replaces the adapter contents and turns pull-to-refresh off again. Later
                // pages append, or when the page is empty mark the list as having no more data;
                // page keeps the empty page's number. Example: page 4 returns no items, so
                // finishLoadMoreWithNoMoreData runs and page stays 4.
                if (page == 1) {
                    srlRefreshe.finishRefresh();
                    srlRefreshe.setEnableRefresh(false);
                    dailyUseRecyclerAdapter.refreshList(homeDiaryBean.getData());
                } else {
                    if (homeDiaryBean.getData().size() <= 0) {
                        srlRefreshe.finishLoadMoreWithNoMoreData();
                    } else {
                        srlRefreshe.finishLoadMore();
                        dailyUseRecyclerAdapter.appendToList(homeDiaryBean.getData());
                    }
                }
            }

            @Override
            public void onError(int errorCode, @Nullable String message) {
                LogUtils.e("TAG", message);
                // Both failure paths share finishDiaryListFailed so the pending refresh or
                // load-more ends and page is rolled back.
                finishDiaryListFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finishDiaryListFailed();
            }
        });
    }

    /**
     * Ends the pending refresh or load-more after a failed diary request and restores the page.
     */
    private void finishDiaryListFailed() {
        // A page-1 failure just ends the refresh. For later pages, page is decremented so the next
        // load-more asks for the same page again: page 3 fails, becomes 2, and the next load-more
        // requests 3.
        if (page == 1) {
            srlRefreshe.finishRefresh();
        } else {
            page = page - 1;
            srlRefreshe.finishLoadMore();
        }
    }

    /**
     * 业务员获取注册数量、员工主页
     */
    private void getNumberOfRegistrations() {
        // Fetches the four counts shown in the employee header. Each TextView is null-checked
        // because only authenticationValidationView binds these fields; concatenating with ""
        // hands setText a string, since an int argument would select the resource-id overload.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NUMBER_OF_REGISTRATIONS).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String extra) {
                LogUtils.e(mContext.getPackageName() + "TAG", "获取运营人员主页的注册数量：" + json);
                NumberOfRegistrationsBean numberOfRegistrationsBean = JSONUtils.jsonString2Bean(json, NumberOfRegistrationsBean.class);
                if (numberOfRegistrationsBean == null) {
                    return;
                }
                if (tvRegisterTodayNum != null) {

                    tvRegisterTodayNum.setText("" + numberOfRegistrationsBean.getRegister_today());
                }
                if (tvSignUpToday != null) {
                    tvSignUpToday.setText("" + numberOfRegistrationsBean.getToday_course_registration());
                }
                if (tvRegistrationNumber != null) {
                    tvRegistrationNumber.setText("" + numberOfRegistrationsBean.getCourse_registration());
                }
                if (tvRegistNum != null) {
                    tvRegistNum.setText("" + numberOfRegistrationsBean.getRegister());
                }
            }

            @Override
            public void onError(int errorCode, @Nullable String message) {
                LogUtils.e("TAG", message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    /**
     * Shows a modal re-login dialog. Confirm calls UserUtils.logOutHx, posts sticky event 294,
     * opens LoginActivity and dismisses; cancel only dismisses.
     */
    public void creatDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_main_to_login, null);
        builder.setView(view);
        TextView tvDocusCancel = view.findViewById(R.id.tv_docus_cancl);
        TextView tvDocusOk = view.findViewById(R.id.tv_docus_ok);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // builder.show() creates and displays the dialog at once; the title and click listeners
        // below are applied to views that are already visible.
        final AlertDialog dialog = builder.show();
        tvTitle.setText("你的账号存在异常，请重新登录");
        tvDocusOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.logOutHx();
                EventBusUtils.postSticky(new EventMessage(294));
                MyApplication.openActivity(mContext, LoginActivity.class);
                dialog.dismiss();
            }
        });
        tvDocusCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Returning true consumes every key event, including Back, so the Back key cannot close
        // the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                return true;
            }
        });
    }

    /**
     * 获取主页banner
     */
    private void getHomeBanner() {
        // Requests banners of typeid 6 and configures the banner from the parsed list; errors are
        // logged and network failures leave the banner untouched.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_LUNBO).addParam("typeid", "6").post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String extra) {
                List<HomeBannerBean> homeBannerBeans = JSONUtils.jsonString2Beans(json, HomeBannerBean.class);
                // One blank title per image keeps the title list the same length as the image list
                // given to setImages.
                List<String> bannerTitles = new ArrayList<>();
                for (int i = 0; i < homeBannerBeans.size(); i++) {
                    bannerTitles.add(" ");
                }
                //设置banner样式（显示圆形指示器）
                homeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置图片加载器
                homeBanner.setImageLoader(new GlideImageLoaderHomeBanner());
                //设置图片集合
                homeBanner.setImages(homeBannerBeans);
                //设置banner动画效果
                homeBanner.setBannerAnimation(Transformer.DepthPage);
                //设置标题集合（当banner样式有显示title时）
                homeBanner.setBannerTitles(bannerTitles);
                //设置自动轮播
                homeBanner.isAutoPlay(true);
                //设置轮播时间
                homeBanner.setDelayTime(5000);
                //设置指示器位置（当banner模式中有指示器时）
                homeBanner.setIndicatorGravity(BannerConfig.CENTER);
                //banner设置方法全部调用完毕时最后调用
                homeBanner.start();
                // The click listener indexes the same list passed to setImages, so the clicked
                // position maps directly to its bean, which then receives the context, banner and
                // position.
                homeBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        HomeBannerBean homeBannerBean = homeBannerBeans.get(position);
                        homeBannerBean.startToActivity(mContext, homeBanner, position);
                    }
                });
            }

            @Override
            public void onError(int errorCode, @Nullable String message) {
                LogUtils.e("TAG", message);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Shared callback for every share action started from the invite popup: it toasts on success,
     * error or cancel and does nothing on start.
     */
    UMShareListener listenerShare = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            toast("分享取消");
        }
    };

    private boolean isShare;

    /**
     * 分享弹窗
     */
    private void showSharePupo() {
        //分享
        SharePopop sharePop = new SharePopop(mContext).initView("");
        // The shared image url is OR_CODE with the current uid as query, so uid 57 gives
        // OR_CODE?uid=57; UMImage is built from this url and the activity.
        String utl = NetUrlUtils.OR_CODE + "?uid=" + MyApplication.mPreferenceProvider.getUId();
        Log.e(TAG, "showSharePupo: " + utl);
        UMImage image = new UMImage(getActivity(), utl);
        image.compressStyle = UMImage.CompressStyle.SCALE; //大小压缩，适合普通很大的图
        image.compressStyle = UMImage.CompressStyle.QUALITY; //质量压缩，适合长图的分享
        image.compressFormat = Bitmap.CompressFormat.PNG;//用户分享透明背景的图片
            // Each of the three buttons shares the same text and image to a different platform,
            // WEIXIN, WEIXIN_CIRCLE or QQ, with listenerShare as callback; any other id is
            // ignored.
            sharePop.setOnClickListener(new DeletePupo.onClickListener() {
                @Override
                public void onClicks(View view) {
                    switch (view.getId()) {
                        case R.id.tv_wechat:
                            new ShareAction(mContext)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withText("美术兜")
                                    .withMedia(image)
                                    .setCallback(listenerShare)
                                    .share();
                            break;
                        case R.id.tv_wechat_circle:
                            new ShareAction(mContext)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withText("美术兜")
                                    .withMedia(image)
                                    .setCallback(listenerShare)
                                    .share();
                            break;
                        case R.id.tv_share_qq:
                            new ShareAction(mContext)
                                    .setPlatform(SHARE_MEDIA.QQ)
                                    .withText("美术兜")
                                    .withMedia(image)
                                    .setCallback(listenerShare)
                                    .share();
                            break;
                        default:
                            break;
                    }
                }
            });
            // A new share popup is built on every call and shown at the bottom, anchored to
            // clView.
            sharePop.showAtLocation(clView, Gravity.BOTTOM, 0, 0);
    }

}
