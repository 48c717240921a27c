/*
 * A teacher opens the teacher-page editor from the profile and sets a cover image, a record text
 * and a new works category with two pictures. The stored teacher_pages entry is checked after the
 * cover upload and again after the commit. The editor's list holds a header, the works categories
 * and a footer. tall() lays that list out at full height so rows below the screen get views, and
 * it is called again before each list access. The cover goes to object storage, so both its URL
 * and its fetched bytes are checked.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.mine.activity.MasteDdataCertificationIsPerfectActivity;
import com.fenriza.meishudou.ui.mine.activity.PersonalInformationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** I3: a teacher completes the teacher page: cover image (through OSS), record and a new works category. */
@RunWith(RobolectricTestRunner.class)
public class I3Test {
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
    public void teacherSetsCoverRecordAndWorks() throws Exception {
        PersonalInformationActivity profile = I2Test.profile("13800000002");
        JobSupport.click(profile, R.id.tv_master_data_certification_is_perfect);
        MasteDdataCertificationIsPerfectActivity page = JobSupport.open(MasteDdataCertificationIsPerfectActivity.class);
        // There are three items before any edit: the header, one existing category and the footer.
        // That matches works holding two entries after one more is added.
        JobSupport.waitFor(() -> tall(page).getAdapter().getItemCount() == 3);
        assertTrue(JobSupport.shows(tall(page), "色彩"));
        // Holds user 2's stored page. Later waits and assertions read this same object after each
        // save.
        JsonObject stored = server.db.find("teacher_pages", "user_id", "2");

        File cover = A5Test.photo("cover.png");
        JobSupport.click(page, R.id.tv_personal_home_page_picture_settings);
        A4Test.popup(R.id.tv_change_the_background_of_home_page).performClick();
        JobSupport.pick(page, cover.getPath(), "image/png");
        JobSupport.waitFor(() -> stored.get("home_image").getAsString().contains("/img/"));
        JobSupport.settle(); // the screen reloads what it saved
        String url = stored.get("home_image").getAsString();
        // The cover URL must point into the storage bucket's img path, not the app server's
        // uploads.
        assertTrue(url, url.startsWith("http://media-bucket.oss.art-app.example/img/"));
        assertArrayEquals(Files.readAllBytes(cover.toPath()), A5Test.fetch(url));

        JobSupport.type(page, R.id.edt_resume_editing, "色彩速写双修");
        JobSupport.click(page, R.id.add_type);
        ((EditText) A4Test.popup(R.id.et_content)).setText("速写");
        A4Test.popup(R.id.tv_sure).performClick();
        // two pictures picked at once for the new category
        JobSupport.clickRow(JobSupport.row(tall(page), 2).findViewById(R.id.rlv_photo), 0);
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"work1.png", "work2.png"}) {
            LocalMedia media = new LocalMedia();
            media.setPath(A5Test.photo(name).getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        // Answers the request the page started with two png files in one result, as a multi-pick
        // returns them.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // One settle() for each of the two uploads.
        JobSupport.settle(); // the two uploads
        JobSupport.settle();
        // Lays the list out again after the uploads, as a user scrolling down to the commit button
        // would.
        tall(page);
        JobSupport.click(page, R.id.tv_commit);
        JobSupport.waitFor(() -> "色彩速写双修".equals(stored.get("record").getAsString()));

        assertEquals("色彩速写双修", stored.get("record").getAsString());
        // The cover must come through the commit unchanged.
        assertEquals(url, stored.get("home_image").getAsString());
        JsonArray works = stored.getAsJsonArray("works");
        assertEquals(2, works.size());
        // The existing category keeps two images, and the new one stores both picked images under
        // its title.
        assertEquals(2, works.get(0).getAsJsonObject().getAsJsonArray("image").size());
        assertEquals("速写", works.get(1).getAsJsonObject().get("title").getAsString());
        assertEquals(2, works.get(1).getAsJsonObject().getAsJsonArray("image").size());
    }

    /** The page's list (header, works, footer) laid out at full height, as the user scrolls through it. */
    private static RecyclerView tall(MasteDdataCertificationIsPerfectActivity page) {
        // Measured 1080 wide and at most 6000 tall, enough room for every row to be created; the
        // layout then uses the measured size.
        RecyclerView list = page.findViewById(R.id.rey_works);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }
}
