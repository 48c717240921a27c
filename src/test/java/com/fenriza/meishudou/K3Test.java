/*
 * Seeds two chat messages for msd1, then logs in and opens the main screen. It checks that chat
 * runs as msd1 and that the chat tab's badge shows the unread count. Opening and leaving the
 * conversation marks the messages read, and after a pause and resume the badge hides.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.hyphenate.chat.EMClient;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** K3: logged in, the chat stand-in holds my unread messages; the chat tab's badge counts them until I read them. */
@RunWith(RobolectricTestRunner.class)
public class K3Test {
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
    public void unreadBadgeCountsUntilRead() {
        // Both messages are queued before login, so they are waiting unread when the main screen
        // signs in to chat as msd1.
        SocialSupport.messageFrom("msd801", "msd1", "在吗");
        SocialSupport.messageFrom("msd801", "msd1", "明天一起去画室吧");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, JobSupport.logIn("13800000001", "123456")).setup();
        MainActivity main = controller.get();
        assertEquals("msd1", EMClient.getInstance().getCurrentUser());
        TextView badge = main.tvChatMessageNum;
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Two seeded messages give a badge text of "2".
        assertEquals("2", badge.getText().toString());

        RecyclerView list = SocialSupport.conversations(main);
        assertTrue(JobSupport.shows(list, "明天一起去画室吧"));
        // Tapping the first conversation row opens the chat screen, and backing out of it is what
        // marks the messages read.
        JobSupport.clickInRow(list, 0, R.id.rl_chat_layout);
        JobSupport.open(HXChatActivity.class).onBackPressed();
        // Pausing and resuming makes the main screen recount. With nothing unread, the badge goes
        // from VISIBLE to GONE.
        controller.pause().resume();
        assertEquals(View.GONE, badge.getVisibility());
    }
}
