// Stand-in for UMeng share (com.umeng.socialize, not served by any registry here): shares through the
// platform app with ACTION_SEND; a platform app that is not installed is reported to the listener.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId, weixinSecret, qqId, qqKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }
}
