/*
 * Shows a popup whose WebView renders an HTML fragment taken from the server's settings reply. The
 * constructor configures the WebView and starts the request at once, so the reply can arrive any
 * time after construction. On success, the optional IsShow listener is notified, and then one of
 * two HTML fields of the parsed PeizhiBean is chosen by type. The close icon only dismisses the
 * popup.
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
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.PeizhiBean;

import java.io.IOException;

import okhttp3.Call;

public class RulePopup extends BasePopup {


    @BindView(R.id.iv_cansel)
    ImageView ivCansel;
    @BindView(R.id.tp_webview)
    WebView webView;
    /**
     * Selects the HTML to show: 1 picks the appraise text, and any other value picks the list_out
     * text.
     */
    private int type;
    /**
     * The request is already in flight when the constructor returns, so set this right after
     * construction; a listener set after the reply arrives is never called.
     */
    private IsShow isShow;

    private Activity activity;


    public RulePopup(Activity context,int type) {
        super(context, 2);
        this.type = type;
        this.activity = context;
        // webView is used straight after super returns, so the views must already be bound by
        // then.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        onInitData();
    }

    /**
     * Posts an empty JSON request to the settings endpoint, with the activity passed to the client
     * alongside the callback.
     */
    private void onInitData() {

        //初始化数据
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEETING_PEIZHI)
                .json()
                .post()
                .build().enqueue(activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e("hale_*********", "onInitData result = " + result + " msg = " + msg);
                PeizhiBean bean = JSONUtils.jsonString2Bean(result, PeizhiBean.class);
                // This fires on every successful reply, even when parsing yields null and nothing
                // is loaded.
                if(isShow!=null){
                    isShow.isShow();
                }
                if (bean != null) {
                    if(type == 1){
                        // The fragment is loaded inline as UTF-8 HTML with no base URL. For
                        // example, type 1 shows getIssue().getAppraise().
                        webView.loadDataWithBaseURL(null, bean.getIssue().getAppraise(), "text/html", "utf-8", null);
                    }else {
                        webView.loadDataWithBaseURL(null, bean.getIssue().getList_out(), "text/html", "utf-8", null);
                    }
                }
            }

            // Errors and connection failures are only logged, so the WebView stays blank.
            @Override
            public void onError(int code, String msg) {
                LogUtils.e("hale_*********", "onInitData code = " + code + " msg = " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("hale_*********", "onInitData " + "连接服务器失败");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_rule;
    }


    @OnClick(R.id.iv_cansel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cansel:
                dismiss();
                break;
        }
    }

    public void setIsShow(IsShow isShow) {
        this.isShow = isShow;
    }

    public interface IsShow{
        void isShow();
    }
}
