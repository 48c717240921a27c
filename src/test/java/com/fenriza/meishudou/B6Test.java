/*
 * Checks the unread badge and the message centre. The bell's badge must reach 4. The centre must
 * have three tabs, and the third tab's label must show 2. Opening the second tab marks message 200
 * read on the server, and tapping its first row starts the diary detail with topick_id 200.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.home.activity.MessageCenterActivity;
import com.google.android.material.tabs.TabLayout;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B6: the bell counts the unread messages; the message centre lists them by tab, reads them, and opens the diary an @ came from. */
@RunWith(RobolectricTestRunner.class)
public class B6Test {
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
    public void messageCentreListsTabsAndOpensTheDiary() {
        MainActivity main = HomeSupport.home("13800000001");
        // The badge is looked up inside cl_home_news, so a tv_chat_message_num elsewhere in the
        // layout is not picked up.
        TextView badge = main.findViewById(R.id.cl_home_news).findViewById(R.id.tv_chat_message_num);
        JobSupport.waitFor(() -> "4".equals(badge.getText().toString()));
        assertEquals("4", badge.getText().toString());

        HomeSupport.tap(main.findViewById(R.id.cl_home_news));
        MessageCenterActivity centre = JobSupport.open(MessageCenterActivity.class);
        TabLayout tabs = centre.findViewById(R.id.tby_search);
        // Waits until all three tabs exist and the first tab's welcome message is listed, so the
        // tab-label check that follows has something to read.
        JobSupport.waitFor(() -> tabs.getTabCount() == 3 && JobSupport.shows(centre, "欢迎加入美术豆"));
        assertTrue(JobSupport.shows(tabs.getTabAt(2).getCustomView(), "2"));

        tabs.getTabAt(1).select();
        JobSupport.waitFor(() -> JobSupport.shows(centre, "王老师在日记中@了你"));
        // Message 200 counts as read once the second tab has listed it, without any tap on the
        // row.
        assertEquals(1, server.db.find("messages", "id", "200").get("is_read").getAsInt());
        RecyclerView list = centre.findViewById(R.id.rlv_message_list);
        HomeSupport.tap(JobSupport.row(list, 0).findViewById(R.id.ll_parent));
        // Only the started intent is checked; the diary screen itself is never opened.
        Intent diary = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeRecomentDeatilActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals(200, diary.getExtras().getInt("topick_id"));
    }
}
