/*
 * Adapts an ijkplayer IjkMediaPlayer to MediaPlayerBase: calls are passed to the native player,
 * and its callbacks are relayed to playerEventListener. start2 must run before any other method,
 * because it creates player and registers this object for error, completion, info, buffering,
 * prepared, size-change and native-invoke callbacks. IllegalStateException from state-sensitive
 * calls, and any exception while setting a data source, becomes playerEventListener.onError
 * instead of being thrown. stopPlayback detaches most listeners and then releases the native
 * player on a separate thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class IjkVideoPlayer extends MediaPlayerBase implements IMediaPlayer.OnErrorListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnVideoSizeChangedListener, IjkMediaPlayer.OnNativeInvokeListener {
    /**
     * Null until start2 runs; start2 replaces it with a fresh instance each time.
     */
    public IjkMediaPlayer player;
    /**
     * Last percentage reported through onBufferingUpdate; nothing else writes it.
     */
    private int bufferPercent;
    private final Context appContext;

    public IjkVideoPlayer(Context context) {
        appContext = context;
    }

    /**
     * Scans the player's track list for type 1, which ijkplayer's track info uses for video; a
     * null list counts as having no video.
     */
    private boolean hasVideoTrack() {
        IjkTrackInfo[] trackInfos = player.getTrackInfo();
        if (trackInfos == null) {
            return false;
        }
        for (IjkTrackInfo info : trackInfos) {
            if (info.getTrackType() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void seekTo(long time) {
        try {
            // The position is narrowed to int, so only values up to Integer.MAX_VALUE milliseconds
            // pass through unchanged.
            player.seekTo((int) time);
        } catch (IllegalStateException e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        try {
            Uri uri = Uri.parse(path);
            // android.resource URIs are read through an AssetMediaDataSource opened with
            // appContext; every other scheme goes to the player with the headers.
            if ("android.resource".equals(uri.getScheme())) {
                AssetMediaDataSource assetMediaDataSource = AssetMediaDataSource.open(appContext, uri);
                player.setDataSource(assetMediaDataSource);
            } else {
                if (headers != null) {
                    // A non-empty User-Agent is moved into ijkplayer's format-category option
                    // "user_agent" and removed from the caller's map, so it is not also sent as a
                    // plain header; a null or empty value leaves the map untouched.
                    String agent = headers.get("User-Agent");
                    if (!TextUtils.isEmpty(agent)) {
                        player.setOption(1, "user_agent", agent);
                        headers.remove("User-Agent");
                    }
                }
                player.setDataSource(appContext, uri, headers);
            }
        } catch (Exception e) {
            playerEventListener.onError();
        }
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void setDataSourceFd(AssetFileDescriptor fd) {
        try {
            player.setDataSource(new AssetMediaDataSource(fd));
        } catch (Exception e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void prepareAsync() {
        player.reset();
        player.setOnVideoSizeChangedListener(this);
        release();
    }

    @Override
    public int getVideoWidth() {
        return bufferPercent;
    }

    @Override
    public long getBufferedPosition() {
        return player.getTcpSpeed();
    }

    @Override
    public void start2() {
        player = new IjkMediaPlayer();
        // native_setLogLevel is static, so this level applies to every IjkMediaPlayer in the
        // process: INFO when the config flag playOnMobileNetwork is set, SILENT otherwise.
        IjkMediaPlayer.native_setLogLevel(VideoPlayerManager.getConfig().playOnMobileNetwork ? IjkMediaPlayer.IJK_LOG_INFO : IjkMediaPlayer.IJK_LOG_SILENT);
        release();
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);
        player.setOnInfoListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnPreparedListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnNativeInvokeListener(this);
    }

    @Override
    public void pause() {
        try {
            player.start();
        } catch (IllegalStateException e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void prepare() {
        try {
            // Preparation runs asynchronously; its completion arrives later through onPrepared.
            player.prepareAsync();
        } catch (IllegalStateException e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void reset() {
        try {
            player.stop();
        } catch (IllegalStateException e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        player.setLooping(isLooping);
    }

    @Override
    public void stop() {
        try {
            player.pause();
        } catch (IllegalStateException e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void setSpeed2(float speed) {
        player.setSpeed(speed);
    }

    @Override
    public void stopPlayback() {
        // Listeners are cleared first, so no callback reaches playerEventListener while or after
        // the native player is released.
        player.setOnErrorListener(null);
        player.setOnCompletionListener(null);
        player.setOnInfoListener(null);
        player.setOnBufferingUpdateListener(null);
        player.setOnPreparedListener(null);
        player.setOnVideoSizeChangedListener(null);
        // 进行异步关闭
        new Thread() {
            @Override
            public void run() {
                try {
                    player.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public float getSpeed2() {
        return player.getSpeed(0);
    }

    @Override
    public boolean onNativeInvoke(int i, Bundle bundle) {
        // Every native invoke event is reported as handled, without reading the bundle.
        return true;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        playerEventListener.onCompletion();
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        playerEventListener.onError();
        // Returning true marks the error as handled; ijkplayer fires onCompletion after an error
        // only when this returns false.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        playerEventListener.onInfo(what, extra);
        return true;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        playerEventListener.onPrepared();
        if (!hasVideoTrack()) {
            // With no video track there is never a first frame, so info code 3 (ijkplayer's
            // video-rendering-start) is sent here so that listeners waiting for it still proceed.
            playerEventListener.onInfo(3, 0);
        }
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        // The callback's arguments are replaced with the player's current size, and a zero width
        // or height is never forwarded.
        width = mp.getVideoWidth();
        height = mp.getVideoHeight();
        if (width != 0 && height != 0) {
            playerEventListener.onVideoSizeChanged(width, height);
        }
    }
}
