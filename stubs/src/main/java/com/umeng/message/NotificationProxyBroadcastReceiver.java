/*
 * Stand-in for UMeng push's notification click receiver (see com.umeng.commonsdk.UMConfigure for why),
 * declared in the app's manifest as the SDK's own manifest declares it: a tapped notification reaches the
 * app's click handler through it.
 */
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationProxyBroadcastReceiver extends BroadcastReceiver {
    private static final String EXTRA_BODY = "body";

    static Intent clickIntent(Context context, UMessage msg) {
        return new Intent(context, NotificationProxyBroadcastReceiver.class).putExtra(EXTRA_BODY, msg.getRaw().toString());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            UMessage msg = new UMessage(new JSONObject(intent.getStringExtra(EXTRA_BODY)));
            UTrack.getInstance(context).trackMsgClick(msg);
            PushAgent.getInstance(context).getNotificationClickHandler().handleMessage(context, msg);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
