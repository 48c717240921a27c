package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.ui.home.activity.BayInfoActivity;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.PayActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D4: a signed-up student pays the deposit of a course: the quote, the order the server creates (unpaid), the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class D4Test {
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
    public void payTheDepositOfACourse() {
        CourseDetailsActivity course = ShopSupport.course("13800000001", "速写集训营");
        JobSupport.waitFor(() -> JobSupport.shows(course, "预交购买"));
        JobSupport.click(course, R.id.tv_yujiao);
        BayInfoActivity bay = JobSupport.open(BayInfoActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(bay, "￥300.0"));
        assertTrue(JobSupport.shows(bay, "速写集训营"));

        JobSupport.click(bay, R.id.tv_submit);
        PayActivity pay = JobSupport.open(PayActivity.class);
        assertTrue(JobSupport.shows(pay, "￥300.0"));
        JsonObject order = server.db.find("orders", "order_sn", pay.getIntent().getStringExtra("order_sn"));
        assertEquals(12, order.get("order_type").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("300.00", order.get("payable_money").getAsString());
        assertEquals(order.get("order_sn").getAsString(), server.db.find("registrations", "id", "500").get("order_sn").getAsString());
    }
}
