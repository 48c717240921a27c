/*
 * Walks one user from the order center to evaluating a received order's goods, under Robolectric
 * against a backend started before each test and stopped after it. The UI part ends when the
 * evaluation screen finishes. The test then reads the stored review and the order back from the
 * server's database to check what was submitted.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.CommodityOrderCenterMainActivity;
import com.fenriza.meishudou.ui.mine.activity.EvaluationActivity;
import com.fenriza.meishudou.ui.mine.activity.TheEvaluationListActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E11: evaluate the goods of a received order with satisfaction, a label, text and a photo. */
@RunWith(RobolectricTestRunner.class)
public class E11Test {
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
    public void evaluateTheGoodsOfAReceivedOrder() throws Exception {
        CommodityOrderCenterMainActivity center = E7Test.orders(R.id.ll_commodity_order_center);
        E7Test.clickIn(center.findViewById(R.id.rey_to_sign_up), 1, R.id.tv_transfer_to_regular_student);
        TheEvaluationListActivity goods = JobSupport.open(TheEvaluationListActivity.class);
        RecyclerView list = goods.findViewById(R.id.rey_goods);
        // Exactly one goods awaits evaluation, and its tv_commit opens the evaluation screen.
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        E7Test.clickIn(list, 0, R.id.tv_commit);

        EvaluationActivity evaluation = JobSupport.open(EvaluationActivity.class);
        assertTrue(JobSupport.shows(evaluation, "温莎牛顿水彩笔套装"));
        // Row 0 of the satisfaction list is the choice expected to be stored as star "5".
        JobSupport.clickRow(evaluation.findViewById(R.id.rey_satisfaction), 0);
        ViewGroup labels = evaluation.findViewById(R.id.labels);
        // Labels appear only after loading, so the test waits for a first child before clicking
        // it.
        JobSupport.waitFor(() -> labels.getChildCount() > 0);
        labels.getChildAt(0).performClick();
        JobSupport.type(evaluation, R.id.et_message, "笔毛柔软，吸水好");
        JobSupport.clickRow(evaluation.findViewById(R.id.rlv_photo), 0);
        E10Test.pickPhoto(evaluation);
        JobSupport.click(evaluation, R.id.tv_commit);
        JobSupport.waitFor(evaluation::isFinishing);

        // The review is found by the order's serial number, thumb must hold the one picked photo,
        // and the order's status must then be 4.
        JsonObject review = server.db.find("comments", "order_sn", "20240220110000604");
        assertEquals("笔毛柔软，吸水好", review.get("content").getAsString());
        assertEquals("5", review.get("star").getAsString());
        assertEquals(1, review.getAsJsonArray("thumb").size());
        assertEquals(4, server.db.find("orders", "order_sn", "20240220110000604").get("status").getAsInt());
    }
}
