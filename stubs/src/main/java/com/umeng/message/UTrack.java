/* Stand-in for UMeng push's click tracking (see com.umeng.commonsdk.UMConfigure for why): counts clicks locally. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack sInstance;
    private int mClicks;

    public static synchronized UTrack getInstance(Context context) {
        if (sInstance == null) sInstance = new UTrack();
        return sInstance;
    }

    public void trackMsgClick(UMessage msg) {
        mClicks++;
    }
}
