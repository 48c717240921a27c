// Stand-in for the LiteAV demo's TCVideoView (demo source, never published): the player view plus a
// log line of the play events.
package com.tencent.liteav.demo.videoediter.common.videopreview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCVideoView extends TXCloudVideoView {
    private final TextView mLogView;

    public TCVideoView(Context context) {
        this(context, null);
    }

    public TCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLogView = new TextView(context);
        addView(mLogView);
    }

    public void disableLog(boolean disable) {
        mLogView.setVisibility(disable ? GONE : VISIBLE);
    }

    /** Shows the last event with its message. */
    public void setLogText(Bundle status, Bundle event, int eventId) {
        mLogView.setText(eventId + (event == null ? "" : " " + event.getString("EVT_MSG", "")));
    }
}
