/*
 * Shows one course's details and lets the user buy, enroll, claim a coupon, bookmark, share,
 * contact support and like or delete comments. initData sizes the banner and cover image to a
 * square of the screen width and sets up the web view and both lists, then getData posts course_id
 * and parses the reply into courseDetailsBean. setData renders that bean, and most click handlers
 * read it later, returning early while it is still null. Deleting a comment and an incoming event
 * of type 528 both re-run getData. The other actions each send one POST and update the screen in
 * its callback.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.stx.xhb.androidx.XBanner;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenriza.commoncore.utils.DateUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.BannerBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.adapter.BannerAdapter;
import com.fenriza.meishudou.ui.adapter.ImageAdapter2;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.adapter.CourseCommentAdapter;
import com.fenriza.meishudou.ui.home.bean.CourseDetailsBean;
import com.fenriza.meishudou.ui.mine.bean.CustomreBean;
import com.fenriza.meishudou.utils.DensityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Layout, status bar colour and event registration come from BaseActivity's hook methods below;
 * the views are bound by ButterKnife from activity_course_details.
 */
public class CourseDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_iamge)
    ImageView ivImage;
    @BindView(R.id.detail_banner)
    XBanner bannerPhoto;
    @BindView(R.id.rlv_image)
    RecyclerView relImage;
    @BindView(R.id.tv_jianjie)
    TextView tvJianJie;
    @BindView(R.id.web)
    WebView webViewDetailsCollage;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.tv_plan_money)
    TextView tvPlanMoney;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_org)
    TextView tvOrg;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_yujiao)
    TextView tvYujiao;
    @BindView(R.id.rlv_comment)
    RecyclerView rlvComment;
    @BindView(R.id.guideline9)
    Guideline guideline9;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R.id.tv_baoming)
    TextView tvBaoming;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.llyt_coupon)
    ConstraintLayout mLlytCoupon;
    @BindView(R.id.tv_just_baoming)
    TextView tvJustBaoMing;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_dor)
    TextView tvDor;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_receive)
    TextView tvReceive;

    private int isChange = 1;
    /**
     * Mirrors the course's is_collect flag. setData sets it and collect flips it after each
     * successful request; its value picks which bookmark icon tvCollect shows.
     */
    private boolean isCollect = false;
    /**
     * Stays empty until a reply carries a coupon with a non-empty cid; receiveCoupon sends it as
     * the cid parameter.
     */
    private String couponId = "";
    private List<String> images = new ArrayList<>();
    private ImageAdapter2 adapter;
    //滚动的图片适配器
    private BannerAdapter bannerAdapter;
    /**
     * Cleared and refilled on each setData, so a reload replaces the banner items instead of
     * appending to them.
     */
    private List<BannerBean> bannerDataList = new ArrayList<>();
    private CourseCommentAdapter commentAdapter;
    /**
     * Null until the first details reply parses; share, buy, map and customer-service clicks
     * return early while it is null.
     */
    private CourseDetailsBean courseDetailsBean;

    private String courseId;
    /**
     * Holds the coupon's is_receive value. Only "0" lets a tap on tvReceive claim the coupon; "1",
     * any other value, or the empty value before data arrives makes the tap do nothing.
     */
    private String is_receive = "";
    private boolean isPay = false;
    private boolean isBaoMing = false;


    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * Returns true so this screen takes part in the event subscription that onReceiveEvent uses to
     * reload after events of type 528.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    /**
     * The order matters: web settings are applied before any HTML loads, course_id is read before
     * getData uses it, and initCommnet creates commentAdapter before setData calls refreshList on
     * it.
     */
    @Override
    protected void initData() {
        initWeb();
        // The launching Intent must carry extras with course_id; getExtras() returns null when
        // there are none, which would throw here.
        courseId = getIntent().getExtras().getString("course_id");
        DensityUtils densityUtils = new DensityUtils(mContext);
        // For a screen 1080 px wide, both the banner and the cover image become 1080 x 1080, so
        // the images are shown square.
        int with = densityUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = bannerPhoto.getLayoutParams();
        layoutParams.width = with;
        layoutParams.height = with;
        bannerPhoto.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParamsKC = ivImage.getLayoutParams();
        layoutParamsKC.width = with;
        layoutParamsKC.height = with;
        ivImage.setLayoutParams(layoutParamsKC);
        // The listener is registered but does nothing, so tapping a banner image has no effect.
        bannerPhoto.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        // Fixed size, no nested scrolling and a layout manager that refuses vertical scrolling
        // make the image list lay out all its rows and move with the page instead of scrolling by
        // itself.
        relImage.setHasFixedSize(true);
        relImage.setNestedScrollingEnabled(false);
        adapter = new ImageAdapter2(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        relImage.setLayoutManager(linearLayoutManager);
        relImage.setAdapter(adapter);
        // Must run before getData, because the reply's callback fills commentAdapter.
        initCommnet();
        getData();
    }

    /**
     * Sets JavaScript, single-column layout and wide-viewport fitting for the course body HTML.
     * Some settings are assigned twice with the same values, so the final state is the same as
     * setting them once.
     */
    private void initWeb() {
        WebSettings webSettings = webViewDetailsCollage.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webViewDetailsCollage.setHorizontalScrollBarEnabled(false);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // Base font size in CSS pixels for text the HTML does not size itself.
        webSettings.setDefaultFontSize(16); //设置字体大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Together with load-with-overview-mode, the page opens zoomed out so its full width fits
        // the view.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置可以支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);

        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        //扩大比例的缩放
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //设置应用程序缓存内容是否可用。
        webSettings.setAppCacheEnabled(true);
        //设置是否使用在 DOM 存储API中。
        webSettings.setDomStorageEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts goods_id to the course details endpoint. If the reply does not parse into a bean, the
     * method returns before the coupon block, leaving the screen as it was.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COURSE_DETAILS)
                .addParam("goods_id", courseId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String josnData, String msg) {
                        // Kept in a field because the share, buy, map and customer-service
                        // handlers read it later.
                        courseDetailsBean = JSONUtils.jsonString2Bean(josnData, CourseDetailsBean.class);
                        if (courseDetailsBean == null) {
                            return;
                        }
                        setData(courseDetailsBean);

                        // The coupon is read from the raw JSON rather than the bean, and its
                        // fields are pulled one by one by key.
                        String coupon = JSONUtils.getNoteJson(josnData, "coupon");
                        // The coupon panel shows only when the coupon object and its cid are both
                        // non-empty. For example, {"cid":"","money":"10"} hides the panel.
                        if (!TextUtils.isEmpty(coupon) && !TextUtils.isEmpty(JSONUtils.getNoteJson(coupon, "cid"))) {
                            //优惠卷不为空
                            mLlytCoupon.setVisibility(View.VISIBLE);
                            couponId = JSONUtils.getNoteJson(coupon, "cid");
                            tvMoney.setText(JSONUtils.getNoteJson(coupon, "money"));
                            // With min_order_money 100 this reads "满100可用".
                            tvMan.setText("满" + JSONUtils.getNoteJson(coupon, "min_order_money") + "可用");
                            // end_time goes through DateUtils.stampToDay and is shown after
                            // "有效期至".
                            tvEndtime.setText("有效期至" + DateUtils.stampToDay(JSONUtils.getNoteJson(coupon, "end_time")));

                            // Saved so the claim button can check it on tap; "1" shows "已领取" and
                            // every other value shows "立即领取".
                            is_receive = JSONUtils.getNoteJson(coupon, "is_receive");
                            if ("1".equals(is_receive)) {
                                tvReceive.setText("已领取");
                            } else {
                                tvReceive.setText("立即领取");
                            }
                        } else {
                            //为空
                            mLlytCoupon.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors show the returned message. Connection failures below
                        // are only logged, so the screen stays unchanged.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });

    }

    /**
     * Fills every view from one bean. It is called again on each reload, so every branch sets both
     * the visible and the hidden state it needs.
     */
    private void setData(CourseDetailsBean courseDetailsBean) {
        tvJianJie.setText("购买须知:" + courseDetailsBean.getDescription());
        List<String> images = courseDetailsBean.getImages();
        //banner数据
        if (images != null && images.size() >= 0) {
            bannerDataList.clear();
            for (int i = 0; i < images.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setImage(images.get(i));
                bannerDataList.add(bannerBean);
            }
        }
        // A new BannerAdapter is attached each time before the data is set, so the banner always
        // uses the adapter that matches the current list.
        bannerAdapter = new BannerAdapter(mContext);
        bannerPhoto.loadImage(bannerAdapter);
        bannerPhoto.setBannerData(R.layout.item_home_page_banner, bannerDataList);
        //富文本数据，加载数据css适应屏幕
        String html = TopProgressWebView.getHtmlData(courseDetailsBean.getBody());
        webViewDetailsCollage.loadDataWithBaseURL(null, html + "", "text/html", "utf-8", null);

        //是否已报名
        if (courseDetailsBean.getIs_buy() == 1) {
            tvBaoming.setText("已报名");
        }

        //是否定金
        if (courseDetailsBean.getIs_full() == 0) {
            tvMoneyType.setText("课程总价 ￥");
            tvPlanMoney.setText(courseDetailsBean.getShop_price());

            tvYujiao.setText("立即购买");
            tvPriceTotal.setVisibility(View.GONE);
        } else {
            tvMoneyType.setText("预交金额 ￥");
            tvPlanMoney.setText(courseDetailsBean.getShop_price());

            tvYujiao.setText("预交购买");
            tvPriceTotal.setVisibility(View.VISIBLE);
            tvPriceTotal.setText("课程总价 ¥" + courseDetailsBean.getMarket_price());
        }

        tvClassName.setText(courseDetailsBean.getName());
        //是否有机构
        if (courseDetailsBean.getOrg_id() > 0) {
            // Both infos are needed for the combined text; if either is missing, tvOrg keeps its
            // previous text and icon.
            if (courseDetailsBean.getTeacher_info() != null && courseDetailsBean.getOrg_info() != null) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.mingshi_location);
                // setCompoundDrawables uses the drawable's bounds as they are, so bounds must be
                // set first or the icon is drawn at zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvOrg.setCompoundDrawables(drawable, null, null, null);
                tvOrg.setText(courseDetailsBean.getTeacher_info().getName() + " · " + courseDetailsBean.getOrg_info().getName());
            }

            // On organisation courses the plain enroll button appears only after a purchase
            // (is_buy 1).
            if (courseDetailsBean.getIs_buy() == 1) {
                tvJustBaoMing.setVisibility(View.VISIBLE);
            } else {
                tvJustBaoMing.setVisibility(View.GONE);
            }
            tvBaoming.setVisibility(View.VISIBLE);
            tvYujiao.setVisibility(View.VISIBLE);

        } else {

            if (courseDetailsBean.getTeacher_info() != null) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.an_crown_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvOrg.setCompoundDrawables(drawable, null, null, null);
                tvOrg.setText(courseDetailsBean.getTeacher_info().getName());
            }

            tvJustBaoMing.setVisibility(View.VISIBLE);
            tvBaoming.setVisibility(View.GONE);
            tvYujiao.setVisibility(View.GONE);
        }
        //评价数据
        if (courseDetailsBean.getComment() != null && courseDetailsBean.getComment().size() >= 0) {
            commentAdapter.refreshList(courseDetailsBean.getComment());
        }
        // Shows the server's comment_total, which can differ from the number of comments in the
        // list.
        tvCommentNum.setText("评价（" + courseDetailsBean.getComment_total() + "）");
        //是否收藏
        if (courseDetailsBean.getIs_collect() == 1) {
            isCollect = true;
            tvCollect.setCompoundDrawables(null, changeBtnTop(R.mipmap.ic_goods_detail_selected), null, null);
        } else {
            isCollect = false;
            tvCollect.setCompoundDrawables(null, changeBtnTop(R.mipmap.ic_collect_class), null, null);
        }
    }

    /**
     * Loads a drawable and sets its bounds to its minimum size so setCompoundDrawables can draw
     * it; it is used for the bookmark icon.
     */
    private Drawable changeBtnTop(int id) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Sets up the comment list. Like taps go to the listener field, a short tap does nothing, and
     * a long tap offers deletion only on the user's own comments.
     */
    private void initCommnet() {
        rlvComment.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new CourseCommentAdapter(mContext);
        rlvComment.setAdapter(commentAdapter);
        // listener is a field initialised when the activity is constructed, so it already exists
        // when this runs.
        commentAdapter.setOnItemIconListener(listener);
        commentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CourseDetailsBean.CommentBean>() {
            @Override
            public void onItemClick(View view, int position, CourseDetailsBean.CommentBean model) {

            }

            @Override
            public void onItemLongClick(View view, int position, CourseDetailsBean.CommentBean model) {

                // The stored user id string is compared with user_id turned into a string. For
                // example, a stored "15" matches user_id 15.
                if (MyApplication.mPreferenceProvider.getUId().equals(model.getUser_id() + "")) {
                    PromptPop promptPop = new PromptPop(mContext, new PromptPop.OnWornCallback() {
                        @Override
                        public void next() {
                            // Runs only after the user confirms in the prompt.
                            deleteComment(model.getId());
                        }
                    }).setType(6);
                    promptPop.showAtLocation(clParent, Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    /**
     * Deletes a comment of type "goods". On success it reloads the whole details page so both the
     * list and the comment count update.
     */
    private void deleteComment(int id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id", id)
                .addParam("type", "goods")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String josnData, String msg) {
                        toast(msg);
                        getData();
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

    //点赞
    private CourseCommentAdapter.ItemIconClick listener = new CourseCommentAdapter.ItemIconClick() {
        @Override
        public void prise(CourseDetailsBean.CommentBean commentBean, int position) {
            commentPrise(commentBean, position);
        }
    };

    //点赞的接口
    private void commentPrise(CourseDetailsBean.CommentBean commentBean, int position) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COURSE_COMMENT_PRISE)
                .addParam("comment_id", commentBean.getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String josnData, String msg) {
                        toast(msg);
                        if (commentBean.getIs_like() == 1) {
                            commentAdapter.setItemPriseChange(false, position);
                        } else {
                            commentAdapter.setItemPriseChange(true, position);
                        }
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
     * One handler dispatches all bound buttons by view id. Several cases return early instead of
     * breaking, which is the same here because nothing follows the switch.
     */
    @OnClick({R.id.iv_close, R.id.tv_all_comment, R.id.iv_share, R.id.tv_yujiao, R.id.tv_baoming,
            R.id.tv_kefu, R.id.tv_collect, R.id.tv_just_baoming, R.id.tv_org, R.id.tv_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭页面
                onBackPressed();
                break;
            case R.id.iv_share://分享到各个平台上
                if (courseDetailsBean == null) {
                    return;
                }
                // The popup is built once from the first loaded share URL, name and description
                // and then reused, so a later reload does not change what it shares.
                if (sharePopop == null) {
                    sharePopop = new SharePopop(mContext).initView(courseDetailsBean.getShare_url())
                            .initTitle(courseDetailsBean.getName())
                            .initDescription(courseDetailsBean.getDescription())
                            .setShareListener(listenerShare);
                }
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_all_comment://查看全部评价
                Intent allComment = new Intent(mContext, AllCommentsActivity.class);
                allComment.putExtra("id", courseId);
                // pageType 2 is passed along with the course id to AllCommentsActivity.
                allComment.putExtra("pageType", 2);
                startActivity(allComment);
                break;
            case R.id.tv_yujiao://定金购买,
                if (courseDetailsBean == null) {
                    return;
                }
                // Opens the deposit or purchase screen with this course's id and its
                // is_registration value from the bean.
                Intent bayInfo = new Intent(mContext, BayInfoActivity.class);
                bayInfo.putExtra("goods_id", courseId);
                bayInfo.putExtra("is_registration", courseDetailsBean.getIs_registration());
                startActivity(bayInfo);
                break;
            case R.id.tv_baoming://报名
                // The enroll button and the plain enroll button below both open
                // CompleteInfoActivity with the same courseId bundle.
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                MyApplication.openActivity(mContext, CompleteInfoActivity.class, bundle);
                break;
            case R.id.tv_just_baoming://只进行报名不缴纳定金
                Bundle signUpBundle = new Bundle();
                signUpBundle.putString("courseId", courseId);
                MyApplication.openActivity(mContext, CompleteInfoActivity.class, signUpBundle);
                break;
            case R.id.tv_collect://收藏
                collect();
                break;
            case R.id.tv_kefu://客服
                getCustomerService();
                break;
            case R.id.tv_org://机构
                // The map opens only when the organisation has a non-empty latitude; the longitude
                // is passed along without a check.
                if (courseDetailsBean == null || courseDetailsBean.getOrg_info() == null || StringUtils.isEmpty(courseDetailsBean.getOrg_info().getLat())) {
                    return;
                }
                Bundle mapBundle = new Bundle();
                mapBundle.putString("title", courseDetailsBean.getOrg_info().getName());
                mapBundle.putString("lat", courseDetailsBean.getOrg_info().getLat());
                mapBundle.putString("lng", courseDetailsBean.getOrg_info().getLng());
                MyApplication.openActivity(mContext, MapsActivity.class, mapBundle);
                break;
            case R.id.tv_receive://领取优惠卷
                // Claims only an unclaimed coupon; after a claim succeeds, receiveCoupon hides the
                // panel.
                if ("0".equals(is_receive)) {
                    receiveCoupon();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        if (message.getType() == 528) {
            getData();
        }
    }

    /**
     * Built lazily on the first share tap.
     */
    private SharePopop sharePopop;

    //获取客服
    private void getCustomerService() {
        if (courseDetailsBean == null || courseDetailsBean.getOrg_info() == null) {
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CUSTOMER_SERVICE)
                .addParam("org_id", courseDetailsBean.getOrg_info().getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String josnData, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取客服：" + josnData);
                        CustomreBean customreBean = JSONUtils.jsonString2Bean(josnData, CustomreBean.class);
                        if (customreBean == null) {
                            return;
                        }
                        // Saved keyed by the agent's im_id before the chat starts, so the chat has
                        // them when it opens.
                        MyApplication.mPreferenceProvider.setRemrkName(customreBean.getIm_id(), customreBean.getNickname());
                        MyApplication.mPreferenceProvider.setOthersHeader(customreBean.getIm_id(), customreBean.getAvatar());
                        Intent intent = new Intent(mContext, HXChatActivity.class);
                        intent.putExtra("userId", customreBean.getIm_id());
                        intent.putExtra("role", 2);
                        startActivity(intent);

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
     * 领取优惠券
     */
    private void receiveCoupon() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RECEIVE_COUPON)
                .addParam("cid", couponId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String josnData, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        mLlytCoupon.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share SDK, which needs them to report the
        // outcome of shares made through other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //友盟分享
    UMShareListener listenerShare = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast("分享成功");
            shareCourse();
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

    /**
     * Reports a completed share of this course with activity_id "0"; all three outcomes are
     * ignored, so the user sees nothing either way.
     */
    private void shareCourse() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COURSE_SHARE)
                .addParam("goods_id", courseId)
                .addParam("activity_id", "0")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String josnData, String msg) {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    /**
     * 收藏
     */
    private void collect() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECT_CLASS)
                .addParam("collect_id", courseId)
                .addParam("type", "2")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String josnData, String msg) {
                        toast(msg);
                        if (!isCollect) {
                            isCollect = true;
                            tvCollect.setCompoundDrawables(null, changeBtnTop(R.mipmap.ic_goods_detail_selected), null, null);
                        } else {
                            isCollect = false;
                            tvCollect.setCompoundDrawables(null, changeBtnTop(R.mipmap.ic_collect_class), null, null);
                        }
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

}
