/*
 * Tests the two paths to the deposit payment screen. For a course already signed up, the quote
 * shows ￥300.0 and submitting creates an order of type 12 with status 0 and payable 300.00. That
 * order's order_sn is linked to the registration, and paying ends in the 支付失败 toast with status
 * and pay_status left at 0. For a course not yet signed up, submitting is refused with a toast and
 * no order is created. The form then rejects a ten-digit phone, and only after a valid form's
 * result is handed back does submitting reach the pay screen.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenriza.meishudou.ui.home.activity.BayInfoActivity;
import com.fenriza.meishudou.ui.home.activity.CompleteInfoActivity;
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
import org.robolectric.shadows.ShadowToast;

/** D4: a signed-up student pays the deposit of a course: the quote, the order the server creates, the payment, which the billing stand-in leaves unpaid; one not signed up is sent to sign up first. */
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
        // The order is looked up by the order_sn the pay screen received in its intent, which ties
        // that screen to the stored row.
        JsonObject order = server.db.find("orders", "order_sn", pay.getIntent().getStringExtra("order_sn"));
        assertEquals(12, order.get("order_type").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("300.00", order.get("payable_money").getAsString());
        // Registration 500 must carry the same order_sn, so the new order is bound to the existing
        // sign-up and not left loose.
        assertEquals(order.get("order_sn").getAsString(), server.db.find("registrations", "id", "500").get("order_sn").getAsString());

        JobSupport.click(pay, R.id.tv_sure);
        JobSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // After the failed payment both status fields still read 0, so a refused payment leaves
        // the order unpaid.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(0, order.get("pay_status").getAsInt());
    }

    @Test
    public void aCourseIsBoughtOnlyAfterSigningUp() {
        CourseDetailsActivity course = ShopSupport.course("13800000001", "色彩冲刺班");
        JobSupport.waitFor(() -> JobSupport.shows(course, "预交购买"));
        JobSupport.click(course, R.id.tv_yujiao);
        BayInfoActivity bay = JobSupport.open(BayInfoActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(bay, "￥500.0"));
        // The count taken before the click must be unchanged after it, which shows the refused
        // submit stored no order.
        int orders = server.db.t("orders").size();
        JobSupport.click(bay, R.id.tv_submit);
        // The toast is read right after the click with no wait, so the refusal must happen before
        // any request is sent.
        assertEquals("请填写报名信息", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.db.t("orders").size());

        JobSupport.click(bay, R.id.ll_cmplete_info);
        Intent fill = JobSupport.peekStarted();
        CompleteInfoActivity info = JobSupport.open(CompleteInfoActivity.class);
        JobSupport.type(info, R.id.tv_name, "李小美");
        JobSupport.type(info, R.id.tv_school, "育才中学");
        // Ten digits, one short of the eleven typed later, so the form must refuse it with the
        // format toast and stay open.
        JobSupport.type(info, R.id.tv_phone, "1390000111");
        JobSupport.type(info, R.id.tv_qq, "12345");
        JobSupport.type(info, R.id.tv_wx, "xiaomei");
        ((TextView) info.findViewById(R.id.tv_province)).setText("北京");
        JobSupport.click(info, R.id.tv_sure);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        JobSupport.type(info, R.id.tv_phone, "13900001111");
        JobSupport.click(info, R.id.tv_sure);
        JobSupport.waitFor(info::isFinishing);
        // The form's result is handed to the quote screen under the request intent kept above.
        // settle then runs pending work, so the second submit sees the new sign-up and reaches
        // PayActivity.
        shadowOf(bay).receiveResult(fill, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        JobSupport.settle();
        JobSupport.click(bay, R.id.tv_submit);
        PayActivity pay = JobSupport.open(PayActivity.class);
        assertEquals(12, server.db.find("orders", "order_sn", pay.getIntent().getStringExtra("order_sn")).get("order_type").getAsInt());
    }
}
