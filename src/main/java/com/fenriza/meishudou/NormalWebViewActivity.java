package com.fenriza.meishudou;

import android.annotation.SuppressLint;

import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.base.BaseActivity;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web page with a title (extras "title", "url"). With "isHtmlText" true, "url" holds rich text
 * that is shown as a page instead of an address to load.
 */
public class NormalWebViewActivity extends BaseActivity {
    private TopProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (getIntent().getBooleanExtra("isHtmlText", false)) {
            webView.loadTextContent(url);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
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
