/*
 * Forwards every received broadcast to the registered NetEvent with the state from
 * NetUtil.getNetWorkState and ignores it when no listener is set. It never checks the intent's
 * action, so the registration decides which broadcasts arrive.
 */
package com.fenriza.meishudou.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenriza.meishudou.utils.NetUtil;

/**
 * Passes each connectivity broadcast on as the NetUtil network code.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    private NetEvent mEvent;

    public void setEventt(NetEvent event) {
        mEvent = event;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mEvent != null) {
            mEvent.onNetChange(NetUtil.getNetWorkState(context));
        }
    }

    public interface NetEvent {
        void onNetChange(int netMobile);
    }
}
