/*
 * Builds and submits a purchase order for one goods item, identified by the "goods_id" intent
 * extra. On start it sends three separate requests: course details, which refresh the registration
 * flag; the default address; and a buy-now quote, which yields the OrderBean behind the price
 * views. Picking or cancelling a coupon requests a new quote, and the bill popup stores invoice
 * details. Submitting copies the quote, address, coupon and invoice into requestBean and posts the
 * order. It then either settles a zero-payable order directly or passes the order number to
 * PayActivity.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.easeui.config.EventMessage;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.request.OrderRequestBean;
import com.fenriza.meishudou.bean.response.CoupomBean;
import com.fenriza.meishudou.bean.response.OrderBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.BillPopup;
import com.fenriza.meishudou.pop.CoupomPopup;
import com.fenriza.meishudou.ui.home.bean.CourseDetailsBean;
import com.fenriza.meishudou.ui.mine.bean.AddressBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 立即购买页面
 */
public class BayInfoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.cv_view)
    CardView cvView;
    @BindView(R.id.ll_cmplete_info)
    LinearLayout llCmpleteInfo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_bills)
    LinearLayout llBills;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_conpon)
    LinearLayout llConpon;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_coupom)
    TextView tvCoupom;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_price_payable)
    TextView tvPricePayable;

    /**
     * Default address from getAddress. It stays null until that request succeeds, and until then
     * the bill popup will not open.
     */
    private AddressBean addressBean;

    /**
     * Both popups are created on first click and then reused, so their listeners, and the bill
     * popup's phone number, are set only once.
     */
    private BillPopup billPopup;
    private CoupomPopup coupomPopup;

    /**
     * Latest buy-now quote from bayNow. It is replaced each time the coupon changes, and it is
     * read by the coupon popup and by order submission.
     */
    private OrderBean orderBean;
    private CourseDetailsBean courseDetailsBean;
    /**
     * Invoice confirmed in the bill popup, or null if the user never confirmed one.
     */
    private OrderRequestBean.Invoice invoiceBean;
    /**
     * Selected coupon, or null for no coupon. bayNow reads it to choose the coupon parameters and
     * the coupon label.
     */
    private CoupomBean coupBean;
    private String goods_id;
    /**
     * Registration flag. It starts from the intent extra (0 when absent) and is overwritten
     * whenever course details load. Submit is refused while it is 0.
     */
    private int is_registration;
    /**
     * A single request object reused across submits. Each submit overwrites its order fields
     * before takeOrder reads them.
     */
    private OrderRequestBean requestBean = new OrderRequestBean();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bay_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to the layout before initData reads or
        // writes any of them.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        // Extras are read before the requests start, because getData and the later coupon and pay
        // steps use goods_id.
        is_registration = getIntent().getIntExtra("is_registration", 0);
        goods_id = getIntent().getStringExtra("goods_id");
        getData();
        getAddress();
        bayNow();
    }


    /**
     * Dispatches clicks on the five bound views by id. A view not listed in the annotation never
     * reaches this method.
     */
    @OnClick({R.id.img_back, R.id.ll_cmplete_info, R.id.ll_conpon, R.id.ll_bills, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_cmplete_info:
                // Opens the registration form for this course. Returning with RESULT_OK under
                // request code 101 refetches course details, which updates is_registration.
                Intent intent = new Intent(mContext, CompleteInfoActivity.class);
                intent.putExtra("courseId", goods_id);
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_conpon:
                // The listener requests a new quote with the chosen coupon, or with no coupon on
                // cancel, so the prices and the coupon label refresh.
                if (coupomPopup == null) {
                    coupomPopup = new CoupomPopup(mContext);
                    coupomPopup.setOnClickListener(new CoupomPopup.onClickListener() {
                        @Override
                        public void onClick(CoupomBean bean) {
                            coupBean = bean;
                            bayNow();
                        }

                        @Override
                        public void onCancle() {
                            coupBean = null;
                            bayNow();
                        }
                    });
                }
                // The popup needs the quote's payable amount and the course id. Until both getData
                // and bayNow have succeeded the click does nothing visible, although the popup has
                // already been created above.
                if (orderBean == null || courseDetailsBean == null) {
                    return;
                }
                List<OrderBean.GoodsBean> goods = orderBean.getGoods();
                // Joins the goods' cid values with commas. For example, cids 5 and 8 give "5,8"; a
                // null or empty goods list leaves an empty string.
                String all_good_ids = "";
                if (goods != null && goods.size() > 0) {
                    for (int i = 0; i < goods.size(); i++) {
                        if (i == 0) {
                            all_good_ids += goods.get(i).getCid();
                        } else {
                            all_good_ids += "," + goods.get(i).getCid();
                        }
                    }
                }
                coupomPopup.initList(orderBean.getPayable_money() + "", all_good_ids, "2", courseDetailsBean.getId() + "");
                coupomPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_bills:
                // The bill popup is prefilled with the default address's mobile number, so it
                // cannot open before getAddress succeeds. The number is set only once, when the
                // popup is first built.
                if (addressBean == null) {
                    return;
                }
                if (billPopup == null) {
                    billPopup = new BillPopup(mContext);
                    billPopup.setOnClickListener(new BillPopup.onClickListener() {
                        @Override
                        public void onClick(OrderRequestBean.Invoice invoice) {
                            invoiceBean = invoice;
                        }
                    });
                    billPopup.setPhoneNum(addressBean.getMobile());
                }
                billPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_submit:
                // Registration must be complete before ordering. The flag comes from the intent
                // and is refreshed by each course-details load.
                if (is_registration == 0) {
                    toast("请填写报名信息");
                    return;
                }
                if (orderBean == null) {
                    return;
                }

                // The totals are copied from the server quote rather than computed here, so the
                // order carries exactly what bayNow last returned.
                requestBean.setOrder_type("2");
                requestBean.setOrder_money(orderBean.getOrder_money() + "");
                requestBean.setPayable_money(orderBean.getPayable_money() + "");
                OrderRequestBean.orderInfo orderInfo = new OrderRequestBean.orderInfo();
                orderInfo.setAddress(addressBean);
                List<OrderRequestBean.orderInfo.Goods> goods_list = new ArrayList<>();
                // Builds one order line per quoted goods entry, carrying the id, sku and quantity
                // as strings.
                for (int i = 0; i < orderBean.getGoods().size(); i++) {
                    OrderRequestBean.orderInfo.Goods bean = new OrderRequestBean.orderInfo.Goods();
                    bean.setId(orderBean.getGoods().get(i).getId() + "");
                    bean.setSku_id(orderBean.getGoods().get(i).getSku_id() + "");
                    bean.setNumber(orderBean.getGoods().get(i).getNumber() + "");
                    goods_list.add(bean);
                }
                orderInfo.setGoods(goods_list);
                requestBean.setOrder_info(orderInfo);
                // An empty coupon id stands for no coupon; otherwise the selected coupon's id is
                // sent.
                requestBean.setCoupon_id(coupBean == null ? "" : coupBean.getId() + "");
                requestBean.setInvoice(invoiceBean == null ? null : invoiceBean);
                takeOrder();
                break;
        }
    }

    /**
     * Fetches the default address. On success, addressBean is replaced by the parsed result;
     * errors and failures are only logged and leave it as it was.
     */
    private void getAddress() {
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.GET_DEFAULT_ADDRESS)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getAddress result = " + result + " msg = " + msg);
                        addressBean = JSONUtils.jsonString2Bean(result, AddressBean.class);
                        if (addressBean == null) {

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_TAG********", "getAddress onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getAddress onFailure ");
                    }
                });
    }

    /**
     * Requests a quote for one unit of the goods. The coupon label is set before the request is
     * sent, so it changes even if the quote fails. On success the parsed OrderBean replaces
     * orderBean and fills the price views; an unparsable result leaves orderBean null and the
     * views unchanged.
     */
    private void bayNow() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.BAY_GOODS_NOW)
                .addParam("goods_id", getIntent().getStringExtra("goods_id"))
                .addParam("sku_id", "")
                .addParam("number", 1);
        // With a coupon, its id is sent and use_not_coupon is "0". Without one, the coupon id is
        // empty and use_not_coupon is "1".
        if (coupBean != null) {
            tvCoupom.setText(coupBean.getName());
            builder.addParam("coupon_id", coupBean.getId())
                    .addParam("use_not_coupon", "0");
        } else {
            tvCoupom.setText("");
            builder.addParam("coupon_id", "").addParam("use_not_coupon", "1");
        }
        builder.addParam("address_id", "")
                .addParam("activity_id", "0")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "bayNow result = " + result + " msg = " + msg);
                        orderBean = JSONUtils.jsonString2Bean(result, OrderBean.class);
                        if (orderBean == null) {
                            return;
                        }
                        initViewData(orderBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "bayNow onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "bayNow onFailure ");
                    }
                });
    }

    /**
     * Posts the order assembled in onViewClicked. order_info and invoice are sent as JSON text
     * produced by Gson, so a null invoice is serialized by Gson rather than omitted.
     */
    private void takeOrder() {
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.PAY_ORDER)
                .addParam("order_type", 12)
                .addParam("order_money", requestBean.getOrder_money())
                .addParam("pay_type", requestBean.getPay_type())
                .addParam("payable_money", requestBean.getPayable_money())
                .addParam("order_info", new Gson().toJson(requestBean.getOrder_info()))
                .addParam("coupon_id", requestBean.getCoupon_id())
                .addParam("invoice", new Gson().toJson(requestBean.getInvoice()))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "takeOrder result = " + result + " msg = " + msg);
                        try {
                            // order_sn falls back to an empty string when absent. A result that is
                            // not a JSON object is only printed, and nothing further happens.
                            JSONObject jsonObject = new JSONObject(result);
                            String order_sn = jsonObject.optString("order_sn", "");
                            // A payable amount of exactly zero skips the payment screen. For
                            // example, "0.00" parses to 0.0, so the order is settled directly
                            // through payMoney. Any other amount opens PayActivity with the order
                            // number, the goods id and the price.
                            if (Double.parseDouble(requestBean.getPayable_money()) == 0) {
                                payMoney(order_sn);
                            } else {
                                Intent intent = new Intent(mContext, PayActivity.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("order_sn", order_sn);
                                intent.putExtra("goodsId", goods_id);
                                intent.putExtra("price", requestBean.getPayable_money());
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e("zhefu_TAG********", "takeOrder onError = " + code + " msg = " + msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "takeOrder onFailure ");
                    }
                });
    }

    /**
     * Settles an order by sending only its number. On success it shows the server message, opens
     * the success screen and closes this page. Errors only show the message, and failures are only
     * logged.
     */
    private void payMoney(String orderId) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PAY_MONEY)
                .addParam("order_sn", orderId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        toast(msg);
                        startActivity(new Intent(mContext, PayClassSuccesActivity.class));
                        finish();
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
     * 获取课程购买详情数据
     */
    private void getData() {
        // Loads course details for goods_id. Here its effects are to keep courseDetailsBean for
        // the coupon popup and to refresh is_registration. An unparsable result leaves
        // courseDetailsBean null and the flag unchanged.
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.COURSE_DETAILS)
                .addParam("goods_id", goods_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        courseDetailsBean = JSONUtils.jsonString2Bean(json, CourseDetailsBean.class);
                        if (courseDetailsBean == null) {
                            return;
                        }
                        is_registration = courseDetailsBean.getIs_registration();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the registration form (request 101) triggers a refetch; a
        // cancelled form keeps the old flag.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            getData();
        }
    }

    /**
     * Fills the summary from the first goods entry only, and updates nothing when there are no
     * goods. The header price uses goods_price, while the other three price labels all show
     * payable_money.
     */
    private void initViewData(OrderBean orderBean) {
        if (orderBean.getGoods() != null && orderBean.getGoods().size() > 0) {
            OrderBean.GoodsBean goodsBean = orderBean.getGoods().get(0);
            ImageUtils.getPic(goodsBean.getThumb(), imgGoods, mContext, R.mipmap.ic_default_wide);
            tvGoodsName.setText(goodsBean.getName());
            tvSchoolName.setText(goodsBean.getName());
            tvPrice.setText("￥" + orderBean.getGoods_price());
            tvGoodsPrice.setText("￥" + orderBean.getPayable_money());
            tvPriceAll.setText("￥" + orderBean.getPayable_money());
            tvPricePayable.setText("￥" + orderBean.getPayable_money());
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Subscribes this activity to event messages, so that onReceiveEvent is called.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // An event of type 513 closes this page; all other event types are ignored.
        if (event.getType() == 513) {
            finish();
        }
    }

}
