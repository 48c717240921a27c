/*
 * Each test starts a fresh test backend and stops it afterwards, drives the real screens through
 * the JobSupport, G1Test and G3Test helpers, and checks both the toast the app shows and the rows
 * the backend's database holds. The first test publishes a whitespace-only post and expects a
 * refusal with no new row. The second opens a followed user's post from the 马克 feed, submits a
 * report without a reason, then unfollows and reloads the square tab to see the feed shrink.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.square.PublishActivityActivity;
import com.fenriza.meishudou.ui.square.SquareDetailActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules of the square: an empty post and a reason-less report are refused; the 马克 tab follows whom the user follows. */
@RunWith(RobolectricTestRunner.class)
public class SquareRulesTest {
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
    public void emptyPostIsRefused() {
        // The count is read before publishing so the final check compares against it rather than
        // against a fixed seed size.
        int posts = server.db.t("dynamics").size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, JobSupport.logIn("13800000001", "123456")).setup().get();
        JobSupport.click(main, R.id.rb_main_publish);
        G3Test.tapPopup(R.id.rl_publish_activity);
        PublishActivityActivity publish = JobSupport.open(PublishActivityActivity.class);
        // Three spaces rather than an empty field, so the refusal shows that whitespace-only text
        // counts as empty.
        JobSupport.type(publish, R.id.et_activity, "   ");
        JobSupport.click(publish, R.id.tv_publish);
        assertEquals("请输入有趣内容，让别人来种草...", ShadowToast.getTextOfLatestToast());
        // Settling lets any request the tap started finish before the recount, so a late post
        // would still show up as an extra row.
        JobSupport.settle();
        assertEquals(posts, server.db.t("dynamics").size());
    }

    @Test
    public void reportNeedsAReasonAndUnfollowingEmptiesTheMarkTab() {
        MainActivity main = G1Test.square();
        RecyclerView feed = main.findViewById(R.id.rec_square);
        JobSupport.click(main, R.id.ll_mark);
        // The feed loads by request, so the row search waits until the followed user's post is on
        // screen.
        JobSupport.waitFor(() -> JobSupport.shows(main, "速写课作业点评"));
        JobSupport.row(feed, G1Test.rowWith(feed, "速写课作业点评")).performClick();
        SquareDetailActivity detail = JobSupport.open(SquareDetailActivity.class);
        // 已关注 shows that the follow state has loaded, which the unfollow tap further down depends
        // on.
        JobSupport.waitFor(() -> JobSupport.shows(detail, "已关注"));

        JobSupport.click(detail, R.id.img_more);
        G3Test.tapPopup(R.id.tv_report);
        View report = G3Test.popup().getContentView();
        // The reasons load by request; waiting for them means the refusal happens with reasons on
        // offer but none picked.
        JobSupport.waitFor(() -> ((RecyclerView) report.findViewById(R.id.rec_report)).getAdapter().getItemCount() > 0);
        G3Test.tapPopup(R.id.ll_report);
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        // The refused report left no row in the backend's reports table.
        assertTrue(server.db.t("reports").size() == 0);

        JobSupport.click(detail, R.id.tv_mark);
        // Waits on the database rather than the screen: the follow row with id 3 disappearing
        // shows the unfollow reached the backend.
        JobSupport.waitFor(() -> server.db.find("follows", "id", "3") == null);
        // Closing the detail screen leaves the main screen, whose feed is reloaded next.
        detail.finish();
        JobSupport.click(main, R.id.rb_main_square); // a tap on the current tab reloads it
        // left: user 2's two posts
        JobSupport.waitFor(() -> feed.getAdapter().getItemCount() == 2);
        assertTrue(JobSupport.shows(JobSupport.row(feed, 0), "示范视频"));
        assertTrue(JobSupport.shows(JobSupport.row(feed, 1), "分享一张课堂示范"));
    }
}
