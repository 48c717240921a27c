/*
 * Walks the university centre from home grid entry 4. The list shows universities, and choosing
 * the 北京 area narrows it. A university opens a details page with its majors and comments. A
 * written review is stored as exactly one university comment on item 401 and then shows on the
 * details page.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.InstitutionDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.UniversityCenterActivity;
import com.fenriza.meishudou.ui.home.activity.WriteReviewsActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C10: the university centre lists the server's universities by area; a university's page shows its majors and comments, and takes a new one. */
@RunWith(RobolectricTestRunner.class)
public class C10Test {
    /**
     * Set in setUp and stopped in tearDown; the comment count below reads this server's db.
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
    public void browseUniversitiesAndComment() {
        UniversityCenterActivity center = C7Test.openFromHomeGrid(4, UniversityCenterActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(center, "中国美术学院"));
        assertTrue(JobSupport.shows(center, "中央美术学院"));
        RecyclerView areas = center.findViewById(R.id.rlv_city);
        C7Test.clickInRow(areas, "北京", R.id.ll_city);
        // 中国美术学院 dropping out of the list shows the 北京 area filter has been applied.
        JobSupport.waitFor(() -> !JobSupport.shows(center, "中国美术学院"));
        assertTrue(JobSupport.shows(center, "清华大学美术学院"));

        C7Test.clickInRow(center.findViewById(R.id.rlv_shcoll), "中央美术学院", 0);
        InstitutionDetailsActivity school = JobSupport.open(InstitutionDetailsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(school, "央美的造型专业很强"));
        assertTrue(JobSupport.shows(school, "造型艺术"));
        assertTrue(JobSupport.shows(school, "视觉传达设计"));

        JobSupport.click(school, R.id.tv_comment);
        WriteReviewsActivity write = JobSupport.open(WriteReviewsActivity.class);
        JobSupport.type(write, R.id.et_content, "图书馆很棒");
        JobSupport.click(write, R.id.btn_submit);
        // The stored comment is counted only after the review screen finishes, and exactly one
        // must match kind, item and text.
        JobSupport.waitFor(write::isFinishing);
        assertEquals(1, server.db.all("comments", c -> "university".equals(c.get("kind").getAsString())
                && c.get("item_id").getAsInt() == 401 && "图书馆很棒".equals(c.get("content").getAsString())).size());
        // The details page, still open under the review screen, must refresh to show the new
        // comment.
        JobSupport.waitFor(() -> JobSupport.shows(school, "图书馆很棒"));
        assertTrue(JobSupport.shows(school, "图书馆很棒"));
    }
}
