/*
 * Logs in as the second seeded account, opens 课程管理 from the mine tab and checks that the list
 * holds this teacher's courses and not another teacher's. Publishing goes through
 * CourseSaveAndReleaseActivity: the cover click opens a picker that is answered with a small temp
 * file, then name, description and price are typed and committed. The test checks the stored goods
 * row for teacher 2, with the price formatted to two decimals and the thumb under the uploads
 * prefix. It also checks that the list screen, still open behind, shows the new course.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.ui.mine.activity.CourseManagementActivity;
import com.fenriza.meishudou.ui.mine.activity.CourseSaveAndReleaseActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** D5: a teacher's 课程管理 lists the teacher's own courses; publishing one (cover, name, price) adds it to the list. */
@RunWith(RobolectricTestRunner.class)
public class D5Test {
    /**
     * The rule deletes the cover file after the test, so runs do not share files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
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
    public void listAndPublishMyCourses() throws Exception {
        MainActivity main = ShopSupport.home("13800000002");
        JobSupport.click(main, R.id.rb_main_mine);
        JobSupport.waitFor(() -> JobSupport.shows(main, "课程管理"));
        ShopSupport.tap(main, "课程管理");
        CourseManagementActivity courses = JobSupport.open(CourseManagementActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(courses, "王老师线上色彩课"));
        assertTrue(JobSupport.shows(courses, "色彩冲刺班"));
        assertFalse(JobSupport.shows(courses, "速写集训营"));

        JobSupport.click(courses, R.id.right_title);
        CourseSaveAndReleaseActivity publish = JobSupport.open(CourseSaveAndReleaseActivity.class);
        // The cover click comes first, so pick has a picker request from this screen to answer.
        JobSupport.click(publish, R.id.iv_cover);
        File cover = folder.newFile("cover.png");
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        JobSupport.pick(publish, cover.getPath(), "image/png");
        JobSupport.type(publish, R.id.edt_name, "水彩周末班");
        JobSupport.type(publish, R.id.edt_explain, "周末两天水彩写生");
        JobSupport.type(publish, R.id.edt_price, "880");
        JobSupport.click(publish, R.id.tv_commit);
        JobSupport.waitFor(publish::isFinishing);
        JsonObject added = server.db.find("goods", "name", "水彩周末班");
        assertNotNull(added);
        assertEquals("2", added.get("teacher_id").getAsString());
        // The typed 880 is stored as 880.00, two decimals.
        assertEquals("880.00", added.get("shop_price").getAsString());
        // A thumb under the uploads prefix shows the file went through the server's upload before
        // the goods row was written.
        assertTrue(added.get("thumb").getAsString().startsWith("http://api.art-app.example/uploads/"));
        // The list screen must refresh by itself once publishing finishes; the test never reopens
        // it.
        JobSupport.waitFor(() -> JobSupport.shows(courses, "水彩周末班"));
        assertTrue(JobSupport.shows(courses, "水彩周末班"));
    }
}
