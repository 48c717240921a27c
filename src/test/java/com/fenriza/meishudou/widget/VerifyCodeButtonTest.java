/*
 * Drives VerifyCodeButton under Robolectric with the main looper's clock moved by hand, and checks
 * three things: startTimer disables the button; the label counts down from 60s to 1s, one step a
 * second; and the button is then re-enabled with the retry text, while a second start mid-count
 * restarts from 60.
 */
package com.fenriza.meishudou.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VerifyCodeButtonTest {
    @Test
    public void countsSixtySecondsDownDisabledThenCanBePressedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyCodeButton button = new VerifyCodeButton(activity);
        activity.setContentView(button);
        button.setText("获取验证码");

        button.startTimer();
        assertFalse(button.isEnabled());
        assertEquals("60s后重新获取", button.getText().toString());

        // idleFor moves the main looper's clock forward and runs what falls due in that span, so
        // each call stands in for that many seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s后重新获取", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertEquals("1s后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());

        // At 60 seconds the label becomes the retry text, not the one set before the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isEnabled());

        // A new start begins again from 60 and ignores the time of the last one.
        button.startTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        button.startTimer();
        // This is 61 seconds after the first start but 31 after the second, so 60 − 31 leaves 29
        // and the count is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("29s后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());
    }
}
