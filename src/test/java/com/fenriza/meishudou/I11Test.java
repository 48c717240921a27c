/*
 * Follows two paths from the same mine fragment. The customer-service button leads through the
 * contact screen to a chat, where a sent message must show and be stored as the only message of
 * the conversation with account msd4. The fifth row of the tool list opens the cooperation page,
 * which must show its contact details. Its call button must then start a dial intent for the
 * number the page shows.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.mine.activity.ContactCustomerServiceActivity;
import com.fenriza.meishudou.ui.mine.activity.FuWenBenWebViewActivity;
import com.hyphenate.chat.EMClient;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I11: 联系客服 opens a chat with the platform's service account; 商务合作 shows the cooperation text and dials its hot line. */
@RunWith(RobolectricTestRunner.class)
public class I11Test {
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
    public void customerServiceAndBusinessCooperation() {
        MainActivity main = SocialSupport.mainAs("13800000001");
        Fragment mine = SocialSupport.mine(main, R.id.img_customer_service);
        SocialSupport.view(mine, R.id.img_customer_service).performClick();
        ContactCustomerServiceActivity service = JobSupport.open(ContactCustomerServiceActivity.class);
        // The contact screen shows the service name only once its data has arrived, so the test
        // waits for it before tapping.
        JobSupport.waitFor(() -> JobSupport.shows(service, "美术豆客服"));
        JobSupport.click(service, R.id.tv_kefu);
        HXChatActivity chat = JobSupport.open(HXChatActivity.class);
        JobSupport.type(chat, R.id.et_message, "请问怎么开发票");
        JobSupport.click(chat, R.id.tv_send);
        JobSupport.waitFor(() -> JobSupport.shows(chat, "请问怎么开发票"));
        // Exactly one message in the chat client's local conversation shows the send was stored
        // once.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("msd4").getAllMessages().size());

        // The same fragment is used again; its tool list at index 4 leads to the cooperation page.
        JobSupport.clickRow(SocialSupport.view(mine, R.id.rlv_my_tool), 4);
        FuWenBenWebViewActivity business = JobSupport.open(FuWenBenWebViewActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(business, "400-800-1234"));
        assertTrue(JobSupport.shows(business, "bd@art-app.example"));
        JobSupport.click(business, R.id.tv_call);
        Intent dial = JobSupport.peekStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number as a tel: URI, the same number the page showed.
        assertEquals("tel:400-800-1234", dial.getDataString());
    }
}
