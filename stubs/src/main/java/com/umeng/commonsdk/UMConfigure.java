/*
 * Stand-in for UMeng common's UMConfigure. The served UMeng push SDK binds to its own push service process,
 * which Robolectric can't give it (the bind comes back with no component and the SDK fails), so UMeng
 * common + push are replaced here with the members the app calls.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static boolean sLog;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (sLog) Log.i("UMConfigure", "init " + appKey + " channel " + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        sLog = enabled;
    }
}
