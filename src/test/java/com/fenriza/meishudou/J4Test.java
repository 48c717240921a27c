/*
 * Sends feedback from the settings screen against a fresh test server. An empty submit must be
 * refused with a toast and store nothing. Then a text and one picture picked through the photo
 * picker are sent. The screen must finish with a thank-you toast, and the server's feedbacks row
 * for user 1 must hold the text and an uploads address.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.FeedbackActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J4: the feedback screen sends a text and pictures picked in the photo picker; the server refuses an empty text. */
@RunWith(RobolectricTestRunner.class)
public class J4Test {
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
    public void feedbackTakesTextAndPickedPictures() throws Exception {
        SettingActivity settings = HomeSupport.settings("13800000001");
        JobSupport.click(settings, R.id.tv_feedback);
        FeedbackActivity feedback = JobSupport.open(FeedbackActivity.class);
        JobSupport.click(feedback, R.id.btn_submit);
        JobSupport.waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // The refusal must leave the feedbacks table with no row at all.
        assertTrue(server.db.t("feedbacks").isEmpty());

        JobSupport.type(feedback, R.id.edt_feedback, "搜索结果能按城市筛选就好了");
        RecyclerView photos = feedback.findViewById(R.id.rlv_photo);
        // Before any pick the photo list has one row; tapping it opens the picker, and one picked
        // file makes two rows.
        assertEquals(1, photos.getAdapter().getItemCount());
        HomeSupport.tap(JobSupport.row(photos, 0));
        E10Test.pickPhoto(feedback);
        assertEquals(2, photos.getAdapter().getItemCount());
        JobSupport.click(feedback, R.id.btn_submit);
        JobSupport.waitFor(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.db.find("feedbacks", "user_id", "1");
        assertEquals("搜索结果能按城市筛选就好了", sent.get("content").getAsString());
        // The images field must begin with the server's uploads address rather than hold the
        // picked file's local path.
        assertTrue(sent.get("images").getAsString().startsWith("http://api.art-app.example/uploads/"));
    }
}
