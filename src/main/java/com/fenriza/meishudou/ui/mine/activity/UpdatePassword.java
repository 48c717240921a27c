/*
 * Changes the password of a logged-in user by giving the old password and the new one twice. The
 * eye icon toggles the new-password fields between hidden and visible text. The right title button
 * leaves for the phone-verification flow instead. commit() checks the inputs locally, posts the
 * old and new passwords, and closes the screen when the server accepts.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * 修改密码：原密码 + 两次新密码；忘记密码时改走手机验证
 */
public class UpdatePassword extends BaseActivity {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.edt_new_pwd)
    EditText edtNewPwd;
    @BindView(R.id.edt_new_pwd_two)
    EditText edtNewPwdTwo;
    @BindView(R.id.iv_pwd_visible_two)
    ImageView ivPwdVisibleTwo;

    /**
     * One flag drives both new-password fields, so they always show or hide together; the
     * old-password field is not affected.
     */
    private boolean mPwdVisible;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("修改密码");
    }

    @OnClick({R.id.tv_commit, R.id.right_title, R.id.iv_pwd_visible_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                // The right title opens phone verification as the path for a user who cannot give
                // the old password.
                MyApplication.openActivity(mContext, VerifyThePhoneNumberActivity.class);
                break;
            case R.id.iv_pwd_visible_two:
                mPwdVisible = !mPwdVisible;
                // TYPE_CLASS_TEXT has to be combined with a variation; VISIBLE_PASSWORD shows the
                // characters and PASSWORD masks them.
                int type = InputType.TYPE_CLASS_TEXT | (mPwdVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edtNewPwd.setInputType(type);
                edtNewPwdTwo.setInputType(type);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String oldPassword = edtLoginAccount.getText().toString();
        String password = edtNewPwd.getText().toString();
        // The old password only needs to be non-empty; the new one needs at least six characters,
        // so "12345" is rejected and "123456" passes.
        if (StringUtils.isEmpty(oldPassword)) {
            toast("请输入原密码");
            return;
        }
        if (password.length() < 6) {
            toast("请输入新密码（6-12位）");
            return;
        }
        // Compares the exact text of both fields, spaces included.
        if (!password.equals(edtNewPwdTwo.getText().toString())) {
            toast("两次输入的密码不一致");
            return;
        }
        // Sends old_password and password to the FORGOT_PASSWORD URL; the server's message is
        // shown for both success and error.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FORGOT_PASSWORD)
                .addParam("old_password", oldPassword)
                .addParam("password", password)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络连接失败");
                    }
                });
    }
}
