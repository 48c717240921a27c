// Stand-in for UMeng share (com.umeng.socialize, not served by any registry here): shares through the
// platform app with ACTION_SEND; a platform app that is not installed is reported to the listener.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
