/*
 * Checks the square's search screen against a test server started per test. Each test reaches
 * SquareSearchActivity from the square's ll_search. A hot topic row opens SearchTalkActivity with
 * that topic's posts. Typed text with img_search opens another SearchTalkActivity whose pages hold
 * matching posts and, on page 1, users. The delete tests check that deleting from the topic list
 * or the found list removes the post the menu was last opened on, both on the server and on
 * screen.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenriza.meishudou.ui.square.SearchTalkActivity;
import com.fenriza.meishudou.ui.square.SquareSearchActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G5: the square's search shows the hot topics; a topic lists its posts; a typed search finds posts and users. */
@RunWith(RobolectricTestRunner.class)
public class G5Test {
    /**
     * Set in setUp and stopped in tearDown; tests change seed rows through its db before opening
     * screens.
     */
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
    public void hotTopicsTopicPostsAndSearch() {
        MainActivity main = G1Test.square();
        JobSupport.click(main, R.id.ll_search);
        SquareSearchActivity search = JobSupport.open(SquareSearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.rec_search_hot);
        JobSupport.waitFor(() -> JobSupport.shows(search, "速写人物"));
        // One topic is listed and the other is not.
        assertFalse(JobSupport.shows(search, "校考经验"));
        JobSupport.row(hot, G1Test.rowWith(hot, "速写人物")).performClick();
        SearchTalkActivity topic = JobSupport.open(SearchTalkActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(topic, "示范视频：头像起形三步走"));
        assertTrue(JobSupport.shows(topic, "#速写人物"));
        // A post of another topic must not be in this topic's list.
        assertFalse(JobSupport.shows(topic, "分享一张课堂示范"));

        // The search screen stays open under the topic screen, so typing and searching still go to
        // it; the second open returns the new result screen.
        JobSupport.type(search, R.id.et_search, "老师");
        JobSupport.click(search, R.id.img_search);
        SearchTalkActivity found = JobSupport.open(SearchTalkActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(found, "第一次画色彩风景，求老师指点"));
        assertFalse(JobSupport.shows(found, "分享一张课堂示范"));
        ((ViewPager) found.findViewById(R.id.view_pager)).setCurrentItem(1);
        JobSupport.waitFor(() -> JobSupport.shows(found, "陈老师"));
        assertTrue(JobSupport.shows(found, "王老师"));
    }

    @Test
    public void authorDeletesTwoOwnPostsFromATopic() {
        // Posts 1 and 702 get to_pic_id "703" before the screens open; the waits below then expect
        // both in the 速写人物 topic list.
        server.db.find("dynamics", "id", "1").addProperty("to_pic_id", "703");
        server.db.find("dynamics", "id", "702").addProperty("to_pic_id", "703");
        MainActivity main = G1Test.square();
        JobSupport.click(main, R.id.ll_search);
        SquareSearchActivity search = JobSupport.open(SquareSearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.rec_search_hot);
        JobSupport.waitFor(() -> JobSupport.shows(search, "速写人物"));
        JobSupport.row(hot, G1Test.rowWith(hot, "速写人物")).performClick();
        SearchTalkActivity topic = JobSupport.open(SearchTalkActivity.class);
        RecyclerView list = topic.findViewById(R.id.rec_square);
        JobSupport.waitFor(() -> JobSupport.shows(topic, "今天的素描终于画完了"));
        // newest first: 702 on top, then 701, then 1, which moves up a row once 702 is gone
        JobSupport.clickInRow(list, G1Test.rowWith(list, "第一次画色彩风景"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_delete);
        // Waits for the server delete before checking the screen.
        JobSupport.waitFor(() -> server.db.find("dynamics", "id", "702") == null);
        assertNull(server.db.find("dynamics", "id", "702"));
        assertFalse(JobSupport.shows(topic, "第一次画色彩风景"));
        JobSupport.clickInRow(list, G1Test.rowWith(list, "今天的素描终于画完了"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_delete);
        JobSupport.waitFor(() -> server.db.find("dynamics", "id", "1") == null);
        assertNull(server.db.find("dynamics", "id", "1"));
        assertFalse(JobSupport.shows(topic, "今天的素描终于画完了"));
        // The post not deleted stays listed.
        assertTrue(JobSupport.shows(topic, "示范视频：头像起形三步走"));
    }

    @Test
    public void authorDeletesTheFoundPostTheMenuWasOpenedOnLast() {
        MainActivity main = G1Test.square();
        JobSupport.click(main, R.id.ll_search);
        SquareSearchActivity search = JobSupport.open(SquareSearchActivity.class);
        JobSupport.type(search, R.id.et_search, "画");
        JobSupport.click(search, R.id.img_search);
        SearchTalkActivity found = JobSupport.open(SearchTalkActivity.class);
        // The found screen keeps its post list inside its first fragment, so the list is taken
        // from that fragment's view.
        RecyclerView list = found.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rec_square);
        JobSupport.waitFor(() -> JobSupport.shows(list, "第一次画色彩风景") && JobSupport.shows(list, "今天的素描终于画完了"));
        // the menu opened on one own post and closed, then opened on the other to delete it
        JobSupport.clickInRow(list, G1Test.rowWith(list, "第一次画色彩风景"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_cancel);
        JobSupport.clickInRow(list, G1Test.rowWith(list, "今天的素描终于画完了"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_delete);
        JobSupport.waitFor(() -> server.db.find("dynamics", "id", "1") == null);
        assertNull(server.db.find("dynamics", "id", "1"));
        // Post 702, the one the menu was first opened on, must remain on the server.
        assertNotNull(server.db.find("dynamics", "id", "702"));
        assertFalse(JobSupport.shows(list, "今天的素描终于画完了"));
        assertTrue(JobSupport.shows(list, "第一次画色彩风景"));
    }
}
