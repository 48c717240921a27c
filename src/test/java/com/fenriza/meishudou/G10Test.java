package com.fenriza.meishudou;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.ContentManagementActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G10: the creation centre lists my posts and my diaries with my collections; a post and a diary are deleted from there. */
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
        G1Test.tapInRow(posts, G1Test.rowWith(posts, "今天的素描终于画完了"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_delete);
        JobSupport.waitFor(() -> server.db.find("dynamics", "id", "1") == null);
        JobSupport.waitFor(() -> posts.getAdapter().getItemCount() == 1);
        assertFalse(JobSupport.shows(G1Test.row(posts, 0), "今天的素描终于画完了"));

        JobSupport.click(centre, R.id.tv_students);
        JobSupport.waitFor(() -> JobSupport.shows(centre, "色彩风景写生"));
        assertTrue(JobSupport.shows(centre, "素描日记合辑"));
        assertFalse(JobSupport.shows(centre, "没写完的速写日记"));
        RecyclerView diaries = centre.findViewById(R.id.rec_diary);
        int rows = diaries.getAdapter().getItemCount();
        G1Test.tapInRow(diaries, G1Test.rowWith(diaries, "色彩风景写生"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_delete);
        JobSupport.waitFor(() -> diaries.getAdapter().getItemCount() == rows - 1);
        assertNull(server.db.find("diaries", "id", "2"));
    }
}
