/*
 * Covers the two write paths from a teacher's page. The first posts a rated comment through the
 * editor screen; the second replies to, likes and deletes a reply under an existing comment. Each
 * step acts through the UI and then reads the server's comments table by exact content, so the
 * assertions check what was stored and not only what is shown. It reuses C8Test.openTeacher, which
 * needs the server from setUp to be running.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.EditorCotentActivity;
import com.fenriza.meishudou.ui.home.activity.NationalFamousTeachersDetailActivity;
import com.fenriza.meishudou.ui.home.activity.StudioCommentDetailActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** C9: review a teacher with stars and labels, then discuss a review: reply, like the reply, delete it. */
@RunWith(RobolectricTestRunner.class)
public class C9Test {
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
     * Returns every stored comment whose content equals the given text exactly. The list is empty
     * when none match, so the get(0) calls below throw if the write never reached the server.
     */
    private List<JsonObject> comments(String content) {
        return server.db.all("comments", c -> content.equals(c.get("content").getAsString()));
    }

    @Test
    public void reviewTheTeacherThenReplyLikeAndDelete() {
        NationalFamousTeachersDetailActivity page = C8Test.openTeacher();
        JobSupport.click(page, R.id.et_search);
        EditorCotentActivity editor = JobSupport.open(EditorCotentActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(editor, "幽默"));
        // Row index 3 is the fourth satisfaction option, and the stored star of 4 checked below is
        // what this click must produce.
        JobSupport.clickRow(editor.findViewById(R.id.rlv_satisfied), 3);   // 很满意
        C7Test.clickInRow(editor.findViewById(R.id.rlv_satisfied_tab), "幽默", R.id.rl_tab_layout);
        JobSupport.type(editor, R.id.et_content, "示范清楚，讲课幽默");
        JobSupport.click(editor, R.id.right_title);
        // The editor finishing marks the end of the submit round trip, after which the comment row
        // can be read from the table.
        JobSupport.waitFor(editor::isFinishing);
        JsonObject review = comments("示范清楚，讲课幽默").get(0);
        assertEquals("teacher", review.get("kind").getAsString());
        assertEquals(401, review.get("item_id").getAsInt());
        assertEquals(4, review.get("star").getAsInt());
        assertEquals("幽默", review.get("label").getAsString());

        C7Test.clickInRow(page.findViewById(R.id.rlv_pingjia_list), "刘老师讲课很细致", R.id.ll_rooot_view);
        StudioCommentDetailActivity detail = JobSupport.open(StudioCommentDetailActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(detail, "谢谢认可，继续加油"));
        JobSupport.click(detail, R.id.tv_comment);
        // The reply box is a dialog, so it is taken as the latest one Robolectric recorded. It
        // must be read right after the click that opened it, before any other dialog appears.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("老师辛苦了");
        input.findViewById(R.id.tv_send).performClick();
        JobSupport.waitFor(() -> JobSupport.shows(detail, "老师辛苦了"));
        // The reply's pid equals 401, the same value the new teacher comment stores as item_id.
        assertEquals(401, comments("老师辛苦了").get(0).get("pid").getAsInt());

        RecyclerView replies = detail.findViewById(R.id.rlv_comment);
        C7Test.clickInRow(replies, "老师辛苦了", R.id.tv_like);
        // The like is awaited on the server's praise_num and not on the screen, so it proves the
        // request was stored; the count goes from 0 to 1.
        JobSupport.waitFor(() -> comments("老师辛苦了").get(0).get("praise_num").getAsInt() == 1);
        assertEquals(1, comments("老师辛苦了").get(0).get("praise_num").getAsInt());

        C7Test.inRow(replies, "老师辛苦了", R.id.rl_item).performLongClick();
        // The long press raises a confirm popup, found as the application's latest popup window,
        // and tv_docus_ok accepts the delete.
        PopupWindow confirm = shadowOf(detail.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_docus_ok).performClick();
        JobSupport.waitFor(() -> comments("老师辛苦了").isEmpty());
        assertTrue(comments("老师辛苦了").isEmpty());
        // The reply must be gone both from the table and from the list on screen, so a delete that
        // only hid the row, or only removed it server-side, fails.
        assertFalse(JobSupport.shows(detail, "老师辛苦了"));
    }
}
