/*
 * Shows a payment-success screen built from Intent extras. initData fills the price and pay-type
 * labels, chooses which detail buttons are visible, and stores goodsId, order_sn and order_type.
 * onViewClicked then uses those stored values to open the goods page or one of two order-detail
 * screens, so initData must have run before any click uses them.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.ui.mine.activity.OrderDetailsActivity;
import com.fenriza.meishudou.ui.mine.activity.OrdersDetailsActivity;

public class PaySuccesActivity extends BaseActivity {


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
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.tv_order_detail_car)
    TextView tvOrderDetailCar;
    /**
     * Copied from the "goodsId" extra and passed on under the key "goodsID" when the goods-detail
     * view is clicked.
     */
    private String goodsId;
    private String order_sn;
    /**
     * Is 0 when the "order_type" extra is absent, which sends order-detail clicks to
     * OrdersDetailsActivity.
     */
    private int order_type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData() {
        initTitle("支付成功");
        // A "fromCar" extra of true hides the llNormal row and leaves only the single order-detail
        // view. A missing extra counts as false.
        if (getIntent().getBooleanExtra("fromCar",false)){
            llNormal.setVisibility(View.GONE);
            tvOrderDetailCar.setVisibility(View.VISIBLE);
        }else {
            llNormal.setVisibility(View.VISIBLE);
            tvOrderDetailCar.setVisibility(View.GONE);
        }


       String price= getIntent().getStringExtra("price");
       String payType= getIntent().getStringExtra("type");
        goodsId = getIntent().getStringExtra("goodsId");

        order_sn = getIntent().getStringExtra("order_sn");
        // An empty or missing order_sn overrides the branch above and forces the same
        // single-button layout, even when fromCar was false.
        if (StringUtils.isEmpty(order_sn)){
            llNormal.setVisibility(View.GONE);
            tvOrderDetailCar.setVisibility(View.VISIBLE);
        }
        order_type = getIntent().getIntExtra("order_type",0);
        tvPrice.setText("支付金额："+"￥"+price);
        tvPayType.setText("支付方式："+payType);
    }

    @Override
    protected void setStatusBar() {
        // Gives a white status bar; the true flag asks for dark icons so they stay visible on
        // white.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler once the base onCreate has run.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_back, R.id.tv_goods_detail, R.id.tv_order_detail,R.id.tv_order_detail_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_goods_detail:
                // The goods id goes out under "goodsID", spelled differently from the "goodsId"
                // key it was read from.
                startActivity(new Intent(mContext,GoodsDetailActivity.class).putExtra("goodsID",goodsId));
                break;
            case R.id.tv_order_detail_car:
            // Both order-detail views share this branch. order_type 1, 3 or 4 opens
            // OrderDetailsActivity. Any other value, such as the default 0 or 2, opens
            // OrdersDetailsActivity. Both targets receive the same order_sn and order_type bundle.
            case R.id.tv_order_detail:
                if (order_type==1||order_type==3||order_type==4){
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn",order_sn);
                    bundle.putInt("order_type",order_type);
                    MyApplication.openActivity(mContext, OrderDetailsActivity.class,bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn",order_sn);
                    bundle.putInt("order_type",order_type);
                    MyApplication.openActivity(mContext, OrdersDetailsActivity.class,bundle);
                }

                break;
        }
    }
}
