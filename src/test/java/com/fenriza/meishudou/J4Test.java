package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.FeedbackActivity;
import com.fenriza.meishudou.ui.mine.activity.SettingActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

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

        HomeSupport.tap(HomeSupport.row(photos, 0));
        Intent picker = JobSupport.peekStarted();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setPath("/sdcard/DCIM/feedback.png");
        picked.setMimeType("image/png");
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        assertEquals(2, photos.getAdapter().getItemCount());
    }
}
