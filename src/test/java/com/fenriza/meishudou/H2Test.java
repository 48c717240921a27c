/*
 * Walks one conversation from the chat list into the chat screen. The incoming message shows, and
 * a plain text is sent and clears the input. A text with a blocked word is held back and stays in
 * the input, and a picture from the album is sent. The SDK's conversation then holds only what was
 * actually sent or received.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.hyphenate.chat.EMClient;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H2: a conversation opens from the chat list; texts pass the sensitive-word check (or are held back, kept in the box), pictures are sent. */
@RunWith(RobolectricTestRunner.class)
public class H2Test {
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
    public void chatWithAUserWhoWroteFirst() {
        SocialSupport.messageFrom("msd802", "msd1", "同学你好，欢迎来试听");
        MainActivity main = SocialSupport.mainAs("13800000001");
        RecyclerView list = SocialSupport.conversations(main);
        JobSupport.clickInRow(list, 0, R.id.rl_chat_layout);
        HXChatActivity room = JobSupport.open(HXChatActivity.class);
        assertTrue(JobSupport.shows(room, "同学你好，欢迎来试听"));

        JobSupport.type(room, R.id.et_message, "请问周六有课吗");
        JobSupport.click(room, R.id.tv_send);
        JobSupport.waitFor(() -> JobSupport.shows(room, "请问周六有课吗"));
        EditText box = room.findViewById(R.id.et_message);
        // An empty input after sending marks a text that passed the check.
        assertEquals("", box.getText().toString());
        JobSupport.type(room, R.id.et_message, "可以帮忙代考吗");
        JobSupport.click(room, R.id.tv_send);
        // settle is used instead of waitFor because nothing new should appear; the checks below
        // need the queued work done first.
        JobSupport.settle();
        // Only the message list is checked, since the input box still holds the rejected text.
        assertFalse(JobSupport.shows(room.findViewById(R.id.rlv_message), "代考"));
        assertEquals("可以帮忙代考吗", box.getText().toString());

        JobSupport.click(room, R.id.iv_more);
        JobSupport.click(room, R.id.tv_album);
        // Answers the album picker with a JPEG path, and the message list shows the result as a
        // picture placeholder.
        JobSupport.pick(room, "/sdcard/DCIM/still-life.jpg", "image/jpeg");
        JobSupport.waitFor(() -> JobSupport.shows(room, "[图片]"));
        assertTrue(JobSupport.shows(room, "[图片]"));
        // The held-back text is not counted: the incoming message, the sent text and the picture
        // make three.
        assertEquals(3, EMClient.getInstance().chatManager().getConversation("msd802").getAllMessages().size());
    }
}
