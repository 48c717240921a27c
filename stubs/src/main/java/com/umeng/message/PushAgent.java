/*
 * Stand-in for UMeng push's PushAgent (see com.umeng.commonsdk.UMConfigure for why). There is no push
 * server, so register() hands this installation a device token of its own, on the main thread, as the
 * real SDK does once registered; the handlers are kept, and whatever delivers a message to this device
 * hands it to getMessageHandler(), as the SDK's push service does.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private static PushAgent sInstance;
    private UmengNotificationClickHandler mClickHandler = new UmengNotificationClickHandler();
    private UmengMessageHandler mMessageHandler = new UmengMessageHandler();
    private boolean mOnForeground;
    private int mSound;

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) sInstance = new PushAgent();
        return sInstance;
    }

    private final String mDeviceToken = UUID.randomUUID().toString().replace("-", "");

    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(mDeviceToken));
    }

    public UmengMessageHandler getMessageHandler() {
        return mMessageHandler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return mClickHandler;
    }

    public void onAppStart() {
    }

    public void setNotificaitonOnForeground(boolean onForeground) {
        mOnForeground = onForeground;
    }

    public void setNotificationPlaySound(int sound) {
        mSound = sound;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        mMessageHandler = handler;
    }
}
