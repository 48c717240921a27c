/*
 * Tests after-sale requests from the order screens. The first test opens a received order's detail
 * and applies with a reason, a description and a photo. It checks the stored refunds row for that
 * order at status 0, then taps the same row button, now 取消退款, and waits for status -2. The second
 * test applies on an order that sits on page 2 of a two-page list. It then checks the list holds
 * ten rows with ten distinct order numbers, so the reload after the refund did not list any order
 * twice. giveReason and pickPhoto are shared steps.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.ARefundActivity;
import com.fenriza.meishudou.ui.mine.activity.CommodityOrderCenterMainActivity;
import com.fenriza.meishudou.ui.mine.activity.OrderDetailsActivity;
import com.fenriza.meishudou.ui.mine.adapter.TheOrderAdapter;
import com.fenriza.meishudou.ui.mine.bean.MyOrderListBean;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** E10: apply for after-sale on a received order's goods with a reason, a description and a photo, then cancel it. */
@RunWith(RobolectricTestRunner.class)
public class E10Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Picks a photo in the picker the screen opened, as the picker hands it back. */
    static void pickPhoto(Activity screen) throws Exception {
        // Writes a four-byte temp file; only its path and the MIME type are handed to pick.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        JobSupport.pick(screen, photo.getPath(), "image/jpeg");
    }

    @Test
    public void applyWithAPhotoThenCancel() throws Exception {
        CommodityOrderCenterMainActivity center = E7Test.orders(R.id.ll_commodity_order_center);
        // Row 1 must open order 20240220110000604, the order the refunds lookup below is keyed on.
        JobSupport.clickRow(center.findViewById(R.id.rey_to_sign_up), 1);
        OrderDetailsActivity detail = JobSupport.open(OrderDetailsActivity.class);
        RecyclerView goods = detail.findViewById(R.id.rey_order);
        JobSupport.waitFor(() -> goods.getAdapter().getItemCount() == 1);
        // The row's tv_the_private_chat view is the after-sale button; on this received order it
        // opens ARefundActivity.
        E7Test.clickIn(goods, 0, R.id.tv_the_private_chat);

        ARefundActivity refund = JobSupport.open(ARefundActivity.class);
        assertTrue(JobSupport.shows(refund, "温莎牛顿水彩笔套装"));
        giveReason(refund);
        // Clicking row 0 of the photo grid opens the picker that pickPhoto then answers.
        JobSupport.clickRow(refund.findViewById(R.id.rlv_photo), 0);
        pickPhoto(refund);
        JobSupport.click(refund, R.id.tv_commit);
        JobSupport.waitFor(refund::isFinishing);

        JsonObject applied = server.db.find("refunds", "order_sn", "20240220110000604");
        assertEquals("其他原因", applied.get("refund_reason").getAsString());
        assertEquals("画笔掉毛严重", applied.get("refund_content").getAsString());
        assertTrue(applied.get("refund_picture").getAsString().startsWith("http://api.art-app.example/uploads/"));
        // A new request is stored with status 0; the cancel below moves it to -2.
        assertEquals(0, applied.get("status").getAsInt());

        // Back on the detail page, the same button must now read 取消退款 before the second click,
        // which cancels instead of applying again.
        JobSupport.waitFor(() -> JobSupport.shows(detail, "取消退款"));
        E7Test.clickIn(goods, 0, R.id.tv_the_private_chat);
        // Cancel is awaited on the stored row's status reaching -2.
        JobSupport.waitFor(() -> applied.get("status").getAsInt() == -2);
        assertEquals(-2, applied.get("status").getAsInt());
    }

    @Test
    public void refundOnPage2LeavesPage1ListedOnce() {
        RecyclerView list = E9Test.twoPages(server);
        // rows, newest first: the ten copies, then 605 cancelled, 604 received, 603 shipped, 602 paid, 601 unpaid
        E7Test.clickIn(list, 11, R.id.tv_the_private_chat);
        ARefundActivity refund = JobSupport.open(ARefundActivity.class);
        assertTrue(JobSupport.shows(refund, "温莎牛顿水彩笔套装"));
        giveReason(refund);
        JobSupport.click(refund, R.id.tv_commit);
        JobSupport.waitFor(refund::isFinishing);
        // The request is keyed on order 604, the row clicked at index 11 of the fifteen rows.
        assertEquals(0, server.db.find("refunds", "order_sn", "20240220110000604").get("status").getAsInt());

        TheOrderAdapter rows = (TheOrderAdapter) list.getAdapter();
        assertEquals(10, rows.getItemCount());
        // Counting distinct order_sn values catches a page appended twice even when the row count
        // alone looks right.
        assertEquals(10, rows.getList().stream().map(MyOrderListBean.ListBean::getOrder_sn).distinct().count());
    }

    /** Picks the reason 其他原因 and describes the problem. */
    private static void giveReason(ARefundActivity refund) {
        // Opens the reason popup, whose list fills asynchronously, so its item count is awaited
        // before a row is clicked.
        JobSupport.click(refund, R.id.tv_please_select_the_reason_for_refund);
        RecyclerView reasons = (RecyclerView) E9Test.inPopup(R.id.rey_selecet);
        JobSupport.waitFor(() -> reasons.getAdapter().getItemCount() > 0);
        // Index 4 is the 其他原因 option, the reason the stored refund is checked against.
        E7Test.clickIn(reasons, 4, R.id.ch_selcetor);
        E9Test.inPopup(R.id.tv_commit).performClick();
        JobSupport.type(refund, R.id.tv_problem_description_content, "画笔掉毛严重");
    }
}
