/*
 * Tests the content management centre, reached through the G9Test and G8Test helpers. A post and a
 * diary are deleted through each row's more popup, and the server records are then checked to be
 * gone. Other tests reload the diary list by pulling it down after a collection is inserted. They
 * like a diary already removed from the server, and they delete a post while the server is
 * stopped. The last test finds the posts list on my page by adapter type through postList, then
 * pins and unpins a post, tracking is_top and row 0.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.adapter.UserInfoHomeAdapter;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;

import com.fenriza.meishudou.ui.mine.activity.ContentManagementActivity;

import backend.ApiServer;
import backend.Db;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G10: the creation centre lists my posts and my diaries with my collections, where a post and a diary are deleted; my page pins and unpins a post. */
@RunWith(RobolectricTestRunner.class)
public class G10Test {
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
    public void listAndDeleteMyPostsAndDiaries() {
        ContentManagementActivity centre = G9Test.contentManagement(G8Test.main());
        JobSupport.waitFor(() -> JobSupport.shows(centre, "今天的素描终于画完了"));
        assertTrue(JobSupport.shows(centre, "第一次画色彩风景"));
        assertFalse(JobSupport.shows(centre, "分享一张课堂示范"));
        RecyclerView posts = centre.findViewById(R.id.rec_square);
        JobSupport.clickInRow(posts, G1Test.rowWith(posts, "今天的素描终于画完了"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_delete);
        JobSupport.waitFor(() -> server.db.find("dynamics", "id", "1") == null);
        // After the delete, the list reloads to a single row, and that row must not be the deleted
        // post.
        JobSupport.waitFor(() -> posts.getAdapter().getItemCount() == 1);
        assertFalse(JobSupport.shows(JobSupport.row(posts, 0), "今天的素描终于画完了"));

        JobSupport.click(centre, R.id.tv_students);
        JobSupport.waitFor(() -> JobSupport.shows(centre, "色彩风景写生"));
        assertTrue(JobSupport.shows(centre, "素描日记合辑"));
        assertFalse(JobSupport.shows(centre, "没写完的速写日记"));
        RecyclerView diaries = centre.findViewById(R.id.rec_diary);
        // The row count is taken before the delete, so the wait below looks for exactly one fewer
        // row.
        int rows = diaries.getAdapter().getItemCount();
        JobSupport.clickInRow(diaries, G1Test.rowWith(diaries, "色彩风景写生"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_delete);
        JobSupport.waitFor(() -> diaries.getAdapter().getItemCount() == rows - 1);
        assertNull(server.db.find("diaries", "id", "2"));
    }

    @Test
    public void newCollectionShowsAfterPullingDown() {
        ContentManagementActivity centre = G9Test.contentManagement(G8Test.main());
        JobSupport.waitFor(() -> JobSupport.shows(centre, "今天的素描终于画完了"));
        JobSupport.click(centre, R.id.tv_students);
        JobSupport.waitFor(() -> JobSupport.shows(centre, "素描日记合辑"));
        // Inserted straight on the server after the diaries tab has loaded, so it only shows up if
        // the pull-down reloads the list.
        server.db.insert("albums", Db.obj("user_id", 1, "focus_name", "色彩日记合辑", "thumb", "", "describe", "", "create_time", 1764540100));
        JobSupport.drag((View) centre.findViewById(R.id.rec_diary).getParent(), 100, 110, 400, 400); // a finger pulls the diaries down, asking for them again
        JobSupport.settle();
        assertTrue(JobSupport.shows(centre, "色彩日记合辑"));
        assertTrue(JobSupport.shows(centre, "素描日记合辑"));
    }

    @Test
    public void likeOnADiaryGoneFromTheServerStops() {
        ContentManagementActivity centre = G9Test.contentManagement(G8Test.main());
        JobSupport.waitFor(() -> JobSupport.shows(centre, "今天的素描终于画完了"));
        JobSupport.click(centre, R.id.tv_students);
        JobSupport.waitFor(() -> JobSupport.shows(centre, "素描静物第三天"));
        RecyclerView diaries = centre.findViewById(R.id.rec_diary);
        // With no item animator, changes to rows apply without animation before the count text is
        // read.
        diaries.setItemAnimator(null);
        int row = G1Test.rowWith(diaries, "素描静物第三天");
        server.db.t("diaries").remove(server.db.find("diaries", "id", "702")); // deleted meanwhile from another screen
        JobSupport.clickInRow(diaries, row, R.id.tv_licke_num);
        long start = System.currentTimeMillis();
        JobSupport.settle(); // returns once no request is left, thirty seconds at most
        // Ten seconds is well under settle's thirty-second limit, so a like request that went on
        // until settle gave up would fail this check.
        assertTrue(System.currentTimeMillis() - start < 10_000);
        // The like count still reads 1, since the like did not go through for the missing diary.
        assertEquals("1", ((TextView) JobSupport.row(diaries, row).findViewById(R.id.tv_licke_num)).getText().toString());
    }

    @Test
    public void postDeletedWhileOfflineStaysListed() {
        ContentManagementActivity centre = G9Test.contentManagement(G8Test.main());
        JobSupport.waitFor(() -> JobSupport.shows(centre, "今天的素描终于画完了"));
        RecyclerView posts = centre.findViewById(R.id.rec_square);
        int rows = posts.getAdapter().getItemCount();
        // Stopping the server makes the delete request fail, and the list must keep every row.
        server.stop();
        JobSupport.clickInRow(posts, G1Test.rowWith(posts, "今天的素描终于画完了"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_delete);
        JobSupport.settle();
        assertEquals(rows, posts.getAdapter().getItemCount());
        assertTrue(JobSupport.shows(centre, "今天的素描终于画完了"));
    }

    /** The list of posts on a user page (its diary tab uses the same layout). */
    private static RecyclerView postList(View root) {
        // Depth-first search of the view tree for the first RecyclerView whose adapter is a
        // UserInfoHomeAdapter. It returns that list without searching inside it, or null if there
        // is none.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof UserInfoHomeAdapter) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = postList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private int pinned(String id) {
        // Reads is_top afresh on each call: 1 when the post is pinned, 0 when it is not.
        return server.db.find("dynamics", "id", id).get("is_top").getAsInt();
    }

    @Test
    public void pinAndUnpinOnMyPage() {
        Fragment mine = SocialSupport.mine(SocialSupport.mainAs("13800000001"), R.id.iv_header);
        SocialSupport.view(mine, R.id.iv_header).performClick();
        UserInfoHomePageActivity page = JobSupport.open(UserInfoHomePageActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(page, "今天的素描终于画完了"));
        RecyclerView posts = postList(page.getWindow().getDecorView());
        JobSupport.clickInRow(posts, G1Test.rowWith(posts, "今天的素描终于画完了"), R.id.iv_home_page_menu);
        G3Test.tapPopup(R.id.tv_zhiding);
        JobSupport.waitFor(() -> pinned("1") == 1);
        // A pinned post moves to row 0, so the wait checks that row's content, not just the server
        // flag.
        JobSupport.waitFor(() -> JobSupport.shows(JobSupport.row(posts, 0), "今天的素描终于画完了"));
        assertTrue(JobSupport.shows(JobSupport.row(posts, 0), "今天的素描终于画完了"));

        // Row 0 is now the pinned post; its popup offers the unpin text, and the same tv_zhiding
        // view toggles the pin back.
        JobSupport.clickInRow(posts, 0, R.id.iv_home_page_menu);
        assertTrue(JobSupport.shows(G3Test.popup().getContentView(), "取消置顶"));
        G3Test.tapPopup(R.id.tv_zhiding);
        JobSupport.waitFor(() -> pinned("1") == 0);
        // Once unpinned, the post falls back below row 0.
        JobSupport.waitFor(() -> !JobSupport.shows(JobSupport.row(posts, 0), "今天的素描终于画完了"));
        assertFalse(JobSupport.shows(JobSupport.row(posts, 0), "今天的素描终于画完了"));
    }
}
