// Stand-in for the rxpay payment module (a Kotlin library module the app was built with; not published):
// a billing stand-in, no payment channel is reachable here, so every payment answers unpaid.
package com.teldetro.sdk.rxpay.wechatpay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Kotlin object: WXPayWay.INSTANCE */
public final class WXPayWay {
    public static final WXPayWay INSTANCE = new WXPayWay();

    private WXPayWay() {
    }

    /** a <meta-data> value of the app's manifest, or null */
    public String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
