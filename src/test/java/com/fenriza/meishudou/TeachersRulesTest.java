/*
 * Each test runs against a fresh test backend, drives the review screens through JobSupport and
 * the C7Test and C8Test helpers, then checks toasts, screen text and the backend's comments table.
 * The first test submits reviews with missing parts and expects refusals with nothing stored. The
 * second answers a reply inside a review's thread and checks the parent id of the stored answer.
 * The third adds a low-star review labelled 负责 and checks the praise rate, the comment count and
 * the label filters on both the teacher page and the separate reviews screen.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.ui.home.activity.EditorCotentActivity;
import com.fenriza.meishudou.ui.home.activity.InstitutionalReviewActivity;
import com.fenriza.meishudou.ui.home.activity.NationalFamousTeachersDetailActivity;
import com.fenriza.meishudou.ui.home.activity.StudioCommentDetailActivity;
import com.fenriza.meishudou.ui.home.activity.TeachersInfomationActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The rules C6–C9 rest on: what a review must hold, how replies thread, and the counts and filters the records decide. */
@RunWith(RobolectricTestRunner.class)
public class TeachersRulesTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the latest toast carries the text; the assert after the wait reports the toast
     * actually shown if it differs.
     */
    private static void toastSays(String text) {
        JobSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** A studio review needs its text (the app checks) and a face (the server checks); a teacher review needs its text. */
    @Test
    public void reviewsWithoutTextOrStarsAreRefused() {
        // Logging in stores the session first, because these screens are built straight from
        // intents instead of being reached through the main screen.
        JobSupport.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstitutionalReviewActivity.class).putExtra("org_id", "1");
        InstitutionalReviewActivity studio = Robolectric.buildActivity(InstitutionalReviewActivity.class, intent).setup().get();
        // With everything empty the text check answers first, so the stars are not asked about
        // yet.
        JobSupport.click(studio, R.id.right_title);
        toastSays("请输入评论的内容");
        JobSupport.type(studio, R.id.et_content, "还不错");
        JobSupport.click(studio, R.id.right_title);
        // With text typed, the next refusal is about the satisfaction stars; by the method comment
        // this check is the server's, so the toast waits for its reply.
        toastSays("请选择满意度");

        intent = new Intent(RuntimeEnvironment.getApplication(), EditorCotentActivity.class).putExtra("teacher_id", "401");
        EditorCotentActivity teacher = Robolectric.buildActivity(EditorCotentActivity.class, intent).setup().get();
        // Waits for the screen's loaded content, 幽默 among it, before tapping submit, so the
        // refusal comes from the empty text.
        JobSupport.waitFor(() -> JobSupport.shows(teacher, "幽默"));
        JobSupport.click(teacher, R.id.right_title);
        toastSays("请输入评价内容");
        // Neither refused studio review reached the comments table, found here by its text.
        assertTrue(server.db.all("comments", c -> "还不错".equals(c.get("content").getAsString())).isEmpty());
        // After the refusal the teacher screen is still open.
        assertFalse(teacher.isFinishing());
    }

    /** Answering a reply names its author and keeps the answer in the review's thread. */
    @Test
    public void aReplyToAReplyNamesItsAuthor() {
        NationalFamousTeachersDetailActivity page = C8Test.openTeacher();
        // Opens the thread of the review 刘老师讲课很细致 by clicking its row's root view.
        C7Test.clickInRow(page.findViewById(R.id.rlv_pingjia_list), "刘老师讲课很细致", R.id.ll_rooot_view);
        StudioCommentDetailActivity detail = JobSupport.open(StudioCommentDetailActivity.class);
        // The thread holds one reply before the answer and two after, as the wait further down
        // shows.
        JobSupport.waitFor(() -> JobSupport.shows(detail, "评价(1)"));
        // Clicking the reply 谢谢认可 opens the input dialog aimed at that reply's author.
        C7Test.clickInRow(detail.findViewById(R.id.rlv_comment), "谢谢认可", R.id.content);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("好的，老师");
        input.findViewById(R.id.tv_send).performClick();
        JobSupport.waitFor(() -> JobSupport.shows(detail, "评价(2)"));
        // The shown line puts 回复 and the reply author's name 刘海涛 before the answer.
        assertTrue(JobSupport.shows(detail, "回复刘海涛：好的，老师"));
        List<JsonObject> saved = server.db.all("comments", c -> "好的，老师".equals(c.get("content").getAsString()));
        // The stored answer carries pid 403, which ties it to the thread the test opened.
        assertEquals(403, saved.get(0).get("pid").getAsInt());
    }

    /** The 评价 tab's label counts and filters, and the praise rate, come from the reviews held. */
    @Test
    public void labelFiltersAndPraiseRateFollowTheReviews() {
        // Adds a two-star review without images, labelled 负责, by user 4 for teacher 401, so every
        // count below includes it.
        server.db.insert("comments", backend.Db.obj("kind", "teacher", "item_id", 401, "user_id", 4, "content", "一般般", "pid", 0,
                "create_time", 1764700000L, "star", 2, "label", "负责", "images", new com.google.gson.JsonArray(), "praise_num", 0));
        NationalFamousTeachersDetailActivity page = C8Test.openTeacher();
        // 3 reviews with 67% means 2 of 3 count as praise: 2 / 3 = 66.7%, shown as 67; the added
        // two-star review is the one that is not.
        assertTrue(JobSupport.shows(page, "好评率67%"));
        assertTrue(JobSupport.shows(page, "3条评论"));
        RecyclerView pageList = page.findViewById(R.id.rlv_pingjia_list);
        LabelsView pageLabels = page.findViewById(R.id.labels);
        // The labels fill in after the reviews load; child 1 is the 有图 filter.
        JobSupport.waitFor(() -> pageLabels.getChildCount() > 1);
        pageLabels.getChildAt(1).performClick();   // 有图
        JobSupport.waitFor(() -> pageList.getAdapter().getItemCount() == 1);
        // Only one held review has images, the one containing 结构讲解清楚.
        assertTrue(JobSupport.shows(pageList, "结构讲解清楚"));

        TabLayout tabs = page.findViewById(R.id.tby_national);
        // Tab 4 opens the separate reviews screen instead of changing the page in place.
        tabs.getTabAt(4).view.performClick();   // 评价
        TeachersInfomationActivity reviews = JobSupport.open(TeachersInfomationActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(reviews, "有图1"));
        // 全部 counts all three reviews, and 负责1 is the review added above.
        assertTrue(JobSupport.shows(reviews, "全部3"));
        assertTrue(JobSupport.shows(reviews, "负责1"));
        LabelsView labels = reviews.findViewById(R.id.labels);
        RecyclerView list = reviews.findViewById(R.id.rlv_pingjia_list);
        labels.getChildAt(1).performClick();   // 有图
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(JobSupport.shows(list, "结构讲解清楚"));
        // Child 4 is 负责, which leaves only the review added above.
        labels.getChildAt(4).performClick();   // 负责
        JobSupport.waitFor(() -> JobSupport.shows(list, "一般般"));
        // The count is checked after the text appears, so a list still holding other rows would
        // fail here.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
