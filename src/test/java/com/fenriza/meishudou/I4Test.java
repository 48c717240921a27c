/*
 * Exercises a teacher's student list. The flow covers tabs of sign-ups, a name search, and the
 * detail screen with its status, remark and regular-student toggle. It also covers deletion, both
 * from the detail screen and from an edit mode on the list. Each change is checked in the
 * registrations table. The second test first logs in as another teacher to show the sign-ups
 * belong to the caller. students() reaches the list through row 8 of the mine list. tapRow() lays
 * the list out and taps a row's cover view, which opens a student or, in edit mode, ticks it.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.MyStudentsActivity;
import com.fenriza.meishudou.ui.mine.activity.StudentDetailsActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I4: a teacher lists the sign-ups for their courses, searches, opens one, changes its status and remark, deletes it. */
@RunWith(RobolectricTestRunner.class)
public class I4Test {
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
    public void teacherManagesAnIntentionStudent() {
        MyStudentsActivity students = students("13800000002");
        assertTrue(JobSupport.shows(students, "李小美"));
        // The second tab replaces the first tab's sign-ups with others, so one name appears and
        // another disappears.
        JobSupport.click(students, R.id.tv_students);
        JobSupport.settle();
        assertTrue(JobSupport.shows(students, "吴杰"));
        assertFalse(JobSupport.shows(students, "李小美"));
        JobSupport.type(students, R.id.edit_search, "周");
        // The filtered list arrives after typing, so the wait is on a name from the unfiltered
        // list disappearing.
        JobSupport.waitFor(() -> !JobSupport.shows(students, "吴杰"));
        assertTrue(JobSupport.shows(students, "周明"));

        tapRow(students, 0);
        StudentDetailsActivity details = JobSupport.open(StudentDetailsActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(details, "色彩提高班"));
        assertTrue(JobSupport.shows(details, "wx102"));
        JsonObject signUp = server.db.find("registrations", "id", "102");
        // The other-status button is expected to store status 2. The editor button opens the
        // remark box, and its second tap after typing saves the remark.
        JobSupport.click(details, R.id.tv_other);
        JobSupport.click(details, R.id.tv_editor);
        JobSupport.type(details, R.id.et_content, "周末来试听");
        JobSupport.click(details, R.id.tv_editor);
        // The transfer is awaited on is_official reaching 1; the status and remark are then
        // already stored.
        JobSupport.click(details, R.id.tv_transfer_to_regular_student);
        JobSupport.waitFor(() -> signUp.get("is_official").getAsInt() == 1);
        assertEquals(2, signUp.get("status").getAsInt());
        assertEquals("周末来试听", signUp.get("remark").getAsString());
        assertEquals(1, signUp.get("is_official").getAsInt());
        // and back: the button offers 转正式 again, with the status choices
        JobSupport.click(details, R.id.tv_transfer_to_regular_student);
        JobSupport.waitFor(() -> signUp.get("is_official").getAsInt() == 0);
        assertEquals("转正式", ((TextView) details.findViewById(R.id.tv_transfer_to_regular_student)).getText().toString());
        assertTrue(details.findViewById(R.id.tv_other).isShown());

        // The title-bar action deletes this sign-up, after which find returns null for its id.
        JobSupport.click(details, R.id.right_title);
        JobSupport.waitFor(() -> server.db.find("registrations", "id", "102") == null);
        assertNull(server.db.find("registrations", "id", "102"));
    }

    /** In edit mode a tap ticks a row, and delete removes only the ticked sign-ups, from the list too; another teacher sees none of them. */
    @Test
    public void deleteRemovesOnlyTheTickedStudentsOfTheCaller() {
        // Another teacher's list must not contain the first teacher's sign-up.
        MyStudentsActivity other = students("13800000003");
        assertFalse(JobSupport.shows(other, "李小美"));

        MyStudentsActivity students = students("13800000002");
        JobSupport.click(students, R.id.tv_students);
        JobSupport.settle();
        // Enters edit mode. From here a row tap ticks the row instead of opening details, which
        // the started check below confirms.
        JobSupport.click(students, R.id.tv_the_editor);
        tapRow(students, 1);
        // Deletes only the ticked row 1; sign-ups 101 and 103 must remain.
        JobSupport.click(students, R.id.tv_settlement);
        JobSupport.waitFor(() -> server.db.find("registrations", "id", "102") == null);
        assertNull(server.db.find("registrations", "id", "102"));
        assertNotNull(server.db.find("registrations", "id", "101"));
        assertNotNull(server.db.find("registrations", "id", "103"));
        assertFalse(JobSupport.started(StudentDetailsActivity.class));
        JobSupport.waitFor(() -> !JobSupport.shows(students, "周明"));
        assertFalse(JobSupport.shows(students, "周明"));
        assertTrue(JobSupport.shows(students, "赵小雨"));
        // leaving for the first tab ends editing: a row opens its student again
        JobSupport.click(students, R.id.tv_institutions);
        JobSupport.settle();
        tapRow(students, 0);
        assertTrue(JobSupport.started(StudentDetailsActivity.class));
    }

    private static MyStudentsActivity students(String mobile) {
        MainActivity main = I1Test.mine(mobile);
        JobSupport.clickRow(main.findViewById(R.id.rlv_mine_daily), 8);
        MyStudentsActivity students = JobSupport.open(MyStudentsActivity.class);
        JobSupport.settle();
        return students;
    }

    /** Taps row i of the student list where the row takes taps (its view_item cover). */
    private static void tapRow(MyStudentsActivity students, int i) {
        RecyclerView list = students.findViewById(R.id.recy_activity);
        // Laid out 1080 wide and up to 4000 tall so a view holder exists for row i. An unlaid
        // RecyclerView returns null from findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.view_item).performClick();
        // Idles so the click's effects have run before the caller checks for a started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
