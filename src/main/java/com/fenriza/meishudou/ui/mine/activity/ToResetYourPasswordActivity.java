/*
 * Sets a new password for an account that has already been verified by phone. The mobile and code
 * come from the intent, and the user enters the new password twice. After local checks, all three
 * values are posted to TO_RESET_YOUR_PASSWORD. On success it returns to the login screen.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.login.LoginActivity;

import java.io.IOException;

import okhttp3.Call;

/**
 * 重置密码：手机号和验证码来自 VerifyThePhoneNumberActivity
 */
public class ToResetYourPasswordActivity extends BaseActivity {

    @BindView(R.id.edt_new_pwd)
    EditText edtNewPwd;
    @BindView(R.id.edt_new_pwd_two)
    EditText edtNewPwdTwo;
    private String mobile, code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_reset_your_password;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("重置密码");
        // Read once here and sent unchanged with the request; nothing on this screen lets the user
        // edit them.
        mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String password = edtNewPwd.getText().toString();
        if (StringUtils.isEmpty(password)) {
            toast("请输入新密码");
            return;
        }
        // Only the minimum is checked locally: "abc12" (5 characters) is rejected and "abc123"
        // passes.
        if (password.length() < 6) {
            toast("请输入密码（6-12位）");
            return;
        }
        // Compares the raw text, so a trailing space in one field counts as a mismatch.
        if (!password.equals(edtNewPwdTwo.getText().toString())) {
            toast("两次输入的密码不一致");
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TO_RESET_YOUR_PASSWORD)
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("password", password)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        toast(msg);
                        //回到登录页
                        startActivity(new Intent(mContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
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
}
