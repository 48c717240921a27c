/*
 * Staff reach promotion and ranking screens from their mine list. The test checks the commission,
 * the invitee rows and one invitee's own invitees. A fresh user is registered first with "4"
 * passed along, so the promotion list begins with an invitee who has no school or grade. The
 * ranking's top row must carry the same commission value the promotion screen shows.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.login.RegistrationAndCertificationActivity;
import com.fenriza.meishudou.ui.mine.activity.MyPromotionActivity;
import com.fenriza.meishudou.ui.mine.activity.RankingListActivity;
import com.fenriza.meishudou.ui.mine.activity.SecondaryPromotionActivity;
import com.fenriza.meishudou.ui.mine.adapter.RankingListAdapter;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I5: staff see the users they brought in and their commission, an invitee's own invitees, and the two rankings. */
@RunWith(RobolectricTestRunner.class)
public class I5Test {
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
    public void staffSeesPromotionSubordinatesAndRankings() {
        A3Test.register("13912340005", "4");
        JobSupport.open(RegistrationAndCertificationActivity.class);
        MainActivity main = I1Test.mine("13800000004");
        // For staff, row 8 of the mine list opens the promotion screen and row 9 the ranking.
        JobSupport.clickRow(main.findViewById(R.id.rlv_mine_daily), 8);
        MyPromotionActivity promotion = JobSupport.open(MyPromotionActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(promotion, "学员注册总数：4"));
        assertTrue(JobSupport.shows(promotion, "学员注册总数：4"));
        // The commission is shown with two decimals.
        assertTrue(JobSupport.shows(promotion, "80.00"));
        assertTrue(JobSupport.shows(promotion, "周明"));
        // the newest invitee, who has named no school or grade yet
        View newest = JobSupport.row(promotion.findViewById(R.id.rey_to_sign_up), 0);
        // With no school or grade given, each row shows only its labels.
        assertEquals("所属学校：", ((TextView) newest.findViewById(R.id.tv_schoole)).getText().toString());
        assertEquals("年级：", ((TextView) newest.findViewById(R.id.tv_class)).getText().toString());

        JobSupport.clickRow(promotion.findViewById(R.id.rey_to_sign_up), 1); // 周明, who brought in 吴杰
        SecondaryPromotionActivity downline = JobSupport.open(SecondaryPromotionActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(downline, "吴杰"));
        assertTrue(JobSupport.shows(downline, "周明"));
        assertTrue(JobSupport.shows(downline, "吴杰"));

        // The ranking is opened from the same main activity, which is still on the mine tab.
        JobSupport.clickRow(main.findViewById(R.id.rlv_mine_daily), 9);
        RankingListActivity ranking = JobSupport.open(RankingListActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(ranking, "刘洋"));
        assertTrue(JobSupport.shows(ranking, "4人"));
        // the row of 刘洋 holds his commissions, which the promotion list shows as 80.00
        assertEquals("80.00", ((RankingListAdapter) ((RecyclerView) ranking.findViewById(R.id.rey_goods)).getAdapter()).getItem(0).getShop_price());
        // The students tab switches the ranking to courses, so course names appear.
        JobSupport.click(ranking, R.id.tv_students);
        JobSupport.waitFor(() -> JobSupport.shows(ranking, "素描精品班"));
        assertTrue(JobSupport.shows(ranking, "色彩提高班"));
    }
}
