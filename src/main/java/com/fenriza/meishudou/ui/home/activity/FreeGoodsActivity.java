/*
 * Shows one free goods item and lets the user go on to claim it. initData reads the goods id from
 * the launching intent, sizes the status-bar spacer and a square banner, configures the web view,
 * then posts the id to the detail endpoint. The success callback fills the name and description
 * views, turns the returned image URLs into banner entries and loads the body HTML into the web
 * view. It also keeps name, description and the image list in fields that the claim button passes
 * to FillInThOrderActivity, so those extras hold nulls or an empty image until the detail request
 * has succeeded.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.stx.xhb.androidx.XBanner;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.BannerBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.BannerAdapter;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.widget.NoScrollWebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FreeGoodsActivity extends BaseActivity {

    private List<String> bannerStrings = new ArrayList<>();
    @BindView(R.id.detail_banner)
    XBanner bannerPhoto;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.view_hight)
    View viewHight;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Banner entries rebuilt from the response's images on each successful detail load; the list
     * is cleared first so a reload replaces the entries rather than appending to them.
     */
    private List<BannerBean> bannerDataList = new ArrayList<>();

    private BannerAdapter bannerAdapter;
    @BindView(R.id.web)
    NoScrollWebView webViewDetailsCollage;
    /**
     * Goods id sent as goods_id and forwarded as the "id" extra; it is held as text because
     * initData appends "" to the int extra, so a launch without the extra gives "-1".
     */
    private String goodId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through the generated
        // FreeGoodsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        goodId = getIntent().getIntExtra("id", -1) + "";
        // Makes the spacer exactly as tall as the status bar, which is transparent on this screen,
        // so the content below starts beneath it.
        viewHight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        // Both banner sides are set to the screen width so the banner is square; e.g. a 1080 px
        // wide screen gives a 1080 x 1080 banner.
        int screenWidth = new DensityUtils(mContext).getScreenWidth();
        ViewGroup.LayoutParams param = bannerPhoto.getLayoutParams();
        param.width = screenWidth;
        param.height = screenWidth;
        bannerPhoto.setLayoutParams(param);
        bannerPhoto.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        // The web view is configured before getDetial is called, since its success callback loads
        // HTML into it.
        initWeb();
        getDetial();
    }

    private void initWeb() {
        // JavaScript, DOM storage and file access are enabled for the detail HTML; wide viewport
        // with overview mode fits the page to the screen width, and zoom stays possible without
        // on-screen zoom buttons.
        WebSettings settings = webViewDetailsCollage.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webViewDetailsCollage.setHorizontalScrollBarEnabled(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDefaultFontSize(16);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    private String name;
    private String description;
    private List<String> homeBannerBean;

    private void getDetial() {
        // The loading dialog is dismissed in each of the three callbacks below, whatever the
        // outcome.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.GET_FREEGOOD_DETAIL)
                .addParam("goods_id", goodId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String strData, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        name = JSONUtils.getNoteJson(strData, "name");
                        tvGoodsName.setText(JSONUtils.getNoteJson(strData, "name"));
                        description = JSONUtils.getNoteJson(strData, "description");
                        tvDescribe.setText(JSONUtils.getNoteJson(strData, "description"));
                        // images is parsed as a list of URL strings, and each one becomes one
                        // BannerBean shown by the banner.
                        homeBannerBean = JSONUtils.parserArray(strData, "images", String.class);
                        if (homeBannerBean != null && homeBannerBean.size() >= 0) {
                            bannerDataList.clear();
                            for (int i = 0; i < homeBannerBean.size(); i++) {
                                BannerBean bannerBean = new BannerBean();
                                bannerBean.setImage(homeBannerBean.get(i));
                                bannerDataList.add(bannerBean);
                            }
                        }
                        // A fresh adapter is attached before the data is set, so the banner can
                        // load images as soon as it draws the new entries.
                        bannerAdapter = new BannerAdapter(mContext);
                        bannerPhoto.loadImage(bannerAdapter);
                        bannerPhoto.setBannerData(R.layout.item_home_page_banner, bannerDataList);
                        // The body field is wrapped by TopProgressWebView.getHtmlData and shown as
                        // UTF-8 HTML.
                        String htmlData = TopProgressWebView.getHtmlData(JSONUtils.getNoteJson(strData, "body"));
                        webViewDetailsCollage.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(errMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @OnClick({R.id.iv_close, R.id.tv_lingqu, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_rule:
                break;
            case R.id.tv_lingqu:
                // Passes the goods id, the cached name and description, and the first image URL,
                // or "" when the detail request has not returned any images.
                startActivity(new Intent(mContext, FillInThOrderActivity.class).putExtra("id", goodId).
                        putExtra("name", name).putExtra("description", description)
                        .putExtra("iamg", homeBannerBean != null && homeBannerBean.size() > 0 ? homeBannerBean.get(0) : ""));
                break;
        }
    }
}
