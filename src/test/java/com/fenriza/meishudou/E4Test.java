/*
 * Opens a goods detail page for one user and checks what it shows. It then collects the goods and
 * likes a review, checking each in the server's data, and opens the recent buyers and all reviews
 * screens from buttons on the detail page.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.ui.home.activity.AllCommentsActivity;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.home.activity.RecentBayActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E4: a goods page shows price, sales, specs, recent buyers and reviews; the user collects it, likes a review, opens the buyers and all reviews. */
@RunWith(RobolectricTestRunner.class)
public class E4Test {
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
    public void viewGoodsCollectLikeAndReadBuyersAndReviews() {
        GoodsDetailActivity goods = ShopSupport.goods("13800000001", "马利水粉颜料");
        // Waiting on the price range means the details have loaded before the other texts are
        // checked.
        JobSupport.waitFor(() -> JobSupport.shows(goods, "68.00 — 88.00"));
        assertTrue(JobSupport.shows(goods, "销量：320"));
        assertTrue(JobSupport.shows(goods, "评价（2）"));
        assertTrue(JobSupport.shows(goods, "包装有点破损"));
        assertTrue(JobSupport.shows(goods, "最近购买(1)"));
        assertTrue(JobSupport.shows(goods, "购买了马利水粉颜料"));
        JobSupport.click(goods, R.id.rl_goods_type);
        assertTrue(JobSupport.shows(ShopSupport.popup(), "36色"));

        JobSupport.click(goods, R.id.ll_collect);
        // Collecting writes a collects row for goods 530 with type "1".
        JobSupport.waitFor(() -> server.db.find("collects", "collect_id", "530") != null);
        assertEquals("1", server.db.find("collects", "collect_id", "530").get("type").getAsString());
        JobSupport.click(goods, R.id.tv_prise);
        // A like raises review 503's praise_num to 1 and adds exactly one likes row for it.
        JobSupport.waitFor(() -> server.db.find("comments", "id", "503").get("praise_num").getAsInt() == 1);
        assertEquals(1, server.db.all("likes", l -> "503".equals(l.get("item_id").getAsString())).size());

        JobSupport.click(goods, R.id.ll_recent_all);
        RecentBayActivity buyers = JobSupport.open(RecentBayActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(buyers, "陈老师"));
        // Both buttons are clicked on the detail page, and the test does not close the buyers
        // screen first.
        JobSupport.click(goods, R.id.tv_show_all);
        AllCommentsActivity reviews = JobSupport.open(AllCommentsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(reviews, "颜色很正"));
        // The all-reviews screen shows 50% and a count of (2).
        assertTrue(JobSupport.shows(reviews, "50%"));
        assertTrue(JobSupport.shows(reviews, "(2)"));
    }
}
