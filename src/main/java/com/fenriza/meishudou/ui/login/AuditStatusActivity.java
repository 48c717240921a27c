/*
 * Shows the result of the teacher certification review. initData requests the status with an empty
 * JSON POST and fills the status and message texts from the parsed AuthenticationValidationBean.
 * The "is_refister" intent extra, read once in initData, decides what the confirm button does:
 * during registration it opens MainActivity as a fresh task, otherwise it just closes this screen.
 */
package com.fenriza.meishudou.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MainActivity;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.login.bean.AuthenticationValidationBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 审核状态：提交名师认证后显示审核结果；注册流程中（is_refister）确认后进入首页
 */
public class AuditStatusActivity extends BaseActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private boolean isRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_status;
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
        initTitle("审核状态");
        // Defaults to false when the extra is absent, so the button then only finishes.
        isRegister = getIntent().getBooleanExtra("is_refister", false);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AUTHEBTICATION_VALIAATION).post().json().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        AuthenticationValidationBean bean = JSONUtils.jsonString2Bean(result, AuthenticationValidationBean.class);
                        // If the response can't be parsed, the texts stay as the layout set them
                        // and no message is shown.
                        if (bean == null) {
                            return;
                        }
                        // The bean writes the status into tvStatus itself; only the message text
                        // is set here.
                        bean.reviewTheStatus(tvStatus);
                        tvMsg.setText(bean.getMsg());
                    }

                    @Override
                    public void onError(int code, String error) {
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络请求失败");
                    }
                });
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        if (isRegister) {
            Intent intent = new Intent(mContext, MainActivity.class);
            // CLEAR_TASK with NEW_TASK removes the screens below from the back stack, so back from
            // MainActivity doesn't return to registration.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // Runs in both cases; outside registration this simply returns to the previous screen.
        finish();
    }
}
