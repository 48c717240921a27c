/*
 * Configures the Umeng SDK in one pass at startup. init registers the app key, channel, device
 * type and message secret. It then fetches the push agent, lets it show notifications while the
 * app is in the foreground, registers it with a callback that only logs the device token or the
 * failure, and installs a notification click handler. Last, it configures the WeChat and QQ Zone
 * share platforms. APP_KEY, CHANNEL_ID, DEVICE_TYPE and MESSAGE_SECRET are read when init runs, so
 * any change to them must be made before it is called.
 */
package com.fenriza.meishudou.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.util.Map;

public class UMengHelper {

    public static String APP_KEY = "YOUR_UMENG_APP_KEY";

    public static String WEIXIN_APP_KEY = "YOUR_WEIXIN_APP_ID";
    public static String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    public static String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static int  DEVICE_TYPE = 1;
    public static String CHANNEL_ID= "umeng";

    public static void init(Context context) {
        // DEVICE_TYPE 1 is the phone device type. The message secret is what enables push.
        UMConfigure.init(context, APP_KEY, CHANNEL_ID, DEVICE_TYPE, MESSAGE_SECRET);

        // Enables the SDK's log output.
        UMConfigure.setLogEnabled(true);
        //获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Lets push notifications be shown while the app is in the foreground.
        mPushAgent.setNotificaitonOnForeground(true);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i("youmengPush", "注册成功：deviceToken：-------->  " +  deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                //注册失败
                Log.i("youmengPush", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }

        });

        //点击通知时执行代码
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                // Each of these overrides calls super first, so the SDK's default action still
                // runs (launching the app, opening the URL or opening the activity); the override
                // only adds logging.
                super.launchApp(context, uMessage);
                Log.i("youmengpush", "launchApp----" + uMessage.toString());
                Map<String, String> extra = uMessage.extra;
                String skip = extra.get("type");//发送过来的中间页类型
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

            //自定义行为
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                // Unlike the other handlers this one makes no super call, so showing the custom
                // payload text as a long toast is all that happens.
                Log.i("youmengpush", "dealWithCustomAction----" + uMessage.toString());
                Toast.makeText(context, uMessage.custom, Toast.LENGTH_LONG).show();
            }

        });

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

}
