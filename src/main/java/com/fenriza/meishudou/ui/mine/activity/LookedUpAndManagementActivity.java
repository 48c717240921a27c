/*
 * Loads the account's saved invoice header details from the server, shows them in six edit fields,
 * and lets the user submit changes. getData runs once from initData. Its success callback parses
 * the response into lookedUpAndManagementBean, and setData then puts each non-empty value into the
 * matching field as a hint, so the fields' text stays empty. On commit, isUpdataLookUp reads the
 * six fields into the string fields and fills blanks from the stored bean; only if it returns true
 * does UpdataLookUp post those strings.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.InputCheckUtil;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.bean.LookedUpAndManagementBean;

import java.io.IOException;

import okhttp3.Call;

public class LookedUpAndManagementActivity extends BaseActivity {


    @BindView(R.id.tv_the_invoice_looked_up)
    TextView tvTheInvoiceLookedUp;
    @BindView(R.id.edt_the_invoice_looked_up_messg)
    EditText edtTheInvoiceLookedUpMessg;
    @BindView(R.id.tv_taxpayer_identification_number)
    TextView tvTaxpayerIdentificationNumber;
    @BindView(R.id.edt_taxpayer_identification_number_messg)
    EditText edtTaxpayerIdentificationNumberMessg;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.edt_tv_email_messg)
    EditText edtTvEmailMessg;
    @BindView(R.id.tv_where_it_is)
    TextView tvWhereItIs;
    @BindView(R.id.edt_where_it_is_num)
    EditText edtWhereItIsNum;
    @BindView(R.id.tv_the_bank_account)
    TextView tvTheBankAccount;
    @BindView(R.id.edt_the_bank_accountthe_bank_account_messg)
    EditText edtTheBankAccounttheBankAccountMessg;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_to_apply_for_time_messg)
    EditText edtToApplyForTimeMessg;
    /**
     * The server's copy of the header details. It stays null until a fetch succeeds and parses,
     * and both setData and the commit check read it.
     */
    private LookedUpAndManagementBean lookedUpAndManagementBean;
    /**
     * These six strings are written only by isUpdataLookUp and read only by UpdataLookUp, so they
     * hold the values from the last commit press.
     */
    private String invoice_rise;//发票抬头
    private String identify_number;//纳税人识别号
    private String email;//电子邮箱
    private String open_bank;//开户银行
    private String bank_number;//银行账号
    private String mobile;//手机号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_looked_up_and_management;
    }

    @Override
    protected void initData() {
        initTitle("历史发票");
        // The fetch is asynchronous, so the fields show no loaded hints until the response
        // arrives, and a commit pressed before then finds a null bean in isUpdataLookUp.
        getData();
    }

    /**
     * Posts to the header-management URL with no parameters; the result reaches the screen only
     * through setData.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HEAD_UP_MANAGEMENT)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "抬头管理：" + json);
                        // If parsing yields null, the early return leaves the bean null and the
                        // fields without hints, so a later commit asks for a typed invoice title.
                        lookedUpAndManagementBean = JSONUtils.jsonString2Bean(json, LookedUpAndManagementBean.class);
                        if (lookedUpAndManagementBean == null) {
                            return;
                        }
                        setData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A connection failure is only logged, so the user sees no message and the
                        // fields keep their layout hints.
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * Every value goes into the hint, not the text, so an untouched field still returns an empty
     * string from getText. isUpdataLookUp relies on that to fall back to the bean value. Values
     * that StringUtils.isEmpty rejects leave the field's existing hint in place.
     */
    private void setData() {
        if (!StringUtils.isEmpty(lookedUpAndManagementBean.getInvoice_rise())) {
            edtTheInvoiceLookedUpMessg.setHint(lookedUpAndManagementBean.getInvoice_rise());
        }
        if (!StringUtils.isEmpty(lookedUpAndManagementBean.getIdentify_number())) {
            edtTaxpayerIdentificationNumberMessg.setHint(lookedUpAndManagementBean.getIdentify_number());
        }
        if (!StringUtils.isEmpty(lookedUpAndManagementBean.getEmail())) {
            edtTvEmailMessg.setHint(lookedUpAndManagementBean.getEmail()+"");
        }
        if (!StringUtils.isEmpty(lookedUpAndManagementBean.getOpen_bank())) {
            edtWhereItIsNum.setHint(lookedUpAndManagementBean.getOpen_bank()+"");
        }
        if (!StringUtils.isEmpty(lookedUpAndManagementBean.getBank_number())) {
            edtTheBankAccounttheBankAccountMessg.setHint(lookedUpAndManagementBean.getBank_number()+"");
        }
        if (!StringUtils.isEmpty(lookedUpAndManagementBean.getMobile()) ) {
            edtToApplyForTimeMessg.setHint(lookedUpAndManagementBean.getMobile()+"");
        }

    }

    @OnClick({R.id.tv_commit, R.id.img_back})
    public void onViewClicked(View view) {
        // Back closes the screen. Commit sends the request only when the check passes, so a false
        // result leaves the form as it is after the toast the check showed.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit:
                if (isUpdataLookUp()) {
                    UpdataLookUp();
                }
                break;
        }
    }

    /**
     * Adds the six strings as named parameters and shows the server's message as a toast. It
     * depends on isUpdataLookUp having just filled those strings.
     */
    private void UpdataLookUp() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MODIFY_HEADER_MANAGEMENT)
                .addParam("invoice_rise", invoice_rise)
                .addParam("identify_number", identify_number)
                .addParam("email", email)
                .addParam("open_bank", open_bank)
                .addParam("bank_number", bank_number)
                .addParam("mobile", mobile)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "修改抬头管理：" + json);
                        // Success only shows a toast; the stored bean and the hints are not
                        // refreshed, so they keep the values fetched when the screen opened.
                        toast(message);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }


    /**
     * Returns false only when no invoice title can be found, either typed or loaded. The other
     * five values may end up empty and are still sent, and the method reaches true whatever the
     * mobile check does.
     */
    private boolean isUpdataLookUp() {
        invoice_rise = edtTheInvoiceLookedUpMessg.getText().toString();
        identify_number = edtTaxpayerIdentificationNumberMessg.getText().toString();
        email = edtTvEmailMessg.getText().toString();
        open_bank = edtWhereItIsNum.getText().toString();
        bank_number = edtTheBankAccounttheBankAccountMessg.getText().toString();
        mobile = edtToApplyForTimeMessg.getText().toString();

        // Empty fields fall back to the values loaded from the server
        if(StringUtils.isEmpty(invoice_rise)){
            // The assignment sits inside the condition: when the typed title is empty,
            // invoice_rise is replaced by the bean's title before the test. For example, with a
            // blank field and a bean title "A", invoice_rise becomes "A" and the check passes;
            // with a null bean or an empty bean title, the toast shows and false is returned.
            if(lookedUpAndManagementBean == null || StringUtils.isEmpty(invoice_rise = lookedUpAndManagementBean.getInvoice_rise())){
                toast("请输入发票抬头");
                return false;
            }
        }

        // With no loaded bean, a blank optional field stays "" and is sent that way.
        if (StringUtils.isEmpty(identify_number) && lookedUpAndManagementBean != null) {
            identify_number = lookedUpAndManagementBean.getIdentify_number();
        }
        if (StringUtils.isEmpty(email) && lookedUpAndManagementBean != null) {
            email = lookedUpAndManagementBean.getEmail();
        }
        if (StringUtils.isEmpty(open_bank) && lookedUpAndManagementBean != null) {
            open_bank = lookedUpAndManagementBean.getOpen_bank();
        }

        if (StringUtils.isEmpty(bank_number) && lookedUpAndManagementBean != null) {
            bank_number = lookedUpAndManagementBean.getBank_number();
        }
        if (StringUtils.isEmpty(mobile) && lookedUpAndManagementBean != null) {
            mobile = lookedUpAndManagementBean.getMobile();
        }
        InputCheckUtil.checkPhoneNum(mobile);

        return true;
    }
}
