/*
 * Shows a web page in a TopProgressWebView under a title bar reading 详情, taking the address from
 * the launching intent's "urlString" extra. initData reads the extra, sets the title, and loads
 * the page only when the address is non-empty. The layout, the white status bar and the dark
 * status text come from the overridden hooks.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

//网页详情
public class NationalActivityWebDetail extends BaseActivity   {
    @BindView(R.id.img_back)
    ImageView imgBack;//返回
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;//返回的区域大小
    @BindView(R.id.center_title)
    TextView centerTitle;//标题
    @BindView(R.id.right_title)
    TextView rightTitle;//右侧标题
    @BindView(R.id.view_line)
    View viewLine;//分割线
    @BindView(R.id.tp_webview)
    TopProgressWebView tpWebview;
    private String urlString = "" ;//Webview的连接需要一个这个的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up each @BindView id in the window, so the layout holding these ids must
        // already be set when this runs, or binding throws at the first missing view.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        urlString=getIntent().getStringExtra("urlString");
        // String.valueOf turns a missing extra into the text "null", so the log message itself is
        // never null.
        Log.e("测试的数据:",String.valueOf(urlString));
        onInitTitle();//初始化标题
        // When the extra is empty, the web view is left without any page.
        if (!StringUtils.isEmpty(urlString)){
            tpWebview.loadUrl(urlString);
        }
    }

    private void onInitTitle(){
        initTitle("详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_national_web_detail;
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
