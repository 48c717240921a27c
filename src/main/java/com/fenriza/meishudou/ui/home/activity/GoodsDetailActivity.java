/*
 * Shows one goods item in two modes chosen by the "isKillDetail" intent extra: a normal item, or a
 * time-limited activity item with a countdown and a single buy button. initData shows the matching
 * layout blocks and sets up the recent-buyer list, web view, banner and spec popup, then
 * getGoodDetail fetches the item; its success callback fills the banner, the popup and
 * initViewData. Before showing the spec popup, onViewClicked sets popType, and the popup's onSure
 * turns the chosen spec into a sku id and acts by that type. The countdown is a Timer that posts a
 * message each second to a Handler, which counts the day/hour/minute/second fields down and
 * redraws them; onDestroy stops both.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.CalcUtils;
import com.fenriza.commoncore.utils.DateUtils;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.response.GoodsDetail;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.BayTipsPopup;
import com.fenriza.meishudou.pop.GoodsTypePopup;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.adapter.RecentBayAdapter;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.mine.bean.CustomreBean;
import com.fenriza.meishudou.utils.ConvertUtil;
import com.fenriza.meishudou.utils.LoginCheckUtils;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.utils.PictureZoomUtiles;
import com.fenriza.meishudou.widget.DrawableText;
import com.fenriza.meishudou.widget.NineGridTestLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * @desc:      商品详情
 */
public class GoodsDetailActivity extends BaseActivity {
    /**
     * View references injected by ButterKnife from the layout; they are usable only after the base
     * class has bound the layout, which initData relies on.
     */
    @BindView(R.id.sv_view)
    ScrollView svView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_recently_purchased)
    TextView tvRecentlyPurchased;
    @BindView(R.id.rec_recent_bay)
    RecyclerView recRecentBay;
    @BindView(R.id.tv_comment_total)
    TextView tvCommentTotal;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_satisfied)
    DrawableText tvSatisfied;
    @BindView(R.id.tv_prise)
    TextView tvPrise;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_bay)
    TextView tvBay;//立即购买
    @BindView(R.id.ll_shopping_car)
    LinearLayout llShoppingCar;
    @BindView(R.id.ll_kill_detail)
    LinearLayout llKillDetail;
    @BindView(R.id.tv_price_kill)
    TextView tvPriceKill;
    @BindView(R.id.tv_yx)
    TextView tvYx;
    @BindView(R.id.tv_sele_count)
    TextView tvSeleCount;
    @BindView(R.id.tv_delete_price_kill)
    TextView tvDeletePriceKill;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_munite)
    TextView tvMunite;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_bay_kill)
    TextView tvBayKill;
    @BindView(R.id.ll_goods_detail)
    LinearLayout llGoodsDetail;
    @BindView(R.id.ll_recent)
    LinearLayout llRecent;
    @BindView(R.id.ll_goods_bay)
    LinearLayout llGoodsBay;
    @BindView(R.id.ll_kill_bay)
    LinearLayout llKillBay;
    @BindView(R.id.tv_share)
    ImageView tvShare;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_comment_top)
    TextView tvCommentTop;

    /**
     * Read once from the intent. It decides which blocks initData shows and whether the popup runs
     * in kill mode; getGoodDetail and initViewData test llKillDetail's visibility instead, which
     * initData sets from this flag.
     */
    private boolean isKillDetail = false;

    /**
     * Taken from the "goodsID" extra. When it is empty initData skips the first fetch, but
     * onResume still fetches on later resumes.
     */
    private String goodsID;
    /**
     * The quantity from the last confirmed popup choice; the empty string means nothing has been
     * chosen yet.
     */
    private String goodCount = "";
    /**
     * The sku id from the last confirmed popup choice. When both this and goodCount are non-empty,
     * the add-to-cart button reuses them instead of opening the popup again.
     */
    private String skulist = "";
    //商品类型弹窗
    private GoodsTypePopup goodsTypePopup;
    private RecentBayAdapter recentBayAdapter;
    private SharePopop sharePopop;
    /**
     * Null until the first fetch succeeds, and replaced by each later fetch, so a response that
     * fails to parse sets it back to null. The cart, buy and share handlers return early while it
     * is null.
     */
    private GoodsDetail goodsDetail;
    /**
     * Passed on to the buy screen by bayNow; getGoodDetail reads the same intent extra again on
     * its own.
     */
    private String activity_id;
    /**
     * Each button sets this just before it shows the popup, so that onSure knows which action to
     * run once a spec is confirmed.
     */
    private int popType = 0;//0商品属性下拉框,1加入购物车商品属性下拉框,2立即购买普通商品,3立即购买秒杀商品
    private BayTipsPopup tipsPopup;//购买提示弹窗

    /**
     * Set from the first comment's is_like in initViewData and flipped locally after each
     * successful like request.
     */
    private boolean isPrise = false;//是否点赞
    /**
     * Set from the server's is_collect in initViewData and flipped locally after each successful
     * collect request.
     */
    private boolean isCollect = false;//是否收藏

    /**
     * Stays -1 until a comment is loaded; the like click only sends a request when this is
     * positive.
     */
    private int idDiscuss = -1;// 商品评论ID 评论点赞需要

    /**
     * Parsed from the first comment's praise_num; if that text is not a number, the previous value
     * is kept.
     */
    private int praise_num = 0;// 商品评论点赞数目

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Reads all intent extras before any view is touched, because the layout switch below
        // depends on isKillDetail.
        isKillDetail = getIntent().getBooleanExtra("isKillDetail", false);
        goodsID = getIntent().getStringExtra("goodsID");
        Log.e("goodsID", goodsID + "");
        activity_id = getIntent().getStringExtra("activity_id");
        // Crossed-out text for the original price, in both the normal and the kill price areas.
        tvDeletePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvDeletePriceKill.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The kill mode shows the countdown block and the single kill buy bar; the normal mode
        // shows the plain detail, the recent buyers and the cart/buy bar.
        if (isKillDetail) {
            llKillDetail.setVisibility(View.VISIBLE);
            llGoodsDetail.setVisibility(View.GONE);
            llRecent.setVisibility(View.GONE);
            llGoodsBay.setVisibility(View.GONE);
            llKillBay.setVisibility(View.VISIBLE);
        } else {
            llKillDetail.setVisibility(View.GONE);
            llGoodsDetail.setVisibility(View.VISIBLE);
            llRecent.setVisibility(View.VISIBLE);
            llGoodsBay.setVisibility(View.VISIBLE);
            llKillBay.setVisibility(View.GONE);
        }
        recRecentBay.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off the list's own nested scrolling so that it moves with the outer ScrollView.
        recRecentBay.setNestedScrollingEnabled(false);
        recentBayAdapter = new RecentBayAdapter(mContext);
        recRecentBay.setAdapter(recentBayAdapter);
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled for the HTML body that initViewData loads into this web view.
        settings.setJavaScriptEnabled(true);  //支持js
        settings.setSupportZoom(false);  //设置是否支持变焦
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        goodsTypePopup = new GoodsTypePopup(mContext).setKill(isKillDetail);
        goodsTypePopup.setKill(isKillDetail);
        goodsTypePopup.setOnClickListener(new GoodsTypePopup.onClickListener() {
            @Override
            public void onSure(GoodsDetail.SpecListBean.SpecValueBean bean, String count) {
                String skuID = "";
                if (isKillDetail) {
                    if (goodsDetail.getActivity_sku_list() != null) {
                        for (int i = 0; i < goodsDetail.getActivity_sku_list().size(); i++) {
                            if ((bean.getId() + "").equals(goodsDetail.getActivity_sku_list().get(i).getKey())) {
                                skuID = goodsDetail.getActivity_sku_list().get(i).getSku_id() + "";
                            }
                        }
                    }
                    if (goodsDetail.getActivity_sku_list() != null && goodsDetail.getActivity_sku_list().size() > 0 && "".equals(skuID)) {
                        toast("请先选择规格");
                        return;
                    }
                } else {
                    if (goodsDetail.getSku_list() != null) {
                        for (int i = 0; i < goodsDetail.getSku_list().size(); i++) {
                            if ((bean.getId() + "").equals(goodsDetail.getSku_list().get(i).getKey())) {
                                skuID = goodsDetail.getSku_list().get(i).getSku_id() + "";
                            }
                        }
                    }
                    // In normal mode the "pick a spec" guard checks spec_list, not sku_list, so an
                    // item with no specs goes on with an empty skuID.
                    if (goodsDetail.getSpec_list() != null && goodsDetail.getSpec_list().size() > 0 && "".equals(skuID)) {
                        toast("请先选择规格");
                        return;
                    }
                }
                // The popup is closed only after a sku has been resolved, so a failed match leaves
                // it open for another try.
                goodsTypePopup.dismiss();
                // Saves the choice so that a later add-to-cart click can reuse it without the
                // popup.
                skulist = skuID;
                goodCount = count;
                // Replaces the attribute text from the server with the chosen spec value's name.
                tvGoodType.setText(bean.getItem());
                switch (popType) {
                    // Type 0 came from the spec row itself, so the choice is only recorded and
                    // nothing is sent.
                    case 0:

                        break;
                    case 1:
                        addCarList(skuID, count);
                        break;
                    case 2:
                        bayNow(skuID, count);
                        break;
                    // Kill purchases go through the same bayNow path; bayNow passes isKillDetail
                    // on, so the next screen can tell the two apart.
                    case 3:
                        bayNow(skuID, count);
                        break;
                }
            }
        });

        initBanner();

        // Without a goods id there is nothing to request, so the first load is skipped.
        if (!StringUtils.isEmpty(goodsID)) {
            getGoodDetail();
        }
        // 获取布局管理者,调整宽高
        final ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Posted so that it runs after layout, when the measured width is known. The height is set
        // to width × 290/375; for example, a width of 1080 gives 835.2, which is cast to 835.
        banner.post(new Runnable() {
            @Override
            public void run() {
                // 重新给布局设定宽高
                int mWidth = banner.getMeasuredWidth();
                double multiply = com.fenriza.commoncore.utils.CalcUtils.multiply(CalcUtils.divide(290d, 375d), Double.valueOf(mWidth));
                layoutParams.height = (int) multiply;
                banner.setLayoutParams(layoutParams);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.ll_shopping_car, R.id.tv_add_car, R.id.tv_bay, R.id.tv_notice,
            R.id.ll_collect, R.id.rl_goods_type, R.id.ll_recent_all, R.id.tv_show_all, R.id.ll_service,
            R.id.tv_prise, R.id.ll_comment,R.id.tv_bay_kill,R.id.tv_share,R.id.tv_goods,R.id.tv_detail,R.id.tv_comment_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_goods_type:
                // Unlike the cart and buy buttons, this case does not wait for goodsDetail before
                // it opens the popup.
                if (goodsTypePopup != null) {
                    popType = 0;
                    goodsTypePopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.ll_collect:
                collect();
                break;
            case R.id.tv_add_car:
                if (goodsDetail == null) {
                    return;
                }
                // Reuses the last confirmed sku and count; otherwise the popup opens with type 1
                // and onSure adds the item to the cart.
                if (!StringUtils.isEmpty(skulist) && !StringUtils.isEmpty(goodCount)) {
                    addCarList(skulist, goodCount);
                } else {
                    popType = 1;
                    goodsTypePopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_bay:
                if (goodsDetail == null) {
                    return;
                }
                popType = 2;
                goodsTypePopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_bay_kill:
                if (goodsDetail == null) {
                    return;
                }
                popType = 3;
                // The kill flag is set on the popup again before it is shown for a kill purchase.
                goodsTypePopup.setKill(isKillDetail).showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_shopping_car:
                startActivity(new Intent(mContext, ShoppingCarActivity.class));
                break;
            case R.id.tv_notice:
                if (tipsPopup == null) {
                    tipsPopup = new BayTipsPopup(mContext);
                }
                tipsPopup.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_recent_all:
                startActivity(new Intent(mContext, RecentBayActivity.class)
                        .putExtra("goodsID", goodsID));
                break;
            case R.id.tv_show_all:
            case R.id.ll_comment:
                Intent intent = new Intent(mContext, AllCommentsActivity.class);
                intent.putExtra("id",goodsID );
                intent.putExtra("pageType", 1);
                startActivity(intent);
                break;
            case R.id.ll_service:
                // Opens customer service only when the user is logged in; otherwise this case
                // returns and sends nothing.
                if (LoginCheckUtils.checkUserIsLogin()) {
                    getCustomerService();
                } else {
                    return;
                }
                break;
            case R.id.tv_prise:
                // A like is sent only once a comment id has been loaded by initViewData.
                if ( idDiscuss>0){
                    thumbReply();}
                break;
            case R.id.tv_share:
                if (goodsDetail == null) {
                    return;
                }
                // The share popup is built once, from the detail loaded at that moment; later
                // refreshes do not rebuild it.
                if (sharePopop == null) {
                    sharePopop = new SharePopop(mContext).initView(goodsDetail.getShare_url())
                            .initTitle(goodsDetail.getName())
                            .initDescription(goodsDetail.getAdslogan());
                }
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            // The three top labels act as tabs: the chosen one turns black and the others grey,
            // then the scroll view jumps to its section. The scroll is posted so that it runs
            // after any layout that is still pending.
            case R.id.tv_goods:
                tvGoods.setTextColor(Color.parseColor("#ff000000"));
                tvDetail.setTextColor(Color.parseColor("#ff999999"));
                tvCommentTop.setTextColor(Color.parseColor("#ff999999"));
                svView.post(new Runnable() {
                    @Override
                    public void run() {
                        svView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                break;
            case R.id.tv_detail:
                tvGoods.setTextColor(Color.parseColor("#ff999999"));
                tvDetail.setTextColor(Color.parseColor("#ff000000"));
                tvCommentTop.setTextColor(Color.parseColor("#ff999999"));
                svView.post(new Runnable() {
                    @Override
                    public void run() {
                        int top = llDetail.getTop();
                        // Scrolls to 20 pixels above the detail block's top position.
                        svView.smoothScrollTo(0, top - 20);
                    }
                });
                break;
            case R.id.tv_comment_top:

                tvGoods.setTextColor(Color.parseColor("#ff999999"));
                tvDetail.setTextColor(Color.parseColor("#ff999999"));
                tvCommentTop.setTextColor(Color.parseColor("#ff000000"));
                svView.post(new Runnable() {
                    @Override
                    public void run() {
                        int top = llCommentView.getTop();
                        svView.smoothScrollTo(0, top);
                    }
                });
                break;
        }
    }
    /**
     * Parent view that anchors the spec and tips popups at the bottom or center of the screen.
     */
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Scroll target for the "detail" tab.
     */
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    /**
     * Scroll target for the "comment" tab.
     */
    @BindView(R.id.ll_comment_view)
    LinearLayout llCommentView;

    /**
     * Lets the first onResume be skipped, since initData has just fetched; each later resume
     * fetches again so the shown data is refreshed.
     */
    boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            getGoodDetail();
        }
    }

    private void initBanner() {
        // The banner passes each image entry as an Object, so it is turned into text and loaded
        // with a wide default placeholder.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageUtils.getPic(path + "", imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        // No page indicator; pages turn every 5000 ms.
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setDelayTime(5000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the zoom view on the current goodsDetail's image list, starting at the
                // tapped position.
                PictureZoomUtiles.getInstance(mContext).isShowOictureZoom(goodsDetail.getImages(),
                        banner, position);
            }
        });
    }

    /**
     * Sends user_id 0 when the user is not logged in, and activity_id 0 unless the kill block is
     * showing; is_cache is always sent as 0.
     */
    private void getGoodDetail() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_GOODS_DETAIL);
        builder.addParam("goods_id", goodsID);
        if (LoginCheckUtils.checkUserIsLogin()) {
            builder.addParam("user_id", MyApplication.mPreferenceProvider.getUId());
        } else {
            builder.addParam("user_id", 0);
        }
        if (llKillDetail.getVisibility() == View.VISIBLE) {
            builder.addParam("activity_id", getIntent().getStringExtra("activity_id"));
        } else {
            builder.addParam("activity_id", 0);
        }
        builder.addParam("is_cache", 0)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("dev_TAG********", "getGoodDetail result = " + result + " msg = " + msg);
                        // If the result cannot be parsed, goodsDetail becomes null and no view is
                        // updated.
                        goodsDetail = JSONUtils.jsonString2Bean(result, GoodsDetail.class);
                        if (goodsDetail == null) {
                            return;
                        }
                        if (banner == null) {
                            return;
                        }
                        // The banner is reloaded only when there are images, so an empty list
                        // leaves the old images in place.
                        if (goodsDetail.getImages() != null && goodsDetail.getImages().size() > 0) {
                            banner.setImages(goodsDetail.getImages());
                            banner.start();
                        }
                        // The popup gets the new detail before the views are filled, so the spec
                        // lists it shows match the skus that onSure searches.
                        goodsTypePopup.initData(goodsDetail);
                        initViewData(goodsDetail);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e("dev_TAG********", "getGoodDetail onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("dev_TAG********", "getGoodDetail onFailure ");
                    }
                });
    }

    /**
     * Adds the given sku and quantity to the server cart. The server's message is shown on success
     * and on error; nothing is changed locally.
     */
    private void addCarList(String skuID, String num) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_SHOPPING_CAR)
                .addParam("sku_id", skuID)
                .addParam("goods_id", goodsID)
                .addParam("num", num)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("dev_TAG********", "addCarList result = " + result + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e("dev_TAG********", "addCarList onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("dev_TAG********", "addCarList onFailure ");
                    }
                });
    }

    /**
     * Opens the order screen for an immediate purchase with the chosen sku and quantity.
     * activity_id is whatever the intent carried and may be null in normal mode.
     */
    private void bayNow(String skuID, String num) {
        if (goodsDetail == null) {
            return;
        }
        Intent intent = new Intent(mContext, BayInfoTwoActivity.class);
        intent.putExtra("isKillDetail", isKillDetail);
        intent.putExtra("pageType", "bayNow");
        intent.putExtra("goods_id", goodsDetail.getId() + "");
        intent.putExtra("sku_id", skuID);
        intent.putExtra("num", num + "");
        intent.putExtra("activity_id", activity_id);
        startActivity(intent);
    }


    /**
     * Fills every section from a fresh detail. Only the first comment is shown, and the collect
     * and like flags are reset from the server each time.
     */
    private void initViewData(GoodsDetail goodsDetail) {
        if (llKillDetail.getVisibility() == View.VISIBLE) {
            tvPriceKill.setText(goodsDetail.getActivity_price() + "");
            // A market price that is missing or not a number counts as 0, which hides the
            // crossed-out price. For example, "0.00" hides it and "99" shows "￥99".
            if (ConvertUtil.convertToDouble(goodsDetail.getMarket_price(), 0d) <= 0) {
                tvDeletePriceKill.setVisibility(View.GONE);
            } else {
                tvDeletePriceKill.setText("￥" +goodsDetail.getMarket_price());
            }
            tvSeleCount.setText("剩余：" + goodsDetail.getStock());
            if (goodsDetail.getActivity_info() != null) {
                // 重新加载时先停掉旧的倒计时
                if (mTimer != null) {
                    mTimer.cancel();
                }
                // A cancelled Timer cannot schedule tasks again, so each reload makes a new one;
                // keeping the old one running as well would count down twice per second.
                mTimer = new Timer();
                countDown(goodsDetail.getActivity_info().getEdate() + "");
            }
            tvTitle.setText(goodsDetail.getName() + "(限购一件)");
        } else {
            tvTitle.setText(goodsDetail.getName() + "");
        }
        // The price shows as "shop — market" only when the market price is above 0; otherwise only
        // the shop price is shown.
        if(ConvertUtil.convertToDouble(goodsDetail.getMarket_price(), 0d)<=0) {
            tvPrice.setText(goodsDetail.getShop_price() + "");
        }else {
            tvPrice.setText(goodsDetail.getShop_price() + " — " + goodsDetail.getMarket_price());
        }
        // Filled only when the count is positive; otherwise the label keeps its layout text.
        if (goodsDetail.getBuy_order_count() > 0) {
            tvRecentlyPurchased.setText("最近购买(" + goodsDetail.getBuy_order_count() + ")");
        }
        tvSaleCount.setText("销量：" + goodsDetail.getSales_sum());
        tvGoodType.setText(goodsDetail.getAttr() + "");
        tvCount.setText(goodsDetail.getShipping_text());
        tvTip.setText(goodsDetail.getSafeguard());


        // The list is made visible only when there are recent buyers; it is not hidden again on a
        // later empty refresh.
        if (goodsDetail.getNear_buy_user() != null && goodsDetail.getNear_buy_user().size() > 0) {
            recRecentBay.setVisibility(View.VISIBLE);
            recentBayAdapter.setBeanList(goodsDetail.getNear_buy_user());
        }
        tvCommentTotal.setText("评价（" + goodsDetail.getComment_total() + "）");
        if (goodsDetail.getComment() != null && goodsDetail.getComment().size() > 0) {
            // The first comment's id is kept so that the like button can target it.
            idDiscuss = goodsDetail.getComment().get(0).getId();
            llComment.setVisibility(View.VISIBLE);
            tvShowAll.setVisibility(View.VISIBLE);
            ImageUtils.getPic(goodsDetail.getComment().get(0).getHead_img(), imgHeader, mContext, R.mipmap.ic_default_header);
            tvName.setText(goodsDetail.getComment().get(0).getUser_nickname() + "");
            tvContent.setText(goodsDetail.getComment().get(0).getContent() + "");
            ninegridview.setUrlList(goodsDetail.getComment().get(0).getThumb());
            // Maps star values "1" to "5" to satisfaction labels, all with the same icon; any
            // other value leaves the label unchanged.
            switch (goodsDetail.getComment().get(0).getStar()) {
                case "1":
                    tvSatisfied.setText("很不满意");
                    tvSatisfied.setDrawableLat(R.mipmap.verry_satisfied, 15, 15);
                    break;
                case "2":
                    tvSatisfied.setText("不满意");
                    tvSatisfied.setDrawableLat(R.mipmap.verry_satisfied, 15, 15);
                    break;
                case "3":
                    tvSatisfied.setText("满意");
                    tvSatisfied.setDrawableLat(R.mipmap.verry_satisfied, 15, 15);
                    break;
                case "4":
                    tvSatisfied.setText("很满意");
                    tvSatisfied.setDrawableLat(R.mipmap.verry_satisfied, 15, 15);
                    break;
                case "5":
                    tvSatisfied.setText("非常满意");
                    tvSatisfied.setDrawableLat(R.mipmap.verry_satisfied, 15, 15);
                    break;
            }
            try {
                praise_num = Integer.parseInt(goodsDetail.getComment().get(0).getPraise_num());
            } catch (Exception e) {
            }
            // The first display uses NumberUtils on the raw text, but the like toggle later shows
            // praise_num as a plain number.
            tvPrise.setText(NumberUtils.getLikeCount(goodsDetail.getComment().get(0).getPraise_num() ));
            if (goodsDetail.getComment().get(0).getIs_like().equals("1")) {
                isPrise = true;
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
            } else {
                isPrise = false;
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
            }
            tvDate.setText(goodsDetail.getComment().get(0).getCreate_time());
        }
        if (goodsDetail.getIs_collect() == 1) {
            isCollect = true;
            imgCollect.setBackgroundResource(R.mipmap.ic_goods_detail_selected);
        } else {
            isCollect = false;
            imgCollect.setBackgroundResource(R.mipmap.ic_goods_detail_select);
        }
        // A null base URL means relative links in the body cannot resolve to any server address.
        webView.loadDataWithBaseURL(null, goodsDetail.getBody(), "text/html", "utf-8", null);
    }

    @BindView(R.id.ll_recent_all)
    LinearLayout llRecentAll;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_delete_price)
    TextView tvDeletePrice;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.image_type)
    ImageView imageType;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.rl_goods_type)
    RelativeLayout rlGoodsType;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_keep)
    TextView tvKeep;
    @BindView(R.id.tv_yf)
    TextView tvYf;

    /**
     * 收藏
     */
    private void collect() {
        // Sends a collect request for this item with type "1". The response does not say the new
        // state, so on success the local flag and icon are flipped from their current value.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECT_CLASS)
                .addParam("collect_id", goodsID)
                .addParam("type", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        toast(msg);
                        if (!isCollect) {
                            isCollect = true;
                            imgCollect.setBackgroundResource(R.mipmap.ic_goods_detail_selected);
                        } else {
                            isCollect = false;
                            imgCollect.setBackgroundResource(R.mipmap.ic_goods_detail_select);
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
     * 对评论点赞
     */
    private void thumbReply() {
        // The loading dialog shown here is dismissed in every callback, so success, error and
        // network failure all close it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COURSE_COMMENT_PRISE)
                .addParam("comment_id", idDiscuss)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Toggles the like state on success. For example, if isPrise is true and
                        // praise_num is 5, it becomes false, the count shows 4 and the icon turns
                        // grey.
                        if (isPrise) {
                            isPrise = false;
                            praise_num = praise_num - 1;
                           tvPrise.setText(praise_num + "");
                            tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);

                        } else {
                            isPrise = true;
                            praise_num = praise_num + 1;
                            tvPrise.setText(praise_num + "");
                            tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });

    }

    /**
     * 获取客服
     */
    private void getCustomerService() {
        // Fetches the customer-service account, saves its nickname and avatar under its im_id so
        // the chat screen can show them, then opens a chat with that id. If the response cannot be
        // parsed, nothing happens.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CUSTOMER_SERVICE)
                .post().json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取客服：" + result);
                        CustomreBean customreBean = JSONUtils.jsonString2Bean(result, CustomreBean.class);
                        if (customreBean == null) {
                            return;
                        }
                        MyApplication.mPreferenceProvider.setRemrkName(customreBean.getIm_id(), customreBean.getNickname());
                        MyApplication.mPreferenceProvider.setOthersHeader(customreBean.getIm_id(), customreBean.getAvatar());
                        Intent intent = new Intent(mContext, HXChatActivity.class);
                        //对方的用户id
                        intent.putExtra("userId", customreBean.getIm_id());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });

    }

    /**
     * 倒计时timer
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Remaining countdown parts. countDown sets them, computeTime lowers them once per tick, and
     * the handler displays them.
     */
    private long day;
    private long hour;
    private long monite;
    private long second;
    /**
     * Built on the thread that creates the activity, so ticks from the Timer thread are handled
     * there. Each tick first lowers the time by one second, then redraws it, and stops the timer
     * once all four parts reach 0.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime();
                // The views are only updated when all four countdown views are non-null.
                if (tvDay == null || tvHour == null || tvMunite == null || tvSecond == null) {
                } else {
                    tvDay.setText(day + "天");
                    tvHour.setText(getTv(hour));
                    tvMunite.setText(getTv(monite));
                    tvSecond.setText(getTv(second));
                    if (day == 0 && hour == 0 && monite == 0 && second == 0) {
                        mTimer.cancel();
                    }
                }
            }
        }
    };
    /**
     * Created in initViewData for each kill-mode load and cancelled at the end of the count or in
     * onDestroy.
     */
    private Timer mTimer;

    /**
     * Turns the end timestamp into a date string, parses it, and takes the seconds left from now.
     * When positive, the "d:h:m:s" parts fill the fields; for example, "1:02:03:04" gives 1 day, 2
     * h, 3 min, 4 s. If the end has passed, the fields keep their old values. A parse error skips
     * startRun, so no ticks are scheduled.
     */
    private void countDown(String time) {
        Date endDate = null;
        try {
            endDate = simpleDateFormat.parse(DateUtils.stampToDate(time));
            long secondsLeft = DateUtils.secondsBetween(new Date(System.currentTimeMillis()), endDate);
            if (secondsLeft > 0) {
                String[] split = DateUtils.initDataTime(secondsLeft).split(":");
                day = Integer.parseInt(split[0]);
                hour = Integer.parseInt(split[1]);
                monite = Integer.parseInt(split[2]);
                second = Integer.parseInt(split[3]);
            }
            startRun();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The task only posts a message, because views must not be touched from the Timer thread. The
     * first tick runs at once and then every 1000 ms, so the first value shown is one second less
     * than the computed time.
     */
    private void startRun() {
        TimerTask task = new TimerTask() {
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                timeHandler.sendMessage(message);
            }
        };
        mTimer.schedule(task, 0, 1000);
    }

    /**
     * Counts down like subtraction with borrowing. For example, 1 day 00:00:00 becomes 0 days
     * 23:59:59. When the day value would go below 0, all parts are set to 0, and the handler then
     * cancels the timer.
     */
    private void computeTime() {
        second--;
        if (second < 0) {
            monite--;
            second = 59;
            if (monite < 0) {
                monite = 59;
                hour--;
                if (hour < 0) {
                    hour = 23;
                    day--;
                    if (day <0) {
                        // 倒计时结束
                        day = 0;
                        hour = 0;
                        monite = 0;
                        second = 0;
                    }
                }
            }
        }
    }

    /**
     * Pads to two digits: 7 gives "07", and 12 gives "12".
     */
    private String getTv(long value) {
        if (value >= 10) {
            return value + "";
        } else {
            return "0" + value;
        }
    }

    /**
     * Removes any queued tick messages and cancels the timer, so that no countdown update runs
     * after the activity is destroyed.
     */
    protected void onDestroy() {
        super.onDestroy();
        timeHandler.removeMessages(1);
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * here; without them the icon would not show. The callers put it in the left slot.
     */
    private Drawable changeBtnTop(int id) {
        Drawable drawableTop = getResources().getDrawable(id);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        return drawableTop;
    }
}
