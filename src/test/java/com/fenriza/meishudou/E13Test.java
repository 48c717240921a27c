/*
 * Covers the electronic invoice list opened from the mine tab's tool grid: an order not yet
 * invoiced shows a toast, an invoiced one opens its details, and the header screen saves a title
 * and tax number to the server. The order is then marked deleted in the server's data while the
 * list still shows it, so the details report it missing. A second test breaks the signed-in token
 * before a pull-to-refresh and checks that no refreshing text remains after the failure.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.DetailsOnTheInvoiceActivity;
import com.fenriza.meishudou.ui.mine.activity.ElectronicInvoiceActivity;
import com.fenriza.meishudou.ui.mine.activity.LookedUpAndManagementActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** E13: my invoices from the mine tab, an issued invoice's details, and the invoice header saved. */
@RunWith(RobolectricTestRunner.class)
public class E13Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A screen of the mine tab's tool grid ("我的奖品", "电子发票", …), by its position. */
    static void openTool(int position) {
        MainActivity main = E7Test.mine();
        JobSupport.clickRow(main.findViewById(R.id.rlv_my_tool), position);
    }

    @Test
    public void invoicesTheirDetailsAndTheHeader() {
        openTool(1);
        ElectronicInvoiceActivity invoices = JobSupport.open(ElectronicInvoiceActivity.class);
        RecyclerView list = invoices.findViewById(R.id.rey_fans);
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(JobSupport.shows(invoices, "温莎牛顿水彩笔套装"));
        // Row 1 is the order with no invoice yet.
        JobSupport.clickRow(list, 1);
        assertEquals("该订单尚未开票", ShadowToast.getTextOfLatestToast());

        JobSupport.clickRow(list, 0);
        DetailsOnTheInvoiceActivity details = JobSupport.open(DetailsOnTheInvoiceActivity.class);
        // The details load asynchronously, and the phone number appears masked, keeping its first
        // three and last four digits.
        JobSupport.waitFor(() -> JobSupport.shows(details, "138****0001"));
        assertTrue(JobSupport.shows(details, "xiaomei@example.com"));
        assertTrue(JobSupport.shows(details, "2024-02-20 11:00:00"));

        // The header screen is reached from the invoice list's title button, not from the details
        // screen.
        JobSupport.click(invoices, R.id.right_title);
        LookedUpAndManagementActivity header = JobSupport.open(LookedUpAndManagementActivity.class);
        JobSupport.settle();
        JobSupport.type(header, R.id.edt_the_invoice_looked_up_messg, "美术豆科技有限公司");
        JobSupport.type(header, R.id.edt_taxpayer_identification_number_messg, "91110108MA00000000");
        JobSupport.click(header, R.id.tv_commit);
        // Fetched once before the wait, which then reads the same object. The email must equal the
        // one in the details, though only the title and tax number were typed.
        JsonObject title = server.db.find("invoice_titles", "user_id", "1");
        JobSupport.waitFor(() -> "美术豆科技有限公司".equals(title.get("invoice_rise").getAsString()));
        assertEquals("91110108MA00000000", title.get("identify_number").getAsString());
        assertEquals("xiaomei@example.com", title.get("email").getAsString());

        // the order is deleted meanwhile (on another phone); its row, still listed, opens details that fail to load
        server.db.find("orders", "order_sn", "20240220110000604").addProperty("is_delete", 1);
        JobSupport.clickRow(list, 0);
        DetailsOnTheInvoiceActivity gone = JobSupport.open(DetailsOnTheInvoiceActivity.class);
        JobSupport.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        JobSupport.click(gone, R.id.img_invoice);
        // Once loading has failed, the image button must start no activity.
        assertNull(JobSupport.peekStarted());
    }

    @Test
    public void aRefreshThatFailsStopsSpinning() {
        openTool(1);
        ElectronicInvoiceActivity invoices = JobSupport.open(ElectronicInvoiceActivity.class);
        RecyclerView list = invoices.findViewById(R.id.rey_fans);
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        server.db.find("users", "id", "1").addProperty("user_token", "signed-in-elsewhere"); // the login here is no longer valid
        ((SmartRefreshLayout) invoices.findViewById(R.id.srl_refreshe)).autoRefresh();
        // After the refresh started from code fails with the sign-in toast, its 正在刷新 text must be
        // gone.
        JobSupport.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(JobSupport.shows(invoices, "正在刷新"));
    }
}
