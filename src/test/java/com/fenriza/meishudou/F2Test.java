/*
 * Continues from the questionnaire, answered with option 0 through the F1Test helpers, to the free
 * gift list. It opens gift row i, waits for that gift's spec text, and taps claim to reach the
 * order form. The first test confirms a claim to the default address and finds exactly one gift
 * order, with order_type 4 and goods 602, holding that address. The second shows that gift row 0
 * is refused with a toast because it was claimed before.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.FillInThOrderActivity;
import com.fenriza.meishudou.ui.home.activity.FreeGoodsActivity;
import com.fenriza.meishudou.ui.home.activity.OnlinejudgActivity;
import com.fenriza.meishudou.ui.home.activity.SuccessfulclaimActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** F2: after the questionnaire, pick a free gift, see it, and claim it to the default address. */
@RunWith(RobolectricTestRunner.class)
public class F2Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The claim screen of gift row i, reached through the questionnaire. */
    private FillInThOrderActivity claim(int i) {
        F1Test.answer(F1Test.questionnaire(), 0);
        OnlinejudgActivity gifts = JobSupport.open(OnlinejudgActivity.class);
        RecyclerView list = gifts.findViewById(R.id.rlv_product);
        // The gift list must hold both rows before a row index is used.
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Scrolls so that row i has a bound view holder before the click.
        list.scrollToPosition(i);
        JobSupport.clickRow(list, i);
        FreeGoodsActivity gift = JobSupport.open(FreeGoodsActivity.class);
        // Each gift shows its own spec text, so the wait also confirms which gift opened.
        JobSupport.waitFor(() -> JobSupport.shows(gift, i == 0 ? "A4 100页" : "12色 30ml"));
        JobSupport.click(gift, R.id.tv_lingqu);
        FillInThOrderActivity order = JobSupport.open(FillInThOrderActivity.class);
        // Settles so the form's default address has loaded before it is asserted.
        JobSupport.settle();
        return order;
    }

    @Test
    public void claimAGiftToTheDefaultAddress() {
        FillInThOrderActivity order = claim(1);
        assertTrue(JobSupport.shows(order, "学院路1号育才中学宿舍3栋"));
        JobSupport.click(order, R.id.tv_determine);
        JobSupport.waitFor(() -> JobSupport.started(SuccessfulclaimActivity.class));
        assertTrue(JobSupport.started(SuccessfulclaimActivity.class));
        // Filters all orders for gift orders (order_type 4) whose first goods is 602, the gift in
        // row 1; a count of 1 means the claim made one order.
        List<JsonObject> claimed = server.db.all("orders", o -> o.get("order_type").getAsInt() == 4
                && o.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_id").getAsInt() == 602);
        assertEquals(1, claimed.size());
        assertEquals("学院路1号育才中学宿舍3栋", claimed.get(0).get("receiver_address").getAsString());
    }

    @Test
    public void aGiftClaimedBeforeIsRefused() {
        // Gift row 0 is already claimed in the seeded data, so the flow ends at the refusal toast
        // checked below.
        claim(0);
        assertEquals("您已领取过该赠品", ShadowToast.getTextOfLatestToast());
    }
}
