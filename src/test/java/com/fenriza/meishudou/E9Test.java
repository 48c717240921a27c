/*
 * Tests order actions on the goods order list. It cancels an unpaid order through a reason popup,
 * confirms receipt of a shipped order through an alert dialog, and deletes a cancelled order from
 * its detail screen. Each action is checked by polling the server-side order record until the
 * expected field value appears. inPopup reaches views in the latest popup window. twoPages inserts
 * ten order copies and drags the list end to load a second page. The second test checks that
 * confirming receipt from page 2 reloads the list back to its first page.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.CommodityOrderCenterMainActivity;
import com.fenriza.meishudou.ui.mine.activity.OrderDetailsActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** E9: cancel an unpaid order with a reason, confirm receipt of a shipped one, delete a cancelled one. */
@RunWith(RobolectricTestRunner.class)
public class E9Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject order(String sn) {
        // Each call looks the order up afresh by order_sn, so the polling lambdas see the server's
        // current values.
        return server.db.find("orders", "order_sn", sn);
    }

    /** The popup the app showed last: its view with the given id. */
    static View inPopup(int id) {
        // Waits until the application has shown a popup, then searches the most recent one's
        // content view for the id.
        JobSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    /** The goods order list after ten newer copies of received order 604 are added and page 2 is loaded: 15 rows. */
    static RecyclerView twoPages(ApiServer server) {
        for (int i = 0; i < 10; i++) {
            JsonObject copy = server.db.find("orders", "order_sn", "20240220110000604").deepCopy();
            // The suffix i from 0 to 9 gives numbers ending in 700 to 709; these ten copies list
            // above the five seeded orders.
            copy.addProperty("order_sn", "2024030610000070" + i);
            server.db.insert("orders", copy);
        }
        CommodityOrderCenterMainActivity center = E7Test.orders(R.id.ll_commodity_order_center);
        RecyclerView list = center.findViewById(R.id.rey_to_sign_up);
        // Scrolls to row 9, the last row of the first page, so the list's end is on screen before
        // the drag.
        list.scrollToPosition(9);
        ShopSupport.later(100);
        JobSupport.drag(center.findViewById(R.id.srl_refreshe), 300, 290, 100, 100); // a finger pushes the list's end up, asking for more
        // The first page holds 10 rows; with 15 orders, page 2 adds the last 5.
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 15);
        assertEquals(15, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void cancelConfirmReceiptAndDelete() {
        CommodityOrderCenterMainActivity center = E7Test.orders(R.id.ll_commodity_order_center);
        RecyclerView list = center.findViewById(R.id.rey_to_sign_up);
        // rows, newest first: 605 cancelled, 604 received, 603 shipped, 602 paid, 601 unpaid
        E7Test.clickIn(list, 4, R.id.tv_the_private_chat);
        // The cancel action opens a popup whose list offers five reasons; the test ticks row 1's
        // checkbox before committing.
        RecyclerView reasons = (RecyclerView) inPopup(R.id.rey_selecet);
        JobSupport.waitFor(() -> reasons.getAdapter().getItemCount() == 5);
        E7Test.clickIn(reasons, 1, R.id.ch_selcetor);
        inPopup(R.id.tv_commit).performClick();
        // The server's status moves to -1 once the cancel request has been handled.
        JobSupport.waitFor(() -> order("20240305100000601").get("status").getAsInt() == -1);
        assertEquals(-1, order("20240305100000601").get("status").getAsInt());
        // The chosen reason is stored as return_id on the order; picking reason row 1 gives 602.
        assertEquals(602, order("20240305100000601").get("return_id").getAsInt());

        // Row 2 is order 603, the shipped one; its action opens a confirmation dialog rather than
        // acting at once.
        E7Test.clickIn(list, 2, R.id.tv_transfer_to_regular_student);
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSupport.waitFor(() -> order("20240301150000603").get("status").getAsInt() == 3);
        assertEquals(3, order("20240301150000603").get("status").getAsInt());

        // After the confirm, the list reloads; the test waits for all 5 rows so that row 0 is the
        // cancelled order 605.
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        JobSupport.clickRow(list, 0);
        OrderDetailsActivity detail = JobSupport.open(OrderDetailsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(detail, "20240210080000605"));
        JobSupport.click(detail, R.id.tv_a_refund);
        inPopup(R.id.tv_docus_ok).performClick();
        // Deleting sets is_delete to 1 on the record instead of removing it, so find still returns
        // the order.
        JobSupport.waitFor(() -> order("20240210080000605").get("is_delete").getAsInt() == 1);
        assertEquals(1, order("20240210080000605").get("is_delete").getAsInt());
    }

    @Test
    public void confirmReceiptOnPage2ListsPage1Again() {
        RecyclerView list = twoPages(server);
        // rows, newest first: the ten copies, then 605 cancelled, 604 received, 603 shipped, 602 paid, 601 unpaid
        E7Test.clickIn(list, 12, R.id.tv_transfer_to_regular_student);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSupport.waitFor(() -> order("20240301150000603").get("status").getAsInt() == 3);
        assertEquals(3, order("20240301150000603").get("status").getAsInt());
        // After the confirm, the list holds only the 10 first-page rows, topped by copy 709.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(JobSupport.shows(list, "20240306100000709"));
    }
}
