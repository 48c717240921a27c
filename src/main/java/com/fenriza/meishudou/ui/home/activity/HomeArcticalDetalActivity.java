/*
 * Loads one article by the string extra id and shows it. initData posts the id to the
 * article-detail endpoint. On success it parses the reply, renders its body as text content in the
 * progress web view and puts its title in the centre title. Views are bound by ButterKnife in
 * onCreate after the base class runs, and the reply callback writes to them, so they must be bound
 * before the reply arrives. Server errors show a toast; transport failures are ignored.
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

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.HomeArcticDetailBean;

import java.io.IOException;

import okhttp3.Call;

public class HomeArcticalDetalActivity extends BaseActivity {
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
    @BindView(R.id.tp_webview)
    TopProgressWebView tpWebview;

    private String id = "";

    @Override
    protected void initData() {
        // Overwrites the empty default with the extra, which is null if the caller passed none.
        id = getIntent().getStringExtra("id");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_ARTICAL_DETAIL)
                .addParam("id", id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Logs the raw reply at error level on every load.
                Log.e("测试的数据:", data);
                HomeArcticDetailBean bean = JSONUtils.jsonString2Bean(data, HomeArcticDetailBean.class);
                // An unparsable reply leaves the page blank and the title unset.
                if (bean != null) {
                    tpWebview.loadTextContent(bean.getBody());
                    centerTitle.setText(bean.getTitle());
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_arctical_detal;
    }

    /**
     * A white status bar is paired with dark status bar text so the icons stay visible.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
