/*
 * Stand-in for the app's customised video view in the video player library's package
 * (xyz.doikki.videoplayer.player), which the served dkplayer does not hold: a FrameLayout that
 * takes its player and render view from VideoPlayerManager's PlayerConfig, asks AudioFocusHelper
 * for audio focus while playing, and answers the members that the app calls. The player's
 * methods are named as the app names them (pause() starts, stop() pauses, stopPlayback() releases).
 */
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import unnamed.AdImageHolder;
import unnamed.AudioFocusHelper;
import unnamed.MediaPlayerBase;
import unnamed.PlayerConfig;
import unnamed.VideoPlayerManager;

public class MyVideoView<P extends MediaPlayerBase> extends FrameLayout implements MediaPlayerBase.PlayerEventListener {
    protected P player;
    protected AdImageHolder renderView;
    private AudioFocusHelper audioFocusHelper;
    private boolean mute;

    public MyVideoView(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    private void ensurePlayer() {
        if (player != null) {
            return;
        }
        PlayerConfig config = VideoPlayerManager.getConfig();
        player = (P) config.playerFactory.create(getContext());
        player.setPlayerEventListener(this);
        player.start2();
        renderView = config.renderViewFactory.createView(getContext());
        renderView.setLoadListener(player);
        renderView.setPlaceholder(config.screenScaleType);
        addView(renderView.getView(), 0, new LayoutParams(-1, -1, Gravity.CENTER));
        if (config.enableAudioFocus) {
            audioFocusHelper = new AudioFocusHelper(this);
        }
    }

    /** Starts or resumes playback. */
    public void start() {
        ensurePlayer();
        player.pause();
        if (audioFocusHelper != null && !mute) {
            audioFocusHelper.requestFocus();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.stop();
            if (audioFocusHelper != null) {
                audioFocusHelper.abandonFocus();
            }
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Whether the sound is off. */
    public boolean Ililii1li() {
        return mute;
    }

    /** Sets the volume of both channels. */
    public void il1l1(float left, float right) {
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    /** Releases the player, the render view and the audio focus. */
    public void lli1lI1l() {
        if (player != null) {
            player.stopPlayback();
            player = null;
        }
        if (renderView != null) {
            removeView(renderView.getView());
            renderView.release();
            renderView = null;
        }
        if (audioFocusHelper != null) {
            audioFocusHelper.abandonFocus();
            audioFocusHelper = null;
        }
    }

    /** Whether the view is playing (the manager's question). */
    public boolean I1ll1IIiIi() {
        return isPlaying();
    }

    @Override
    public void onPrepared() {
        player.pause();
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (renderView != null) {
            renderView.setSize(width, height);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
    }
}
