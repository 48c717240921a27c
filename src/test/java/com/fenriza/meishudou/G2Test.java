/*
 * Drives the square's publish screen end to end against a test server that each test starts and
 * stops. publishScreen opens MainActivity with a login intent, taps the centre button and a popup
 * row, and returns the PublishActivityActivity that this opens. Each test then fills the screen
 * and taps publish. It finds the stored post in the server's "dynamics" table by its content text
 * and checks the fields. The video test registers metadata and a frame with
 * ShadowMediaMetadataRetriever under the file's path before picking it. The picture test simulates
 * a GPS fix before the screen opens, then adds a topic, a friend, a teacher and anonymity.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.square.PublishActivityActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

/** G2: a post with a picture, a topic, an @friend, a teacher tag and where it was written, published anonymously. */
@RunWith(RobolectricTestRunner.class)
public class G2Test {
    /**
     * Set in setUp before each test and stopped in tearDown after it; the assertions read the
     * stored rows through its db.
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

    /** What the picture that pickPicture answers with holds. */
    static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    /** Answers the picture picker the screen opened with one picture file. */
    static void pickPicture(Activity screen) throws Exception {
        // A real temp file is written so that the picker answer carries a path that exists and
        // holds PICTURE.
        File pic = File.createTempFile("pick", ".png");
        Files.write(pic.toPath(), PICTURE);
        // The MIME type handed with the path matches the file's extension.
        JobSupport.pick(screen, pic.getPath(), "image/png");
    }

    /** The publish screen, opened from the centre button. */
    static PublishActivityActivity publishScreen(Intent start) {
        // The intent from JobSupport.logIn carries the login; setup() takes the activity through
        // create, start and resume before the tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        JobSupport.click(main, R.id.rb_main_publish);
        // tapPopup idles the main looper after its click, so the popup row's handler has run
        // before open looks for the publish screen.
        G3Test.tapPopup(R.id.rl_publish_activity);
        return JobSupport.open(PublishActivityActivity.class);
    }

    @Test
    public void publishVideoAndItsCover() throws Exception {
        PublishActivityActivity publish = publishScreen(JobSupport.logIn("13800000001", "123456"));
        JobSupport.type(publish, R.id.et_activity, "速写过程录屏");
        // The row tap is followed by two popups; tapPopup always acts on the latest one, so the
        // second call reaches the popup that the first tap opened.
        JobSupport.row(publish.findViewById(R.id.rec_publish_diary), 0).performClick();
        G3Test.tapPopup(R.id.tv_select_pic);
        G3Test.tapPopup(R.id.tv_select_pic);
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Metadata is keyed by the file path, the same path the pick below hands over; the width
        // and height are 64 to match the frame's bitmap.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64");
        // Duration is in milliseconds: 36000 ms is the "36" seconds that the stored post's time
        // field is expected to hold.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "36000");
        // The frame sits at 18,000,000 µs, which is 18 s, half of the 36 s duration.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 18_000_000L, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        JobSupport.pick(publish, video.getPath(), "video/mp4");
        // Lets the work started by the pick finish before publish is tapped.
        JobSupport.settle();
        JobSupport.click(publish, R.id.tv_publish);
        // Polls until the server holds a post with this content; the next line then takes the
        // first match.
        JobSupport.waitFor(() -> !server.db.all("dynamics", d -> "速写过程录屏".equals(d.get("content").getAsString())).isEmpty());
        JsonObject post = server.db.all("dynamics", d -> "速写过程录屏".equals(d.get("content").getAsString())).get(0);
        assertEquals(1, post.get("is_video").getAsInt());
        assertEquals("36", post.get("time").getAsString());
        assertTrue(post.getAsJsonArray("path").get(0).getAsString().contains("/video/"));
        // the cover taken from the video goes up through the upload endpoint first, and the post keeps its address
        assertEquals(1, server.db.t("files").size());
        assertEquals(1, server.db.t("files").get(0).getAsJsonObject().get("user_id").getAsInt());
        assertEquals(server.db.t("files").get(0).getAsJsonObject().get("thumb").getAsString(), post.get("video_cover").getAsString());
    }

    @Test
    public void publishAnonymousPictureWithFriendTeacherTopicAndPlace() throws Exception {
        Intent start = JobSupport.logIn("13800000001", "123456");
        // The fix carries the current time and is simulated on the shadowed LocationManager before
        // publishScreen, so it is already there when the screen asks for a place; the post is
        // later expected to keep latitude 39.9.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        PublishActivityActivity publish = publishScreen(start);

        JobSupport.type(publish, R.id.et_activity, "周末去798写生");
        JobSupport.row(publish.findViewById(R.id.rec_publish_diary), 0).performClick();
        G3Test.tapPopup(R.id.tv_take_pic);
        G3Test.tapPopup(R.id.tv_select_pic);
        pickPicture(publish);

        JobSupport.click(publish, R.id.tv_hot);
        // The topic labels sit in the latest popup; tapLabel waits for them to be added before it
        // looks for the text.
        ViewGroup labels = G3Test.popup().getContentView().findViewById(R.id.ll_labels);
        G1Test.tapLabel(labels, "色彩风景");

        JobSupport.click(publish, R.id.tv_friends);
        RecyclerView friends = G3Test.popup().getContentView().findViewById(R.id.rec_friends);
        // The friend list fills from the server, so the test waits for at least one row before
        // tapping row 0.
        JobSupport.waitFor(() -> friends.getAdapter().getItemCount() > 0);
        JobSupport.row(friends, 0).performClick();
        // tv_finish closes the friend choice; the stored remind_user is then expected to hold user
        // 2.
        G3Test.tapPopup(R.id.tv_finish);

        JobSupport.click(publish, R.id.ll_teacher);
        // Tapping ll_teacher opens the teacher picker as its own activity; a pick there must bring
        // the choice back to the publish screen, which the label check confirms.
        SelectTeacherActivity teachers = JobSupport.open(SelectTeacherActivity.class);
        ListView list = teachers.findViewById(R.id.lv_list);
        JobSupport.waitFor(() -> list.getCount() > 0);
        // The item click needs no view, so null is passed with position 0 and id 0.
        list.performItemClick(null, 0, 0);
        assertTrue(JobSupport.shows(publish, "名师 · 王老师"));

        // ll_no_one is what makes the post anonymous; the stored is_anonymity is checked as 1.
        JobSupport.click(publish, R.id.ll_no_one);
        JobSupport.click(publish, R.id.tv_publish);
        JobSupport.waitFor(() -> !server.db.all("dynamics", d -> "周末去798写生".equals(d.get("content").getAsString())).isEmpty());
        JsonObject post = server.db.all("dynamics", d -> "周末去798写生".equals(d.get("content").getAsString())).get(0);
        assertEquals(1, post.get("is_anonymity").getAsInt());
        assertEquals(1, post.getAsJsonArray("path").size());
        // The stored path is a web address, not the local temp file's path.
        assertTrue(post.getAsJsonArray("path").get(0).getAsString().startsWith("http://"));
        assertEquals("色彩风景", post.getAsJsonArray("topic").get(0).getAsJsonObject().get("topic_name").getAsString());
        assertEquals("王老师", post.getAsJsonObject("teacher").get("user_name").getAsString());
        assertEquals(2, post.getAsJsonArray("remind_user").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("39.9", post.get("lat").getAsString());
        // Exactly one message with msgtype "5" is stored for user 2, the friend picked above.
        assertEquals(1, server.db.all("messages", m -> m.get("user_id").getAsInt() == 2 && "5".equals(m.get("msgtype").getAsString())).size());
    }
}
