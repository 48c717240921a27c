// Stand-in for the Tencent LiteAV player SDK (com.tencent.liteavsdk, not served; native): plays with
// Android's MediaPlayer and reports the play events the app listens for.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private final SurfaceView mSurfaceView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** the surface the player draws on */
    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    /** MediaPlayer draws straight onto the surface: there is no renderer to resume. */
    public void onResume() {
    }

    /** MediaPlayer draws straight onto the surface: there is no renderer to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
