/*
 * Pays for an existing order with Alipay or WeChat, choosing the provider with a hand-driven pair
 * of radio buttons. initData reads the order number, price, goods id, order type and a numeric
 * type from the intent and shows the price. The confirm button calls payMoney, which posts the
 * order number to the endpoint for the selected provider and passes the server's result string to
 * the matching RxPay request. A true result leads to paySuccess, which opens a result screen
 * chosen by type, posts event messages and finishes. A false result opens the commodity order
 * center and shows a failure toast.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldetro.sdk.rxpay.RxPay;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.activity.CommodityOrderCenterMainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.Call;

public class PayActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rbt_ali)
    RadioButton rbtAli;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.rbt_wechat)
    RadioButton rbtWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    //价格
    private String price;
    /**
     * Order number sent to the payment endpoint and forwarded to the success screens.
     */
    private String order_sn;
    /**
     * Chooses the screen that paySuccess opens: 1, 2, 3, 4 and 12 each have a branch, and any
     * other value opens nothing.
     */
    private int type;

    /**
     * Passed on unchanged only in the type 4 branch of paySuccess.
     */
    private String order_type;
    private String goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {
        initTitle("支付订单");
        // The value is 0 when the extra is absent, and 0 matches no case in paySuccess.
        type = getIntent().getIntExtra("type", 0);
        order_sn = getIntent().getStringExtra("order_sn");
        goodsId = getIntent().getStringExtra("goodsId");
        order_type = getIntent().getStringExtra("order_type");
        price = getIntent().getStringExtra("price");
        // A missing "price" extra makes the concatenation show "￥null".
        tvPrice.setText("￥" + price);
    }


    /**
     * The clicks arrive through the binding class, which wires these four ids to this method.
     */
    @OnClick({R.id.img_back, R.id.ll_ali, R.id.ll_wechat, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_ali:
                // Both buttons are set on every row tap, so only the tapped provider is checked.
                rbtAli.setChecked(true);
                rbtWechat.setChecked(false);
                break;
            case R.id.ll_wechat:
                rbtAli.setChecked(false);
                rbtWechat.setChecked(true);
                break;
            case R.id.tv_sure:
                // Uses the order number read in initData, not anything taken from the views.
                payMoney(order_sn);
                break;
        }
    }

    /**
     * 去支付
     *
     * @param orderSn
     */
    private void payMoney(String orderSn) {
        // Read once and captured as final, so the callback follows the provider chosen when the
        // user tapped, even if the selection changes while the request is pending. If neither
        // button is checked, the WeChat endpoint is used.
        final boolean ali = rbtAli.isChecked();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (ali) {
            builder.url(NetUrlUtils.PAY_BY_ALI);
        } else {
            builder.url(NetUrlUtils.PAY_BY_WECHAT);
            // Only the WeChat request carries ismini, and it is always "0" here.
            builder.addParam("ismini", "0");
        }
        builder.addParam("order_sn", orderSn)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        // The server's result string is logged and then handed unchanged to RxPay
                        // as the payment order data.
                        LogUtils.e("paylog_TAG********", "takeOrder result = " + result + " msg = " + msg);
                        //支付宝
                        if (ali) {
                            // observeOn moves the accept callbacks to the main thread, where they
                            // start activities and show toasts.
                            new RxPay(mContext).requestAlipay(result)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            // On true, event 323 is posted before paySuccess runs.
                                            // On false, the order center opens, a sticky 10001
                                            // event is posted and "支付失败" is toasted, while this
                                            // screen stays open.
                                            if (aBoolean) {
                                                EventBusUtils.post(new EventMessage(323));
                                                paySuccess();
                                            } else {
                                                //取消支付
                                                Bundle bundle = new Bundle();
                                                bundle.clear();
                                                // The order center is opened with "type" 3 in its
                                                // bundle.
                                                bundle.putInt("type", 3);
                                                MyApplication.openActivity(mContext, CommodityOrderCenterMainActivity.class, bundle);
                                                EventBusUtils.postSticky(new EventMessage(10001));
                                                PayActivity.this.toast("支付失败");
                                            }

                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // Errors from the payment flow are only logged, and
                                            // the screen stays as it is.
                                            LogUtils.e("PaymentOrderActivity", "支付宝支付状态：" + throwable.getMessage());
                                        }
                                    });

                        } else {
                            LogUtils.e("微信支付", result);
                            //微信
                            new RxPay(mContext).requestWXpay(result)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                // In this branch paySuccess runs before event 323 is
                                                // posted, which is the reverse of the Alipay branch.
                                                // finish() inside paySuccess does not stop this
                                                // method, so the post still happens.
                                                paySuccess();
                                                EventBusUtils.post(new EventMessage(323));
                                            } else {
                                                //取消支付
                                                Bundle bundle = new Bundle();
                                                bundle.clear();
                                                bundle.putInt("type", 3);
                                                MyApplication.openActivity(mContext, CommodityOrderCenterMainActivity.class, bundle);
                                                EventBusUtils.postSticky(new EventMessage(10001));
                                                PayActivity.this.toast("支付失败");
                                            }

                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            LogUtils.e("PaymentOrderActivity", "微信支付状态：" + throwable.getMessage());
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors are toasted and logged, while a transport failure in
                        // onFailure is only logged.
                        PayActivity.this.toast(msg);
                        LogUtils.e("paylog_TAG********", "takeOrder onError = " + code + " msg = " + msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("paylog_TAG********", "takeOrder onFailure ");
                    }


                });
    }

    /**
     * 支付成功之后跳转的页面
     */
    private void paySuccess() {
        // Type 3 opens PaySuccesActivity with price, order number, goods id and a provider label.
        // Types 2 and 12 open PayClassSuccesActivity with no extras. Type 1 is like 3 but adds
        // order_type. Type 4 passes the intent's order_type and fromCar true, and also posts event
        // 323.
        switch (type) {
            case 3:
                Intent intent = new Intent(mContext, PaySuccesActivity.class);
                intent.putExtra("price", price);
                intent.putExtra("order_sn", order_sn);
                intent.putExtra("goodsId", goodsId);
                if (rbtAli.isChecked()) {
                    intent.putExtra("type", "支付宝支付");
                } else {
                    intent.putExtra("type", "微信支付");
                }

                startActivity(intent);
                break;
            case 2:
            case 12:
                startActivity(new Intent(mContext, PayClassSuccesActivity.class));
                break;
            case 1:
                // Within this case type is 1, so order_type is put as the int 3.
                Intent intentvip = new Intent(mContext, PaySuccesActivity.class);
                intentvip.putExtra("price", price);
                intentvip.putExtra("order_sn", order_sn);
                if (type == 2 || type == 12) {
                    intentvip.putExtra("order_type", 12);
                } else {
                    intentvip.putExtra("order_type", 3);
                }
                intentvip.putExtra("goodsId", goodsId);
                if (rbtAli.isChecked()) {
                    intentvip.putExtra("type", "支付宝支付");
                } else {
                    intentvip.putExtra("type", "微信支付");
                }
                startActivity(intentvip);
                break;
            case 4:
                Intent bn = new Intent(mContext, PaySuccesActivity.class);
                bn.putExtra("price", price);
                bn.putExtra("order_sn", order_sn);
                // Here order_type is the intent's String, while the type 1 case puts an int under
                // the same key.
                bn.putExtra("order_type", order_type);
                bn.putExtra("fromCar", true);
                if (rbtAli.isChecked()) {
                    bn.putExtra("type", "支付宝支付");
                } else {
                    bn.putExtra("type", "微信支付");
                }
                EventBusUtils.post(new EventMessage(323));
                startActivity(bn);
                break;
        }
        // Runs after every case, including unmatched types, so event 513 is posted and the screen
        // closes even when no result screen was started.
        EventBusUtils.post(new EventMessage(513));
        finish();
    }


    @Override
    protected void setStatusBar() {
        // White bar with dark status icons, so the icons stay readable.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick method to this activity's views.
        ButterKnife.bind(this);
    }
}
