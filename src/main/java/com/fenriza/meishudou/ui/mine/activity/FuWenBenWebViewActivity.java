/*
 * Shows one of several text or web pages in a WebView, picked by the type of a sticky EventMessage
 * received in onReceiveStickyEvent. Each type sets the title, which widgets are visible and the
 * type field, then either posts to an endpoint or renders data carried in the message itself. The
 * network callbacks read the type field when the response arrives to choose what to render. That
 * field is the state shared between the event handler and the callbacks. On the
 * account-cancellation page, the confirm button posts a cancellation request. Success then clears
 * the local login state and opens the login screen.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.fenriza.commoncore.utils.AppManager;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.HomeSearchActiveBean;
import com.fenriza.meishudou.ui.home.bean.NationalStudioBean;
import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.ui.mine.bean.AgreenmentBean;
import com.fenriza.meishudou.ui.mine.bean.BusinessCooperationBean;
import com.fenriza.meishudou.utils.UserUtils;
import com.fenriza.meishudou.widget.NoScrollWebView;

import java.io.IOException;

import okhttp3.Call;

@SuppressLint("SetJavaScriptEnabled")
public class FuWenBenWebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    NoScrollWebView webView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_hot_line)
    TextView tvHotLine;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_addrese)
    TextView tvAddrese;
    @BindView(R.id.center_title)
    TextView centerTitle;
    /**
     * Message type of the last handled event. It is set before each request starts, and the
     * request callbacks compare against it when the response arrives, so a response for an older
     * type can be ignored or rendered differently.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.web_view_activity;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Connects the @BindView fields and @OnClick handlers through the generated
        // FuWenBenWebViewActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //最大显示一行
        centerTitle.setMaxLines(1);
        // Placeholder title. The event cases below replace it, except case 515, which never calls
        // initTitle.
        initTitle("详情");
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveStickyEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        // Codes 281, 289, 290 and 291 all call getAreement and differ only in the response field
        // it later shows. Codes 514, 515 and 516 render the bean carried in the message and send
        // no request. Unknown codes change nothing.
        switch (message.getType()) {
            case 281:
                //注销账户
                initTitle("注销账户");
                type = 281;
                // 281 is the only case that shows the confirm button, which leads to
                // cancellationOfTheAccount.
                btnConfirm.setVisibility(View.VISIBLE);
                llItem.setVisibility(View.GONE);
                getAreement();
                break;
            case 291:
                //用户协议
                initTitle("用户协议");
                llItem.setVisibility(View.GONE);
                type = 291;
                btnConfirm.setVisibility(View.GONE);
                getAreement();
                break;
            case 290:
                //隐私协议
                initTitle("隐私协议");
                type = 290;
                btnConfirm.setVisibility(View.GONE);
                llItem.setVisibility(View.GONE);
                getAreement();
                break;
            case 289:
                //关于我们
                initTitle("关于我们");
                type = 289;
                btnConfirm.setVisibility(View.GONE);
                llItem.setVisibility(View.GONE);
                getAreement();
                break;
            case 292:
                //常见问题
                initTitle("常见问题");
                type = 292;
                btnConfirm.setVisibility(View.GONE);
                getCommonProblem();
                break;
            case 293:
                //商务合作
                initTitle("商务合作");
                type = 293;
                // 293 is the only case that shows the contact block, which getBusinessCooperation
                // fills in.
                llItem.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.GONE);
                getBusinessCooperation();
                break;
            case 514:
                llItem.setVisibility(View.GONE);
                type = 514;
                // Message data must be a HomeSearchActiveBean here, or the cast throws. A
                // skip_type of 2 renders content as HTML, 1 loads the link, and any other value
                // leaves the WebView as it was.
                HomeSearchActiveBean bean = (HomeSearchActiveBean) message.getData();
                initTitle(bean.getTitle());
                if (bean.getSkip_type() == 2) {
                    initWebviewText(bean.getContent());
                } else if (bean.getSkip_type() == 1) {
                    initWebviewUrl(bean.getLink());
                }
                break;
            case 515:
                llItem.setVisibility(View.GONE);
                type = 515;
                NationalStudioBean.CamListBean camListBean = (NationalStudioBean.CamListBean) message.getData();
                if (camListBean.getSkip_type() == 2) {
                    initWebviewText(camListBean.getContent());
                } else if (camListBean.getSkip_type() == 1) {
                    initWebviewUrl(camListBean.getLink());
                }
                break;
            case 516:
                llItem.setVisibility(View.GONE);
                type = 516;
                NationalStudioBean.HotListBean hotListBean = (NationalStudioBean.HotListBean) message.getData();
                initTitle(hotListBean.getTitle());
                if (hotListBean.getSkip_type() == 2) {
                    initWebviewText(hotListBean.getContent());
                } else if (hotListBean.getSkip_type() == 1) {
                    initWebviewUrl(hotListBean.getLink());
                }
                break;
            default:
                break;
        }
    }


    /**
     * Posts to the business-cooperation endpoint and parses the reply into
     * BusinessCooperationBean. It renders the business HTML and fills the hot line, email and
     * address views.
     */
    private void getBusinessCooperation() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.BUSINESS_COOPERATION_PROMOTION_DESCRIPTION)
                .post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(String data, String msg) {
                Log.e("TAG", "认证验证接口" + data);
                BusinessCooperationBean bean = JSONUtils.jsonString2Bean(data, BusinessCooperationBean.class);
                if (bean == null) {
                    return;
                }
                // If another event changed type while the request was in flight, the parsed
                // response is dropped.
                if (type == 293) {
                    initWebviewText(bean.getBusiness());
                    tvHotLine.setText(bean.getHot_line());
                    tvEmail.setText(bean.getContact_email());
                    tvAddrese.setText("公司地址：" + bean.getCompany_address());
                    // The listener captures this response's bean, so tapping dials the hot line
                    // from this reply.
                    tvCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callPhones(bean.getHot_line());
                        }
                    });
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * ACTION_CALL places the call directly, which Android allows only with the CALL_PHONE
     * permission.
     */
    public void callPhone(String mobile) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);
    }

    public void callPhones(String mobile) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to start the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);//不需要权限
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * One endpoint returns every agreement text at once, and type chooses which field is shown.
     * For example, type 289 shows getAbout_us().
     */
    private void getAreement() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AGREEMENT)
                .post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(String data, String msg) {
                Log.e("TAG", "协议" + data);
                AgreenmentBean bean = JSONUtils.jsonString2Bean(data, AgreenmentBean.class);
                if (bean == null) {
                    return;
                }
                switch (type) {
                    case 289:
                        initWebviewText(bean.getAbout_us());
                        break;
                    case 291:
                        initWebviewText(bean.getUser_agreement());
                        break;
                    case 281:
                        //注销账户
                        initWebviewText(bean.getCancel_account());
                        break;
                    case 290: {
                        // The privacy case ignores the response fields and loads a fixed page. It
                        // still only runs when the response parsed to a non-null bean.
                        initWebviewUrl("https://app.example/index/index/note1");
                    }
                    break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                toast(msg);
            }
        });
    }

    // 常见问题
    public void getCommonProblem() {
        // The response data itself is the HTML fragment, so it is rendered without being parsed
        // into a bean.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COMMON_PROBLM)
                .post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(String data, String msg) {
                Log.e("TAG", "常见问题" + data);
                if (data == null) {
                    return;
                }

                initWebviewText(data);

            }

            @Override
            public void onError(int errCode, String msg) {
                toast(msg);
            }
        });
    }

    private void initWebviewText(String text) {
        // Empty content hides the WebView and loads nothing.
        if (StringUtils.isEmpty(text)) {
            webView.setVisibility(View.GONE);
            return;
        } else {
            webView.setVisibility(View.VISIBLE);
        }
        // Wraps the fragment in a full page. For example, "<p>a</p>" becomes the viewport head
        // plus the image style, followed by <body><p>a</p></body>.
        String htmlData = getHtmlData("" + text);
        // These settings are applied again on every call and match those in initWebviewUrl.
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //屏幕自适应
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);   //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        // The base URL is null, so relative links and images in the fragment have no host to
        // resolve against.
        webView.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
    }

    private void initWebviewUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            webView.setVisibility(View.GONE);
            return;
        } else {
            webView.setVisibility(View.VISIBLE);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //屏幕自适应
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    /**
     * 将富文本片段包装成完整的html页面，图片宽度自适应屏幕
     * @param htmlData
     * @return
     */
    public static String getHtmlData(String htmlData) {

        // The device-width viewport, together with img max-width 100%, keeps wide images inside
        // the screen width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"+
                " <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + htmlData + "</body></html>";
    }

    /**
     * img_back is also routed here, but it falls to default. Closing the screen is done by the
     * no-argument overload, which the binding calls right after this one.
     */
    @OnClick({R.id.img_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                cancellationOfTheAccount();
                break;
            default:
                break;
        }
    }

    private void remoteAgreement() {
    }

    /**
     * On success this shows the server message, blanks the stored token and clears user data. It
     * then opens the login screen and finishes all activities through AppManager.
     */
    private void cancellationOfTheAccount() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCELLATION_OF_THE_ACCOUNT)
                .post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(String data, String msg) {
                Log.e("TAG", "注销账户" + data);
                toast(msg);
                // The account's token and push binding went with it: the unbind clearData sends
                // goes without the void token, which would only ask to log in again.
                MyApplication.mPreferenceProvider.setToken("");
                UserUtils.clearData(mContext);
                MyApplication.openActivity(FuWenBenWebViewActivity.this, LoginActivity.class);
                AppManager.getInstance().finishAllActivity();

            }

            @Override
            public void onError(int errCode, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Applied after the base setup, so the white bar and light-status-bar mode replace
        // whatever the base class set.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
