/*
 * Collects invoice details in a popup and hands them to a listener. A single Invoice is created as
 * personal, then changed by the type toggles, by setPhoneNum and by validation. It is passed to
 * onClickListener only once the confirm button passes paramsOk. Which fields paramsOk checks
 * depends on whether the personal section is visible, and the toggles switch that together with
 * is_company. The phone field may show a masked number, and on submit the unmasked one in
 * orignPhone is used instead.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.InputCheckUtil;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.request.OrderRequestBean;

/**
 * 开发票
 */
public class BillPopup extends BasePopup {

    @BindView(R.id.tv_delete)
    ImageView tvDelete;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_person_name)
    EditText tvPersonName;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.tv_com_name)
    TextView tvComName;
    @BindView(R.id.et_com_name)
    EditText etComName;
    @BindView(R.id.v_view1)
    View vView1;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_com_num)
    EditText etComNum;
    @BindView(R.id.tv_tip)
    ImageView tvTip;
    @BindView(R.id.v_view2)
    View vView2;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.v_view3)
    View vView3;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Activity activity;

    /**
     * The same instance goes to the listener on every confirm. Fields set on an earlier pass stay
     * unless they are overwritten.
     */
    private OrderRequestBean.Invoice invoice;
    /**
     * Unmasked phone from setPhoneNum. It is submitted instead of the field text while that text
     * still contains '*'.
     */
    private String orignPhone ="";

    public BillPopup(Activity activity) {
        super(activity, 1);
        this.activity = activity;

        invoice = new OrderRequestBean.Invoice();
        // Defaults to personal ("0") until the company toggle is tapped.
        invoice.setIs_company("0");
    }

    /**
     * 设置初始手机号
     */
    public void setPhoneNum(String phoneNum) {
        orignPhone = phoneNum;
        // Masks characters 3 to 6 of numbers longer than 7, so "13812345678" becomes
        // "138****5678". Shorter strings are shown unmasked. phoneNum must be non-null because
        // length() is called on it. The masked text is also stored on the invoice, and paramsOk
        // later replaces it.
        if( phoneNum.length() > 7) {
            phoneNum = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
        }
        tvPhone.setText(phoneNum);
        invoice.setPhone(phoneNum);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_bill;
    }

    @OnClick({R.id.tv_delete, R.id.tv_person, R.id.tv_company, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                dismiss();
                break;
            case R.id.tv_person:
                // 个人
                invoice.setIs_company("0");
                llPerson.setVisibility(View.VISIBLE);
                rlCompany.setVisibility(View.GONE);

                tvPerson.setBackgroundResource(R.drawable.shape_green_cirle_0dd1c9);
                tvPerson.setTextColor(activity.getResources().getColor(R.color.white));
                tvCompany.setBackgroundResource(R.drawable.shape_gray_circle_f2f2f2);
                tvCompany.setTextColor(activity.getResources().getColor(R.color.color_333333));

                break;
            case R.id.tv_company:
                // 公司
                invoice.setIs_company("1");
                llPerson.setVisibility(View.GONE);
                rlCompany.setVisibility(View.VISIBLE);

                tvPerson.setBackgroundResource(R.drawable.shape_gray_circle_f2f2f2);
                tvPerson.setTextColor(activity.getResources().getColor(R.color.color_333333));
                tvCompany.setBackgroundResource(R.drawable.shape_green_cirle_0dd1c9);
                tvCompany.setTextColor(activity.getResources().getColor(R.color.white));

                break;
            case R.id.tv_sure:
                // 确定
                if( paramsOk() ) {
                    dismiss();
                    if( onClickListener != null) {
                        onClickListener.onClick(invoice);
                    }
                }
                break;
        }
    }

    /**
     * 校验表单
     */
    private boolean paramsOk() {
        // The branch is chosen by visibility, not by is_company. The toggles change both together.
        if( llPerson.getVisibility() ==View.VISIBLE) {
            if(StringUtils.isEmpty(tvPersonName.getText().toString())) {
                ToastUtils.show(activity,"请填写“个人”或您的姓名");
                return false;
            }
            invoice.setName(tvPersonName.getText().toString());
        } else {
            if(StringUtils.isEmpty(etComName.getText().toString())) {
                ToastUtils.show(activity,"请填写单位名称");
                return false;
            }
            invoice.setName(etComName.getText().toString());
            if(StringUtils.isEmpty(etComNum.getText().toString())) {
                ToastUtils.show(activity,"请在此填写纳税人识别号");
                return false;
            }
            invoice.setTaxpayer(etComNum.getText().toString());
            // Bank and account are optional and are copied even when empty.
            invoice.setBank_deposit(etBank.getText().toString());
            invoice.setAccount(etBankNum.getText().toString());
        }

        String phoneNum = tvPhone.getText().toString();
        // A '*' means the masked value was not edited, so the stored original is used without any
        // format check; for example "138****5678" submits as orignPhone. An edited number must be
        // non-empty and must pass checkPhoneNum.
        if( phoneNum.contains("*")) {
            phoneNum = orignPhone;
        } else {
            if (StringUtils.isEmpty(phoneNum)) {
                ToastUtils.show(activity, "请填写手机号");
                return false;
            }
            if( !InputCheckUtil.checkPhoneNum(phoneNum)) {
                ToastUtils.show(activity, "请输入正确的手机号");
                return false;
            }
        }
        invoice.setPhone(phoneNum);

        // Email is optional and is not validated.
        invoice.setEmail(etEmail.getText().toString());
        return true;
    }

    private onClickListener onClickListener;

    public void setOnClickListener(BillPopup.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(OrderRequestBean.Invoice invoice);
    }

}
