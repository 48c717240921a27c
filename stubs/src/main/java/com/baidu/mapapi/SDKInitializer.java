// Stand-in for the Baidu map/search SDK (com.baidu.lbsyun, not served; native): reverse geocoding
// through Android's Geocoder.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    /** call once from the Application, as the SDK requires, before GeoCoder is used */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
