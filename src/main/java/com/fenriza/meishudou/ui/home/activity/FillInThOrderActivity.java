/*
 * Lets the user confirm a gift order for one product and a delivery address, then submits it.
 * initData shows the product passed in the intent and calls getAddress. A default address found
 * there leads to getDetail, which asks the server for the order detail for that product, a
 * quantity of 1 and that address, and fills the screen and the infobean that will be sent. Picking
 * an address in AddressActivity (request 101) runs getDetail again with the new address. The
 * confirm button needs a non-empty addressId; placeOrder then posts infobean as JSON and on
 * success opens SuccessfulclaimActivity and finishes.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.AppManager;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.GiftOrderInfo;
import com.fenriza.meishudou.bean.MessageEvent;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.HomeFillInThOrderAdapter;
import com.fenriza.meishudou.ui.mine.activity.AddressActivity;
import com.fenriza.meishudou.ui.mine.bean.AddressBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Example 填写订单
 */
public class FillInThOrderActivity extends BaseActivity {
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.tv_location_title)
    TextView tvLocationTitle;
    @BindView(R.id.tv_location_detail)
    TextView tvLocationDetail;
    @BindView(R.id.rlv_order_list)
    RecyclerView rlvOrderList;
    @BindView(R.id.lay_have_address)
    RelativeLayout rlyHaveAddress;
    @BindView(R.id.lay_no_address)
    RelativeLayout rlyNoAddress;
    @BindView(R.id.tv_name_phone)
    TextView mTvNamePhone;
    @BindView(R.id.riv_goods_img)
    RoundedImageView mRivGoodsImg;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsTitle;
    @BindView(R.id.tv_goods_guige)
    TextView mTvGoodsGuige;
    private HomeFillInThOrderAdapter orderAdapter;
    private List<String> strings = new ArrayList<>();
    /**
     * addressId starts empty and gates ordering; it is set from the default address, the detail
     * reply or the picked address. goodId comes from the "id" extra and is sent as goods_id.
     */
    private String naem,description,iamg,addressId = "",goodId ="";
    /**
     * Default order type, replaced by the order_type value of each detail reply and sent with the
     * order.
     */
    private String orderType = "4";
    private String total_integral="0.00";
    Intent intent = null;
    /**
     * Request body being built: getDetail and onActivityResult set its address, getDetail sets its
     * goods list, and placeOrder serialises it.
     */
    private GiftOrderInfo infobean ;

    @Override
    protected void initData() {
        // The product preview is drawn from intent extras first so the screen is filled before any
        // reply; getDetail later overwrites it with the server's values.
        goodId = getIntent().getStringExtra("id");
        naem = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("description");
        iamg = getIntent().getStringExtra("iamg");
        ImageUtils.getPic(iamg, mRivGoodsImg, mContext,R.mipmap.ic_default_wide);
        mTvGoodsTitle.setText(naem);
        mTvGoodsGuige.setText(description);
        // Sizes the top spacer to the status bar height so the content starts below it.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        rlvOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new HomeFillInThOrderAdapter(mContext);
        rlvOrderList.setAdapter(orderAdapter);
        // Created before getAddress so the reply callbacks have an object to fill.
        infobean = new GiftOrderInfo();
        //默认AddressId
        getAddress();
    }

    /**
     * Asks for the default address. Only a parsed reply fills addressId and the address labels and
     * goes on to getDetail; a null bean, an error code or a failure is only logged, leaving
     * addressId empty so the confirm button keeps asking for an address.
     */
    private void getAddress() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_DEFAULT_ADDRESS)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********","getAddress result = "+result+" msg = "+msg);
                        AddressBean bean  = JSONUtils.jsonString2Bean(result,AddressBean.class);
                        if(bean != null){
                            // Concatenating with an empty string gives the id in the string form
                            // used as a request parameter.
                            addressId = bean.getAddress_id()+"";
                            mTvNamePhone.setText(bean.getName()+" "+bean.getMobile());
                            tvLocationTitle.setText(bean.getProvince()+ bean.getCity()+bean.getDistrict());
                            tvLocationDetail.setText(bean.getAddress());
                            getDetail();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_TAG********","getAddress onError = "+code+" msg = "+msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********","getAddress onFailure ");

                    }
                });

    }

    /**
     * Posts goods_id, a fixed number of 1 and the current addressId; a loading dialog is shown
     * first and each of the three outcomes dismisses it.
     */
    private void getDetail() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_GIGT_ORDER_INFO)
                .addParam("goods_id",goodId)
                .addParam("number","1")
                .addParam("address_id",addressId)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        // The nested address node decides which panel shows: present means the
                        // filled address panel, absent or empty means the no-address prompt.
                        String addr = JSONUtils.getNoteJson(result,"address");
                        if(!TextUtils.isEmpty(addr)){
                            rlyHaveAddress.setVisibility(View.VISIBLE);
                            rlyNoAddress.setVisibility(View.GONE);

                            // addressId is replaced with the server's value, so the order uses the
                            // address this reply confirms.
                            addressId =JSONUtils.getNoteJson(addr,"address_id");
                            mTvNamePhone.setText(JSONUtils.getNoteJson(addr,"name")+" "+
                                    JSONUtils.getNoteJson(addr,"mobile"));
                            tvLocationTitle.setText(JSONUtils.getNoteJson(addr,"province")+
                                    JSONUtils.getNoteJson(addr,"city")+
                                    JSONUtils.getNoteJson(addr,"district"));
                            tvLocationDetail.setText(JSONUtils.getNoteJson(addr,"address"));

                            GiftOrderInfo.AddressBean addressBean  = new GiftOrderInfo.AddressBean();
                            addressBean = JSONUtils.jsonString2Bean(JSONUtils.getNoteJson(result,"address"),
                                    GiftOrderInfo.AddressBean.class);
                            // The mobile number is copied into receiver_mobile as well.
                            addressBean.setReceiver_mobile(addressBean.getMobile());
                            infobean.setAddress(addressBean);
                        }else {
                            rlyNoAddress.setVisibility(View.VISIBLE);
                            rlyHaveAddress.setVisibility(View.GONE);
                        }
                        // These are read even when the address node is missing.
                        orderType = JSONUtils.getNoteJson(result,"order_type");
                        total_integral = JSONUtils.getNoteJson(result,"total_integral");
                        String goods_integral  = JSONUtils.getNoteJson(result,"goods_integral");
                        // Only a non-empty goods_integral node replaces the preview and sets
                        // goods; the list holds one entry whose id is goodId and whose number
                        // comes from the reply, not from the 1 that was sent.
                        if(!TextUtils.isEmpty(goods_integral)){
                            ImageUtils.getPic(JSONUtils.getNoteJson(goods_integral,"thumb"),mRivGoodsImg,mContext);
                            mTvGoodsTitle.setText(JSONUtils.getNoteJson(goods_integral,"name"));
                            mTvGoodsGuige.setText(JSONUtils.getNoteJson(goods_integral,"description"));
                            List<GiftOrderInfo.GoodsBean>goods = new ArrayList<>();
                            GiftOrderInfo.GoodsBean bean = new GiftOrderInfo.GoodsBean();
                            bean.setId(goodId);
                            bean.setNumber(JSONUtils.getNoteJson(goods_integral,"number"));
                            bean.setSku_id(JSONUtils.getNoteJson(goods_integral,"stock"));
                            goods.add(bean);
                            infobean.setGoods(goods);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 must match the request code used when AddressActivity is started in onClick; a
        // cancelled pick leaves everything as it was.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            //有地址信息
            rlyHaveAddress.setVisibility(View.VISIBLE);
            rlyNoAddress.setVisibility(View.GONE);
            // The picked address arrives as JSON in the "bean" extra.
            AddressBean bean = JSONUtils.jsonString2Bean(data.getStringExtra("bean"), AddressBean.class);
            if (bean != null) {
                addressId = bean.getAddress_id()+"";
                mTvNamePhone.setText(bean.getName()+" "+bean.getMobile());
                tvLocationTitle.setText(bean.getProvince()+ bean.getCity()+bean.getDistrict());
                tvLocationDetail.setText(bean.getAddress());
                // The picked AddressBean is copied field by field into the order's own address
                // type, with mobile going to receiver_mobile.
                GiftOrderInfo.AddressBean addressBean = new GiftOrderInfo.AddressBean();
                addressBean.setAddress(bean.getAddress());
                addressBean.setAddress_id(bean.getAddress_id());
                addressBean.setCity(bean.getCity());
                addressBean.setDistrict(bean.getDistrict());
                addressBean.setProvince(bean.getProvince());
                addressBean.setIs_default(bean.getIs_default());
                addressBean.setReceiver_mobile(bean.getMobile());
                addressBean.setName(bean.getName());

                infobean.setAddress(addressBean);
                // Refreshes the order detail for the new address, which can change the type and
                // goods sent with the order.
                getDetail();

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        infobean = null;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_in_th_order;
    }

    /**
     * Both address panels open the picker; the confirm button places the order.
     */
    @OnClick({R.id.lay_have_address, R.id.lay_no_address, R.id.tv_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_have_address:
            case R.id.lay_no_address:
                intent = new Intent(mContext, AddressActivity.class);
                startActivityForResult(intent, 101);
                break;
            // Without an addressId the user is told to pick an address and no request is sent.
            case R.id.tv_determine:
                //下订单
                if (TextUtils.isEmpty(addressId)) {
                    toast("请选择地址");
                    return;
                }
                placeOrder();
                break;

        }

    }

    /**
     * Both money fields are fixed at 0; order_info is the JSON of infobean as it stands at the
     * moment of the click.
     */
    private void placeOrder() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.CREATE_GIFT_ORDER)
                .addParam("order_type",orderType)
                .addParam("order_money","0")
                .addParam("payable_money","0")
                .addParam("order_info",getOrderInfo())
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Pops OnlinejudgActivity and FreeGoodsActivity through AppManager before
                        // showing the success screen and closing this one.
                        AppManager.getInstance().popActivities(OnlinejudgActivity.class, FreeGoodsActivity.class);
                        intent = new Intent(mContext, SuccessfulclaimActivity.class);
                        startActivity(intent);
                        finish();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Gson writes the fields of infobean and by default leaves out null ones, so an address or
     * goods list still null is simply absent from the body.
     */
    private String getOrderInfo() {
        Gson gson = new Gson();
        return gson.toJson(infobean);
    }
}
