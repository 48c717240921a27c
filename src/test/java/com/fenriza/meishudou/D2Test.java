/*
 * Walks one course detail page through each of its actions and checks every action against the
 * server's tables or the intents it starts. Collecting writes a collects row. Claiming the coupon
 * writes a user_coupons row and hides the coupon strip. Sharing sends plain text, and its result
 * is fed back before a shares row appears. The studio link starts the map screen with coordinates,
 * and the all-comments link opens a non-empty list. The steps run in this order on one page, and
 * each waits for its server write before the next begins.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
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
import org.robolectric.shadows.ShadowPackageManager;

/** D2: a course shows its details, teacher and studio, reviews and coupon; the user collects it, claims the coupon, shares it, locates the studio and reads all reviews. */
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
    public void viewCollectClaimShareLocateAndReadReviews() {
        CourseDetailsActivity course = ShopSupport.course("13800000001", "色彩冲刺班");
        JobSupport.waitFor(() -> JobSupport.shows(course, "王建国 · 青藤画室"));
        assertTrue(JobSupport.shows(course, "评价（2）"));
        assertTrue(JobSupport.shows(course, "老师讲得很细"));
        assertTrue(JobSupport.shows(course, "满300.00可用"));

        JobSupport.click(course, R.id.tv_collect);
        // The collect is awaited by its row under collect_id 500 and then checked to belong to
        // user 1.
        JobSupport.waitFor(() -> server.db.find("collects", "collect_id", "500") != null);
        assertEquals(1, server.db.find("collects", "collect_id", "500").get("user_id").getAsInt());

        JobSupport.click(course, R.id.tv_receive);
        JobSupport.waitFor(() -> server.db.find("user_coupons", "cid", "503") != null);
        // The strip's visibility is awaited separately from the user_coupons row because the
        // screen hides it only after the response comes back.
        JobSupport.waitFor(() -> course.findViewById(R.id.llyt_coupon).getVisibility() == View.GONE);
        assertEquals(View.GONE, course.findViewById(R.id.llyt_coupon).getVisibility());

        // Robolectric's package manager resolves no share target unless one is registered. A
        // ResolveInfo is therefore added for a plain-text ACTION_SEND aimed at that package, so
        // the share started below has an activity to resolve to.
        ShadowPackageManager apps = shadowOf(course.getPackageManager());
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ShareActivity";
        apps.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm"), wechat);
        JobSupport.click(course, R.id.iv_share);
        ShopSupport.tap(ShopSupport.popup().findViewById(R.id.tv_wechat));
        Intent send = shadowOf(course.getApplication()).getNextStartedActivity();
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("色彩冲刺班"));
        // The shares row only appears after the page receives RESULT_OK for the send intent.
        // Robolectric does not deliver that result by itself, so it is handed back here.
        shadowOf(course).receiveResult(send, Activity.RESULT_OK, null);
        JobSupport.waitFor(() -> server.db.find("shares", "goods_id", "500") != null);
        assertEquals(1, server.db.find("shares", "goods_id", "500").get("user_id").getAsInt());

        JobSupport.click(course, R.id.tv_org);
        // The started intent is read before MapsActivity is opened, so its lat extra, a string,
        // can be checked.
        Intent map = JobSupport.peekStarted();
        assertTrue(JobSupport.started(MapsActivity.class));
        assertEquals("39.99", map.getStringExtra("lat"));
        JobSupport.open(MapsActivity.class);

        JobSupport.click(course, R.id.tv_all_comment);
        AllCommentsActivity all = JobSupport.open(AllCommentsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(all, "课程节奏有点快"));
        assertTrue(JobSupport.shows(all, "老师讲得很细"));
        // The empty-state text must be absent, so the list did not fall back to its placeholder.
        assertFalse(JobSupport.shows(all, "暂无评论哦"));
    }
}
