/*
 * Loads one official notice from ARTICAL_DETAIL using the "id" string extra, and shows its title,
 * its add time with view count, and its HTML body in a WebView. The parsed response is kept in
 * mDetail, and the share button depends on it. Before the response arrives, or when the body
 * doesn't parse, tapping share does nothing. The share popup is built once from the notice's
 * share_url and title and reused on later taps.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.SharePopop;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;

/**
 * One official notice (extra "id"): title, read count and HTML body from ARTICAL_DETAIL; share
 * offers its share_url.
 */
public class MeiShuDouOfficialDetailActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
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
    @BindView(R.id.tv_looked)
    TextView tvLooked;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Parsed detail response. It stays null until onSuccess parses the body, and onViewClicked
     * checks it before sharing.
     */
    private JSONObject mDetail;
    /**
     * Created on the first share tap and reused after that, so it keeps the values from that first
     * tap.
     */
    private SharePopop mSharePopop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mei_shu_dou_official_detail;
    }

    @Override
    protected void initData() {
        initTitle("详情");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ARTICAL_DETAIL).addParam("id", getIntent().getStringExtra("id"))
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                try {
                    // If the body isn't valid JSON, mDetail stays null and the views stay empty.
                    mDetail = new JSONObject(data);
                } catch (JSONException e) {
                    return;
                }
                tvTitle.setText(mDetail.optString("title"));
                // optInt gives 0 when look_num is missing. For example, an add_time of "x" with 12
                // views shows "x  浏览 12".
                tvLooked.setText(mDetail.optString("add_time") + "  浏览 " + mDetail.optInt("look_num"));
                // No base URL is given, so the body is loaded as standalone HTML in UTF-8.
                webView.loadDataWithBaseURL(null, mDetail.optString("body"), "text/html", "utf-8", null);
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

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        // Guards against a share tap before the detail has loaded.
        if (view.getId() == R.id.tv_share && mDetail != null) {
            if (mSharePopop == null) {
                mSharePopop = new SharePopop(mContext).initView(mDetail.optString("share_url"))
                        .initTitle(mDetail.optString("title")).initDescription("美术兜官方");
            }
            // Anchored to the window's decor view, so the popup appears along the bottom edge of
            // the whole screen.
            mSharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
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
