/*
 * Adapts android.media.MediaPlayer to MediaPlayerBase, forwarding player callbacks to the
 * inherited playerEventListener. start2 creates the MediaPlayer and registers this object as all
 * six of its listeners. The other methods use mediaPlayer, which is null until start2 runs and
 * again after stopPlayback. Most calls catch IllegalStateException or Exception and report it
 * through playerEventListener.onError instead of throwing. stopPlayback detaches the listeners and
 * releases the player on a background thread. The preparing flag limits info code 3 to one forward
 * per prepare.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

/**
 * 对原生的MediaPlayer类进行封装
 */

public class MediaPlayerWrapper extends MediaPlayerBase implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener {
    public MediaPlayer mediaPlayer;
    /**
     * Stores the application context rather than the passed one, so the wrapper does not keep an
     * Activity alive.
     */
    private Context context;
    /**
     * Last percentage reported by onBufferingUpdate.
     */
    private int bufferPercent;
    /**
     * Set by prepare and cleared when the first info code 3 is forwarded.
     */
    private boolean preparing;

    public MediaPlayerWrapper(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    /**
     * 是否有视频轨道
     */
    private boolean hasVideoTrack() {
        // Any exception, for example getTrackInfo in a wrong state, yields false. That makes
        // onPrepared send info code 3 itself.
        try {
            MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
            for (MediaPlayer.TrackInfo info : trackInfo) {
                if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                    return true;
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    @Override
    public void seekTo(long l) {
        try {
            // MediaPlayer.seekTo takes int milliseconds, so the long position is cast.
            mediaPlayer.seekTo((int) l);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            playerEventListener.onError();
        }
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    @Override
    public void setDataSource(String path, Map<String, String> header) {
        try {
            // The path is parsed as a Uri and the headers are passed along with the application
            // context. Failures are reported through onError rather than thrown.
            mediaPlayer.setDataSource(context, Uri.parse(path), header);
        } catch (Exception e) {
            e.printStackTrace();
            playerEventListener.onError();
        }
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public void release() {
    }

    @Override
    public void setDataSourceFd(AssetFileDescriptor afd) {
        try {
            // Passing the offset and length makes the player read only the asset's slice of the
            // packed file.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (Exception e) {
            e.printStackTrace();
            playerEventListener.onError();
        }
    }

    @Override
    public void setSurface(Surface surface) {
        try {
            mediaPlayer.setSurface(surface);
        } catch (Exception e) {
            // Unlike the other setters, this reports the failure without printing a stack trace.
            playerEventListener.onError();
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        try {
            mediaPlayer.setDisplay(surfaceHolder);
        } catch (Exception e) {
            e.printStackTrace();
            playerEventListener.onError();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void setVolume(float v, float v1) {
        mediaPlayer.setVolume(v, v1);
    }

    @Override
    public void prepareAsync() {
        // Returns the player to idle: it stops through reset(), resets the MediaPlayer, detaches
        // both outputs and restores full volume. Preparation itself starts in prepare().
        reset();
        mediaPlayer.reset();
        mediaPlayer.setSurface(null);
        mediaPlayer.setDisplay(null);
        mediaPlayer.setVolume(1, 1);
    }

    @Override
    public int getVideoWidth() {
        return bufferPercent;
    }

    @Override
    public void start2() {
        mediaPlayer = new MediaPlayer();
        release();

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            playerEventListener.onError();
        }
    }

    @Override
    public void prepare() {
        try {
            // The flag is set before prepareAsync so that onInfo can pass on the first info code 3
            // that follows.
            preparing = true;
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            playerEventListener.onError();
        }
    }

    @Override
    public void reset() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            playerEventListener.onError();
        }
    }

    @Override
    public void setLooping(boolean b) {
        mediaPlayer.setLooping(b);
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            playerEventListener.onError();
        }
    }

    @Override
    public void setSpeed2(float v) {
        // PlaybackParams needs API 23; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(v));
            } catch (Exception e) {
                e.printStackTrace();
                playerEventListener.onError();
            }
        }
    }

    @Override
    public void stopPlayback() {
        // 清空所有的监听器
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnInfoListener(null);
        mediaPlayer.setOnBufferingUpdateListener(null);
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnVideoSizeChangedListener(null);
        // Playback is stopped before the reference is dropped.
        reset();
        // The local copy lets the field be nulled at once while release runs off the calling
        // thread.
        final MediaPlayer temp = mediaPlayer;
        // 将mediaPlayer置空
        mediaPlayer = null;
        // Release can block, so it runs on a new thread; any exception there is only printed.
        new Thread() {
            @Override
            public void run() {

                try {
                    // 开始真正的异步化释放
                    temp.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    @Override
    public float getSpeed2() {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                return mediaPlayer.getPlaybackParams().getSpeed();
            } catch (Exception e) {
                e.printStackTrace();
                playerEventListener.onError();
            }
        }
        // Reached on API levels below 23 or after a failure, reporting normal speed.
        return 1;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        bufferPercent = i;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        playerEventListener.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        playerEventListener.onError();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        // Code 3 is forwarded only while preparing is set, so at most once per prepare; every
        // other code is always forwarded.
        if (i == 3) {
            if (preparing) {
                playerEventListener.onInfo(i, i1);
                preparing = false;
            }
        } else playerEventListener.onInfo(i, i1);
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The listener hears onPrepared first, then the player is driven by pause().
        playerEventListener.onPrepared();
        pause();
        // When no video track is found, or the check fails, onInfo(3, 0) is sent here so listeners
        // still receive code 3 for media without video. This path bypasses the preparing flag.
        if (!hasVideoTrack()) {
            playerEventListener.onInfo(3, 0);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
        // The size is read back from the player instead of from the callback arguments.
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // A zero width or height is dropped, so listeners only see a usable size.
        if (videoWidth != 0 && videoHeight != 0) {
            playerEventListener.onVideoSizeChanged(videoWidth, videoHeight);
        }
    }
}
