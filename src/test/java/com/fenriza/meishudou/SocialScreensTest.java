package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user page's chat button when the other user has blocked me: the server's refusal shows and no chat opens. */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest {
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
    public void aBlockedUserCannotStartAChat() {
        JobSupport.logIn("13800000803", "123456");
        Bundle extras = new Bundle();
        extras.putInt("user_id", 1);
        UserInfoHomePageActivity page = Robolectric.buildActivity(UserInfoHomePageActivity.class,
                new android.content.Intent().putExtras(extras)).setup().get();
        JobSupport.waitFor(() -> JobSupport.shows(page, "小美"));
        JobSupport.click(page, R.id.tv_to_chat);
        JobSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("对方已将你拉黑，无法发起聊天", ShadowToast.getTextOfLatestToast());
        assertFalse(JobSupport.started(HXChatActivity.class));
    }
}
