/*
 * Covers checkout on BayInfoTwoActivity in three cases: from the cart with a different address, a
 * coupon, a remark and an invoice; from a single goods bought now; and for a user without an
 * address. Address picking is driven by hand: the intent the checkout started is kept,
 * AddressActivity is opened and a row tapped, and that screen's result code and intent are handed
 * back to the checkout. Submitting opens PayActivity, whose order_sn extra is used to read the
 * created order.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenriza.meishudou.ui.home.activity.BayInfoTwoActivity;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.home.activity.PayActivity;
import com.fenriza.meishudou.ui.home.activity.ShoppingCarActivity;
import com.fenriza.meishudou.ui.mine.activity.AddressActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E6: check out the cart to another address with a coupon and an invoice, or buy one goods now; the server's order is unpaid and the cart empty. */
@RunWith(RobolectricTestRunner.class)
public class E6Test {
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
    public void checkOutTheCartToAnotherAddressWithACouponAndAnInvoice() {
        GoodsDetailActivity goods = ShopSupport.twoInTheCart(server);
        JobSupport.click(goods, R.id.ll_shopping_car);
        ShoppingCarActivity cart = JobSupport.open(ShoppingCarActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(cart, "￥196.00"));
        JobSupport.click(cart, R.id.tv_go_pay);

        BayInfoTwoActivity bay = JobSupport.open(BayInfoTwoActivity.class);
        // The checkout shows amounts with one decimal ("￥196.0"), where the cart used two.
        JobSupport.waitFor(() -> JobSupport.shows(bay, "￥196.0"));
        assertTrue(JobSupport.shows(bay, "学院路1号育才中学宿舍3栋"));
        JobSupport.click(bay, R.id.rl_address);
        // Kept before AddressActivity is opened, so the result can be delivered against this start
        // request.
        Intent pick = JobSupport.peekStarted();
        AddressActivity addresses = JobSupport.open(AddressActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(addresses, "中山东路88号2单元501"));
        ShopSupport.tap(addresses, "中山东路88号2单元501");
        // Tapping a row sets the address screen's result. Delivering it replaces the address shown
        // on the checkout, while the total stays ￥196.0.
        shadowOf(bay).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        JobSupport.settle();
        assertTrue(JobSupport.shows(bay, "中山东路88号2单元501"));
        assertTrue(JobSupport.shows(bay, "￥196.0"));
        JobSupport.click(bay, R.id.ll_coupon);
        JobSupport.waitFor(() -> JobSupport.shows(ShopSupport.popup(), "画材满减券"));
        ShopSupport.tap(ShopSupport.popup(), "画材满减券");
        // Choosing 画材满减券 takes 20.0 off: 196.0 − 20.0 = ￥176.0.
        JobSupport.waitFor(() -> JobSupport.shows(bay, "￥176.0"));
        JobSupport.click(bay, R.id.ll_bill);
        // The remark is typed on the checkout while the invoice popup is up. The popup's name
        // field is then set to 李小美 and confirmed.
        JobSupport.type(bay, R.id.et_msg, "周末送达");
        ((android.widget.EditText) ShopSupport.popup().findViewById(R.id.tv_person_name)).setText("李小美");
        ShopSupport.tap(ShopSupport.popup().findViewById(R.id.tv_sure));

        JobSupport.click(bay, R.id.tv_submit);
        PayActivity pay = JobSupport.open(PayActivity.class);
        assertTrue(JobSupport.shows(pay, "￥176.0"));
        // The order is found by the serial number passed to the payment screen. It must have
        // status 0, order_type 3 and payable 176.00, and carry the chosen address, remark and
        // invoice name.
        JsonObject order = server.db.find("orders", "order_sn", pay.getIntent().getStringExtra("order_sn"));
        assertEquals(3, order.get("order_type").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("176.00", order.get("payable_money").getAsString());
        assertEquals("中山东路88号2单元501", order.get("receiver_address").getAsString());
        assertEquals("周末送达", order.get("remark").getAsString());
        assertTrue(order.get("invoice").getAsString().contains("李小美"));
        // Checkout also gives the used coupon row 500 status 1 and removes the goods from the
        // cart.
        assertEquals(1, server.db.find("user_coupons", "id", "500").get("status").getAsInt());
        assertNull(server.db.find("carts", "goods_id", "530"));
    }

    @Test
    public void noAddressYetAsksForOne() {
        // User 13800000002 buys 24色 with no address set. The contact line stays empty under its
        // hint, and the screen does not close.
        GoodsDetailActivity goods = ShopSupport.goods("13800000002", "马利水粉颜料");
        JobSupport.waitFor(() -> JobSupport.shows(goods, "销量：320"));
        JobSupport.click(goods, R.id.tv_bay);
        ShopSupport.tap(ShopSupport.popup(), "24色");
        ShopSupport.tap(ShopSupport.popup().findViewById(R.id.tv_sure));
        BayInfoTwoActivity bay = JobSupport.open(BayInfoTwoActivity.class);
        JobSupport.settle();
        TextView connect = bay.findViewById(R.id.tv_connect);
        assertEquals("", connect.getText().toString());
        assertEquals("请选择收货地址", connect.getHint().toString());
        assertFalse(bay.isFinishing());
    }

    @Test
    public void buyOneGoodsNow() {
        // Address 601 gets a mobile so the masking can be checked: 13913912345 keeps its first
        // three and last four digits, giving 139****2345 on the checkout and in the invoice popup.
        server.db.find("addresses", "id", "601").addProperty("mobile", "13913912345");
        GoodsDetailActivity goods = ShopSupport.goods("13800000001", "马利水粉颜料");
        JobSupport.waitFor(() -> JobSupport.shows(goods, "销量：320"));
        JobSupport.click(goods, R.id.tv_bay);
        ShopSupport.tap(ShopSupport.popup(), "24色");
        ShopSupport.tap(ShopSupport.popup().findViewById(R.id.tv_sure));
        BayInfoTwoActivity bay = JobSupport.open(BayInfoTwoActivity.class);
        // Buying one 24色 now costs ￥68.0.
        JobSupport.waitFor(() -> JobSupport.shows(bay, "￥68.0"));
        assertTrue(JobSupport.shows(bay, "李小美 139****2345"));
        JobSupport.click(bay, R.id.ll_bill);
        assertEquals("139****2345", ((TextView) ShopSupport.popup().findViewById(R.id.tv_phone)).getText().toString());
        JobSupport.click(bay, R.id.tv_submit);
        PayActivity pay = JobSupport.open(PayActivity.class);
        JsonObject order = server.db.find("orders", "order_sn", pay.getIntent().getStringExtra("order_sn"));
        // The single goods line carries sku 510, and the invoice is empty because none was filled
        // in.
        assertEquals("510", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("sku_id").getAsString());
        assertEquals("学院路1号育才中学宿舍3栋", order.get("receiver_address").getAsString());
        assertEquals("", order.get("invoice").getAsString());
    }
}
