/*
 * Edits the profile through PersonalInformationActivity and checks each field in the server's user
 * record. The test holds that record as a JsonObject and reads it after each save. The first test
 * uploads an avatar and compares the stored bytes, then sets nickname, signature, sex and grade
 * through popups and commits. The second saves a new background while a nickname edit is pending,
 * and checks the nickname is stored only on commit. profile() is reused by the teacher-page test.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenriza.meishudou.ui.mine.activity.PersonalInformationActivity;
import com.google.gson.JsonObject;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** I2: edit my profile from the Mine tab: avatar, nickname, sex, signature and grade. */
@RunWith(RobolectricTestRunner.class)
public class I2Test {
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
    public void studentChangesAvatarThenTheTextFields() throws Exception {
        JsonObject user = server.db.find("users", "id", "1");
        // School and graduation start empty. The last assertion checks that the commit keeps
        // school empty.
        user.addProperty("school", ""); // no school given yet
        user.addProperty("graduate", "");
        PersonalInformationActivity profile = profile("13800000001");
        assertTrue(JobSupport.shows(profile, "高二"));

        File avatar = A5Test.photo("avatar.png");
        JobSupport.click(profile, R.id.tv_upload_header);
        // Hands the picked image back to the screen; the commit that follows sends it.
        JobSupport.pick(profile, avatar.getPath(), "image/png");
        JobSupport.click(profile, R.id.tv_commit);
        // The upload is done once head_img points under /uploads/. The bytes fetched from that URL
        // must then equal the file's bytes.
        JobSupport.waitFor(() -> user.get("head_img").getAsString().contains("/uploads/"));
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), A5Test.fetch(user.get("head_img").getAsString()));

        JobSupport.type(profile, R.id.tv_name, "美美");
        JobSupport.type(profile, R.id.tv_tags_mesg, "每天画一张");
        JobSupport.click(profile, R.id.tv_sex_messg);
        // Confirms the sex popup with its preselected choice, which the final assertions expect to
        // be stored as 1.
        A4Test.popup(R.id.tv_ok).performClick();
        JobSupport.click(profile, R.id.tv_class_messg);
        // The grade popup is confirmed only after settle(); the choice it lands on is expected to
        // be stored as 初三.
        JobSupport.settle();
        A4Test.popup(R.id.tv_ok).performClick();
        JobSupport.click(profile, R.id.tv_commit);
        // A successful commit finishes the screen, so isFinishing is the signal that the save
        // returned.
        JobSupport.waitFor(profile::isFinishing);

        assertTrue(profile.isFinishing());
        assertEquals("美美", user.get("user_nickname").getAsString());
        assertEquals("每天画一张", user.get("autograph").getAsString());
        assertEquals("1", user.get("sex").getAsString());
        assertEquals("初三", user.get("class_grade").getAsString());
        assertEquals("", user.get("school").getAsString());
    }

    @Test
    public void aNewBackgroundIsSavedAndTheNameBeingEditedStays() throws Exception {
        JsonObject user = server.db.find("users", "id", "1");
        String name = user.get("user_nickname").getAsString();
        PersonalInformationActivity profile = profile("13800000001");
        JobSupport.type(profile, R.id.tv_name, "美美");
        JobSupport.click(profile, R.id.tv_personal_home_page_picture_settings);
        A4Test.popup(R.id.tv_select_pic).performClick();
        JobSupport.pick(profile, A5Test.photo("bg.png").getPath(), "image/png");
        // The background_url key may be absent before the upload, hence the has() check before
        // reading it.
        JobSupport.waitFor(() -> user.has("background_url") && user.get("background_url").getAsString().contains("/img/"));
        JobSupport.settle();
        // Saving a background must neither close the screen nor send the nickname typed above.
        assertFalse(profile.isFinishing());
        assertEquals(name, user.get("user_nickname").getAsString());

        JobSupport.click(profile, R.id.tv_commit);
        JobSupport.waitFor(profile::isFinishing);
        assertEquals("美美", user.get("user_nickname").getAsString());
    }

    /** Opens my profile from the Mine tab's "more" button, with the user's data loaded. */
    static PersonalInformationActivity profile(String mobile) {
        // Builds on the mine tab from I1Test; the more button then opens the profile.
        MainActivity main = I1Test.mine(mobile);
        JobSupport.click(main, R.id.img_more);
        PersonalInformationActivity profile = JobSupport.open(PersonalInformationActivity.class);
        // Lets the profile load the user's data before the caller reads or edits it.
        JobSupport.settle();
        return profile;
    }
}
