package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.widget.MediaController;
import android.widget.VideoView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;

/**
 * Full-screen player of an introduction video. It plays from the first show; a tap on the close
 * button dismisses it, and the host releases the player with onDestroy.
 */
public class VedioPalyPuPo extends BasePopup {
    private final VideoView videoView;

    public VedioPalyPuPo(Activity activity, String url) {
        super(activity, 0);
        videoView = view.findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(activity));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        setUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_vedio_paly;
    }

    public void setUrl(String url) {
        videoView.setVideoPath(NetUrlUtils.createVideoUrl(url));
        videoView.start();
    }

    public void onPause() {
        videoView.pause();
    }

    /** Safe to call more than once. */
    public void onDestroy() {
        videoView.stopPlayback();
    }
}
