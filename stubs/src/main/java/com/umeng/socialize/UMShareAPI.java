// Stand-in for UMeng share (com.umeng.socialize, not served by any registry here): shares through the
// platform app with ACTION_SEND; a platform app that is not installed is reported to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    static final int REQUEST_SHARE = 10103;
    private static final UMShareAPI instance = new UMShareAPI();
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public static UMShareAPI get(Context context) {
        return instance;
    }

    synchronized void start(SHARE_MEDIA platform, UMShareListener listener) {
        mPlatform = platform;
        mListener = listener;
    }

    /** Reports the pending share: done when the platform app answered RESULT_OK, else cancelled. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareListener listener;
        synchronized (this) {
            listener = requestCode == REQUEST_SHARE ? mListener : null;
            if (listener != null) {
                mListener = null;
            }
        }
        if (listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(mPlatform);
        } else {
            listener.onCancel(mPlatform);
        }
    }
}
