/*
 * Drives the shop screens against a fresh test server to check three rules and one row label. A
 * coupon is offered and applied only when the order total passes its threshold. Adding to the
 * cart, from the goods page or the cart's plus button, stops at the stock. Reviews are counted and
 * filtered by label. Most steps poll until the text appears, since the screens fill in from
 * asynchronous replies.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.activity.AllCommentsActivity;
import com.fenriza.meishudou.ui.home.activity.BayInfoTwoActivity;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.home.activity.ShoppingCarActivity;
import com.fenriza.meishudou.ui.mine.adapter.TheOrderAdapter;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop's rules as the screens show them: a coupon's threshold, the stock the cart keeps to, reviews by label. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {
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
     * Taps buy-now, picks the spec in the popup, optionally taps plus once for a quantity of two,
     * confirms, and returns the order screen that opens. Each popup call re-reads the latest popup
     * window, because choosing a spec can change what is shown.
     */
    private static BayInfoTwoActivity buyNow(GoodsDetailActivity goods, String spec, boolean two) {
        JobSupport.click(goods, R.id.tv_bay);
        ShopSupport.tap(ShopSupport.popup(), spec);
        if (two) ShopSupport.tap(ShopSupport.popup().findViewById(R.id.tv_add));
        ShopSupport.tap(ShopSupport.popup().findViewById(R.id.tv_sure));
        return JobSupport.open(BayInfoTwoActivity.class);
    }

    @Test
    public void aCouponIsOfferedAndTakenOnlyAboveItsThreshold() {
        GoodsDetailActivity goods = ShopSupport.goods("13800000001", "马利水粉颜料");
        // The sales line appears only once the detail has loaded, so buy-now is tapped after the
        // data is in.
        JobSupport.waitFor(() -> JobSupport.shows(goods, "销量：320"));
        BayInfoTwoActivity one = buyNow(goods, "24色", false);
        // One 24色 unit gives a total of ￥68.0. At that total the popup lists zero coupons and
        // leaves out 画材满减券.
        JobSupport.waitFor(() -> JobSupport.shows(one, "￥68.0"));
        JobSupport.click(one, R.id.ll_coupon);
        JobSupport.waitFor(() -> JobSupport.shows(ShopSupport.popup(), "共0张"));
        assertFalse(JobSupport.shows(ShopSupport.popup(), "画材满减券"));

        BayInfoTwoActivity two = buyNow(goods, "24色", true);
        // Two units make ￥136.0, which passes 画材满减券's threshold, so exactly one coupon is listed.
        // 秋季颜料券 stays hidden even at this total.
        JobSupport.waitFor(() -> JobSupport.shows(two, "￥136.0"));
        JobSupport.click(two, R.id.ll_coupon);
        JobSupport.waitFor(() -> JobSupport.shows(ShopSupport.popup(), "共1张"));
        assertFalse(JobSupport.shows(ShopSupport.popup(), "秋季颜料券"));
        ShopSupport.tap(ShopSupport.popup(), "画材满减券");
        // Picking the coupon lowers the total from ￥136.0 to ￥116.0, i.e. ￥20 off, and the
        // coupon's name is shown on the order.
        JobSupport.waitFor(() -> JobSupport.shows(two, "￥116.0"));
        assertTrue(JobSupport.shows(two, "画材满减券"));
    }

    @Test
    public void aRowReusedForAReviewedOrderShowsItsLabel() {
        // Setting status 4 on order 604 before the list loads makes it the reviewed order that the
        // rebinding below depends on.
        server.db.find("orders", "order_sn", "20240220110000604").addProperty("status", 4);
        RecyclerView list = E7Test.orders(R.id.ll_commodity_order_center).findViewById(R.id.rey_to_sign_up);
        // Waits for all five orders, so positions 0 and 1 both exist before a holder is reused.
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // rows, newest first: 605 cancelled, 604 reviewed; the cancelled row scrolls away and is reused for the reviewed one
        BaseRecyclerViewHolder row = (BaseRecyclerViewHolder) list.findViewHolderForAdapterPosition(0);
        ((TheOrderAdapter) list.getAdapter()).onBindViewHolder(row, 1);
        // After position 1 is bound into the holder first used for position 0, the label must be
        // made visible with the reviewed text rather than keeping the cancelled row's state.
        TextView label = row.itemView.findViewById(R.id.tv_transfer_to_regular_student);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("已评价", label.getText().toString());
    }

    @Test
    public void theCartKeepsToTheStock() {
        // The stock of goods 530's second sku is lowered to 2 before two units go in the cart, so
        // the cart starts exactly at the limit.
        JsonObject sku = server.db.find("goods", "id", "530").getAsJsonArray("skus").get(1).getAsJsonObject();
        sku.addProperty("stock", 2);
        GoodsDetailActivity goods = ShopSupport.twoInTheCart(server);
        // Adding one more from the page would make 3 against a stock of 2, so a toast appears and
        // the cart row stays at 2.
        JobSupport.click(goods, R.id.tv_add_car);
        JobSupport.waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.db.find("carts", "goods_id", "530").get("num").getAsInt());

        JobSupport.click(goods, R.id.ll_shopping_car);
        ShoppingCarActivity cart = JobSupport.open(ShoppingCarActivity.class);
        // ￥196.00 is the two units at ￥98.00 each.
        JobSupport.waitFor(() -> JobSupport.shows(cart, "￥196.00"));
        // Clears the recorded toast, so the wait below can only succeed on a toast caused by the
        // cart's plus button.
        ShadowToast.reset();
        RecyclerView list = cart.findViewById(R.id.rec_shopping_car);
        // The cart's plus button keeps to the same stock: the toast appears, the total stays
        // ￥196.00 and the server count stays 2.
        ShopSupport.tap(JobSupport.row(list, 0).findViewById(R.id.tv_car_add));
        JobSupport.waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(JobSupport.shows(cart, "￥196.00"));
        assertEquals(2, server.db.find("carts", "goods_id", "530").get("num").getAsInt());
    }

    @Test
    public void reviewsAreCountedAndFilteredByLabel() {
        GoodsDetailActivity goods = ShopSupport.goods("13800000001", "马利水粉颜料");
        // The page counts two reviews. The full list then counts one negative review, one with
        // pictures and zero neutral ones.
        JobSupport.waitFor(() -> JobSupport.shows(goods, "评价（2）"));
        JobSupport.click(goods, R.id.tv_show_all);
        AllCommentsActivity reviews = JobSupport.open(AllCommentsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(reviews, "差评 1"));
        assertTrue(JobSupport.shows(reviews, "有图 1"));
        assertTrue(JobSupport.shows(reviews, "中评 0"));
        // Tapping the negative-review label filters the list: the other review's text disappears
        // and the negative one stays.
        ShopSupport.tap(reviews, "差评 1");
        JobSupport.waitFor(() -> !JobSupport.shows(reviews, "颜色很正"));
        assertTrue(JobSupport.shows(reviews, "包装有点破损"));
    }
}
