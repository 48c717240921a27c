/*
 * Checks the chat tab against a seeded incoming message and the server's notices. The official
 * notice row sits outside the conversation list and shows only the newest notice, and opening it
 * leads to a detail screen. Deleting the conversation clears both the list and the chat SDK's
 * conversation. A second test first removes the notices of type "1" and checks that the
 * conversation still lists.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.chat.activity.MeSuDouOfficialActivity;
import com.fenriza.meishudou.ui.chat.activity.MeiShuDouOfficialDetailActivity;
import com.hyphenate.chat.EMClient;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** H1: the chat tab lists my conversations under the official notice row; a notice opens; a conversation deletes. */
@RunWith(RobolectricTestRunner.class)
public class H1Test {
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
    public void conversationsAndNoticesShowAndAConversationDeletes() {
        // Puts a message into the chat SDK before MainActivity starts, so the chat tab finds one
        // conversation on its first load.
        SocialSupport.messageFrom("msd801", "msd1", "周末一起去写生吗");
        MainActivity main = SocialSupport.mainAs("13800000001");
        Fragment chat = SocialSupport.tab(main, R.id.rb_main_service);
        RecyclerView list = SocialSupport.view(chat, R.id.rlv_news_list);
        // Exactly one item is expected because the notice row is a separate view, not an adapter
        // row.
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // the notice row shows the newest notice
        assertTrue(JobSupport.shows(chat.getView(), "美术豆官方通知：校考时间汇总"));
        assertFalse(JobSupport.shows(chat.getView(), "美术豆官方通知：联考报名开始"));
        assertTrue(JobSupport.shows(chat.getView(), "林同学"));
        assertTrue(JobSupport.shows(chat.getView(), "周末一起去写生吗"));

        SocialSupport.view(chat, R.id.rl_chat_layout).performClick();
        MeSuDouOfficialActivity official = JobSupport.open(MeSuDouOfficialActivity.class);
        // Lets the official list load before its first row is clicked.
        JobSupport.settle();
        JobSupport.clickRow(official.findViewById(R.id.rlv_official), 0);
        MeiShuDouOfficialDetailActivity detail = JobSupport.open(MeiShuDouOfficialDetailActivity.class);
        // Waits for the detail's view-count text, which shows that loading has finished.
        JobSupport.waitFor(() -> JobSupport.shows(detail, "浏览 1"));
        assertTrue(JobSupport.shows(detail, "美术豆官方通知：校考时间汇总"));

        // Returns to the chat list held from before; the row's delete control asks for
        // confirmation in an AlertDialog.
        JobSupport.clickInRow(list, 0, R.id.tv_delete_info);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-looper work so the deletion reaches the adapter before the count is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // Deletion also removes the conversation from the SDK, not only from the list.
        assertNull(EMClient.getInstance().chatManager().getConversation("msd801"));
    }

    /** Before any official notice is published, the notice row stays empty and the conversations still show. */
    @Test
    public void withNoOfficialNoticeConversationsStillShow() {
        // Removes every notice of type "1" from the notices table, leaving the official notice row
        // with nothing to show.
        server.db.all("notices", n -> "1".equals(n.get("type").getAsString())).forEach(server.db.t("notices")::remove);
        SocialSupport.messageFrom("msd801", "msd1", "周末一起去写生吗");
        MainActivity main = SocialSupport.mainAs("13800000001");
        Fragment chat = SocialSupport.tab(main, R.id.rb_main_service);
        RecyclerView list = SocialSupport.view(chat, R.id.rlv_news_list);
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(JobSupport.shows(chat.getView(), "林同学"));
        assertTrue(JobSupport.shows(chat.getView(), "周末一起去写生吗"));
    }
}
