/*
 * Covers three draft and edit paths against a fresh server. The first saves a new diary as a draft
 * and then resumes a seeded draft from the draft box and publishes it. The second edits a
 * published diary, and the third resumes the seeded draft, retitles it and saves it again. G8Test
 * supplies the login and the editor, and the draft box is reached through the mine tab's writing
 * centre. Results are checked by querying the server db by title or by id, with 703 the seeded
 * draft and 701 the published diary.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.mine.activity.ContentManagementActivity;
import com.fenriza.meishudou.ui.mine.activity.DraftBoxActivity;
import com.fenriza.meishudou.ui.square.PublishDiaryActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G9: a diary saved as a draft lands in the draft box; a draft resumed from there, and a published diary edited, change that diary. */
@RunWith(RobolectricTestRunner.class)
public class G9Test {
    /**
     * A fresh server for each test means the seeded draft and diary are unchanged when each test
     * starts.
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

    /** The mine tab's writing centre: 内容管理. */
    static ContentManagementActivity contentManagement(MainActivity main) {
        JobSupport.click(main, R.id.rb_main_mine);
        // The writing-centre list is built after the mine tab loads, so the view and its adapter
        // may still be null; at least two rows are needed because row 1 is clicked.
        JobSupport.waitFor(() -> {
            RecyclerView tools = main.findViewById(R.id.rlv_writing_center);
            return tools != null && tools.getAdapter() != null && tools.getAdapter().getItemCount() > 1;
        });
        JobSupport.row(main.findViewById(R.id.rlv_writing_center), 1).performClick();
        return JobSupport.open(ContentManagementActivity.class);
    }

    private static void waitLoaded(PublishDiaryActivity editor, String title) {
        // Waits until the title field holds the loaded title, so later typing replaces loaded text
        // instead of racing with the load.
        JobSupport.waitFor(() -> title.equals(((TextView) editor.findViewById(R.id.tv_diary_title)).getText().toString()));
    }

    private int titled(String title) {
        // Counts stored diaries whose title matches exactly; used both to wait for a save and to
        // show that no duplicate was made.
        return server.db.all("diaries", d -> title.equals(d.get("diary_title").getAsString())).size();
    }

    /** Resumes the seeded draft from the draft box, once the editor holds it. */
    private static PublishDiaryActivity resumeDraft(DraftBoxActivity drafts) {
        RecyclerView list = drafts.findViewById(R.id.rey_fans);
        // The click goes to the row's cl_item child, not the row view itself, to open the draft.
        JobSupport.row(list, G1Test.rowWith(list, "没写完的速写日记")).findViewById(R.id.cl_item).performClick();
        PublishDiaryActivity resumed = JobSupport.open(PublishDiaryActivity.class);
        waitLoaded(resumed, "没写完的速写日记");
        return resumed;
    }

    @Test
    public void saveDraftThenResumeAnotherAndPublishIt() throws Exception {
        MainActivity main = G8Test.main();
        PublishDiaryActivity editor = G8Test.newDiary(main, "速写");
        G8Test.write(editor, "公园速写", "画了三个路人。");
        JobSupport.click(editor, R.id.tv_save);
        // Saving is asynchronous, and waiting for exactly one row also rules out a double save.
        JobSupport.waitFor(() -> titled("公园速写") == 1);
        // is_draft is 1 for a saved draft, while the publish checks expect 0.
        assertEquals(1, server.db.all("diaries", d -> "公园速写".equals(d.get("diary_title").getAsString())).get(0).get("is_draft").getAsInt());

        // right_title on the content-management screen opens the draft box.
        JobSupport.click(contentManagement(main), R.id.right_title);
        DraftBoxActivity drafts = JobSupport.open(DraftBoxActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(drafts, "公园速写"));
        PublishDiaryActivity resumed = resumeDraft(drafts);
        JobSupport.click(resumed, R.id.tv_publish);
        HomeRecomentDeatilActivity diary = JobSupport.open(HomeRecomentDeatilActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(diary, "周末去公园画人。"));
        // Publishing the resumed draft flips row 703 in place, and its title still matches exactly
        // one row, so no copy was made.
        assertEquals(0, server.db.find("diaries", "id", "703").get("is_draft").getAsInt());
        assertEquals(1, titled("没写完的速写日记"));
    }

    @Test
    public void editPublishedDiary() {
        // G7Test opens an existing diary and then its menu's edit entry.
        HomeRecomentDeatilActivity diary = G7Test.openDiary("素描静物第二天");
        G7Test.menu(diary, R.id.tv_edit);
        PublishDiaryActivity editor = JobSupport.open(PublishDiaryActivity.class);
        waitLoaded(editor, "素描静物第二天");
        // The editor loads the diary's saved teacher along with its title.
        assertTrue(JobSupport.shows(editor, "王老师"));
        JobSupport.type(editor, R.id.tv_diary_title, "素描静物第二天：陶罐");
        JobSupport.click(editor, R.id.tv_publish);
        HomeRecomentDeatilActivity edited = JobSupport.open(HomeRecomentDeatilActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(edited, "素描静物第二天：陶罐"));
        assertEquals("素描静物第二天：陶罐", server.db.find("diaries", "id", "701").get("diary_title").getAsString());
        // The two stored images survive the edit even though no picture was touched.
        assertEquals(2, server.db.find("diaries", "id", "701").getAsJsonArray("images").size());
        // No row keeps the old title, so the edit changed row 701 instead of adding a diary.
        assertFalse(titled("素描静物第二天") > 0);
    }

    @Test
    public void resumeDraftRetitleAndSaveAgain() {
        MainActivity main = G8Test.main();
        JobSupport.click(contentManagement(main), R.id.right_title);
        DraftBoxActivity drafts = JobSupport.open(DraftBoxActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(drafts, "没写完的速写日记"));
        PublishDiaryActivity resumed = resumeDraft(drafts);
        // The total row count before saving, compared afterwards to show that re-saving created no
        // new diary.
        int diaries = server.db.all("diaries", d -> true).size();
        JobSupport.type(resumed, R.id.tv_diary_title, "公园里的路人速写");
        JobSupport.click(resumed, R.id.tv_save);
        JobSupport.waitFor(() -> titled("公园里的路人速写") == 1);
        assertEquals("公园里的路人速写", server.db.find("diaries", "id", "703").get("diary_title").getAsString());
        // The row keeps its draft flag and gets the new title on the same id.
        assertEquals(1, server.db.find("diaries", "id", "703").get("is_draft").getAsInt());
        assertEquals(diaries, server.db.all("diaries", d -> true).size());
    }
}
