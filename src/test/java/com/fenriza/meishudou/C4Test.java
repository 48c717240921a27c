package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.activity.StudioHomeHageNewActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C4: 咨询 on a studio's page opens the chat with the studio's customer service (its owner's IM account). */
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

    @Test
    public void consultOpensTheChatWithTheStudiosService() {
        StudioHomeHageNewActivity page = C3Test.studioPage();
        JobSupport.click(page, R.id.tv_chat);
        HXChatActivity chat = JobSupport.open(HXChatActivity.class);
        assertEquals(server.db.find("users", "id", "2").get("im_id").getAsString(), chat.getIntent().getStringExtra("userId"));
        assertEquals("msd2", HXChatActivity.toChatUsername);
        JobSupport.settle();
        assertTrue(JobSupport.shows(chat, "聊天"));
    }
}
