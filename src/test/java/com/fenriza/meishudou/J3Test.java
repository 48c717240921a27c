/*
 * Opens the notification screen from settings, changes two switches and reopens the screen to
 * check what was kept. cb_qiandao starts checked and is tapped off; tapping cb_switch must leave
 * cb_chidao disabled. A second NoticeActivity must show cb_switch and cb_qiandao unchecked, and
 * cb_chidao still checked but disabled. A disabled switch therefore keeps its own checked state.
 * No step waits on the server.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.fenriza.meishudou.ui.mine.activity.NoticeActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: the notification switches keep what the user set; the main switch off disables the others. */
@RunWith(RobolectricTestRunner.class)
public class J3Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void switchesAreKeptAndTheMainOneGovernsTheRest() {
        SettingActivity settings = HomeSupport.settings("13800000001");
        JobSupport.click(settings, R.id.tv_notice);
        NoticeActivity notice = JobSupport.open(NoticeActivity.class);
        assertTrue(((CheckBox) notice.findViewById(R.id.cb_qiandao)).isChecked());
        JobSupport.click(notice, R.id.cb_qiandao);
        JobSupport.click(notice, R.id.cb_switch);
        assertFalse(notice.findViewById(R.id.cb_chidao).isEnabled());

        // Clicking the entry again starts a fresh NoticeActivity, so the states below come from
        // what the first screen kept, not from its views.
        JobSupport.click(settings, R.id.tv_notice);
        NoticeActivity again = JobSupport.open(NoticeActivity.class);
        assertFalse(((CheckBox) again.findViewById(R.id.cb_switch)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_qiandao)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_chidao)).isChecked());
        assertFalse(again.findViewById(R.id.cb_chidao).isEnabled());
    }
}
