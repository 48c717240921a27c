/*
 * Plays one video full screen with the platform VideoView and MediaController, starting as soon as
 * the screen is set up. Playback pauses in onPause and the player is released in onDestroy.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.widget.MediaController;
import android.widget.VideoView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;

/**
 * Full-screen player of one video (extra "video_url"); it starts at once and stops with the
 * screen.
 */
public class VideoPortraitActivity extends BaseActivity {
    private VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_portrait;
    }

    @Override
    protected void initData() {
        videoView = findViewById(R.id.video_view);
        // The close icon only finishes the screen; onDestroy then stops playback.
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(NetUrlUtils.createVideoUrl(getIntent().getStringExtra("video_url")));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses when the screen leaves the foreground; nothing restarts it on return, so the user
        // resumes with the controller.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Stops playback before super.onDestroy, so the player is released while the activity
        // still exists.
        videoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    protected int getStatusBarColor() {
        return android.R.color.black;
    }
}
