/*
 * Logs a user in with a mobile number plus either a password or an SMS code; the mode is held in
 * isCodeLogin and toggled by tv_login_type. checkMobile validates the account field and stores it
 * in mobile, which getCode and login then send. A successful server login saves the mobile and the
 * parsed user, then logInHuanXin signs into the chat service with "msd" plus the user id. Only
 * when that also succeeds are groups and conversations loaded, push registered and MainActivity
 * started as a new task. The loading dialog opened in login stays up across both steps and is
 * dismissed by whichever callback ends the flow.
 */
package com.fenriza.meishudou.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.fenriza.commoncore.utils.InputCheckUtil;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MainActivity;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.login.bean.UserBean;
import com.fenriza.meishudou.ui.mine.activity.VerifyThePhoneNumberActivity;
import com.fenriza.meishudou.utils.LoginCheckUtils;
import com.fenriza.meishudou.utils.PushUtils;
import com.fenriza.meishudou.utils.UserUtils;
import com.fenriza.meishudou.widget.VerifyCodeButton;

import java.io.IOException;

import okhttp3.Call;

/**
 * 登录：手机号+密码 或 手机号+验证码；成功后保存用户、登录聊天、进入主页
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.ll_login_password)
    LinearLayout llLoginPassword;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.edt_login_verify_code)
    EditText edtLoginVerifyCode;
    @BindView(R.id.tv_code)
    VerifyCodeButton tvCode;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;

    /**
     * true：验证码登录
     */
    private boolean isCodeLogin;
    /**
     * Set by checkMobile on each call; the request callbacks read it later.
     */
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        // Starts in password mode and brings both input rows and the toggle label in line with
        // isCodeLogin.
        setLoginType(false);
    }

    @OnClick({R.id.iv_login_back, R.id.tv_code, R.id.btn_login, R.id.tv_login_type, R.id.tv_forget_password, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.tv_code:
                getCode();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_login_type:
                // Each tap flips the mode; text already typed in the hidden row is kept.
                setLoginType(!isCodeLogin);
                break;
            case R.id.tv_forget_password:
                MyApplication.openActivity(mContext, VerifyThePhoneNumberActivity.class);
                break;
            case R.id.tv_register:
                MyApplication.openActivity(mContext, RegisterActivity.class);
                break;
        }
    }

    private void setLoginType(boolean codeLogin) {
        isCodeLogin = codeLogin;
        llLoginCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        llLoginPassword.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        // The label names the mode a tap switches to, not the current one.
        tvLoginType.setText(codeLogin ? "密码登录" : "验证码登录");
    }

    private boolean checkMobile() {
        // Stored before validation, so mobile holds the text even when a toast rejects it.
        mobile = edtLoginAccount.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return false;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void getCode() {
        if (!checkMobile()) {
            return;
        }
        // type 3 and is_test 0 are sent as fixed values with the mobile.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CODE)
                .addParam("mobile", mobile)
                .addParam("type", 3)
                .addParam("is_test", 0)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String extra) {
                        // The button is disabled while its timer runs and re-enabled on error or
                        // transport failure.
                        tvCode.startTimer();
                        tvCode.setEnabled(false);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        tvCode.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        tvCode.setEnabled(true);
                    }
                });
    }

    private void login() {
        if (!checkMobile()) {
            return;
        }
        // The mobile param is added first; the url and the second param depend on the mode.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().addParam("mobile", mobile);
        if (isCodeLogin) {
            String code = edtLoginVerifyCode.getText().toString();
            // Empty input returns before the loading dialog is shown, so nothing needs dismissing.
            if (StringUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            builder.url(NetUrlUtils.CODE_LOGIN).addParam("code", code);
        } else {
            String password = edtLoginPassword.getText().toString();
            if (StringUtils.isEmpty(password)) {
                toast("请输入密码");
                return;
            }
            builder.url(NetUrlUtils.PASS_LOGIN).addParam("password", password);
        }
        // Dismissed here in onError and onFailure, or after a successful response in
        // logInHuanXin's callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        builder.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String extra) {
                        // The mobile is saved before the chat login, so it stays saved even if
                        // that login fails.
                        MyApplication.mPreferenceProvider.setMobile(mobile);
                        UserBean bean = JSONUtils.jsonString2Bean(response, UserBean.class);
                        // If userinfo comes back with an empty mobile, the typed one is filled in
                        // before saving.
                        if (StringUtils.isEmpty(bean.getUserinfo().getMobile())) {
                            bean.getUserinfo().setMobile(mobile);
                        }
                        UserUtils.saveData(bean);
                        logInHuanXin(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 环信登录（同注册："msd"+用户id），成功后进入主页
     */
    private void logInHuanXin(UserBean userBean) {
        // The chat account is "msd" followed by the user id, e.g. id 25 logs in as msd25.
        EMClient.getInstance().login("msd" + userBean.getUserinfo().getId(), "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                // Chat callbacks may arrive off the main thread, so the dialog and navigation work
                // is posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Groups and conversations are loaded into memory before MainActivity
                        // opens.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        //注册推送
                        PushUtils.registPush(mContext, true);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // A fresh task, so back from MainActivity doesn't return to login.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // clearAuthLogin runs before the dialog closes; the activity stays open so
                        // the user can try again.
                        LoginCheckUtils.clearAuthLogin(mContext);
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("devuser_huanxin_******", "登录聊天服务器失败");
                        toast("登录聊天服务器失败！");
                    }
                });
            }
        });
    }
}
