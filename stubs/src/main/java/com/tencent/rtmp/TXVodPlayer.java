// Stand-in for the Tencent LiteAV player SDK (com.tencent.liteavsdk, not served; native): plays with
// Android's MediaPlayer and reports the play events the app listens for.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Never sends progress events or calls onNetStatus, while the LiteAV player sends both
 * periodically during play.
 */
public class TXVodPlayer {
    /** TXLiveConstants: PLAY_EVT_PLAY_BEGIN, PLAY_EVT_PLAY_END, PLAY_ERR_NET_DISCONNECT */
    static final int PLAY_EVT_PLAY_BEGIN = 2004, PLAY_EVT_PLAY_END = 2006, PLAY_ERR_NET_DISCONNECT = -2301;

    private MediaPlayer mPlayer;
    private TXCloudVideoView mView;
    private ITXVodPlayListener mListener;
    private int mRotation;

    public TXVodPlayer(Context context) {
    }

    /**
     * Ignores the config, which the SDK applies to playback.
     */
    public void setConfig(TXVodPlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        mView = view;
    }

    /** MediaPlayer chooses its decoder itself. */
    public boolean enableHardwareDecode(boolean enable) {
        return false;
    }

    /** MediaPlayer fills the surface in either mode. */
    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
        mRotation = rotation;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    /** 0 when playback is being prepared; events follow on the main thread. */
    public int startPlay(String url) {
        stopPlay(true);
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
        } catch (Exception e) {
            player.release();
            return -1;
        }
        mPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.start();
            event(PLAY_EVT_PLAY_BEGIN);
        });
        player.setOnCompletionListener(mp -> event(PLAY_EVT_PLAY_END));
        player.setOnErrorListener((mp, what, extra) -> {
            // Every MediaPlayer error is reported as a network disconnect, whatever its cause,
            // whereas the SDK gives distinct error codes.
            event(PLAY_ERR_NET_DISCONNECT);
            return true;
        });
        if (mView != null) {
            mView.getSurfaceView().setRotation(mRotation);
            SurfaceHolder holder = mView.getSurfaceView().getHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                player.setDisplay(holder);
            }
            holder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder h) {
                    if (mPlayer == player) {
                        player.setDisplay(h);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder h) {
                }
            });
        }
        player.prepareAsync();
        return 0;
    }

    /**
     * clearLastFrame is ignored here, while the SDK clears the last frame when it is true.
     */
    public int stopPlay(boolean clearLastFrame) {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        return 0;
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /** Also restarts a finished video, as the app does on the end event. */
    public void resume() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    private void event(int event) {
        if (mListener != null) {
            Bundle param = new Bundle();
            param.putString("EVT_MSG", event == PLAY_ERR_NET_DISCONNECT ? "播放失败" : event == PLAY_EVT_PLAY_END ? "播放结束" : "开始播放");
            mListener.onPlayEvent(this, event, param);
        }
    }
}
