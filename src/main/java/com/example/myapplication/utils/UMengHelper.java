/*
 * Sets up analytics, push and social sharing in one static call. init passes the static key,
 * channel, device type and message secret to UMConfigure and turns on SDK logging. It then
 * registers the device for push, logging the returned device token or the failure codes. Finally
 * it installs a click handler that logs each notification action and shows custom messages as
 * toasts, and it sets the share platform credentials.
 */
package com.example.myapplication.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

public class UMengHelper {
    public static String WEIXIN_APP_KEY = "YOUR_WEIXIN_APP_ID";

    public static String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";

    /**
     * APP_KEY, CHANNEL_ID, DEVICE_TYPE and MESSAGE_SECRET are read only by the UMConfigure.init
     * call, so a change takes effect only if it is made before init runs.
     */
    public static String APP_KEY = "YOUR_UMENG_APP_KEY";

    public static String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static String CHANNEL_ID = "umeng";

    public static int DEVICE_TYPE = 1;

    /**
     * 友盟初始化
     */
    public static void init(final Context context) {
        //友盟统计初始化
        UMConfigure.init(context, APP_KEY, CHANNEL_ID, DEVICE_TYPE, MESSAGE_SECRET);
        //调试信息打印
        UMConfigure.setLogEnabled(true);
        //推送
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //应用在前台时也显示通知
        mPushAgent.setNotificaitonOnForeground(true);
        // Registration is asynchronous; the result arrives in these callbacks, not as a return
        // value.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String s) {
                //注册成功会返回 device token
                Log.i("youmengPush", "注册成功：deviceToken：-------->  " + s);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i("youmengPush", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
        // launchApp, openUrl and openActivity call super first, keeping the default action, and
        // then only log. dealWithCustomAction replaces the default and shows the message's custom
        // text as a long toast.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.i("youmengpush", "launchApp----" + uMessage.toString());
                String type = uMessage.extra.get("type");
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
                Log.i("youmengpush", "openUrl----" + uMessage.toString());
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
                Log.i("youmengpush", "openActivity----" + uMessage.toString());
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                Log.i("youmengpush", "dealWithCustomAction----" + uMessage.toString());
                Toast.makeText(context, uMessage.custom, Toast.LENGTH_LONG).show();
            }
        };
        //使用自定义的NotificationHandler
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        //设置微信appid和appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //QQappId appKey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
}
