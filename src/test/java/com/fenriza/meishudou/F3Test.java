/*
 * Covers the prize list opened through E13Test.openTool(0). One test follows a sent prize's
 * logistics button to its shipping screen. Another sets order 608 to status 1 so that tapping its
 * row only shows a toast. A third inserts a newer unsent copy and loads it with autoRefresh. It
 * checks that neither that row's logistics button nor the row itself opens shipping. Each test
 * waits for the exact row count before tapping.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.LogisticsInformationActivity;
import com.fenriza.meishudou.ui.mine.activity.MyPrizeActivity;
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

/** F3: my prizes from the mine tab, and the shipping of one that was sent. */
@RunWith(RobolectricTestRunner.class)
public class F3Test {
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
    public void aSentPrizeAndItsShipping() {
        E13Test.openTool(0);
        MyPrizeActivity prizes = JobSupport.open(MyPrizeActivity.class);
        RecyclerView list = prizes.findViewById(R.id.rey_fans);
        // The seeded data holds one prize, so a count of 1 also means loading has finished.
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(JobSupport.shows(prizes, "美术豆定制速写本"));
        assertTrue(JobSupport.shows(prizes, "¥29.00"));

        E7Test.clickIn(list, 0, R.id.tv_check_the_logistics);
        LogisticsInformationActivity shipping = JobSupport.open(LogisticsInformationActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(shipping, "SF1402847795200"));
        assertTrue(JobSupport.shows(shipping, "顺丰速运已收取快件"));
    }

    @Test
    public void aPrizeNotYetSentSaysSoWhenTapped() {
        // Sets status 1 on order 608 before the screen opens, making the only prize one that has
        // not been sent.
        server.db.find("orders", "id", "608").addProperty("status", 1);
        E13Test.openTool(0);
        MyPrizeActivity prizes = JobSupport.open(MyPrizeActivity.class);
        RecyclerView list = prizes.findViewById(R.id.rey_fans);
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        JobSupport.clickRow(list, 0);
        assertEquals("奖品尚未发货", ShadowToast.getTextOfLatestToast());
        assertFalse(JobSupport.started(LogisticsInformationActivity.class));
    }

    @Test
    public void aNewPrizeNotYetSentDoesNotOpenTheShippingOfTheOneBefore() {
        E13Test.openTool(0);
        MyPrizeActivity prizes = JobSupport.open(MyPrizeActivity.class);
        RecyclerView list = prizes.findViewById(R.id.rey_fans);
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Lays out the one-row list before the refresh, so the row showing order 608 already
        // exists when the new data arrives.
        JobSupport.layOut(list);
        // The copy keeps 608's fields but gets a new order_sn and status 1; after the refresh it
        // sits in row 0, above 608.
        JsonObject claimed = server.db.find("orders", "id", "608").deepCopy(); // a prize claimed since, not yet sent
        claimed.addProperty("order_sn", "20240310100000609");
        claimed.addProperty("status", 1);
        server.db.insert("orders", claimed);
        ((SmartRefreshLayout) prizes.findViewById(R.id.srl_refreshe)).autoRefresh();
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A tap on the new row's logistics button must not start the shipping screen, just as a
        // tap on the row itself must not.
        E7Test.clickIn(list, 0, R.id.tv_check_the_logistics);
        assertFalse(JobSupport.started(LogisticsInformationActivity.class));
        JobSupport.clickRow(list, 0);
        assertEquals("奖品尚未发货", ShadowToast.getTextOfLatestToast());
        assertFalse(JobSupport.started(LogisticsInformationActivity.class));
    }
}
