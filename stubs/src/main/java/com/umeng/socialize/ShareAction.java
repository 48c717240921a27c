// Stand-in for UMeng share (com.umeng.socialize, not served by any registry here): shares through the
// platform app with ACTION_SEND; a platform app that is not installed is reported to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private final StringBuilder mText = new StringBuilder();

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        return append(text);
    }

    /**
     * Only the image's url goes into the shared text, and a resource image (url null) adds
     * nothing; UMeng share sends the image itself.
     */
    public ShareAction withMedia(UMImage image) {
        return append(image.url);
    }

    public ShareAction withMedia(UMWeb web) {
        return append(web.title).append(web.description).append(web.url);
    }

    private ShareAction append(String s) {
        if (s != null && s.length() > 0) {
            mText.append(mText.length() > 0 ? "\n" : "").append(s);
        }
        return this;
    }

    /** The result comes back through UMShareAPI.onActivityResult. */
    public void share() {
        mListener.onStart(mPlatform);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .setPackage(mPlatform.appPackage).putExtra(Intent.EXTRA_TEXT, mText.toString());
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            mListener.onError(mPlatform, new Throwable("没有安装应用"));
            return;
        }
        UMShareAPI.get(mActivity).start(mPlatform, mListener);
        mActivity.startActivityForResult(intent, UMShareAPI.REQUEST_SHARE);
    }
}
