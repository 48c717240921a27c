/*
 * Builds the intent the WeChat OpenSDK would send with a pay result, addressed to the app's
 * application id. It checks that this name resolves in the manifest to WXPayEntryActivity,
 * exported, and then launches the screen with that intent. An RxBus observer subscribed before
 * both launches must see each result's status in order, and each screen must already be finishing
 * after setup.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.ixvera.meishudou.wxapi.WXPayEntryActivity;
import com.teldetro.sdk.rxpay.PaymentStatus;
import com.teldetro.sdk.rxpay.RxBus;
import com.teldetro.sdk.rxpay.wechatpay.WXPayWay;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** K4: WeChat returns a pay result to <package>.wxapi.WXPayEntryActivity; the screen posts it on RxBus and closes. */
@RunWith(RobolectricTestRunner.class)
public class K4Test {

    /** The intent WeChat starts with a pay result, through the OpenSDK's own message channel. */
    private static Intent fromWeChat(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx20240305100000601";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target class is named under the application id rather than WXPayEntryActivity's own
        // Java package. Resolving it therefore relies on the manifest mapping that name, which the
        // test checks through targetActivity.
        args.targetPkgName = BuildConfig.APPLICATION_ID;
        args.targetClassName = BuildConfig.APPLICATION_ID + ".wxapi.WXPayEntryActivity";
        // The content carries the app id read from the WX_APPID meta-data, the same value asserted
        // at the start of the test.
        args.content = "weixin://sendresp?appid=" + WXPayWay.INSTANCE.getMetaData(RuntimeEnvironment.getApplication(), "WX_APPID");
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Under Robolectric, send only records the started activity. The intent is read back from
        // the shadow application so the test can launch the screen itself.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPaidAndACancelledResultReachTheAppUnderItsPackage() throws Exception {
        assertEquals("wx5a1b2c3d4e5f6a7b", WXPayWay.INSTANCE.getMetaData(RuntimeEnvironment.getApplication(), "WX_APPID"));
        // Subscribing before any result arrives, and mapping each PaymentStatus to its status
        // flag, lets the test check the exact sequence of booleans posted.
        TestObserver<Boolean> results = RxBus.Companion.getDefault().toObservable(PaymentStatus.class).map(s -> s.status).test();
        // ERR_OK is followed by ERR_USER_CANCEL, so the observer must end with true then false,
        // one value per launch.
        for (int code : new int[]{BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL}) {
            Intent intent = fromWeChat(code);
            ActivityInfo screen = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            assertEquals(WXPayEntryActivity.class.getName(), screen.targetActivity);
            // The screen must be exported because it is started from another app's process.
            assertTrue(screen.exported);
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
            // The screen posts its result and calls finish during setup, so it is already
            // finishing when setup returns.
            assertTrue(entry.isFinishing());
        }
        results.assertValues(true, false);
    }
}
