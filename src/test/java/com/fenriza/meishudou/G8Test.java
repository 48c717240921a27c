/*
 * Drives the whole diary-publishing flow against a server started fresh for each test. The publish
 * popup picks a type, and the editor then gets a cover, text, one extra picture, a collection, a
 * teacher and a topic. Publishing opens the detail screen, and the stored diary row is then
 * checked field by field. newDiary, write and main are static so G9Test can reuse them to reach
 * the same editor already signed in.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.square.PublishDiaryActivity;
import com.fenriza.meishudou.ui.square.SelectTeacherActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** G8: a diary of a chosen type with a cover, a picture, a collection, a teacher and a topic is published and opens. */
@RunWith(RobolectricTestRunner.class)
public class G8Test {
    /**
     * Started before each test and stopped after it, so every test works on its own db, which the
     * assertions query directly.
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

    static MainActivity main() {
        // Builds and sets up MainActivity with the intent that JobSupport.logIn returns for the
        // seeded account, so the tabs open already signed in.
        return Robolectric.buildActivity(MainActivity.class, JobSupport.logIn("13800000001", "123456")).setup().get();
    }

    /** Opens the diary editor from the publish button, picking a diary type. */
    static PublishDiaryActivity newDiary(MainActivity main, String type) {
        JobSupport.click(main, R.id.rb_main_publish);
        G3Test.tapPopup(R.id.rl_publish_diary);
        RecyclerView types = G3Test.popup().getContentView().findViewById(R.id.rec_diary_type);
        // The type list fills asynchronously, so rowWith would find no matching row before the
        // adapter has items.
        JobSupport.waitFor(() -> types.getAdapter().getItemCount() > 0);
        JobSupport.row(types, G1Test.rowWith(types, type)).performClick();
        // The type is chosen first, then the writing entry of the same popup; only after that is
        // PublishDiaryActivity expected to open.
        G3Test.tapPopup(R.id.ll_writing);
        return JobSupport.open(PublishDiaryActivity.class);
    }

    /** Picks the cover and the title and text of a diary being written. */
    static void write(PublishDiaryActivity editor, String title, String text) throws Exception {
        // The cover view opens a picture-source popup, and its select-picture entry leads to the
        // picker that G2Test.pickPicture answers.
        JobSupport.click(editor, R.id.fiv);
        G3Test.tapPopup(R.id.tv_select_pic);
        G2Test.pickPicture(editor);
        JobSupport.type(editor, R.id.tv_diary_title, title);
        JobSupport.type(editor, R.id.et_diary_content, text);
    }

    @Test
    public void publishDiary() throws Exception {
        PublishDiaryActivity editor = newDiary(main(), "素描");
        write(editor, "第一次画石膏", "今天画了大卫的眼睛。");
        // Row 0 of the picture grid opens the same picture-source popup as the cover; this adds
        // the one entry later asserted in images.
        JobSupport.row(editor.findViewById(R.id.rec_publish_diary), 0).performClick();
        G3Test.tapPopup(R.id.tv_select_pic);
        G2Test.pickPicture(editor);

        JobSupport.click(editor, R.id.tv_add_collection);
        RecyclerView albums = G3Test.popup().getContentView().findViewById(R.id.rec_collection);
        JobSupport.waitFor(() -> albums.getAdapter().getItemCount() > 0);
        JobSupport.row(albums, 0).performClick();
        // The editor shows the chosen collection's name with a prefix, and the same name is
        // checked again on the published diary at the end.
        assertTrue(JobSupport.shows(editor, "合辑 · 素描日记合辑"));

        JobSupport.click(editor, R.id.ll_teacher);
        SelectTeacherActivity teachers = JobSupport.open(SelectTeacherActivity.class);
        ListView list = teachers.findViewById(R.id.lv_list);
        JobSupport.waitFor(() -> list.getCount() > 0);
        // Chooses the first teacher with no real row view; the teacher_id stored for that choice
        // is asserted below.
        list.performItemClick(null, 0, 0);

        JobSupport.click(editor, R.id.ll_conversation);
        ViewGroup labels = G3Test.popup().getContentView().findViewById(R.id.ll_labels);
        G1Test.tapLabel(labels, "素描静物");

        JobSupport.click(editor, R.id.tv_publish);
        HomeRecomentDeatilActivity diary = JobSupport.open(HomeRecomentDeatilActivity.class);
        // Waiting for the body text confirms that the detail screen loaded the new diary before
        // the db is read.
        JobSupport.waitFor(() -> JobSupport.shows(diary, "今天画了大卫的眼睛。"));
        // Looks the diary up by title because the server assigns its id; get(0) throws if
        // publishing stored nothing.
        JsonObject d = server.db.all("diaries", x -> "第一次画石膏".equals(x.get("diary_title").getAsString())).get(0);
        assertEquals("1", d.get("type_id").getAsString());
        assertEquals(0, d.get("is_draft").getAsInt());
        // focus_id and to_pic_id both hold 701, the id that G9Test finds as an existing published
        // diary.
        assertEquals("701", d.get("focus_id").getAsString());
        assertEquals("2", d.get("teacher_id").getAsString());
        assertEquals("701", d.get("to_pic_id").getAsString());
        assertEquals(1, d.getAsJsonArray("images").size());
        // served at the address the screen builds, its own label before the endpoint's host
        assertArrayEquals(G2Test.PICTURE, A5Test.fetch(d.getAsJsonArray("images").get(0).getAsString()));
        assertTrue(JobSupport.shows(diary, "素描日记合辑"));
    }
}
