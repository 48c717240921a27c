/*
 * Shows one user's profile page, which can be the signed-in user's own or another user's, using
 * the int "user_id" intent extra. onPageTopData posts that id and fills the header from the parsed
 * UserInfoHomePageBean: background, avatar, display name, signature, counts and follow label.
 * Below the header, two ViewPagers share one row of three sub-tabs. The sort field records which
 * pager is showing, and onViewClicked, setBar and setDiaryBar keep the tab highlight and the
 * visible page in step. On the user's own profile, a long-press on the background picks an image,
 * uploads it through MyOOSUtils, and saves the returned URL with upLoadeMineInformation.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.superluo.textbannerlibrary.utils.DisplayUtils;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ChangeTheBackgroundOfHomePagePuPo;
import com.fenriza.meishudou.pop.ClassSelectorPupo;
import com.fenriza.meishudou.pop.CleanCachePuPo;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.chat.activity.ChatSettingActivity;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.activity.HisFansActivity;
import com.fenriza.meishudou.ui.chat.bean.UserInfoHomePageBean;
import com.fenriza.meishudou.ui.chat.bean.UserInfoHomePageDyNamicBean;
import com.fenriza.meishudou.ui.home.adapter.UserInfoHomeAdapter;
import com.fenriza.meishudou.ui.home.adapter.ViewPageAdapter;
import com.fenriza.meishudou.ui.home.fragment.UserInfoHomeDaynamicFragment;
import com.fenriza.meishudou.ui.home.fragment.UserInfoHomeDiaryFragment;
import com.fenriza.meishudou.ui.login.bean.PhotoBean;
import com.fenriza.meishudou.ui.square.SquareDetailActivity;
import com.fenriza.meishudou.ui.square.VideoDetailActivity;
import com.fenriza.meishudou.utils.ConvertUtil;
import com.fenriza.meishudou.utils.MyOOSUtils;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.fenriza.meishudou.utils.PictureZoomUtiles;
import com.fenriza.meishudou.widget.NoScrollViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人主页
 */
public class UserInfoHomePageActivity extends BaseActivity {


    /**
     * ButterKnife fills these fields from the layout returned by getLayoutId. They stay null until
     * binding has run, so any code that touches them must run after that.
     */
    @BindView(R.id.riv_top_header)
    RoundedImageView rivTopHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_gexingqianming)
    TextView tvGexingqianming;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_like_collect)
    TextView tvLikeCollect;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_to_chat)
    TextView tvChat;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.ll_dianzan)
    LinearLayout llDianzan;
    /**
     * vpUserInfo holds the posts and cooperation pages, and vpUserInfoDiary holds the like,
     * collect and dianzan pages. Only one of the two is visible at a time, and tv_dynamick and
     * tv_diary switch between them.
     */
    @BindView(R.id.vp_user_info)
    NoScrollViewPager vpUserInfo;
    @BindView(R.id.vp_user_info_diary)
    NoScrollViewPager vpUserInfoDiary;
    @BindView(R.id.tv_dynamick)
    TextView tvDynamick;
    @BindView(R.id.tv_diary)
    TextView tvDiary;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;
    @BindView(R.id.ll_other_follow)
    LinearLayout llOtherFollow;
    @BindView(R.id.ll_other_fansi)
    LinearLayout llOtherFansi;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * initData sets this spacer's height to the status bar height, so the title row sits below the
     * transparent status bar rather than under it.
     */
    @BindView(R.id.view_hiegt)
    View viewHiegt;
    @BindView(R.id.iv_bg_img)
    ImageView ivBgImg;
    private ViewPageAdapter viewPageAdapter;
    /**
     * Records the highlighted sub-tab. Values 1 to 3 follow the bundle types used in iniViewPage,
     * and ll_dianzan stores 2 in posts mode but 3 in diary mode.
     */
    private int type = 1;
    /**
     * Chooses which pager the sub-tab clicks drive: 1 selects vpUserInfo and 2 selects
     * vpUserInfoDiary.
     */
    private int sort = 1;//1是动态 2是日记
    private ViewPageAdapter viewDiaryPageAdapter;
    private int homePage = 1;
    private int userInfoHomePage = 1;
    /**
     * Id of the profile owner. It is compared as a string with the signed-in uid to turn
     * own-profile behaviour on or off.
     */
    private int user_id;
    private List<String> strings = new ArrayList<>();
    /**
     * Stays null until the profile request succeeds. The share, chat and avatar-zoom clicks return
     * early while it is null.
     */
    private UserInfoHomePageBean userInfoHomePageBean;
    private boolean isMinePage = false;
    /**
     * Reused by the avatar case of onClickListener. It is cleared before each use, so no extra
     * from an earlier tap goes along with the new user_id.
     */
    private Bundle bundle = new Bundle();
    private SharePopop sharePopop;
    /**
     * A page index equals a position in these lists, so the add order in iniViewPage fixes which
     * fragment each tab index shows.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();
    private List<LazyBaseFragments> diaryFragments = new ArrayList<>();
    /**
     * Dispatches a tap inside a post item by view id. The item body opens the post detail with the
     * post id as a string. The avatar opens a new instance of this screen for the post's author.
     * The image opens the video detail only when is_video is 1, and taps on other images do
     * nothing.
     */
    UserInfoHomeAdapter.onClickListener onClickListener = new UserInfoHomeAdapter.onClickListener() {
        @Override
        public void onClickView(UserInfoHomePageDyNamicBean.DataBean dataBean, View view, int position) {
            switch (view.getId()) {
                case R.id.ll_item://跳转到动态详情
                    startActivity(new Intent(mContext, SquareDetailActivity.class).putExtra("id", "" + dataBean.getId()));
                    break;
                case R.id.riv_header://跳转至用户个人主页
                    if (bundle == null) {
                        bundle = new Bundle();
                    } else {
                        bundle.clear();
                    }
                    bundle.putInt("user_id", dataBean.getUser_id());
                    // Starts a fresh profile screen on top of this one, so going back returns to
                    // the current profile.
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                    break;
                case R.id.riv_img:
                    if (dataBean.getIs_video() == 1) {
                        startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("id", "" + dataBean.getId()));
                    }
                    break;

            }
        }
    };
    /**
     * Passed to the picker as the current selection. onActivityResult replaces it with the
     * picker's result.
     */
    private List<LocalMedia> mBgSelectList;
    /**
     * Created on the first long-press in showPop and reused for every later one.
     */
    private ChangeTheBackgroundOfHomePagePuPo changeTheBackgroundOfHomePagePuPo;
    private File bgFile;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_home_page;
    }


    @Override
    protected int getStatusBarColor() {
        // A transparent status bar lets the background image reach the top of the screen. The
        // viewHiegt spacer keeps the title clear of the status bar.
        return R.color.transparent;
    }


    @Override
    protected void initData() {
        // The activity must be started with extras. getExtras() returning null would throw here,
        // and a missing "user_id" key yields 0.
        user_id = getIntent().getExtras().getInt("user_id");
        // Both sides are compared as strings. For example, a uid of "42" with a user_id of 42
        // counts as the user's own profile, which hides the follow and chat buttons.
        if (MyApplication.mPreferenceProvider.getUId().equals(String.valueOf(user_id))) {
            tvFollow.setVisibility(View.GONE);
            tvChat.setVisibility(View.GONE);
        }
        isMinePage = getIntent().getBooleanExtra("isMinePage", false);//是否从我的页面跳转来的
        // Arriving from the "mine" page hides the follow button even when the two ids differ.
        if (isMinePage)
            tvFollow.setVisibility(View.GONE);
        viewHiegt.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);//获取状态栏的高度
        // The background height is fixed at 350dp converted to pixels, for example 1050px on a
        // density-3 screen.
        ivBgImg.getLayoutParams().height = DisplayUtils.dip2px(mContext, 350);
        onPageTopData();
        iniViewPage();
        // Only the profile owner gets the change-background popup. Returning false leaves the
        // long-press unconsumed.
        ivBgImg.setOnLongClickListener(view -> {
            if (MyApplication.mPreferenceProvider.getUId().equals(user_id + ""))
                showPop();
            return false;
        });
    }

    /**
     * 初始化viewpage
     */
    private void iniViewPage() {
        // Each fragment receives its type and user_id as strings. Here "1" means posts and "2"
        // means cooperation, while the diary pager's bundles use "1" like, "2" collect and "3"
        // dianzan.
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");//1是动态 2是合作
        bundle.putString("user_id", user_id + "");
        fragments.add(UserInfoHomeDaynamicFragment.newInstance(bundle));//动态页面
        Bundle cooperationBundle = new Bundle();
        cooperationBundle.putString("type", "2");//1是动态 2是合作
        cooperationBundle.putString("user_id", user_id + "");
        fragments.add(UserInfoHomeDaynamicFragment.newInstance(cooperationBundle));//合作页面
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
        vpUserInfo.setAdapter(viewPageAdapter);
        Bundle likeBundle = new Bundle();
        likeBundle.putString("type", "1");//1是喜欢 2是收藏 3是点赞
        likeBundle.putString("user_id", user_id + "");
        diaryFragments.add(UserInfoHomeDiaryFragment.newInstance(likeBundle));//喜欢页面

        Bundle collectBundle = new Bundle();
        collectBundle.putString("type", "2");//1是喜欢 2是收藏 3是点赞
        collectBundle.putString("user_id", user_id + "");
        diaryFragments.add(UserInfoHomeDiaryFragment.newInstance(collectBundle));//收藏页面

        Bundle dianzanBundle = new Bundle();
        dianzanBundle.putString("type", "3");//1是喜欢 2是收藏 3是点赞
        dianzanBundle.putString("user_id", user_id + "");
        diaryFragments.add(UserInfoHomeDiaryFragment.newInstance(dianzanBundle));//点赞页面

        viewDiaryPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), diaryFragments);
        vpUserInfoDiary.setAdapter(viewDiaryPageAdapter);


        // Keeps the sub-tab highlight in step with the page. This runs after a swipe and also
        // after a setCurrentItem call that changes the page.
        vpUserInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setBar(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        vpUserInfo.setCurrentItem(0);
        // The diary pager has three pages, so its selection goes to setDiaryBar, which maps all
        // three tabs.
        vpUserInfoDiary.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setDiaryBar(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Maps diary page 0, 1 or 2 to the like, collect or dianzan tab and to type 1, 2 or 3.
     * clearstate runs first, so exactly one tab stays highlighted, and any other index changes
     * nothing.
     */
    private void setDiaryBar(int i) {
        switch (i) {
            case 0:
                clearstate();
                tvLike.setTextColor(Color.parseColor("#383053"));
                tvLike.setTextSize(16);
                ivLike.setVisibility(View.VISIBLE);
                type = 1;
                break;
            case 1:
                clearstate();
                tvCollect.setTextColor(Color.parseColor("#383053"));
                tvCollect.setTextSize(16);
                ivCollect.setVisibility(View.VISIBLE);
                type = 2;
                break;
            case 2:
                clearstate();
                tvDianzan.setTextColor(Color.parseColor("#383053"));
                tvDianzan.setTextSize(16);
                ivDianzan.setVisibility(View.VISIBLE);
                type = 3;
                break;
        }
    }

    /**
     * The posts pager has only two pages. Page 0 highlights the first tab, and any other page
     * highlights the third tab, because the middle collect tab is hidden in posts mode.
     */
    private void setBar(int i) {
        if (i == 0) {
            clearstate();
            tvLike.setTextColor(Color.parseColor("#383053"));
            tvLike.setTextSize(16);
            ivLike.setVisibility(View.VISIBLE);
            type = 1;
        } else {
            clearstate();
            tvDianzan.setTextColor(Color.parseColor("#383053"));
            tvDianzan.setTextSize(16);
            ivDianzan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 个人主页的请求
     */
    private void onPageTopData() {
        // The loading dialog opened here is dismissed in each of the three callbacks, so it closes
        // on success, on a server error and on a connection failure.
        StyledDialogUtils.getInstance().loading(mContext);//开启liading动画
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GEREN_ZHUYE_PAGE)
                .addParam("user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e("个人主页的数据:", s);
                        // If parsing yields null, none of the header views are changed.
                        userInfoHomePageBean = JSONUtils.jsonString2Bean(s, UserInfoHomePageBean.class);
                        if (userInfoHomePageBean != null) {
                            // The background and the avatar both use the default header image as
                            // their fallback.
                            ImageUtils.getPic(userInfoHomePageBean.getBackground_img(), ivBgImg, mContext, R.mipmap.ic_default_header);
                            ImageUtils.getPic(userInfoHomePageBean.getHead_img(), rivTopHeader, mContext, R.mipmap.ic_default_header);
                            //是否认证图标显示
                            userInfoHomePageBean.setIdentyImg(ivIdentity);//是否认证
                            // The name shown is chosen in this order: remark, then nickname, then
                            // username. For example, an empty remark with the nickname "Mo" shows
                            // "Mo".
                            if (!StringUtils.isEmpty(userInfoHomePageBean.getRemark()))
                                tvUserName.setText(userInfoHomePageBean.getRemark());
                            else if (!StringUtils.isEmpty(userInfoHomePageBean.getUser_nickname()))
                                tvUserName.setText(userInfoHomePageBean.getUser_nickname());
                            else
                                tvUserName.setText(userInfoHomePageBean.getUser_name());
                            tvGexingqianming.setText(userInfoHomePageBean.getAutograph());//个性签名
                            // Appending "" turns each count into a String, so a number is never
                            // passed to setText(int), which reads its argument as a string
                            // resource id.
                            tvFansNum.setText(userInfoHomePageBean.getFans_count() + "");//粉丝数
                            tvFollowNum.setText(userInfoHomePageBean.getFollow_count() + "");//关注数
                            tvLikeCollect.setText(userInfoHomePageBean.getLike_collection_count() + "");//获赞和收藏数
                            // An is_follow value of 1 makes the button offer "unfollow", and any
                            // other value makes it offer "follow". setFollow reloads this data, so
                            // the label changes to match the server's answer.
                            if (userInfoHomePageBean.getIs_follow() == 1)//已关注
                                tvFollow.setText("取消关注");
                            else
                                tvFollow.setText("关注");
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Errors and connection failures are only logged. The header keeps
                        // whatever it showed before.
                        LogUtils.e("zhefu_*********", "markPerson code = " + i + " msg = " + s);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }


    /**
     * 删除动态
     *
     * @param id
     */
    private void delete(int id) {
        // Posts the post id to the deletion endpoint while the loading dialog shows. A server
        // error closes the dialog and shows the server's message as a toast.
        StyledDialogUtils.getInstance().loading(mContext);//开启liading动画
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_DELETION)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                    }

                    @Override
                    public void onError(int i, String s) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(s);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * There are two levels of tabs. tv_dynamick and tv_diary pick the pager and set sort, and
     * ll_like, ll_collect and ll_dianzan pick a page inside whichever pager sort names.
     */
    @OnClick({R.id.img_back, R.id.tv_to_chat, R.id.img_share, R.id.riv_top_header, R.id.tv_user_name, R.id.tv_gexingqianming, R.id.tv_follow, R.id.tv_diary, R.id.tv_dynamick, R.id.ll_like, R.id.ll_collect, R.id.ll_dianzan, R.id.ll_other_follow, R.id.ll_other_fansi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                if (userInfoHomePageBean == null)
                    return;
                // Unlike the header, the share title skips the remark and uses the nickname, or
                // the username when the nickname is empty.
                String name = "";
                if (!StringUtils.isEmpty(userInfoHomePageBean.getUser_nickname()))
                    name = userInfoHomePageBean.getUser_nickname();
                else
                    name = userInfoHomePageBean.getUser_name();
                // A new popup is built on every tap from the share URL, title and signature, and
                // shown at the bottom of the window.
                sharePopop = new SharePopop(mContext).initView(userInfoHomePageBean.getShare_url())
                        .initTitle(name)
                        .initDescription(userInfoHomePageBean.getAutograph());
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_other_follow:
                // The follow and fans lists open only on the user's own profile. On another user's
                // profile these taps do nothing, and the type extra is 1 for follows and 2 for
                // fans.
                if (MyApplication.mPreferenceProvider.getUId().equals(String.valueOf(user_id))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);//关注
                    bundle.putInt("user_id", user_id);
                    MyApplication.openActivity(mContext, HisFansActivity.class, bundle);
                }
                break;
            case R.id.ll_other_fansi:
                if (MyApplication.mPreferenceProvider.getUId().equals(String.valueOf(user_id))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);//粉丝
                    bundle.putInt("user_id", user_id);
                    MyApplication.openActivity(mContext, HisFansActivity.class, bundle);
                }
                break;
            case R.id.tv_user_name:
            case R.id.tv_gexingqianming:
                // This local shadows the bundle field for the rest of the switch body. The id
                // travels here as a String, while other screens receive an int.
                Bundle bundle = new Bundle();
                bundle.putString("user_id", String.valueOf(user_id));
                MyApplication.openActivity(mContext, ChatSettingActivity.class, bundle);
                break;
            case R.id.ll_like:
                clearstate();
                tvLike.setTextColor(Color.parseColor("#383053"));
                tvLike.setTextSize(16);
                ivLike.setVisibility(View.VISIBLE);
                type = 1;
                // Page 0 exists in both pagers, so the first tab works in either mode.
                if (sort == 1)
                    vpUserInfo.setCurrentItem(0);
                else
                    vpUserInfoDiary.setCurrentItem(0);
                break;
            case R.id.ll_collect:
                clearstate();
                tvCollect.setTextColor(Color.parseColor("#383053"));
                tvCollect.setTextSize(16);
                ivCollect.setVisibility(View.VISIBLE);
                type = 2;
                // The diary pager alone has a collect page. In posts mode only the highlight
                // changes, and the collect row is hidden there in any case.
                if (sort != 1)
                    vpUserInfoDiary.setCurrentItem(1);
                break;
            case R.id.ll_dianzan:
                clearstate();
                tvDianzan.setTextColor(Color.parseColor("#383053"));
                tvDianzan.setTextSize(16);
                ivDianzan.setVisibility(View.VISIBLE);
                // The third tab maps to cooperation (page 1, type 2) in posts mode and to dianzan
                // (page 2, type 3) in diary mode.
                if (sort == 1) {
                    type = 2;
                    vpUserInfo.setCurrentItem(1);
                } else {
                    type = 3;
                    vpUserInfoDiary.setCurrentItem(2);
                }
                break;
            case R.id.tv_dynamick:
                // Switches to posts mode: the first tab is renamed and highlighted and the collect
                // tab is hidden. Setting the adapter again returns vpUserInfo to page 0, which
                // matches the tab just highlighted.
                sort = 1;
                clearTxt();
                tvDynamick.setTextColor(Color.parseColor("#0DD1C9"));
                clearstate();
                tvLike.setText("动态");
                tvLike.setTextColor(Color.parseColor("#383053"));
                tvLike.setTextSize(16);
                ivLike.setVisibility(View.VISIBLE);
                type = 1;
                llCollect.setVisibility(View.GONE);
                vpUserInfo.setAdapter(viewPageAdapter);
                vpUserInfo.setVisibility(View.VISIBLE);
                vpUserInfoDiary.setVisibility(View.GONE);
                break;
            case R.id.tv_diary:
                // Switches to diary mode: the first tab is relabelled for the diary, the collect
                // tab is shown, and the diary pager replaces the posts pager.
                sort = 2;
                clearTxt();
                clearstate();
                tvLike.setText("日记");
                tvLike.setTextColor(Color.parseColor("#383053"));
                tvLike.setTextSize(16);
                ivLike.setVisibility(View.VISIBLE);
                tvDiary.setTextColor(Color.parseColor("#0DD1C9"));
                type = 1;
                llCollect.setVisibility(View.VISIBLE);
                vpUserInfo.setVisibility(View.GONE);
                vpUserInfoDiary.setVisibility(View.VISIBLE);
                vpUserInfo.setCurrentItem(0);
                break;
            case R.id.tv_follow:
                // The same request is sent whether the button reads follow or unfollow. The
                // reloaded profile decides the new label.
                setFollow();
                break;
            case R.id.tv_to_chat:
                if (userInfoHomePageBean == null)
                    return;
                toChatActivity(userInfoHomePageBean);
                break;
            case R.id.riv_top_header://头像
                if (userInfoHomePageBean == null)
                    return;
                // Opens a zoom view of the avatar from its URL, using rivTopHeader as the source
                // view.
                PictureZoomUtiles.getInstance(mContext).isShowOictureZoom( userInfoHomePageBean.getHead_img(),rivTopHeader,0);
                break;

        }
    }

    /**
     * 聊聊activity
     * @param dataBean
     */
    private void toChatActivity(UserInfoHomePageBean dataBean) {
        // Checks with the server, using the bean's id, whether this user can be chatted with. If
        // so, it saves the chat name and avatar under the user's IM id and then opens
        // HXChatActivity with that IM id and role 0.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PANDUAN_SHIFOUSANGE)
                .addParam("user_id", dataBean.getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        Log.e("测试的数据:", s);
                        String result = null;
                        try {
                            // "num" is read as an int, turned into a string and parsed back with 0
                            // as the default. For example, {"num":-1} gives "-1", then -1, which
                            // shows the server message. A missing "num" throws JSONException,
                            // which is only printed, and no chat opens.
                            result = JSONUtils.toJsonString(new JSONObject(s).getInt("num"));
                            if (ConvertUtil.convertToInt(result, 0) == -1)
                                toast(msg);
                            else {
                                // Follows the same remark, nickname, username priority as the
                                // header name.
                                String chatName = !StringUtils.isEmpty(dataBean.getRemark()) ? dataBean.getRemark()
                                        : !StringUtils.isEmpty(dataBean.getUser_nickname()) ? dataBean.getUser_nickname() : dataBean.getUser_name();
                                // Saving these under the IM id lets the chat screen show this
                                // user's name and avatar.
                                MyApplication.mPreferenceProvider.setOthersUserName(dataBean.getIm_id(), chatName);
                                MyApplication.mPreferenceProvider.setOthersHeader(dataBean.getIm_id(), dataBean.getHead_img());
                                Intent intent = new Intent(mContext, HXChatActivity.class);
                                intent.putExtra("userId", dataBean.getIm_id());
                                intent.putExtra("role", 0);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        toast(s);
                        LogUtils.e("zhefu_*********", "markPerson code = " + i + " msg = " + s);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * Confirming opens the image picker for one image, seeded with the previous selection, and
     * closes the popup. The picked result arrives in onActivityResult. imgBack only supplies the
     * window the popup attaches to.
     */
    private void showPop() {
        if (changeTheBackgroundOfHomePagePuPo == null)//更改首页背景
            changeTheBackgroundOfHomePagePuPo = new ChangeTheBackgroundOfHomePagePuPo(mContext, new CleanCachePuPo.OnWornCallback() {
                @Override
                public void submit() {
                    PhotoSelectSingleUtile.selectPhoto(mContext, PictureMimeType.ofImage(), mBgSelectList,1);
                    changeTheBackgroundOfHomePagePuPo.dismiss();
                }

                @Override
                public void cancel() {
                    changeTheBackgroundOfHomePagePuPo.dismiss();
                }
            });
        changeTheBackgroundOfHomePagePuPo.showAtLocation(imgBack, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to PictureConfig.CHOOSE_REQUEST is handled. A cancelled picker
        // leaves the background as it was.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        mBgSelectList = PictureSelector.obtainMultipleResult(data);
                        // The picker result is assumed to contain at least one item, because
                        // showPop asks for exactly one image.
                        LocalMedia media = mBgSelectList.get(0);
                        bgFile = new File(media.getPath());
                        Glide.with(mContext)
                                .load(PictureMimeType.isContent(media.getPath()) && !media.isCut() && !media.isCompressed() ? Uri.parse(media.getPath()) : media.getPath())
                                .centerCrop().placeholder(R.mipmap.ic_default_wide)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivBgImg);
                        ImageUtils.getLocalPic(mBgSelectList.get(0).getPath(), ivBgImg, mContext, R.mipmap.ic_default_header);//背景
                        // Uploads the selection, and the observer receives the uploaded photos.
                        // The first path becomes the saved background URL, and an empty result
                        // saves nothing.
                        MyOOSUtils.getInsTance(mContext, mBgSelectList).getOOSContent(true).addObserver(new Observer() {
                            @Override
                            public void update(Observable o, Object arg) {
                                // Casts without a check, so the observer's argument must be a List
                                // of PhotoBean.
                                List<PhotoBean> photoBeans = (List<PhotoBean>) arg;
                                if (photoBeans.size() > 0) {
                                    Log.e("背景", photoBeans.get(0).getPath());
                                    String backgroundUrl = photoBeans.get(0).getPath();
                                    upLoadeMineInformation(backgroundUrl);
                                }
                            }
                        });
                        break;
                }
                break;
        }

    }

    /**
     * 改变用户信息
     */
    public void upLoadeMineInformation(String backgroundUrl) {
        // Saves the background against the signed-in uid rather than user_id. The long-press check
        // allows this only on the user's own profile, where the two match. The server message is
        // shown on success and on error, and a network failure shows nothing.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOADE_MINE_INFOMATION)
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId())
                .addParam("background_url", backgroundUrl)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    private ClassSelectorPupo classSelectorPupo;

                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onError(int i, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    /**
     * 设置关注状态
     */
    private void setFollow() {
        // The loading dialog closes in every callback. On success, onPageTopData refetches the
        // header, so the follow label and the counts show the server's new state.
        StyledDialogUtils.getInstance().loading(mContext);//开启liading动画
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ATTENTION_PERSON)
                .addParam("user_id", user_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Broadcasts event code 519 through EventBusUtils so that other screens
                        // subscribed to it can react to the follow change.
                        EventBusUtils.post(new EventMessage<>(519));
                        toast(msg);
                        onPageTopData();
                    }

                    @Override
                    public void onError(int i, String s) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(s);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 清除日记动态记录
     */
    private void clearTxt() {
        // Greys out both top-level tab labels. The caller then colours the one that was chosen.
        tvDiary.setTextColor(Color.parseColor("#999999"));
        tvDynamick.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Resets all three sub-tabs to the unselected colour, 14sp text and a hidden indicator.
     * INVISIBLE keeps each indicator's space, so the tabs do not shift when the highlight moves.
     */
    private void clearstate() {
        tvLike.setTextColor(Color.parseColor("#999999"));
        tvLike.setTextSize(14);
        ivLike.setVisibility(View.INVISIBLE);
        tvCollect.setTextColor(Color.parseColor("#999999"));
        tvCollect.setTextSize(14);
        ivCollect.setVisibility(View.INVISIBLE);
        tvDianzan.setTextColor(Color.parseColor("#999999"));
        tvDianzan.setTextSize(14);
        ivDianzan.setVisibility(View.INVISIBLE);

    }



    /**
     * Answers true to the BaseActivity picture-zoom hook for this screen.
     */
    @Override
    protected boolean isPictureZoom() {
        return true;
    }
}
