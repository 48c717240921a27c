/*
 * Drives my collections screen, opened from the diaries tab of the content management centre, as
 * one sequence. It creates a collection with a picked cover and has a second, coverless attempt
 * refused by a toast. It browses one collection's diaries in both orders, edits its subheading,
 * and deletes two collections through a confirm popup. The album helper looks each collection up
 * by name on the server after every step, so the assertions check server state as well as the
 * screen.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.home.activity.DiaryCollectionActivity;
import com.fenriza.meishudou.ui.home.activity.HejiEditorActivity;
import com.fenriza.meishudou.ui.mine.activity.ContentManagementActivity;
import com.fenriza.meishudou.ui.mine.activity.MyCollectionsActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** G11: my collections list with their diary counts; one is created with a cover, one browsed in both orders and renamed, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class G11Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject album(String name) {
        return server.db.find("albums", "focus_name", name);
    }

    @Test
    public void createBrowseEditDelete() throws Exception {
        ContentManagementActivity centre = G9Test.contentManagement(G8Test.main());
        JobSupport.click(centre, R.id.tv_students);
        JobSupport.waitFor(() -> JobSupport.shows(centre, "素描日记合辑"));
        JobSupport.row(centre.findViewById(R.id.rec_diary), 0).findViewById(R.id.tv_more).performClick();
        MyCollectionsActivity mine = JobSupport.open(MyCollectionsActivity.class);
        // The seeded sketch collection lists two diaries, and its count text shows once loading
        // ends.
        JobSupport.waitFor(() -> JobSupport.shows(mine, "2篇日记"));

        JobSupport.click(mine, R.id.right_title);
        // The popup's content view is kept in create and used again for the second, coverless
        // attempt.
        View create = G3Test.popup().getContentView();
        ((EditText) create.findViewById(R.id.et_title)).setText("色彩合辑");
        create.findViewById(R.id.iv_cover).performClick();
        G2Test.pickPicture(mine);
        create.findViewById(R.id.tv_sure).performClick();
        JobSupport.waitFor(() -> JobSupport.shows(mine, "色彩合辑"));
        assertTrue(album("色彩合辑").get("thumb").getAsString().startsWith("http://"));
        // a second one with no cover picked is refused
        JobSupport.click(mine, R.id.right_title);
        ((EditText) create.findViewById(R.id.et_title)).setText("水彩合辑");
        create.findViewById(R.id.tv_sure).performClick();
        JobSupport.settle();
        // With no cover, the app only shows a toast, and no album with that name exists on the
        // server.
        assertEquals("为你的合辑添加个封面", ShadowToast.getTextOfLatestToast());
        assertNull(album("水彩合辑"));
        // Cancel closes the create popup before the list below is used.
        create.findViewById(R.id.tv_cancel).performClick();

        RecyclerView list = mine.findViewById(R.id.rec_diary);
        JobSupport.clickInRow(list, G1Test.rowWith(list, "素描日记合辑"), R.id.cl_item);
        DiaryCollectionActivity one = JobSupport.open(DiaryCollectionActivity.class);
        RecyclerView diaries = one.findViewById(R.id.rlv_list);
        JobSupport.waitFor(() -> JobSupport.shows(one, "素描静物第三天"));
        // The default order puts day two first; after reverse_order, day three comes first.
        assertTrue(JobSupport.shows(JobSupport.row(diaries, 0), "素描静物第二天"));
        JobSupport.click(one, R.id.tv_reverse_order);
        JobSupport.waitFor(() -> JobSupport.shows(JobSupport.row(diaries, 0), "素描静物第三天"));

        JobSupport.click(one, R.id.tv_editor);
        HejiEditorActivity editor = JobSupport.open(HejiEditorActivity.class);
        JobSupport.type(editor, R.id.tv_subheading, "每天一张，坚持三个月");
        JobSupport.click(editor, R.id.iv_sure);
        // The saved subheading shows back on the collection screen and is stored as the album's
        // describe field.
        JobSupport.waitFor(() -> JobSupport.shows(one, "每天一张，坚持三个月"));
        assertEquals("每天一张，坚持三个月", album("素描日记合辑").get("describe").getAsString());

        // deleting a collection deletes its diaries, as the app warns
        JobSupport.clickInRow(list, G1Test.rowWith(list, "素描日记合辑"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_delete);
        // Deletion takes two taps: delete in the more popup, then confirm in the warning popup.
        G3Test.tapPopup(R.id.tv_docus_ok);
        JobSupport.waitFor(() -> album("素描日记合辑") == null);
        assertNull(album("素描日记合辑"));
        // Both of the collection's diaries, found by title, are gone along with it.
        assertNull(server.db.find("diaries", "diary_title", "素描静物第二天"));
        assertNull(server.db.find("diaries", "diary_title", "素描静物第三天"));
        // then the other one, that was the row above it
        JobSupport.clickInRow(list, G1Test.rowWith(list, "色彩合辑"), R.id.ll_more);
        G3Test.tapPopup(R.id.tv_delete);
        G3Test.tapPopup(R.id.tv_docus_ok);
        // The row is found again by title because the earlier delete shifted positions.
        JobSupport.waitFor(() -> album("色彩合辑") == null);
        assertNull(album("色彩合辑"));
    }
}
