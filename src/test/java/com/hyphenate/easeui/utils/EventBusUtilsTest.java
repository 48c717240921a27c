package com.hyphenate.easeui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hyphenate.easeui.config.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivery rule: a registered subscriber's @Subscribe methods receive what is posted (sticky posts also
 * after a later registration); an unregistered one receives nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBusUtilsTest {

    /** subscribes the way BaseActivity and LazyBaseFragments do */
    public static class Receiver {
        final List<EventMessage> events = new ArrayList<>();
        final List<EventMessage> stickyEvents = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReceiveEvent(EventMessage event) {
            events.add(event);
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onReceiveStickyEvent(EventMessage event) {
            stickyEvents.add(event);
        }
    }

    private final Receiver receiver = new Receiver();

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(receiver)) {
            EventBus.getDefault().unregister(receiver);
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void registeredReceivesPostsUntilUnregistered() {
        EventBusUtils.register(receiver);
        EventBusUtils.post(new EventMessage<>(530, "你好"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, receiver.events.size());
        assertEquals(530, receiver.events.get(0).getType());
        assertEquals("你好", receiver.events.get(0).getData());

        EventBusUtils.unregister(receiver);
        EventBusUtils.post(new EventMessage<>(278));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, receiver.events.size());
    }

    @Test
    public void stickyPostReachesLaterRegistration() {
        EventBusUtils.postSticky(new EventMessage<>(10001));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(receiver.stickyEvents.isEmpty());

        EventBusUtils.register(receiver);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, receiver.stickyEvents.size());
        assertEquals(10001, receiver.stickyEvents.get(0).getType());
        assertTrue(receiver.events.isEmpty());

        EventBusUtils.postSticky(new EventMessage<>(323));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(323, receiver.stickyEvents.get(1).getType());
        assertEquals(323, receiver.events.get(0).getType());
    }
}
