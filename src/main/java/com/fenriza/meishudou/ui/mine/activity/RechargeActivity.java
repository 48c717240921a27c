/*
 * Recharges the user's balance in two requests and then hands off to a payment SDK. The user picks
 * an amount and a pay type, and recharge() posts them to PAY_MONEY to create a recharge order. On
 * success, pay() posts that order's order_sn to the Alipay or WeChat endpoint and passes the
 * returned parameters to RxPay. The screen closes only when RxPay reports the payment as paid.
 * mPayType holds the current selection; mOrderPayType holds the type an order was actually created
 * with, and pay() reads it.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.teldetro.sdk.rxpay.RxPay;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.Call;

/**
 * 充值：按金额生成充值单（PAY_MONEY），取支付参数后交给支付 SDK；只有 SDK 回答已支付才算充值成功
 */
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.iv_select_alipay)
    ImageView ivSelectAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.iv_select_wxpay)
    ImageView ivSelectWxpay;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.iv_select_pp)
    ImageView ivSelectPp;
    @BindView(R.id.rl_pp)
    RelativeLayout rlPp;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;

    //1 支付宝 2 微信 3 贝宝
    private int mPayType;
    //生成充值单时所用的支付方式
    private int mOrderPayType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("充值");
        // Preselects type 1, so mPayType is never 0 when the first recharge is tapped.
        select(1);
    }

    @OnClick({R.id.rl_alipay, R.id.rl_wxpay, R.id.rl_pp, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_alipay:
                select(1);
                break;
            case R.id.rl_wxpay:
                select(2);
                break;
            case R.id.rl_pp:
                select(3);
                break;
            case R.id.btn_recharge:
                recharge();
                break;
        }
    }

    /**
     * Records the chosen type and sets exactly one of the three check icons for 1, 2 or 3; any
     * other value would leave all three unchecked.
     */
    private void select(int payType) {
        mPayType = payType;
        ivSelectAlipay.setImageResource(payType == 1 ? R.mipmap.icon_common_check : R.mipmap.icon_common_not_check);
        ivSelectWxpay.setImageResource(payType == 2 ? R.mipmap.icon_common_check : R.mipmap.icon_common_not_check);
        ivSelectPp.setImageResource(payType == 3 ? R.mipmap.icon_common_check : R.mipmap.icon_common_not_check);
    }

    private void recharge() {
        String money = edtMoney.getText().toString().trim();
        // Accepts a whole number or one with one or two decimals that is above zero. For example,
        // "12.5" and "0.01" pass, while "12.345", ".5", "0" and "0.00" are rejected before any
        // request.
        if (!money.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(money) <= 0) {
            toast("请输入正确的充值金额");
            return;
        }
        // Type 3 is refused here, so pay() only ever sees type 1 or 2.
        if (mPayType == 3) {
            toast("暂不支持该支付方式");
            return;
        }
        // Captures the type at tap time, so changing the selection while the request is in flight
        // does not change the order's type.
        final int payType = mPayType;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PAY_MONEY)
                .addParam("money", money)
                .addParam("pay_type", payType)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Set only once the server has created the order, because pay() picks its
                        // endpoint from this value.
                        mOrderPayType = payType;
                        // Reads order_sn from the response JSON and starts the second request with
                        // it.
                        pay(JSONUtils.getNoteJson(data, "order_sn"));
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

    /**
     * Second step of a recharge: fetches payment parameters for an existing order and opens the
     * matching SDK flow.
     */
    private void pay(String orderSn) {
        final int payType = mOrderPayType;
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // Type 1 uses the Alipay endpoint; every other value goes to WeChat with ismini set to
        // "0".
        if (payType == 1) {
            builder.url(NetUrlUtils.PAY_BY_ALI);
        } else {
            builder.url(NetUrlUtils.PAY_BY_WECHAT).addParam("ismini", "0");
        }
        builder.addParam("order_sn", orderSn)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Hands the server's raw result string to the SDK for the chosen type.
                        // Results are observed on the main thread because the handlers show toasts
                        // and may call finish().
                        RxPay rxPay = new RxPay(mContext);
                        (payType == 1 ? rxPay.requestAlipay(result) : rxPay.requestWXpay(result))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(paid -> {
                                    // Only a true result counts as recharged; false and an error
                                    // both show the same failure toast and keep the screen open.
                                    if (paid) {
                                        toast("充值成功");
                                        finish();
                                    } else {
                                        toast("支付失败");
                                    }
                                }, throwable -> toast("支付失败"));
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
