// Stand-in for UMeng share (com.umeng.socialize, not served by any registry here): shares through the
// platform app with ACTION_SEND; a platform app that is not installed is reported to the listener.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"), WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm");

    /** package of the platform's app */
    public final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }
}
