/*
 * Stand-in for UMeng push's PushAgent (see com.umeng.commonsdk.UMConfigure for why). There is no push
 * server to register with, so register() reports a failure on the main thread, as the real SDK does when
 * it can't reach its server; the handlers are kept.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", "push service unreachable"));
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
