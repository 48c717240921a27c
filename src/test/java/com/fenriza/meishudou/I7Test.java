/*
 * Drives the collections screen reached from row 7 of the mine list, against a test server started
 * fresh for each test and stopped after it. The first test walks the tabs and checks a goods row
 * and its price. It then enters edit mode, selects the first goods row and deletes it, checking
 * the toast and the server's collects table. The second test pulls down the diary tab and then the
 * goods tab while editing, and checks that the rows stay and the empty text does not appear.
 * JobSupport.waitFor returns after thirty seconds even if its condition never held, so the
 * assertions after it are what report a failure.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenriza.meishudou.ui.mine.activity.MyCollectionActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** I7: 我的收藏 shows my collected diaries, courses and goods; edit mode removes the chosen ones. */
@RunWith(RobolectricTestRunner.class)
public class I7Test {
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
    public void browseAndRemoveCollections() {
        MainActivity main = SocialSupport.mainAs("13800000001");
        Fragment mine = SocialSupport.mine(main, R.id.rlv_mine_daily);
        // Row 7 of the mine list is the one expected to start MyCollectionActivity; open throws an
        // AssertionError if that screen was not started.
        JobSupport.clickRow(SocialSupport.view(mine, R.id.rlv_mine_daily), 7);
        MyCollectionActivity collections = JobSupport.open(MyCollectionActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(collections, "速写本第一百页"));
        JobSupport.click(collections, R.id.tv_institutions);
        JobSupport.waitFor(() -> JobSupport.shows(collections, "素描基础寒假班"));

        JobSupport.click(collections, R.id.tv_goods);
        ViewPager pager = collections.findViewById(R.id.vp_main);
        // Item 2 of the pager's adapter is the goods tab's fragment; the list is looked up inside
        // it, so shows and clickInRow search only the goods rows.
        RecyclerView goods = SocialSupport.view(((FragmentPagerAdapter) pager.getAdapter()).getItem(2), R.id.rec_diary);
        JobSupport.waitFor(() -> JobSupport.shows(goods, "樱花固体水彩24色"));
        assertTrue(JobSupport.shows(goods, "￥98.00"));
        // Counted before the delete, the number of collects with type 1 must then drop by exactly
        // one: 3 before means 2 after.
        int goodsCollected = server.db.all("collects", c -> c.get("type").getAsInt() == 1).size();
        // right_title puts the screen into edit mode; rl_item in row 0 then selects that row, and
        // tv_delete removes the selection.
        JobSupport.click(collections, R.id.right_title);
        JobSupport.clickInRow(goods, 0, R.id.rl_item);
        JobSupport.click(collections, R.id.tv_delete);
        // Waits for any toast at all, so the text check below fails with the actual toast text
        // instead of a timed-out wait.
        JobSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(goodsCollected - 1, server.db.all("collects", c -> c.get("type").getAsInt() == 1).size());
        // The collect with id 802 must still be stored, so the delete removed no more than the
        // chosen row.
        assertNotNull(server.db.find("collects", "id", "802"));
    }

    @Test
    public void pullingDownWhileEditingKeepsTheRowsInView() {
        MainActivity main = SocialSupport.mainAs("13800000001");
        JobSupport.clickRow(SocialSupport.view(SocialSupport.mine(main, R.id.rlv_mine_daily), R.id.rlv_mine_daily), 7);
        MyCollectionActivity collections = JobSupport.open(MyCollectionActivity.class);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) collections.findViewById(R.id.vp_main)).getAdapter();
        // The diary tab, then the goods tab, each in edit mode and pulled down: the reply is set aside while
        // editing, and the rows still listed are not covered by the empty view.
        int[] tabIds = {R.id.tv_students, R.id.tv_goods};
        String[] firstRows = {"速写本第一百页", "樱花固体水彩24色"};
        for (int i = 0; i < tabIds.length; i++) {
            String firstRow = firstRows[i];
            JobSupport.click(collections, tabIds[i]);
            // The tabs sit at even adapter positions here: i = 0 gives item 0, the diary tab, and
            // i = 1 gives item 2, the goods tab.
            View tab = tabs.getItem(2 * i).getView();
            JobSupport.waitFor(() -> JobSupport.shows(tab, firstRow));
            JobSupport.click(collections, R.id.right_title);
            // Touches the list's parent at heights 100, 110, 400 and 400: down at 100, moves to
            // 110 and 400, up at 400, a pull of 300 pixels downward.
            JobSupport.drag((View) tab.findViewById(R.id.rec_diary).getParent(), 100, 110, 400, 400);
            // Lets the reply to the pull arrive before the rows are checked.
            JobSupport.settle();
            assertTrue(JobSupport.shows(tab, firstRow));
            assertFalse(JobSupport.shows(tab, "暂无收藏"));
        }
    }
}
