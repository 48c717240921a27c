/*
 * Runs a two-step phone check before a password reset. The user enters a phone number and requests
 * a verification code, which the server returns in its response. The typed code is then compared
 * locally with the stored code, and on a match the reset screen opens with the number and code.
 * The mobile field is re-read from the input on every validation, while code and codeMobile hold
 * the last issued code and the number it was requested for. The code is also saved in the
 * preference provider when a request succeeds and cleared on commit.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.InputCheckUtil;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.bean.CodeBean;
import com.fenriza.meishudou.widget.VerifyCodeButton;

import java.io.IOException;

import okhttp3.Call;

public class VerifyThePhoneNumberActivity extends BaseActivity {


    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_code)
    VerifyCodeButton tvCode;
    /**
     * mobile is the number last read by isGetCode; code is the expected code, seeded from
     * preferences and replaced by each successful request; codeMobile stays null until a request
     * made on this screen succeeds.
     */
    private String mobile, code, codeMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_the_phone_number;
    }

    @Override
    protected void initData() {
        initTitle("验证手机号");
        // Restores a code saved by an earlier request; codeMobile is still null then, so that code
        // is accepted with any valid number in the field.
        code = MyApplication.mPreferenceProvider.getCode();

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }


    @OnClick({R.id.img_back, R.id.tv_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_code:
                // Validating first keeps an empty or malformed number from ever reaching the
                // request.
                if (isGetCode()) {
                    getCode();
                }
                break;
            case R.id.tv_commit:
                //验证码
                if (isToUpdataPassword()) {
                    // Clears the saved code before leaving, so reopening this screen needs a fresh
                    // request; the in-memory code is still passed on in the bundle.
                    MyApplication.mPreferenceProvider.setCode("");
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", mobile);
                    bundle.putString("code", code+"");
                    MyApplication.openActivity(this, ToResetYourPasswordActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Runs the phone check first, which also refreshes mobile, then rejects an empty input, a
     * missing expected code, a mismatch, or a number that differs from the one the code was
     * requested for. Example: a code is requested for number A and the field is then changed to
     * number B, so the commit shows the error toast.
     */
    public boolean isToUpdataPassword() {
        if (!isGetCode()) {
            return false;
        }
        String mCode = edtCode.getText().toString();
        if (StringUtils.isEmpty(mCode)) {
            toast("请输入验证码");
            return false;
        } else if (StringUtils.isEmpty(code) || !mCode.equals(code) || codeMobile != null && !mobile.equals(codeMobile)) {
            toast("输入的验证码有误");
            return false;
        }
        return true;
    }

    /**
     * Reads the phone field into mobile as a side effect, so later steps use the number that was
     * validated; empty or pattern-failing input shows a toast and returns false.
     */
    public boolean isGetCode() {
        mobile = edtPhone.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return false;
        } else if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public void getCode() {
        // Captures the number at request time, so editing the field before the response arrives
        // cannot change which number the code is bound to.
        final String requestMobile = mobile;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CODE)
                .addParam("mobile", mobile)
                .addParam("type", "2")
                .addParam("is_test", 0)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        Log.e("TAG", "验证码" + data);
                        CodeBean bean = JSONUtils.jsonString2Bean(data, CodeBean.class);
                        // Appending "" stores the bean's code as a String, the form the comparison
                        // in isToUpdataPassword needs.
                        code = bean.getCode() + "";
                        codeMobile = requestMobile;
                        MyApplication.mPreferenceProvider.setCode(code);
                        // The countdown starts and the button is disabled only on success; the
                        // error and failure paths re-enable it so the user can retry.
                        tvCode.startTimer();
                        tvCode.setEnabled(false);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        tvCode.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        tvCode.setEnabled(true);
                    }
                });
    }

}
