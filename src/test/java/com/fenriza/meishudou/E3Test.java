/*
 * Checks the 限时秒杀 screen reached from the brand mall: current sales with their prices, an ended
 * one absent, and a countdown whose day part matches the sale's end time in the server's data.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.ui.home.activity.MyStoreActivity;
import com.fenriza.meishudou.ui.home.activity.TimeKillActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E3: 限时秒杀 lists the sales on now with their prices, each counting down to its end; an ended sale is not listed. */
@RunWith(RobolectricTestRunner.class)
public class E3Test {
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
    public void browseTheFlashSaleWithItsCountdowns() {
        ShopSupport.tap(ShopSupport.home("13800000001"), "品牌商城");
        MyStoreActivity store = JobSupport.open(MyStoreActivity.class);
        JobSupport.click(store, R.id.ll_limit);
        TimeKillActivity kill = JobSupport.open(TimeKillActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(kill, "秒杀价 ￥9.90"));
        assertTrue(JobSupport.shows(kill, "樱花素描铅笔12支"));
        assertTrue(JobSupport.shows(kill, "秒杀价 ￥19.90"));
        assertFalse(JobSupport.shows(kill, "温莎牛顿水彩笔套装"));

        // Seconds left are edate in seconds minus the current time. Subtracting 2 before dividing
        // by 86400 keeps the day count right for a countdown that has ticked a little. For
        // example, 864001 s left gives 863999 / 86400 = 9, so the text must contain "距本场结束：9:".
        long left = server.db.find("flash_sales", "id", "500").get("edate").getAsLong() - System.currentTimeMillis() / 1000;
        String days = "距本场结束：" + (left - 2) / 86400 + ":";
        JobSupport.waitFor(() -> JobSupport.shows(kill, days));
        assertTrue(JobSupport.shows(kill, days));
    }
}
