/*
 * Two end-to-end journeys through order details, both reaching the order centre through
 * E7Test.orders, one from the goods orders entry and one from the course orders entry. The first
 * follows goods row 2 to its detail screen and then to its shipping screen, waiting for each
 * screen's server data before asserting. The second opens a course order's detail, goes on to
 * evaluation, picks a satisfaction row and the first label, types a message and submits. Each test
 * gets a fresh TestServer.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.CommodityOrderCenterMainActivity;
import com.fenriza.meishudou.ui.mine.activity.EvaluationActivity;
import com.fenriza.meishudou.ui.mine.activity.LogisticsInformationActivity;
import com.fenriza.meishudou.ui.mine.activity.OrderDetailsActivity;
import com.fenriza.meishudou.ui.mine.activity.OrdersDetailsActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** E8: from the mine tab open the goods orders, open a shipped order and track its shipping. */
@RunWith(RobolectricTestRunner.class)
public class E8Test {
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
    public void openAShippedOrderAndItsShipping() {
        CommodityOrderCenterMainActivity center = E7Test.orders(R.id.ll_commodity_order_center);
        assertTrue(JobSupport.shows(center, "待收货"));
        assertTrue(JobSupport.shows(center, "马利水粉颜料"));

        RecyclerView list = center.findViewById(R.id.rey_to_sign_up);
        // Row 2 of the goods list is order 603, the shipped one, and its number is what the detail
        // screen is waited for.
        JobSupport.clickRow(list, 2);
        OrderDetailsActivity detail = JobSupport.open(OrderDetailsActivity.class);
        // The detail screen loads asynchronously, so the wait for the order number comes before
        // the address and goods assertions.
        JobSupport.waitFor(() -> JobSupport.shows(detail, "20240301150000603"));
        assertTrue(JobSupport.shows(detail, "学院路1号育才中学宿舍3栋"));
        assertTrue(JobSupport.shows(detail, "马利丙烯颜料12色"));

        JobSupport.click(detail, R.id.tv_view_logistics_information);
        LogisticsInformationActivity logistics = JobSupport.open(LogisticsInformationActivity.class);
        // The tracking number shows once the shipping data has loaded; the carrier and route
        // assertions depend on it.
        JobSupport.waitFor(() -> JobSupport.shows(logistics, "SF1402847795361"));
        assertTrue(JobSupport.shows(logistics, "顺丰速运"));
        assertTrue(JobSupport.shows(logistics, "快件已到达北京转运中心"));
    }

    @Test
    public void openAPaidCourseOrder() {
        CommodityOrderCenterMainActivity center = E7Test.orders(R.id.ll_courses_in_order);
        assertTrue(JobSupport.shows(center, "速写集训营"));
        // Course row 1 opens order 606, the number the detail wait looks for.
        JobSupport.clickRow(center.findViewById(R.id.rey_to_sign_up), 1);
        OrdersDetailsActivity detail = JobSupport.open(OrdersDetailsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(detail, "20240302140000606"));
        assertTrue(JobSupport.shows(detail, "色彩冲刺班"));

        JobSupport.click(detail, R.id.tv_commit);
        EvaluationActivity evaluation = JobSupport.open(EvaluationActivity.class);
        JobSupport.clickRow(evaluation.findViewById(R.id.rey_satisfaction), 0);
        ViewGroup labels = evaluation.findViewById(R.id.labels);
        // Labels are added only after a satisfaction row is picked, so the test waits for at least
        // one child before tapping the first.
        JobSupport.waitFor(() -> labels.getChildCount() > 0);
        labels.getChildAt(0).performClick();
        JobSupport.type(evaluation, R.id.et_message, "老师讲得细");
        // The toast count is captured before submitting, so the wait detects a new toast rather
        // than one shown earlier.
        int toasts = ShadowToast.shownToastCount();
        JobSupport.click(evaluation, R.id.tv_commit);
        // the evaluation goes out and the server's answer comes back, with no crash
        JobSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }
}
