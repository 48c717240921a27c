/*
 * Shows one shipping address that is passed in as JSON, and offers three actions on it.
 * newInstance stores the JSON under the key bean, initData parses it into mBean and fills the text
 * views, and the click handler either sends a set-default or delete request or hands mBean to the
 * edit screen through a sticky event. Both requests share request(). On success it either hides
 * the whole fragment view or flips the local default flag and redraws the badge.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.activity.AddAddressActivity;
import com.fenriza.meishudou.ui.mine.bean.AddressBean;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 一条收货地址（参数 "bean" 为 AddressBean 的 JSON）：设为默认、删除、编辑
 */
public class AddressFragment extends LazyBaseFragments {

    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_zip_code)
    TextView tvZipCode;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_setting_default)
    TextView tvSettingDefault;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_editor)
    TextView tvEditor;

    private AddressBean mBean;

    public static AddressFragment newInstance(String beanJson) {
        AddressFragment fragment = new AddressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bean", beanJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public View bindLayout(@NonNull LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_address, null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Needs the arguments set by newInstance; otherwise getArguments() returns null and this
        // line throws.
        mBean = JSONUtils.jsonString2Bean(getArguments().getString("bean"), AddressBean.class);
        tvReceiverName.setText(mBean.getName());
        tvPhone.setText(mBean.getMobile());
        tvArea.setText(mBean.getProvince() + " " + mBean.getCity() + " " + mBean.getDistrict());
        tvDetailAddress.setText(mBean.getAddress());
        showDefault();
    }

    private void showDefault() {
        // Hides the badge only for exactly "0"; "1", any other text and null all show it.
        tvState.setVisibility("0".equals(mBean.getIs_default()) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_setting_default, R.id.tv_delete, R.id.tv_editor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_default:
                // Both actions post the same address id, under address_id when setting the default
                // and under address_ids when deleting.
                request(NetUrlUtils.MINE_ADDRESS_DEFAULT, "address_id");
                break;
            case R.id.tv_delete:
                request(NetUrlUtils.DELETE_SHIPPING_ADDRESS, "address_ids");
                break;
            case R.id.tv_editor:
                // Posted sticky before the activity is started, so a subscriber that registers
                // later can still receive mBean under code 320.
                EventBusUtils.postSticky(new EventMessage<AddressBean>(320, mBean));
                MyApplication.openActivity(mContext, AddAddressActivity.class);
                break;
        }
    }

    private void request(String url, String key) {
        BaseOkHttpClient.newBuilder().url(url)
                .addParam(key, mBean.getAddress_id())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(msg);
                        // Branches on the url the request was sent to. A successful delete hides
                        // the fragment's root view instead of removing the fragment.
                        if (url.equals(NetUrlUtils.DELETE_SHIPPING_ADDRESS)) {
                            mRootView.setVisibility(View.GONE);
                        } else {
                            //服务端按开关处理默认地址
                            mBean.setIs_default("0".equals(mBean.getIs_default()) ? "1" : "0");
                            showDefault();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network-level failure. The server sent no message, so a fixed text is
                        // shown.
                        toast("网络连接失败");
                    }
                });
    }
}
