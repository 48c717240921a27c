/*
 * Runs a phone-number sign-up screen with two actions: one button asks the server to text a
 * verification code, and another posts the mobile number, code, password and an optional invite
 * code to the register endpoint. When registration succeeds, the returned user is parsed and
 * saved, and the app then logs into the Hyphenate chat service under an id built from the user id.
 * Only after that chat login succeeds does it load groups and conversations, save the user again,
 * open the identity-type screen and register for push. The mobile field is shared by getCode,
 * register and the register callback, so the callback reads whatever value was stored last.
 */
package com.fenriza.meishudou.ui.login;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.InputCheckUtil;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.login.bean.UserBean;
import com.fenriza.meishudou.ui.mine.activity.FuWenBenWebViewActivity;
import com.fenriza.meishudou.utils.LoginCheckUtils;
import com.fenriza.meishudou.utils.PushUtils;
import com.fenriza.meishudou.utils.UserUtils;
import com.fenriza.meishudou.widget.VerifyCodeButton;

import java.io.IOException;

import okhttp3.Call;

/**
 * Registration screen whose view fields and click handler are wired up by
 * RegisterActivity_ViewBinding.
 */
public class RegisterActivity extends BaseActivity {

    /**
     * These views are assigned in RegisterActivity_ViewBinding's constructor and set back to null
     * by its unbind, so they must not be used after unbinding.
     */
    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.edt_login_verify_code)
    EditText edtLoginVerifyCode;
    @BindView(R.id.tv_code)
    VerifyCodeButton tvCode;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.edt_login_invite_code)
    EditText edtLoginInviteCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_register_agreement)
    TextView tvRegisterAgreement;
    /**
     * Spacer whose height initData sets to the status bar height, so the form starts below the
     * transparent status bar.
     */
    @BindView(R.id.view_height)
    View viewHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getStatusBarColor() {
        // Transparent status bar, paired with the spacer in initData and the dark text flag below.
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        // Changes the spacer's existing layout params in place to the status bar height in pixels.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
    }

    /**
     * One handler for every bound click id; it picks the action from the id of the clicked view.
     */
    @OnClick({R.id.iv_register_back, R.id.tv_code, R.id.btn_login, R.id.tv_register_agreement, R.id.tv_login_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.tv_code:
                getCode();

                break;
            case R.id.btn_login:
                register();
                break;
            case R.id.tv_register_agreement:
                // A sticky post stays available after it is sent, so the screen opened on the next
                // line can still receive the event when it subscribes later.
                EventBusUtils.postSticky(new EventMessage<>(291));
                MyApplication.openActivity(mContext, FuWenBenWebViewActivity.class);
                break;

        }

    }

    /**
     * Last phone number read from the account field, written by getCode and by register and read
     * again inside register's success callback.
     */
    private String mobile;

    /**
     * Checks that the number is present and then that its format is valid, showing a toast and
     * stopping at the first check that fails, and only then requests the code.
     */
    public void getCode() {
        mobile = edtLoginAccount.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CODE)
                .addParam("mobile", mobile)
                .addParam("type", 1)
                .addParam("is_test", 0)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String extra) {
                        Log.e("TAG", "验证码" + response);
                        // The countdown starts only after the server reports success, and the
                        // button is disabled to block repeat requests while it runs.
                        tvCode.startTimer();
                        tvCode.setEnabled(false);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        // On a server error the message is shown and the button is enabled again
                        // so the user can retry.
                        tvCode.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure the button is enabled again without any message.
                        tvCode.setEnabled(true);
                    }
                });
    }


    /**
     * Checks run in this order: mobile present, mobile format, code present, password present,
     * password at least 6 characters; the first failure shows its toast and returns. Only the
     * lower bound is checked, so a 5-character password stops here while a 13-character one is
     * sent.
     */
    private void register() {
        mobile = edtLoginAccount.getText().toString();
        String code = edtLoginVerifyCode.getText().toString();
        String password = edtLoginPassword.getText().toString();
        String inviteCode = edtLoginInviteCode.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            toast("请输入密码");
            return;
        }
        if (password.length() < 6){
            toast("请输入密码（6-12位）");
            return;
        }
        // The builder is kept in a variable so the invite code can be added only when one was
        // typed.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REGISTER)
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("type", "1")
                .addParam("password", password)
                .addParam("is_test",1);
        // An empty invite code is left out of the request entirely instead of being sent as an
        // empty value.
        if (!StringUtils.isEmpty(inviteCode)) {
            builder.addParam("invite_code", inviteCode);
        }
        builder.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String extra) {
                        // Stores the current value of the shared mobile field in preferences
                        // before the response is parsed.
                        MyApplication.mPreferenceProvider.setMobile(mobile);

                        Log.e("TAG", "注册成功" + response);
                        RegisterActivity.this.toast("注册成功");
                        // If the server's user info has no mobile, the entered number is filled in
                        // so the saved record carries one.
                        UserBean bean = JSONUtils.jsonString2Bean(response, UserBean.class);
                        if (StringUtils.isEmpty(bean.getUserinfo().getMobile())){
                            bean.getUserinfo().setMobile(mobile);
                        }
                        // The user is saved here, before chat login, and saved once more in the
                        // chat-login success path.
                        UserUtils.saveData(bean);
                        logInHuanXIn(bean);

                    }


                    @Override
                    public void onError(int code, String message) {
                        // A server-side rejection is shown to the user as a toast.
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 环信登录
     */
    private void logInHuanXIn(UserBean userBean) {
        // With no parsed user there is no id to log in with, so chat login is skipped.
        if (userBean == null) {
            return;
        }

        // The chat account id is "msd" followed by the user id, so id 42 gives msd42. Each
        // callback wraps its UI work in runOnUiThread because it dismisses dialogs, shows toasts
        // or starts activities.
        EMClient.getInstance().login("msd" + userBean.getUserinfo().getId(), "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                LogUtils.e("devuser_huanxin_******", "登录聊天服务器成功");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Loads groups and conversations into memory right after login, before the
                        // next screen opens.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();

                        UserUtils.saveData(userBean);

                        // Moves on to the identity-type choice, then registers for push with the
                        // flag set to true.
                        MyApplication.openActivity(mContext,RegistrationAndCertificationActivity.class);
                        //注册推送
                        PushUtils.registPush(mContext, true);
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
                // Each progress update also closes the loading dialog.
                LogUtils.e("main", status);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //关闭弹框
                        StyledDialogUtils.getInstance().dismissLoading();

                    }
                });
            }

            @Override
            public void onError(int code, String message) {

                // On chat-login failure the stored login is cleared and the dialog closed, so the
                // user stays on this screen with a toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //清除登录信息
                        LoginCheckUtils.clearAuthLogin(mContext);
                        //关闭弹框
                        StyledDialogUtils.getInstance().dismissLoading();

                        LogUtils.e("devuser_huanxin_******", "登录聊天服务器失败");
                        RegisterActivity.this.toast("登录聊天服务器失败！");

                    }
                });
            }
        });

    }

}
