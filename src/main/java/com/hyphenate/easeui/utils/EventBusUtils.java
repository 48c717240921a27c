/*
 * Static pass-throughs to EventBus's default instance, so every caller shares one bus. A
 * registered subscriber stays reachable from that bus until unregister is called with it.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.config.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 封装：订阅者的 @Subscribe 方法收到 EventMessage
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 粘性事件：之后注册的 sticky 订阅者也会收到
     */
    public static void postSticky(EventMessage event) {
        EventBus.getDefault().postSticky(event);
    }
}
