package com.fenriza.meishudou;

import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.ui.mine.activity.MyPromotionActivity;
import com.fenriza.meishudou.ui.mine.activity.RankingListActivity;
import com.fenriza.meishudou.ui.mine.activity.SecondaryPromotionActivity;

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
        MainActivity main = I1Test.mine("13800000004");
        JobSupport.clickRow(main.findViewById(R.id.rlv_mine_daily), 8);
        MyPromotionActivity promotion = JobSupport.open(MyPromotionActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(promotion, "学员注册总数：3"));
        assertTrue(JobSupport.shows(promotion, "学员注册总数：3"));
        assertTrue(JobSupport.shows(promotion, "80.00"));
        assertTrue(JobSupport.shows(promotion, "周明"));

        JobSupport.clickRow(promotion.findViewById(R.id.rey_to_sign_up), 0);
        SecondaryPromotionActivity downline = JobSupport.open(SecondaryPromotionActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(downline, "吴杰"));
        assertTrue(JobSupport.shows(downline, "周明"));
        assertTrue(JobSupport.shows(downline, "吴杰"));

        JobSupport.clickRow(main.findViewById(R.id.rlv_mine_daily), 9);
        RankingListActivity ranking = JobSupport.open(RankingListActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(ranking, "刘洋"));
        assertTrue(JobSupport.shows(ranking, "3人"));
        JobSupport.click(ranking, R.id.tv_students);
        JobSupport.waitFor(() -> JobSupport.shows(ranking, "素描精品班"));
        assertTrue(JobSupport.shows(ranking, "色彩提高班"));
    }
}
