/*
 * Checks the video detail screen reached from a video row in the square feed, against a test
 * server started per test. Both tests open it by tapping a row's img_video and wait for the post's
 * text. A comment goes in through the comment popup from ll_talk and an input Dialog, found with
 * ShadowDialog.getLatestDialog. The first test checks the comment is stored and shown and that the
 * count reads 1. The second registers the video with ShadowMediaPlayer, pauses it with a tap and
 * checks the play icon is still shown after a comment is sent.
 */
package com.fenriza.meishudou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.ui.square.VideoDetailActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** G4: a video post opens on the video screen; a comment written in its comment list reaches the server and shows there. */
@RunWith(RobolectricTestRunner.class)
public class G4Test {
    /**
     * Set in setUp and stopped in tearDown; the comment check reads its db.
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

    @Test
    public void watchAndComment() {
        MainActivity main = G1Test.square();
        RecyclerView feed = main.findViewById(R.id.rec_square);
        // The tap goes to the row's img_video, not the whole row, and opens VideoDetailActivity.
        JobSupport.clickInRow(feed, G1Test.rowWith(feed, "示范视频"), R.id.img_video);
        VideoDetailActivity video = JobSupport.open(VideoDetailActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(video, "示范视频：头像起形三步走"));
        assertTrue(JobSupport.shows(video, "#速写人物"));

        JobSupport.click(video, R.id.ll_talk);
        View talk = G3Test.popup().getContentView();
        // Tapping the popup's box opens a separate Dialog for typing, read back as the latest
        // dialog.
        talk.findViewById(R.id.et_add_talk).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("三步很清楚");
        input.findViewById(R.id.tv_send).performClick();
        JobSupport.waitFor(() -> JobSupport.shows(talk, "三步很清楚"));
        assertTrue(JobSupport.shows(talk, "三步很清楚"));
        // Exactly one comment on post 701 with this text is stored.
        assertEquals(1, server.db.all("comments", c -> "dynamic".equals(c.get("kind").getAsString())
                && "701".equals(c.get("item_id").getAsString()) && "三步很清楚".equals(c.get("content").getAsString())).size());
        // The count on the screen itself, outside the popup, must follow the new comment.
        assertTrue(JobSupport.shows(video.findViewById(R.id.tv_talk_count), "1"));
    }

    @Test
    public void aPausedVideoStaysPausedAfterACommentIsSent() {
        // the player knows the post's video, so it plays
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://oss.art-app.example/seed/v1.mp4"), new ShadowMediaPlayer.MediaInfo(36000, 0));
        MainActivity main = G1Test.square();
        RecyclerView feed = main.findViewById(R.id.rec_square);
        JobSupport.clickInRow(feed, G1Test.rowWith(feed, "示范视频"), R.id.img_video);
        VideoDetailActivity video = JobSupport.open(VideoDetailActivity.class);
        JobSupport.waitFor(() -> JobSupport.shows(video, "示范视频：头像起形三步走"));
        // While playing, the play icon is hidden.
        assertEquals(View.GONE, video.findViewById(R.id.iv_play).getVisibility());
        JobSupport.click(video, R.id.video_view); // a tap pauses the video and shows the play icon
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_play).getVisibility());

        JobSupport.click(video, R.id.ll_talk);
        G3Test.popup().getContentView().findViewById(R.id.et_add_talk).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("三步很清楚");
        input.findViewById(R.id.tv_send).performClick();
        // The count reaching 1 shows that the send has been handled before the icon is checked.
        JobSupport.waitFor(() -> JobSupport.shows(video.findViewById(R.id.tv_talk_count), "1"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_play).getVisibility());
    }
}
