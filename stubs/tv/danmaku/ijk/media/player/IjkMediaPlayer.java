/*
 * Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), which no registry
 * serves and whose native decoder cannot load here: the called members, handed on to the
 * platform's android.media.MediaPlayer.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

/**
 * Forwards each call to one platform MediaPlayer, wrapping the IMediaPlayer listeners so they
 * receive this object instead of the platform player. Options are only stored by name, with the
 * category ignored; just "user_agent" is read back, as a User-Agent header on URI sources.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_INFO = 4;
    public static final int IJK_LOG_SILENT = 8;

    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }

    private final MediaPlayer player = new MediaPlayer();
    private final Map<String, String> options = new HashMap<>();
    private float speed = 1f;

    public static void native_setLogLevel(int level) {
    }

    public void setOption(int category, String name, String value) {
        options.put(name, value);
    }

    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        Map<String, String> all = new HashMap<>(headers == null ? new HashMap<String, String>() : headers);
        if (options.containsKey("user_agent")) {
            all.put("User-Agent", options.get("user_agent"));
        }
        player.setDataSource(context, uri, all);
    }

    public void setDataSource(final IMediaDataSource source) {
        player.setDataSource(new MediaDataSource() {
            @Override
            public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
                return source.readAt(position, buffer, offset, size);
            }

            @Override
            public long getSize() throws IOException {
                return source.getSize();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        });
    }

    public void setOnErrorListener(final OnErrorListener l) {
        player.setOnErrorListener(l == null ? null : (mp, what, extra) -> l.onError(this, what, extra));
    }

    public void setOnCompletionListener(final OnCompletionListener l) {
        player.setOnCompletionListener(l == null ? null : mp -> l.onCompletion(this));
    }

    public void setOnInfoListener(final OnInfoListener l) {
        player.setOnInfoListener(l == null ? null : (mp, what, extra) -> l.onInfo(this, what, extra));
    }

    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener l) {
        player.setOnBufferingUpdateListener(l == null ? null : (mp, percent) -> l.onBufferingUpdate(this, percent));
    }

    public void setOnPreparedListener(final OnPreparedListener l) {
        player.setOnPreparedListener(l == null ? null : mp -> l.onPrepared(this));
    }

    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener l) {
        // The sample aspect ratio always comes as 1:1, because the platform listener gives only
        // width and height.
        player.setOnVideoSizeChangedListener(l == null ? null : (mp, w, h) -> l.onVideoSizeChanged(this, w, h, 1, 1));
    }

    public IjkTrackInfo[] getTrackInfo() {
        MediaPlayer.TrackInfo[] tracks = player.getTrackInfo();
        if (tracks == null) {
            return null;
        }
        IjkTrackInfo[] out = new IjkTrackInfo[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            out[i] = new IjkTrackInfo(tracks[i].getTrackType());
        }
        return out;
    }

    /** Network speed in bytes a second: the platform player does not report it. */
    public long getTcpSpeed() {
        return 0;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
    }

    /**
     * The argument is ignored; the last speed set, 1 at first, comes back.
     */
    public float getSpeed(float defaultSpeed) {
        return speed;
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
    }

    public void release() {
        player.release();
    }

    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }
}
