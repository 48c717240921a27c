/*
 * Shows the product evaluation instructions, fetched from the config endpoint, in a WebView, and
 * opens ProductEvaluationDetailActivity from a start button. The button is wired before the
 * request, so it works even when the config never arrives.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.webkit.WebView;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.ConfigBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * 产品评测 entry: the evaluation instructions from the config, and a button that starts the
 * questionnaire (ProductEvaluationDetailActivity).
 */
public class ProductEvaluationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_evaluation;
    }

    @Override
    protected void initData() {
        initTitle("产品评测");
        WebView webView = findViewById(R.id.web_view);
        findViewById(R.id.btn_start).setOnClickListener(v -> MyApplication.openActivity(mContext, ProductEvaluationDetailActivity.class));
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CONFIG_INFO).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // The ConfigBean is taken from the response under the key "issue".
                ConfigBean configBean = JSONUtils.parserObject(result, "issue", ConfigBean.class);
                // A missing bean or missing instructions leaves the WebView blank without any
                // message.
                if (configBean != null && configBean.getMeasurement_instructions() != null) {
                    // With a null base URL, the page loads as about:blank, so relative links in
                    // the instructions have no server to resolve against.
                    webView.loadDataWithBaseURL(null, TopProgressWebView.getHtmlData(configBean.getMeasurement_instructions()), "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            // A network failure is silent; only errors reported by the server show a toast.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
