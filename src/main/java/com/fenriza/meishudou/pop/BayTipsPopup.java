/*
 * Shows purchase notes in a popup. The constructor sets up the bound WebView with JavaScript on
 * and all zoom off, then requests the config endpoint right away. The success callback renders the
 * returned HTML into that WebView. Only the close image dismisses the popup. Server errors are
 * logged and also toasted, while transport failures are only logged.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.response.ConfigInfoBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * 购买须知
 */
public class BayTipsPopup extends BasePopup {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Holds the same activity passed to the base constructor, and is used for the request and for
     * toasts.
     */
    private Activity activity;
    public BayTipsPopup(Activity context) {
        super(context, 3);
        this.activity = context;

        // webView is used directly after the super call, so it must already be bound by then.
        // Settings are applied before getMsg so the HTML loaded later uses them.
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        getMsg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_bay_tips;
    }

    @OnClick(R.id.img_close)
    public void onViewClicked(View view) {
        if( view.getId() ==R.id.img_close) {
            dismiss();
        }
    }

    /**
     * 获取购买说明
     */
    private void getMsg() {
        // Sends the request asynchronously with a JSON body, passing the activity to enqueue. One
        // of the three callbacks below reports the outcome.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CONFIG_INFO).json().post().build().enqueue(activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e("dev_TAG********", "getMsg result = " + result + " msg = " + msg);
                // The payload sits under the "issue" key, and its purchase_information field is
                // HTML. It is loaded with no base URL and no history URL.
                ConfigInfoBean configInfoBean = JSONUtils.parserObject(result,"issue", ConfigInfoBean.class);
                webView.loadDataWithBaseURL(null, configInfoBean.getPurchase_information(), "text/html", "utf-8", null);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(activity,msg);
                LogUtils.e("dev_TAG********", "getMsg onError = " + code + " msg = " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Only logged, so on a transport failure the WebView stays empty and the user sees
                // no message.
                LogUtils.e("dev_TAG********", "getMsg onFailure ");
            }
        });
    }
}
