/*
 * Checks the mine tab's header for a teacher, a staff member and a student, and the states that
 * follow from the applications table. Each login goes through mine(), which opens the tab, settles
 * its requests and runs the delayed header update. Where a test edits server data, it does so
 * before the login, so the new header reads the change. The other profile tests reuse mine() as
 * their entry point.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenriza.meishudou.ui.mine.activity.CourseManagementActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** I1: the Mine tab builds the header of the user's identity, with the server's counts, tools and hot diaries. */
@RunWith(RobolectricTestRunner.class)
public class I1Test {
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
    public void teacherSeesTheTeacherHeaderWithStudentsToolsAndHotDiaries() {
        MainActivity main = mine("13800000002");
        assertTrue(JobSupport.shows(main, "王老师"));
        assertTrue(JobSupport.shows(main, "已认证"));
        // The trainee count sits alone in its own text view, so the whole text must equal the
        // number.
        assertEquals("4", ((TextView) main.findViewById(R.id.tv_training_personnel)).getText().toString());
        assertTrue(JobSupport.shows(main, "我的学员"));
        assertTrue(JobSupport.shows(main, "课程管理"));
        assertTrue(JobSupport.shows(main, "色彩风景写生"));
    }

    @Test
    public void staffSeesTheStaffHeaderWithTheRegistrationCounters() {
        MainActivity main = mine("13800000004");
        assertTrue(JobSupport.shows(main, "运营小刘"));
        assertTrue(JobSupport.shows(main, "我的推广"));
        assertTrue(JobSupport.shows(main, "排行榜"));
        // The staff counters must equal the sizes of the users and registrations tables, so the
        // expected values follow the seed data rather than fixed numbers.
        assertEquals(String.valueOf(server.db.t("users").size()), ((TextView) main.findViewById(R.id.tv_regist_num)).getText().toString());
        assertEquals(String.valueOf(server.db.t("registrations").size()), ((TextView) main.findViewById(R.id.tv_registration_number)).getText().toString());
    }

    /** The status comes from the user's application: a student has none, a teacher under review may not publish courses, a rejected one is prompted. */
    @Test
    public void certificationStatusFollowsTheApplication() {
        MainActivity student = mine("13800000001");
        assertTrue(JobSupport.shows(student, "小美"));
        assertFalse(JobSupport.shows(student, "已认证"));
        assertFalse(JobSupport.shows(student, "我的学员"));

        // Status 0 on user 2's application puts that teacher under review. It is set before the
        // teacher logs in so the header picks it up.
        server.db.find("applications", "user_id", "2").addProperty("status", 0);
        MainActivity teacher = mine("13800000002");
        assertTrue(JobSupport.shows(teacher, "审核中"));
        // For the teacher, row 9 of the mine list opens course management, where the publish
        // action must be refused while the review is pending.
        JobSupport.clickRow(teacher.findViewById(R.id.rlv_mine_daily), 9);
        CourseManagementActivity courses = JobSupport.open(CourseManagementActivity.class);
        JobSupport.click(courses, R.id.right_title);
        JobSupport.waitFor(() -> "你得审核还未通过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("你得审核还未通过", ShadowToast.getTextOfLatestToast());

        // This login reaches the rejected-application case. Only the prompt popup is checked, so
        // the returned activity is not kept.
        mine("13800000104");
        assertEquals("您的身份认证未通过，请重新提交认证资料", ((TextView) A4Test.popup(R.id.tv_cottont)).getText().toString());
    }

    /** Logs in and opens the Mine tab, as far as its header and lists. */
    static MainActivity mine(String mobile) {
        // Logs in first; the returned intent starts the main screen as that user.
        Intent next = JobSupport.logIn(mobile, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        JobSupport.click(main, R.id.rb_main_mine);
        // The mine list exists only once the tab's fragment has its views, so this wait comes
        // before settle().
        JobSupport.waitFor(() -> main.findViewById(R.id.rlv_mine_daily) != null);
        JobSupport.settle();
        // The header shows the user's counts 60 ms after they arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }
}
