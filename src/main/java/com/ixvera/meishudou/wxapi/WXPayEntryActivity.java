/*
 * Receives the payment result from WeChat, posts it on the shared RxBus as a PaymentStatus, and
 * then closes itself. The API is built with the app id from the WX_APPID metadata, and
 * handleIntent dispatches each incoming intent to onReq or onResp.
 */
package com.ixvera.meishudou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.teldetro.sdk.rxpay.PaymentStatus;
import com.teldetro.sdk.rxpay.RxBus;
import com.teldetro.sdk.rxpay.wechatpay.WXPayWay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXPayWay.INSTANCE.getMetaData(this, "WX_APPID"));
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK counts as success; a cancel and every error code post false.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.Companion.getDefault().post(new PaymentStatus(true));
        } else {
            RxBus.Companion.getDefault().post(new PaymentStatus(false));
        }
        finish();
    }
}
