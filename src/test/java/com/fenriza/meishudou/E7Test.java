/*
 * Drives the WeChat Pay path from the goods order list under Robolectric, against a test server
 * that is started before each test and stopped after it. The static helpers mine, orders and
 * clickIn are reused by other test classes. mine logs in and switches to the mine tab, orders
 * opens the order centre from a given entry view and waits until its list has rows, and clickIn
 * taps one view inside one list row. The test then checks the failure toast and that order 601's
 * status on the server is still 0.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.PayActivity;
import com.fenriza.meishudou.ui.mine.activity.CommodityOrderCenterMainActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** E7: pay an unpaid order from the order list with WeChat Pay; the payment stand-in answers unpaid, so the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class E7Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps a view of row i of a list (not one of a list nested in the row), as laid out on screen. */
    static void clickIn(RecyclerView list, int i, int id) {
        // Measures the list with an exact width of 1080 px and a height of at most 4000 px, then
        // lays it out, so the RecyclerView binds view holders for the rows that fit; without a
        // layout pass, findViewHolderForAdapterPosition can return null for row i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        own(list.findViewHolderForAdapterPosition(i).itemView, id).performClick();
        // Idles the main looper so that work the click posted to it runs before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a view with the given id, starting with v itself. It does not descend
     * into a nested RecyclerView, so a matching id inside an inner list is skipped. It returns
     * null when no view matches.
     */
    private static View own(View v, int id) {
        if (v.getId() == id) return v;
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            View found = own(((ViewGroup) v).getChildAt(k), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The main screen on the mine tab, logged in as the seeded student. */
    static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, JobSupport.logIn("13800000001", "123456")).setup().get();
        JobSupport.click(main, R.id.rb_main_mine);
        JobSupport.settle();
        return main;
    }

    static CommodityOrderCenterMainActivity orders(int tab) {
        JobSupport.click(mine(), tab);
        CommodityOrderCenterMainActivity center = JobSupport.open(CommodityOrderCenterMainActivity.class);
        // Rows arrive from the server asynchronously, and the row indexes that callers use only
        // hold once the list has items.
        JobSupport.waitFor(() -> ((RecyclerView) center.findViewById(R.id.rey_to_sign_up)).getAdapter().getItemCount() > 0);
        return center;
    }

    @Test
    public void wechatPayAnswersUnpaidAndTheOrderStaysUnpaid() {
        CommodityOrderCenterMainActivity center = orders(R.id.ll_commodity_order_center);
        RecyclerView list = center.findViewById(R.id.rey_to_sign_up);
        // Row 4 is the unpaid order 601, since rows run newest first: 605, 604, 603, 602, 601.
        clickIn(list, 4, R.id.tv_transfer_to_regular_student);
        PayActivity pay = JobSupport.open(PayActivity.class);
        assertTrue(JobSupport.shows(pay, "￥68.00"));

        JobSupport.click(pay, R.id.ll_wechat);
        JobSupport.click(pay, R.id.tv_sure);
        JobSupport.waitFor(() -> JobSupport.started(CommodityOrderCenterMainActivity.class));
        assertTrue(JobSupport.started(CommodityOrderCenterMainActivity.class));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The order is looked up on the server by its order_sn; a status of 0 shows the unpaid
        // answer left it untouched.
        assertEquals(0, server.db.find("orders", "order_sn", "20240305100000601").get("status").getAsInt());
    }
}
