/*
 * Opens the course list from the home screen as the first seeded account and checks seeded course
 * names and a teacher-and-studio line. It then applies the 价格最低 sort from the popup and checks
 * both the new first row and the sort label. Opening that first row checks that the course id
 * travels in the intent as a string extra.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.PopularCoursesActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D1: the home grid's 热门课程 lists the server's courses; a sort option reorders them; a row opens the course. */
@RunWith(RobolectricTestRunner.class)
public class D1Test {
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
    public void browseSortAndOpenACourse() {
        ShopSupport.tap(ShopSupport.home("13800000001"), "热门课程");
        PopularCoursesActivity courses = JobSupport.open(PopularCoursesActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(courses, "素描基础班"));
        assertTrue(JobSupport.shows(courses, "色彩冲刺班"));
        assertTrue(JobSupport.shows(courses, "王建国 · 青藤画室"));

        JobSupport.click(courses, R.id.ll_all_intelligent);
        ShopSupport.tap(ShopSupport.popup(), "价格最低");
        // A short pause lets the popup's choice start the reload before row 0 is polled.
        ShopSupport.later(200);
        RecyclerView list = courses.findViewById(R.id.rlv_popular_couiser);
        // Row 0 is awaited because the sorted list arrives asynchronously; until then it still
        // shows the previous first course.
        JobSupport.waitFor(() -> "王老师线上色彩课".equals(name(list, 0)));
        assertEquals("王老师线上色彩课", name(list, 0));
        assertEquals("价格最低", ((TextView) courses.findViewById(R.id.tv_all_intelligent)).getText().toString());

        JobSupport.clickRow(list, 0);
        CourseDetailsActivity detail = JobSupport.open(CourseDetailsActivity.class);
        assertEquals("503", detail.getIntent().getStringExtra("course_id"));
    }

    /**
     * Returns the name text of row i, or null when that row is not laid out. This lets the waitFor
     * above keep polling instead of throwing.
     */
    private static String name(RecyclerView list, int i) {
        View row = JobSupport.row(list, i);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_home_name)).getText().toString();
    }
}
