/*
 * Adds goods to the cart through a shared helper, then edits the cart: one more unit, deselecting
 * the only row, and deleting it after toggling the title button, which leaves the empty view. A
 * second test checks that the minus button in the spec popup does not go below a count of one.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.home.activity.ShoppingCarActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** E5: goods go into the cart with a spec and a quantity (none without a spec); the cart shows them, edits the quantity, deselects and deletes. */
@RunWith(RobolectricTestRunner.class)
public class E5Test {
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
    public void addToCartEditSelectAndDelete() {
        GoodsDetailActivity goods = ShopSupport.twoInTheCart(server);
        // The helper's attempt to add without a spec leaves this toast.
        assertTrue(ShadowToast.showedToast("请先选择规格"));
        JsonObject row = server.db.find("carts", "goods_id", "530");
        assertEquals("1", row.get("user_id").getAsString());
        // The stored row holds spec sku 511 and a quantity of 2.
        assertEquals("511", row.get("sku_id").getAsString());
        assertEquals(2, row.get("num").getAsInt());

        JobSupport.click(goods, R.id.ll_shopping_car);
        ShoppingCarActivity cart = JobSupport.open(ShoppingCarActivity.class);
        // Two units total ￥196.00, so one costs 98.00. After tv_car_add the total is 3 × 98.00 =
        // ￥294.00 and the stored num becomes 3.
        JobSupport.waitFor(() -> JobSupport.shows(cart, "￥196.00"));
        assertTrue(JobSupport.shows(cart, "36色"));
        RecyclerView list = cart.findViewById(R.id.rec_shopping_car);
        ShopSupport.tap(JobSupport.row(list, 0).findViewById(R.id.tv_car_add));
        JobSupport.waitFor(() -> JobSupport.shows(cart, "￥294.00"));
        assertEquals(3, row.get("num").getAsInt());
        ShopSupport.tap(JobSupport.row(list, 0).findViewById(R.id.cb_car_choose));
        // With the only row unchecked, the total drops to ￥0.00.
        assertTrue(JobSupport.shows(cart, "￥0.00"));

        JobSupport.click(cart, R.id.right_title);
        JobSupport.click(cart, R.id.ll_check);
        // After toggling the title and checking all, tv_go_pay deletes the checked rows instead of
        // paying. The stored row disappears, the list hides and the empty view shows.
        JobSupport.click(cart, R.id.tv_go_pay);
        JobSupport.waitFor(() -> server.db.find("carts", "goods_id", "530") == null);
        JobSupport.waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.include_null).getVisibility());
    }

    @Test
    public void minusStopsAtOne() {
        GoodsDetailActivity goods = ShopSupport.goods("13800000001", "马利水粉颜料");
        JobSupport.waitFor(() -> JobSupport.shows(goods, "销量：320"));
        JobSupport.click(goods, R.id.tv_add_car);
        ShopSupport.tap(ShopSupport.popup(), "36色");
        // Pressing minus once must leave the count at 1, and confirming stores num 1.
        ShopSupport.tap(ShopSupport.popup().findViewById(R.id.tv_cut_down));
        assertEquals("1", ((TextView) ShopSupport.popup().findViewById(R.id.tv_count)).getText().toString());
        ShopSupport.tap(ShopSupport.popup().findViewById(R.id.tv_sure));
        JobSupport.waitFor(() -> server.db.find("carts", "goods_id", "530") != null);
        assertEquals(1, server.db.find("carts", "goods_id", "530").get("num").getAsInt());
    }
}
