/*
 * Stand-in for the app's customised video view in the video player library's package
 * (xyz.doikki.videoplayer.player), which the served dkplayer does not hold: a FrameLayout that
 * takes its player and render view from VideoPlayerManager's PlayerConfig, asks AudioFocusHelper
 * for audio focus while playing, and answers the members that the app calls. The player's
 * methods are named as the app names them (prepareAsync() resets, prepare() prepares, pause() starts,
 * stop() pauses, stopPlayback() releases).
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
        notifyPlayState(3);
    }

    @Override
    public void onCompletion() {
        notifyPlayState(5);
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

    // Members the quiz player (AnswerVideoView) calls, named as it names them.
    private final java.util.List<Il1l> stateListeners = new java.util.ArrayList<>();
    private iIiil1 renderListener;
    private String key;

    /** Told of the player state (II1l1Ilii) and of the play state (onPlayStateChanged: 3 playing, 5 completed). */
    public interface Il1l {
        void II1l1Ilii(int playerState);

        void onPlayStateChanged(int playState);
    }

    /** Told when the video starts (Ill1ll) and when the view is released (lliiliI1l). */
    public interface iIiil1 {
        void Ill1ll();

        void lliiliI1l();
    }

    /** Sets the screen scale type of the render view. */
    public void I1IlII(int screenScaleType) {
        if (renderView != null) {
            renderView.setPlaceholder(screenScaleType);
        }
    }

    /** Whether the view asks for audio focus while playing. */
    public void lliIIliliI(boolean enableAudioFocus) {
        if (!enableAudioFocus && audioFocusHelper != null) {
            audioFocusHelper.abandonFocus();
        }
    }

    public void i1IIIill(Il1l listener) {
        stateListeners.add(listener);
    }

    public void II11Il1(iIiil1 listener) {
        renderListener = listener;
    }

    /** The key of the video set last. */
    public String liIil1lI1() {
        return key;
    }

    /** Sets the video by its url and key and starts it. */
    public void li1i1li(String url, String key) {
        this.key = key;
        ensurePlayer();
        player.prepareAsync();
        player.setDataSource(url, null);
        player.prepare();
    }

    /** Plays the current video again from its start. */
    public void iiIlil() {
        if (player != null) {
            player.seekTo(0);
            start();
            notifyPlayState(3);
        }
    }

    /** Resumes playback. */
    public void lilI1II1I() {
        if (player != null) {
            start();
            notifyPlayState(3);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        il1l1(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    private void notifyPlayState(int playState) {
        for (Il1l listener : stateListeners) {
            listener.onPlayStateChanged(playState);
        }
        if (playState == 3 && renderListener != null) {
            renderListener.Ill1ll();
        }
    }
}
