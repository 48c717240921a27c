/*
 * Checks the square's post detail screen and the feed's more menu against a test server started
 * per test. Its helpers are shared: send types into a comment box and fires the editor's send
 * action, tapPopup clicks a view in the latest popup and runs the main looper, and popup returns
 * that latest popup. G2Test, G4Test, G5Test, G6Test and G7Test call them too. readAndInteract
 * keeps one order on a single detail screen: like, comment, reply to a comment, unfollow, then
 * report. The delete test opens one menu on three feed rows in turn and checks that each opening
 * shows that row's options.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.square.SquareDetailActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** G3: a post's detail shows its comments; like, comment, reply, follow and report reach the server; the author deletes a post. */
@RunWith(RobolectricTestRunner.class)
public class G3Test {
    /**
     * Set in setUp and stopped in tearDown; comments() and the assertions read its db.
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

    /** Types into the detail's comment box and sends with the keyboard's send key. */
    static void send(EditText box, String text) {
        // Focus is set both on the box and as the shadow activity's current focus, so the activity
        // sees the box as focused when the send action arrives.
        box.requestFocus();
        shadowOf((android.app.Activity) box.getContext()).setCurrentFocus(box);
        box.setText(text);
        // 4 is EditorInfo.IME_ACTION_SEND, the action the keyboard's send key fires.
        box.onEditorAction(4);
    }

    /** Taps a view of the popup shown last (ButterKnife takes one tap per frame, so the frame is run). */
    static void tapPopup(int id) {
        popup().getContentView().findViewById(id).performClick();
        // Running the queued main-looper work lets the click's effects, such as a next popup, show
        // before the caller looks for them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static PopupWindow popup() {
        // Always the most recently shown popup, so after a tap that opens a new popup this returns
        // the new one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Counts user 1's comments on post 3 with this exact content and parent id; pid 0 is a
     * top-level comment, and for example comments("同意", 701) counts only replies under comment
     * 701.
     */
    private long comments(String content, int pid) {
        return server.db.all("comments", c -> "dynamic".equals(c.get("kind").getAsString()) && "3".equals(c.get("item_id").getAsString())
                && content.equals(c.get("content").getAsString()) && c.get("pid").getAsInt() == pid && "1".equals(c.get("user_id").getAsString())).size();
    }

    @Test
    public void readAndInteract() {
        MainActivity main = G1Test.square();
        RecyclerView feed = main.findViewById(R.id.rec_square);
        JobSupport.row(feed, G1Test.rowWith(feed, "速写课作业点评")).performClick();
        SquareDetailActivity detail = JobSupport.open(SquareDetailActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(detail, "点评很到位"));
        assertTrue(JobSupport.shows(detail, "回复王老师：谢谢王老师"));

        EditText box = detail.findViewById(R.id.et_add_talk);
        // the bar under the comments holds the post's like (each comment row has its own tv_like)
        TextView like = ((View) box.getParent()).findViewById(R.id.tv_like);
        // The view's count and the server's praise_num must both read 10 after one like.
        like.performClick();
        JobSupport.waitFor(() -> "10".equals(like.getText().toString()));
        assertEquals(10, server.db.find("dynamics", "id", "3").get("praise_num").getAsInt());

        send(box, "线条很干净");
        JobSupport.waitFor(() -> JobSupport.shows(detail, "线条很干净"));
        assertEquals(1, comments("线条很干净", 0));
        RecyclerView talk = detail.findViewById(R.id.rec_detail_chat);
        // Tapping the comment row's rl_item makes the next send a reply to it; the stored reply is
        // then expected to have pid 701.
        JobSupport.row(talk, G1Test.rowWith(talk, "点评很到位")).findViewById(R.id.rl_item).performClick();
        send(box, "同意");
        JobSupport.waitFor(() -> JobSupport.shows(detail, "回复王老师：同意"));
        assertEquals(1, comments("同意", 701));

        // user 1 follows user 3: the button unfollows
        assertTrue(JobSupport.shows(detail, "已关注"));
        // The tap must both flip the label and remove the user 1 → user 3 row from follows.
        JobSupport.click(detail, R.id.tv_mark);
        JobSupport.waitFor(() -> JobSupport.shows(detail.findViewById(R.id.tv_mark), "关注") && !JobSupport.shows(detail, "已关注"));
        assertTrue(server.db.all("follows", f -> "1".equals(f.get("user_id").getAsString()) && "3".equals(f.get("follow_id").getAsString())).isEmpty());

        JobSupport.click(detail, R.id.img_more);
        // The report choice opens a second popup, so popup() is read again after this tap to reach
        // the reasons list.
        tapPopup(R.id.tv_report);
        View report = popup().getContentView();
        RecyclerView reasons = report.findViewById(R.id.rec_report);
        JobSupport.waitFor(() -> reasons.getAdapter().getItemCount() > 0);
        // The first reason is chosen before ll_report sends it; the stored report is expected to
        // carry that reason's text.
        JobSupport.row(reasons, 0).performClick();
        report.findViewById(R.id.ll_report).performClick();
        JobSupport.waitFor(() -> !server.db.all("reports", x -> "3".equals(x.get("item_id").getAsString())).isEmpty());
        JsonObject filed = server.db.all("reports", x -> "3".equals(x.get("item_id").getAsString())).get(0);
        assertEquals("dynamic", filed.get("kind").getAsString());
        assertEquals("垃圾广告", filed.get("report").getAsString());
    }

    @Test
    public void authorDeletesOwnPostFromTheFeed() {
        MainActivity main = G1Test.square();
        RecyclerView feed = main.findViewById(R.id.rec_square);
        // the one menu, opened on an own post, another's, then the own post to delete: each open shows its post's rows
        JobSupport.clickInRow(feed, G1Test.rowWith(feed, "今天的素描终于画完了"), R.id.ll_more);
        assertTrue(popup().getContentView().findViewById(R.id.tv_delete).isShown());
        tapPopup(R.id.tv_cancel);
        JobSupport.clickInRow(feed, G1Test.rowWith(feed, "速写课作业点评"), R.id.ll_more);
        assertFalse(popup().getContentView().findViewById(R.id.tv_delete).isShown());
        assertTrue(popup().getContentView().findViewById(R.id.tv_report).isShown() && popup().getContentView().findViewById(R.id.tv_edit).isShown());
        tapPopup(R.id.tv_cancel);
        JobSupport.clickInRow(feed, G1Test.rowWith(feed, "第一次画色彩风景"), R.id.ll_more);
        assertTrue(popup().getContentView().findViewById(R.id.tv_delete).isShown());
        // After delete the row leaves the feed and the server no longer finds post 702.
        tapPopup(R.id.tv_delete);
        JobSupport.waitFor(() -> !JobSupport.shows(main, "第一次画色彩风景"));
        assertFalse(JobSupport.shows(main, "第一次画色彩风景"));
        assertEquals(null, server.db.find("dynamics", "id", "702"));
        // The other own post stays, so only the post the menu was last opened on is deleted.
        assertTrue(JobSupport.shows(main, "今天的素描终于画完了"));
    }
}
