/*
 * Changes the bound phone number in two steps that share one request helper. The number is checked
 * locally on either button. tv_code asks for an SMS code, and btn_submit sends the number and code
 * along with the stored user id. request() uses its mobile argument both as a flag for which step
 * is running and as the value to save once the change succeeds.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.InputCheckUtil;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.widget.VerifyCodeButton;

import java.io.IOException;

import okhttp3.Call;

/**
 * 更换绑定手机号：新号码收短信验证码（GET_CODE type 4），由服务端核对后改绑
 */
public class UpdatePhoneActivity extends BaseActivity {

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("更换手机号");
    }

    @OnClick({R.id.tv_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Both buttons need a valid number, so this check runs before the button id is looked at.
        String mobile = edtPhone.getText().toString().trim();
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        if (view.getId() == R.id.tv_code) {
            // Disabled at once so repeated taps cannot send more code requests; it is re-enabled
            // only on error or failure, and success starts its countdown instead.
            tvCode.setEnabled(false);
            // Passing null as mobile marks this as the code request in request(); the type and
            // is_test values are sent as given.
            request(BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CODE)
                    .addParam("mobile", mobile).addParam("type", 4).addParam("is_test", 0), null);
            return;
        }
        String code = edtVerificationCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        // Passes the number as mobile, so on success request() saves it locally and closes the
        // screen.
        request(BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOADE_MINE_INFOMATION)
                .addParam("user_id", MyApplication.mPreferenceProvider.getUId())
                .addParam("mobile", mobile).addParam("code", code), mobile);
    }

    //mobile 为 null 时是获取验证码，否则为提交改绑
    private void request(BaseOkHttpClient.Builder builder, String mobile) {
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                // The cast requires tv_code to be a VerifyCodeButton in the layout, or a
                // ClassCastException is thrown here.
                if (mobile == null) {
                    ((VerifyCodeButton) tvCode).startTimer();
                } else {
                    // The locally stored phone changes only after the server has accepted the
                    // code.
                    MyApplication.mPreferenceProvider.setPhone(mobile);
                    finish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (mobile == null) {
                    tvCode.setEnabled(true);
                }
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (mobile == null) {
                    tvCode.setEnabled(true);
                }
                toast("网络连接失败");
            }
        });
    }
}
