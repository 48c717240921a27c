package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fenriza.meishudou.ui.home.activity.AllCommentsActivity;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.MapsActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D2: a course shows its details, teacher and studio, reviews and coupon; the user collects it, claims the coupon, locates the studio and reads all reviews. */
@RunWith(RobolectricTestRunner.class)
public class D2Test {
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
    public void viewCollectClaimLocateAndReadReviews() {
        CourseDetailsActivity course = ShopSupport.course("13800000001", "色彩冲刺班");
        JobSupport.waitFor(() -> JobSupport.shows(course, "王建国 · 青藤画室"));
        assertTrue(JobSupport.shows(course, "评价（2）"));
        assertTrue(JobSupport.shows(course, "老师讲得很细"));
        assertTrue(JobSupport.shows(course, "满300.00可用"));

        JobSupport.click(course, R.id.tv_collect);
        JobSupport.waitFor(() -> server.db.find("collects", "collect_id", "500") != null);
        assertEquals(1, server.db.find("collects", "collect_id", "500").get("user_id").getAsInt());

        JobSupport.click(course, R.id.tv_receive);
        JobSupport.waitFor(() -> server.db.find("user_coupons", "cid", "503") != null);
        JobSupport.waitFor(() -> course.findViewById(R.id.llyt_coupon).getVisibility() == View.GONE);
        assertEquals(View.GONE, course.findViewById(R.id.llyt_coupon).getVisibility());

        JobSupport.click(course, R.id.tv_org);
        Intent map = JobSupport.peekStarted();
        assertTrue(JobSupport.started(MapsActivity.class));
        assertEquals("39.99", map.getStringExtra("lat"));
        JobSupport.open(MapsActivity.class);

        JobSupport.click(course, R.id.tv_all_comment);
        AllCommentsActivity all = JobSupport.open(AllCommentsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(all, "课程节奏有点快"));
        assertTrue(JobSupport.shows(all, "老师讲得很细"));
        assertFalse(JobSupport.shows(all, "暂无评论哦"));
    }
}
