package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenriza.meishudou.ui.home.activity.MyStoreActivity;
import com.fenriza.meishudou.ui.mine.activity.CouponsActivity;

import backend.ApiServer;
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
        assertTrue(JobSupport.shows(strip, "已领取"));

        ShopSupport.tap(ShopSupport.popup(), "新人画材券");
        JobSupport.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.db.find("user_coupons", "cid", "500").get("user_id").getAsString());

        JobSupport.click(main, R.id.rb_main_mine);
        JobSupport.waitFor(() -> JobSupport.shows(main, "优惠券"));
        ShopSupport.tap(main, "优惠券");
        CouponsActivity coupons = JobSupport.open(CouponsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(coupons, "新人画材券"));
        assertTrue(JobSupport.shows(coupons, "画材满减券"));
        assertTrue(JobSupport.shows(coupons, "共2张"));
        assertFalse(JobSupport.shows(coupons, "秋季颜料券"));
        JobSupport.click(coupons, R.id.tv_has_the_failure);
        JobSupport.waitFor(() -> JobSupport.shows(coupons, "秋季颜料券"));
        assertFalse(JobSupport.shows(coupons, "新人画材券"));
    }
}
