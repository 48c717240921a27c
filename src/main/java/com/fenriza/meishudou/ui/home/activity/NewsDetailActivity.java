/*
 * Shows one article. initData reads the "id" extra, configures the WebView, sets the header title
 * and requests ARTICAL_DETAIL. The response's title goes into the title text view and its body
 * HTML is rendered in the WebView.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Article id from the "id" intent extra, sent as the request's only parameter.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持和js交互
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false); //不显示缩放
        initTitle("详情");
        onInitData();
    }

    private void onInitData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ARTICAL_DETAIL).addParam("id", id).post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String object, String msg) {
                Log.e("测试的数据；", object);
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    // optString with an empty default turns a missing title or body into an empty
                    // string rather than an error. Malformed JSON is caught and only printed,
                    // which leaves the screen blank.
                    String title = jsonObject.optString("title", "");
                    String body = jsonObject.optString("body", "");
                    tvTitle.setText(title);
                    // The body is rendered as inline HTML with no base URL, so relative links in
                    // it have nothing to resolve against.
                    webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
                } catch (JSONException e) {
                    e.printStackTrace();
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

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * After super.onCreate, binds the views through NewsDetailActivity_ViewBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
