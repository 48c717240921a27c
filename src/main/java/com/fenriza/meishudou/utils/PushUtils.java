/*
 * Registers the device with Umeng push and reports its device token to the app server. getToken
 * registers with PushAgent and saves the returned token to preferences. registPush later reads
 * that stored value and posts it to REGIST_UMENG, so a real token is sent only after getToken has
 * succeeded. getToken also installs a message handler that runs custom-message work on the main
 * looper.
 */
package com.fenriza.meishudou.utils;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

public class PushUtils {

    /**
     * Assigned in getToken before the message handler is installed, so the custom-message callback
     * always finds it set.
     */
    private static Handler handler;

    public static void registPush(Activity activity, final boolean isLogin) {
        String token = MyApplication.mPreferenceProvider.getUmengToken();
        LogUtils.e("zhefu_umeng_regist_******", "token = " + token);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REGIST_UMENG)
                .addParam("ismodel", "1")
                .addParam("device_token", isLogin ? token : 0)
                .post()
                .build()
                .enqueue(activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String results, String message) {
                        LogUtils.e("zhefu_umeng_regist_******", "onSuccess result = " + results + " msg = " + message);
                        // Cleared only after the server accepts the logout report, so a failed
                        // request keeps the token stored.
                        if (!isLogin) {
                            MyApplication.mPreferenceProvider.setUmengToken("");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_umeng_regist_******", "code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_umeng_regist_******", "onFailure");
                    }
                });
    }

    public static void getToken(final Context activity) {
        final PushAgent mPushAgent = PushAgent.getInstance(activity);
        Log.e("友盟************", "getToken mian");
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("友盟************", "注册成功：deviceToken：-------->  " + s);
                // Saved to the same preference that registPush reads.
                MyApplication.mPreferenceProvider.setUmengToken(s);
            }
            @Override
            public void onFailure(String s, String s1) {
                Log.e("友盟************", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
        handler = new Handler(activity.getMainLooper());
        mPushAgent.setNotificationPlaySound(1);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
            }

            /**
             * 自定义消息的回调方法
             * */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Runs the click tracking and the Toast on the context's main looper through the
                // shared handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 自定义消息的点击统计
                        UTrack.getInstance(activity.getApplicationContext()).trackMsgClick(msg);
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public Notification getNotification(Context context,
                                                UMessage msg) {
                // Every builder_id, including 1, ends up returning the superclass's default
                // notification.
                switch (msg.builder_id) {
                    case 1:
                        break;
                }
                return super.getNotification(context, msg);
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
    }
}
