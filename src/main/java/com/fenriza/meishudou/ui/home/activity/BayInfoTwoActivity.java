/*
 * Checkout screen that loads the user's default address, fetches a price quote for either one
 * product bought directly or a set of cart items, and lets the user pick an invoice and a coupon
 * before placing the order. Control starts in initData, which calls getAddress; only a successful
 * address load triggers the first quote, through bayNow when pageType is "bayNow" and through
 * getOrderData otherwise. Each quote replaces orderBean and redraws the goods list and prices.
 * Choosing a coupon or a new address fetches the quote again. Submitting copies the current quote
 * into requestBean and calls takeOrder, which routes zero-price orders to payMoney or the success
 * page and other orders to the payment page.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.easeui.config.EventMessage;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.OrderListAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.request.OrderRequestBean;
import com.fenriza.meishudou.bean.response.CoupomBean;
import com.fenriza.meishudou.bean.response.OrderBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.BillPopup;
import com.fenriza.meishudou.pop.CoupomPopup;
import com.fenriza.meishudou.ui.mine.activity.AddressActivity;
import com.fenriza.meishudou.ui.mine.bean.AddressBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BayInfoTwoActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.tv_address_city)
    TextView tvAddressCity;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.ll_bill)
    LinearLayout llBill;
    @BindView(R.id.rec_list)
    RecyclerView recList;
    @BindView(R.id.tv_coupom)
    TextView tvCoupom;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_express_price)
    TextView tvExpressPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.tv_price_pay)
    TextView tvPricePay;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Single request object reused across submits; the submit click overwrites its fields from the
     * latest quote each time before takeOrder reads them.
     */
    private OrderRequestBean requestBean = new OrderRequestBean();

    /**
     * Address used for submitting and for the invoice phone number; set by the default-address
     * load or by the address picker result, and null until one of them succeeds.
     */
    private AddressBean addressBean;
    private BillPopup billPopup;
    /**
     * Invoice chosen in the bill popup; stays null if the user never confirms one, and is then
     * serialized as-is into the order request.
     */
    private OrderRequestBean.Invoice invoiceBean;
    private OrderListAdapter adapter;
    /**
     * Coupon picked in the coupon popup, or null after the user cancels; every quote request reads
     * it to decide whether to send a coupon.
     */
    private CoupomBean coupBean;
    private CoupomPopup coupomPopup;
    private String cart_ids;
    /**
     * Latest quote from the server. It stays null until a quote succeeds, and the bill, coupon and
     * submit clicks do nothing while it is null.
     */
    private OrderBean orderBean;

    private String goodsId;
    /**
     * "bayNow" selects the single-product quote path; any other value, including null from a
     * missing extra, selects the cart quote path.
     */
    private String pageType = "";
    /**
     * Zero until an address is loaded; bayNow sends it, and bayNow is only reached after an
     * address has been set.
     */
    private int address_id;
    private String activity_id;
    /**
     * When true, the coupon row is hidden, the order is sent with order_type 6 instead of 3, and a
     * zero payable amount jumps straight to the success page.
     */
    private boolean isKillDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bay_info_two;
    }

    @Override
    protected void initData() {
        isKillDetail = getIntent().getBooleanExtra("isKillDetail",false);
        cart_ids = getIntent().getStringExtra("cart_ids");
        goodsId = getIntent().getStringExtra("goods_id");
        activity_id = getIntent().getStringExtra("activity_id");
        pageType = getIntent().getStringExtra("pageType");
        adapter = new OrderListAdapter(mContext);
        recList.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off so the list scrolls together with the surrounding layout instead
        // of on its own.
        recList.setNestedScrollingEnabled(false);
        recList.setAdapter(adapter);
        if (isKillDetail){
            llCoupon.setVisibility(View.GONE);
        }
        getAddress();

    }

    @OnClick({R.id.img_back, R.id.ll_bill, R.id.rl_address, R.id.tv_submit, R.id.ll_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_bill:
                if (orderBean == null){
                    return;
                }
                // The popup and its listener are built once and reused on later clicks.
                if (billPopup == null){
                    billPopup = new BillPopup(mContext);
                    billPopup.setOnClickListener(new BillPopup.onClickListener() {
                        @Override
                        public void onClick(OrderRequestBean.Invoice invoice) {
                            invoiceBean = invoice;
                        }
                    });
                }

                // The phone number is set again on every show because the address can change
                // between shows.
                if (addressBean != null){
                    billPopup.setPhoneNum(addressBean.getMobile());
                }

                billPopup.showAtLocation(llParent, Gravity.BOTTOM,0,0);
                break;
            case R.id.rl_address:
                Intent intent = new Intent(mContext, AddressActivity.class);
                // Request code 101 is the one onActivityResult checks to accept the chosen
                // address.
                startActivityForResult(intent, 101);
                return;
            case R.id.ll_coupon:
                if (orderBean == null){
                    return;
                }
                // Built once; both listener paths refresh the quote so the shown prices match the
                // chosen coupon or no coupon.
                if (coupomPopup == null){
                    coupomPopup = new CoupomPopup(mContext);
                    coupomPopup.setOnClickListener(new CoupomPopup.onClickListener() {
                        @Override
                        public void onClick(CoupomBean bean) {
                            coupBean = bean;
                            if ("bayNow".equals(pageType)){
                                bayNow();
                            }else{
                                getOrderData();
                            }
                        }

                        @Override
                        public void onCancle() {
                            coupBean = null;
                            if ("bayNow".equals(pageType)){
                                bayNow();
                            }else{
                                getOrderData();
                            }
                        }
                    });
                }
                // Builds matching comma-separated id and cid lists for the coupon query, for
                // example goods with ids 5 and 9 and cids 2 and 3 give "5,9" and "2,3"; with no
                // goods both stay empty.
                List<OrderBean.GoodsBean> goods = orderBean.getGoods();
                String goodsStr = "";
                String cidsStr = "";
                if (goods != null && goods.size() > 0) {
                    for (int i = 0; i < goods.size(); i++) {
                        if (i == 0) {
                            goodsStr += goods.get(i).getId();
                            cidsStr += goods.get(i).getCid();
                        } else {
                            goodsStr += "," + goods.get(i).getId();
                            cidsStr += "," + goods.get(i).getCid();
                        }
                    }
                }
                coupomPopup.initList(orderBean.getPayable_money()+"",cidsStr,"1",goodsStr);
                coupomPopup.showAtLocation(llParent,Gravity.BOTTOM,0,0);
                break;
            case R.id.tv_submit:
                if (orderBean == null){
                    return;
                }
                // A quote can exist without an address only if the address was cleared, so this
                // guard stops orders with no destination.
                if (addressBean ==null){
                    toast("请选择地址");
                    return;
                }
                // This order_type is not what gets sent; takeOrder picks 6 or 3 from isKillDetail
                // and never reads this value.
                requestBean.setOrder_type("3");
                requestBean.setOrder_money(orderBean.getGoods_price()+"");
                requestBean.setPayable_money(orderBean.getPayable_money()+"");
                OrderRequestBean.orderInfo info = new OrderRequestBean.orderInfo();
                info.setAddress(addressBean);
                List<OrderRequestBean.orderInfo.Goods> goodsList = new ArrayList<>();
                // Only id, sku and quantity of each quoted item are sent; prices come from the
                // quote totals above.
                for (int i = 0; i < orderBean.getGoods().size(); i++) {
                    OrderRequestBean.orderInfo.Goods mGoods = new OrderRequestBean.orderInfo.Goods();
                    mGoods.setId(orderBean.getGoods().get(i).getId()+"");
                    mGoods.setSku_id(orderBean.getGoods().get(i).getSku_id()+"");
                    mGoods.setNumber(orderBean.getGoods().get(i).getNumber()+"");
                    goodsList.add(mGoods);
                }
                info.setGoods(goodsList);
                info.setActvity_id(activity_id);
                // The remark is left unset when the message box is empty.
                if (!StringUtils.isEmpty(etMsg.getText().toString())) {
                    info.setRemark(etMsg.getText().toString());
                }
                requestBean.setOrder_info(info);
                requestBean.setCoupon_id(coupBean != null ? coupBean.getId() + "" : "");
                requestBean.setInvoice(invoiceBean == null ? null : invoiceBean);

                takeOrder();
                break;
        }
    }

    /**
     * 获取购物车下单数据
     */
    private void getOrderData() {
        // Quotes the cart items named in cart_ids. The coupon label is updated before the request,
        // and use_not_coupon is 0 when a coupon is attached and 1 when the empty coupon id is
        // sent.
        BaseOkHttpClient.Builder requestBank = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BAY_CAR_GOODS)
                .addParam("cart_ids", cart_ids);
        if (coupBean != null) {
            tvCoupom.setText(coupBean.getName());
            requestBank
                    .addParam("coupon_id", coupBean.getId())
                    .addParam("use_not_coupon", 0);
        } else {
            tvCoupom.setText("");
            requestBank
                    .addParam("coupon_id", "")
                    .addParam("use_not_coupon", 1);
        }
        requestBank.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // A response that does not parse leaves orderBean null, which disables the
                        // bill, coupon and submit actions until a later quote succeeds.
                        LogUtils.e("demo_TAG********", "addCarList result = " + result + " msg = " + msg);
                        orderBean = JSONUtils.jsonString2Bean(result, OrderBean.class);
                        if (orderBean == null) return;
                        initViewData(orderBean);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only this error path shows a toast; a transport failure is logged
                        // silently.
                        toast(msg);
                        LogUtils.e("demo_TAG********", "addCarList onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("demo_TAG********", "addCarList onFailure ");
                    }
                });

    }


    /**
     * 获取默认地址
     */
    private void getAddress() {
        // Loads the default address, fills the address views, then triggers the first quote for
        // the current page type. Errors and failures are only logged, so the screen waits for a
        // picked address.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_DEFAULT_ADDRESS)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("demo_TAG********", "getAddress result = " + result + " msg = " + msg);
                        addressBean = JSONUtils.jsonString2Bean(result, AddressBean.class);
                        if (addressBean == null) return;
                        tvAddressCity.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict());
                        tvAddressDetail.setText(addressBean.getAddress());
                        String mobile = addressBean.getMobile();
                        String mobileStr = mobile;
                        // Numbers longer than seven characters keep the first three and everything
                        // from index 7, for example "12345678901" is shown as "123****8901";
                        // shorter numbers are shown in full.
                        if (mobile.length() > 7) {
                            mobileStr = mobile.substring(0, 3) + "****" + mobile.substring(7);
                        }
                        tvConnect.setText(addressBean.getName() + " " + mobileStr);
                        address_id = addressBean.getAddress_id();
                        if ("bayNow".equals(pageType)){
                            bayNow();
                        }else{
                            getOrderData();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("demo_TAG********", "getAddress onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("demo_TAG********", "getAddress onFailure ");
                    }
                });

    }


    /**
     * 立即购买
     */
    private void bayNow() {
        // Quotes one product using goods_id, plus sku_id and num read from the launch intent on
        // each call, at the current address. A missing activity_id is sent as "0". Coupon flags
        // are sent as strings here, unlike the integers in getOrderData.
        BaseOkHttpClient.Builder requestBank = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BAY_GOODS_NOW)
                .addParam("goods_id", goodsId)
                .addParam("sku_id", getIntent().getStringExtra("sku_id"))
                .addParam("number", getIntent().getStringExtra("num"))
                .addParam("address_id", address_id+"");
        if (activity_id != null){
            requestBank.addParam("activity_id", activity_id);
        }else{
            requestBank.addParam("activity_id", "0");
        }

        if (coupBean != null) {
            tvCoupom.setText(coupBean.getName());
            requestBank
                    .addParam("coupon_id", coupBean.getId())
                    .addParam("use_not_coupon", "0");
        } else {
            tvCoupom.setText("");
            requestBank
                    .addParam("coupon_id", "")
                    .addParam("use_not_coupon", "1");
        }
        requestBank.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("demo_TAG********", "bayNow result = " + result + " msg = " + msg);
                        // Same handling as the cart quote: a parsed response replaces orderBean
                        // and redraws the totals.
                        orderBean = JSONUtils.jsonString2Bean(result, OrderBean.class);
                        if (orderBean == null) return;
                        initViewData(orderBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e("demo_TAG********", "bayNow onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("demo_TAG********", "bayNow onFailure ");
                    }
                });

    }

    private void takeOrder() {
        // Places the order built by the submit click. order_info and invoice are sent as JSON text
        // produced by Gson; a null invoice becomes the JSON null literal.
        BaseOkHttpClient.Builder orderRequest = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PAY_ORDER);
        if (isKillDetail){
            orderRequest.addParam("order_type", 6);
        }else{
            orderRequest.addParam("order_type", 3);
        }
        orderRequest.addParam("order_money", requestBean.getOrder_money())
                .addParam("pay_type", requestBean.getPay_type())
                .addParam("payable_money", requestBean.getPayable_money())
                .addParam("order_info", new Gson().toJson(requestBean.getOrder_info()))
                .addParam("coupon_id", requestBean.getCoupon_id())
                .addParam("invoice", new Gson().toJson(requestBean.getInvoice()))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e("demo_TAG********", "takeOrder result = " + data + " msg = " + msg);
                        try {
                            JSONObject result = new JSONObject(data);
                            // A reply without order_sn yields an empty string, which is still
                            // passed on to the next screen.
                            String order_sn = result.optString("order_sn", "");
                            // Special-event orders with zero payable go straight to the success
                            // page without calling payMoney, and this page stays open.
                            if (isKillDetail && orderBean.getPayable_money() == 0.00){
                                Intent intent = new Intent(mContext,PaySuccesActivity.class);
                                intent.putExtra("order_type",6);
                                intent.putExtra("price","0.00");
                                intent.putExtra("type","0元购");
                                intent.putExtra("order_sn",order_sn);
                                intent.putExtra("goodsId",goodsId);
                                startActivity(intent);
                            }else{
                                // For other orders the copied payable string decides: exactly zero
                                // marks the order paid through payMoney, any other amount opens
                                // the payment page with the quoted price.
                                if (Double.parseDouble(requestBean.getPayable_money()) == 0) {
                                    payMoney(order_sn);
                                } else {
                                    Intent intent = new Intent(mContext, PayActivity.class);
                                    intent.putExtra("order_type", 3);
                                    intent.putExtra("order_sn", order_sn);
                                    intent.putExtra("goodsId", goodsId);
                                    intent.putExtra("price", orderBean.getPayable_money()+"");
                                    startActivity(intent);
                                }
                            }

                        } catch (JSONException e) {
                            // A malformed reply is only printed; the user stays on this page with
                            // no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e("demo_TAG********", "takeOrder onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("demo_TAG********", "takeOrder onFailure ");
                    }
                });
    }

    /**
     * 订单支付状态变更接口
     */
    private void payMoney(String order_sn) {
        // Tells the server a zero-price order is paid; on success shows the server message, opens
        // the success page with price "0.0" and closes this page so it cannot be submitted again.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PAY_MONEY)
                .addParam("order_sn", order_sn)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(msg);
                        Intent intent = new Intent(mContext, PaySuccesActivity.class);
                        intent.putExtra("price", "0.0");
                        intent.putExtra("order_sn", order_sn);
                        intent.putExtra("order_type", 3);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("type", "零元支付成功");
                        startActivity(intent);
                        finish();
                    }


                    @Override
                    public void onError(int code, String msg) {
                        // On error the user stays here and can submit again, which places a new
                        // order.
                        toast(msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });

    }

    /**
     * Returning true asks the base class to deliver events to onReceiveEvent below.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // 513: order finished elsewhere, close this page
        if (eventMessage.getType() == 513){
            finish();
        }
    }

    /**
     * Redraws from a quote: the adapter gets the goods list, and the total and the bottom pay
     * label both show payable_money, so they always match.
     */
    private void initViewData(OrderBean bean) {
        adapter.setList(bean.getGoods());
        tvGoodsPrice.setText("￥" + bean.getGoods_price());
        tvExpressPrice.setText("￥" + bean.getExpress_price());
        tvTotalPrice.setText("￥" + bean.getPayable_money());
        tvPricePay.setText("￥" + bean.getPayable_money());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a successful result from the address picker started with request code 101;
        // the chosen address arrives as JSON in the "bean" extra.
        if (resultCode == RESULT_OK && requestCode == 101) {
            AddressBean bean = new Gson().fromJson(data.getStringExtra("bean"), AddressBean.class);
            // A missing or empty extra parses to null, and the current address is then kept.
            if (bean == null) return;
            // address_id is updated before the quote is fetched again, so a buy-now quote is sent
            // with the new address.
            address_id = bean.getAddress_id();
            addressBean = bean;
            tvAddressCity.setText(bean.getProvince() + bean.getCity() + bean.getDistrict());
            tvAddressDetail.setText(bean.getAddress());
            String mobile = bean.getMobile();
            String mobileStr = mobile;
            // Same masking rule as in getAddress: over seven characters keeps the first three and
            // the tail from index 7.
            if (mobile.length() > 7) {
                mobileStr = mobile.substring(0, 3) + "****" + mobile.substring(7);

            }
            tvConnect.setText(bean.getName() + " " + mobileStr);
            // A new address can change shipping, so the quote is fetched again through the path
            // that matches the page type.
            if ("bayNow".equals(pageType)) {
                bayNow();
            } else {
                getOrderData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers to this activity's layout.
        ButterKnife.bind(this);
    }

}
