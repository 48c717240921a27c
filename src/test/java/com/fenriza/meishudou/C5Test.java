/*
 * Fills in the 获取底价 form opened from 青藤画室's page and checks its validation messages. A valid
 * submission is stored in price_requests and forwarded as a text message to the studio service's
 * chat. form() and level() drive the screen, and submit() waits for the toast the form shows on
 * rejection. The second test leaves the phone empty and checks that nothing is stored and no chat
 * starts.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.activity.GetReservePriceActivity;
import com.fenriza.meishudou.ui.home.activity.HomeSeletCityActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** C5: 获取底价 on a studio's page: the form is kept for the studio and goes on to its customer service's chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class C5Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the whole path from login to the studio page on every call, then taps 获取底价.
     */
    private static GetReservePriceActivity form() {
        JobSupport.click(C3Test.studioPage(), R.id.tv_get_dijia);
        return JobSupport.open(GetReservePriceActivity.class);
    }

    /** Picks a level in the bottom dialog that a level row opens. */
    private static void level(GetReservePriceActivity form, int row, int choice) {
        JobSupport.click(form, row);
        // The level row opens a bottom dialog. The latest shown dialog is that one, so the choice
        // and 确定 are clicked inside it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    private static void submit(GetReservePriceActivity form, String text) {
        JobSupport.click(form, R.id.btn_submit);
        // The toast is polled for because validation may run after the click returns. Matching the
        // exact text tells one rejection from another.
        JobSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestIsKeptAndItsFormGoesToTheStudiosService() {
        GetReservePriceActivity form = form();
        JobSupport.type(form, R.id.et_real_name, "李小美");
        // "1380000" has seven digits, too short for a mobile number, so the first submit must be
        // refused.
        JobSupport.type(form, R.id.et_mobile, "1380000");
        JobSupport.type(form, R.id.et_class, "高二");
        JobSupport.click(form, R.id.tv_select_city);
        HomeSeletCityActivity cities = JobSupport.open(HomeSeletCityActivity.class);
        JobSupport.clickRow(cities.findViewById(R.id.rlv_left_select), 2);
        // The picker's result is handed back to the form by hand, paired with the intent that
        // started the picker. Row 2 of its left list gives 北京市.
        shadowOf(form).receiveResult(cities.getIntent(), Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        level(form, R.id.llyt_article, R.id.tv_good);
        // Confirming the other level without a pick fills nothing in: the first choice is not carried over.
        JobSupport.click(form, R.id.llyt_fashion);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("", ((TextView) form.findViewById(R.id.tv_professional_course_state)).getText().toString());
        level(form, R.id.llyt_fashion, R.id.tv_mid);

        submit(form, "请输入正确的手机号");
        // A refused form must leave the server's price_requests table untouched.
        assertTrue(server.db.t("price_requests").isEmpty());

        JobSupport.type(form, R.id.et_mobile, "13800000001");
        JobSupport.click(form, R.id.btn_submit);
        HXChatActivity chat = JobSupport.open(HXChatActivity.class);
        // The request is read from the table after the chat opens, so it was stored before the
        // screen moved on.
        JsonObject kept = server.db.t("price_requests").get(0).getAsJsonObject();
        assertEquals("1", kept.get("org_id").getAsString());
        assertEquals("北京市", kept.get("city").getAsString());
        // 很好 is the label of tv_good chosen for the major level, and 中等 that of tv_mid for
        // culture.
        assertEquals("很好", kept.get("major").getAsString());
        assertEquals("中等", kept.get("culture").getAsString());
        assertTrue(form.isFinishing());

        assertEquals("msd2", chat.getIntent().getStringExtra("userId"));
        // The forwarded form is the conversation's only message, so it was sent exactly once.
        List<EMMessage> sent = EMClient.getInstance().chatManager().getConversation("msd2").getAllMessages();
        assertEquals(1, sent.size());
        // The message lists the fields as "label:value" lines, starting with the real name and
        // then the city.
        assertTrue(((EMTextMessageBody) sent.get(0).getBody()).getMessage().startsWith("真实姓名:李小美\n城市:北京市"));
        JobSupport.settle();
        assertTrue(JobSupport.shows(chat, "专业课水平很好"));
    }

    @Test
    public void anEmptyFieldShowsItsMessageAndSendsNothing() {
        GetReservePriceActivity form = form();
        JobSupport.type(form, R.id.et_real_name, "李小美");
        // With the name filled in and the phone empty, the phone check fires first with its own
        // message.
        submit(form, "手机号不能为空");
        assertTrue(server.db.t("price_requests").isEmpty());
        // No chat screen may start when validation fails.
        assertFalse(JobSupport.started(HXChatActivity.class));
    }
}
