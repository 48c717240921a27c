/*
 * Checks that both ways of contacting 青藤画室 start HXChatActivity with the IM account of user 2, the
 * studio's owner, read from the server's users table by service(). The first test also sends a
 * message and checks it in the chat SDK's conversation and on screen.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.StudioHomeHageNewActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C4: 咨询 on a studio's page, or 客服 on one of its courses, opens the chat with the studio's customer service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class C4Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The IM account of 青藤画室's owner, its customer service. */
    private String service() {
        // User 2 owns studio 1. Its im_id is the chat partner that both the studio page and its
        // course page must pass on as userId.
        return server.db.find("users", "id", "2").get("im_id").getAsString();
    }

    @Test
    public void consultingTheStudioChatsWithItsService() {
        StudioHomeHageNewActivity page = C3Test.studioPage();
        JobSupport.click(page, R.id.tv_chat);
        HXChatActivity chat = JobSupport.open(HXChatActivity.class);
        // The partner is checked on the intent before settling, so it comes from the screen that
        // started the chat.
        assertEquals(service(), chat.getIntent().getStringExtra("userId"));
        JobSupport.settle();
        JobSupport.type(chat, R.id.et_message, "请问暑假班几号开课？");
        JobSupport.click(chat, R.id.tv_send);
        // The conversation only exists once the send has gone through the chat SDK, so the check
        // polls for it before reading the last message.
        JobSupport.waitFor(() -> EMClient.getInstance().chatManager().getConversation(service()) != null);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(service());
        assertEquals("请问暑假班几号开课？", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        JobSupport.settle();
        // Settling lets the chat list redraw with the sent message.
        assertTrue(JobSupport.shows(chat, "请问暑假班几号开课？"));
    }

    @Test
    public void aCoursesServiceIsItsStudios() {
        StudioHomeHageNewActivity page = C3Test.studioPage();
        RecyclerView courses = page.findViewById(R.id.rlv_hot_course);
        // The click goes to cl_item inside the first hot-course row, which opens that course's
        // details.
        courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_item).performClick();
        CourseDetailsActivity course = JobSupport.open(CourseDetailsActivity.class);
        JobSupport.settle();
        JobSupport.click(course, R.id.tv_kefu);
        // A course's 客服 resolves to the same account as its studio's 咨询.
        assertEquals(service(), JobSupport.open(HXChatActivity.class).getIntent().getStringExtra("userId"));
    }
}
