/*
 * Checks a diary's detail screen, reached from the home tab through the 轻兜日记 list, against a test
 * server started per test. openDiary logs in through HomeSupport, taps the first category row and
 * opens the diary whose row shows the title. G6Test uses it too. menu opens the diary's more popup
 * and taps one of its rows. readAndInteract keeps one order on one screen: like, comment, reply,
 * unfollow, collect, then report. Each step is checked in the server's tables through count.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.home.activity.LightPocketDiaryActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G7: a diary from the home feed shows its comments; like, comment, reply, follow, collect and report reach the server. */
@RunWith(RobolectricTestRunner.class)
public class G7Test {
    /**
     * Set in setUp and stopped in tearDown; count reads its tables.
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

    /** Logs in as the seeded student and opens a diary from the list of 轻兜日记 (the home tab's ranking lists only recent ones). */
    static HomeRecomentDeatilActivity openDiary(String title) {
        // Uses the seeded student's login for the mobile overload.
        return openDiary("13800000001", title);
    }

    static HomeRecomentDeatilActivity openDiary(String mobile, String title) {
        MainActivity main = HomeSupport.home(mobile);
        // Row 0 of rlv_catogry is the entry that opens LightPocketDiaryActivity.
        HomeSupport.tap(JobSupport.row(main.findViewById(R.id.rlv_catogry), 0));
        LightPocketDiaryActivity diaries = JobSupport.open(LightPocketDiaryActivity.class);
        // The list view may not exist yet when the screen opens, so the test waits for it before
        // reading it.
        JobSupport.waitFor(() -> diaries.findViewById(R.id.rlv_home_list) != null);
        RecyclerView list = diaries.findViewById(R.id.rlv_home_list);
        JobSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        JobSupport.row(list, G1Test.rowWith(list, title)).performClick();
        HomeRecomentDeatilActivity diary = JobSupport.open(HomeRecomentDeatilActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(diary, title));
        return diary;
    }

    /** Taps a row of the diary's more menu. */
    static void menu(HomeRecomentDeatilActivity diary, int id) {
        JobSupport.click(diary, R.id.iv_look_more);
        // Unlike tapPopup, the main looper is not idled here; callers wait for the result.
        G3Test.popup().getContentView().findViewById(id).performClick();
    }

    private int count(String table, String kind) {
        // Rows name diary 3 either by item_id or by diary_id, whichever the row has; kind null
        // matches any kind, so for example count("diary_collects", null) counts every collect of
        // diary 3.
        return server.db.all(table, x -> "3".equals(x.has("item_id") ? x.get("item_id").getAsString() : x.get("diary_id").getAsString())
                && (kind == null || kind.equals(x.get("kind").getAsString()))).size();
    }

    @Test
    public void readAndInteract() {
        HomeRecomentDeatilActivity diary = openDiary("石膏像结构讲解");
        JobSupport.waitFor(() -> JobSupport.shows(diary, "讲得很清楚，收藏了"));
        // The diary starts with one comment.
        assertTrue(JobSupport.shows(diary, "评价（1）"));

        JobSupport.click(diary, R.id.tv_like);
        JobSupport.waitFor(() -> JobSupport.shows(diary.findViewById(R.id.tv_like), "59"));
        // After one like, the view and the server's praise_num both read 59.
        assertEquals(59, server.db.find("diaries", "id", "3").get("praise_num").getAsInt());

        EditText box = diary.findViewById(R.id.tv_comment);
        G3Test.send(box, "光影关系讲得好");
        JobSupport.waitFor(() -> JobSupport.shows(diary, "评价（2）"));
        RecyclerView comments = diary.findViewById(R.id.rlv_comment);
        // Tapping a comment row makes the next send a reply to that comment.
        JobSupport.row(comments, G1Test.rowWith(comments, "讲得很清楚")).performClick();
        G3Test.send(box, "再补充一句");
        JobSupport.waitFor(() -> JobSupport.shows(diary, "回复小美：再补充一句"));
        // 3 is the seeded comment, the new comment and the reply.
        assertEquals(3, count("comments", "diary"));

        JobSupport.click(diary, R.id.tv_forcous);
        // The tap removes the user 1 → user 2 follow; the label then reads 关注.
        JobSupport.waitFor(() -> server.db.all("follows", f -> "1".equals(f.get("user_id").getAsString()) && "2".equals(f.get("follow_id").getAsString())).isEmpty());
        JobSupport.waitFor(() -> JobSupport.shows(diary.findViewById(R.id.tv_forcous), "关注"));

        menu(diary, R.id.tv_collect);
        JobSupport.waitFor(() -> count("diary_collects", null) == 1);
        assertEquals(1, count("diary_collects", null));

        menu(diary, R.id.tv_report);
        View report = G3Test.popup().getContentView();
        RecyclerView reasons = report.findViewById(R.id.rlv_reason_view);
        JobSupport.waitFor(() -> reasons.getAdapter().getItemCount() > 0);
        // Reason row 1, the second row, is chosen; the stored report is expected to carry its
        // text.
        JobSupport.row(reasons, 1).findViewById(R.id.tv_tabs).performClick();
        // Tapping btn_cansel files the report, as the wait for one diary report confirms.
        report.findViewById(R.id.btn_cansel).performClick();
        JobSupport.waitFor(() -> count("reports", "diary") == 1);
        assertEquals("色情低俗", server.db.all("reports", x -> "diary".equals(x.get("kind").getAsString())).get(0).get("report").getAsString());
    }
}
