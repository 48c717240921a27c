/*
 * Claims a newcomer coupon from the popup the brand mall shows on opening, then checks 我的优惠券. Its
 * first tab lists the held coupons, a pull-up at the list's end brings the row count to 11, and
 * the tv_has_the_failure tab shows a different set. Nine extra coupon rows are written straight
 * into the server's data between the two parts.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.MyStoreActivity;
import com.fenriza.meishudou.ui.mine.activity.CouponsActivity;

import backend.ApiServer;
import backend.Db;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** E2: the mall offers the newcomer coupons; one is claimed, and 我的优惠券 lists it with the others, by tab. */
@RunWith(RobolectricTestRunner.class)
public class E2Test {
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
    public void claimANewcomerCouponAndSeeMyCoupons() {
        MainActivity main = ShopSupport.home("13800000001");
        ShopSupport.tap(main, "品牌商城");
        MyStoreActivity store = JobSupport.open(MyStoreActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(ShopSupport.popup(), "新人画材券"));
        View strip = store.findViewById(R.id.rec_coupon);
        assertTrue(JobSupport.shows(strip, "画材满减券"));
        // The strip already shows 已领取 for a coupon before anything is claimed here.
        assertTrue(JobSupport.shows(strip, "已领取"));

        ShopSupport.tap(ShopSupport.popup(), "新人画材券");
        JobSupport.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claimed coupon, cid 500, is stored for user 1.
        assertEquals("1", server.db.find("user_coupons", "cid", "500").get("user_id").getAsString());

        // Nine more unused coupons are added for user 1, and with the ones already held, the total
        // shown must be 11.
        for (int i = 0; i < 9; i++) server.db.insert("user_coupons", Db.obj("user_id", 1, "cid", 502, "status", 0, "order_sn", "", "create_time", 1796169600));
        JobSupport.click(main, R.id.rb_main_mine);
        JobSupport.waitFor(() -> JobSupport.shows(main, "优惠券"));
        ShopSupport.tap(main, "优惠券");
        CouponsActivity coupons = JobSupport.open(CouponsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(coupons, "新人画材券"));
        assertTrue(JobSupport.shows(coupons, "画材满减券"));
        assertTrue(JobSupport.shows(coupons, "共11张"));
        assertFalse(JobSupport.shows(coupons, "秋季颜料券"));
        RecyclerView list = coupons.findViewById(R.id.rey_goods);
        // Row 9 is brought into view before the drag below, so the pull starts at the list's end.
        list.scrollToPosition(9);
        ShopSupport.later(100);
        long t = SystemClock.uptimeMillis(); // a finger pushes the list's end up, asking for more
        // The drag runs from y 300 to 100 at x 100: a 10 px step, then a 190 px jump, then
        // release, 200 px upward in all, sent to the refresh layout.
        float[] ys = {300, 290, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) coupons.findViewById(R.id.srl_refreshe).dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, ys[i], 0));
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(JobSupport.shows(coupons, "新人画材券"));
        JobSupport.click(coupons, R.id.tv_has_the_failure);
        // Switching tabs swaps the list: 秋季颜料券 appears and the claimed 新人画材券 is no longer shown.
        JobSupport.waitFor(() -> JobSupport.shows(coupons, "秋季颜料券"));
        assertFalse(JobSupport.shows(coupons, "新人画材券"));
    }
}
