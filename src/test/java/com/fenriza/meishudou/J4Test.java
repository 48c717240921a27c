package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.FeedbackActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: the feedback screen takes a text and pictures picked in the photo picker (its submit button has no request behind it). */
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
    public void feedbackTakesTextAndPickedPictures() {
        SettingActivity settings = HomeSupport.settings("13800000001");
        JobSupport.click(settings, R.id.tv_feedback);
        FeedbackActivity feedback = JobSupport.open(FeedbackActivity.class);
        JobSupport.type(feedback, R.id.edt_feedback, "搜索结果能按城市筛选就好了");
        RecyclerView photos = feedback.findViewById(R.id.rlv_photo);
        assertEquals(1, photos.getAdapter().getItemCount());

        HomeSupport.tap(JobSupport.row(photos, 0));
        JobSupport.pick(feedback, "/sdcard/DCIM/feedback.png", "image/png");
        assertEquals(2, photos.getAdapter().getItemCount());
    }
}
