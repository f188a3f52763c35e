/*
 * Defines an abstract player contract that concrete players implement: data source setup,
 * preparation, playback control, position queries, rendering targets and playback settings.
 * Callers register a single PlayerEventListener through setPlayerEventListener, which replaces any
 * earlier one. Implementations report prepare, completion, error, size and info events through the
 * public playerEventListener field.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public abstract class MediaPlayerBase {
    public static final int RENDER_MODE = 3;

    public static final int ERROR_GENERIC = 10001;
    public static final int INFO_BUFFER_START = 701;
    public static final int INFO_BUFFER_END = 702;

    // 播放器事件监听器接口
    public interface PlayerEventListener {
        void onPrepared();
        void onCompletion();
        void onError();
        void onVideoSizeChanged(int width, int height);
        void onInfo(int what, int extra);
    }

    /**
     * Public and unsynchronized; it stays null until a listener is set.
     */
    public PlayerEventListener playerEventListener;

    // 核心控制方法
    public abstract void setDataSource(String path, Map<String, String> headers);
    /**
     * Alternative to setDataSource for packaged assets, addressed by a file descriptor rather than
     * by a path plus headers.
     */
    public abstract void setDataSourceFd(AssetFileDescriptor afd);
    public abstract void prepare();
    public abstract void start2();
    public abstract void pause();
    public abstract void stop();
    public abstract void stopPlayback();
    public abstract void reset();
    public abstract void release();
    public abstract void seekTo(long msec);

    // 获取信息方法
    public abstract long getDuration();
    public abstract long getCurrentPosition();
    public abstract long getBufferedPosition();
    public abstract boolean isPlaying();

    // 视图相关
    public abstract void setDisplay(SurfaceHolder holder);
    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float left, float right);
    public abstract void setLooping(boolean looping);
    public abstract void setSpeed2(float speed);
    public abstract float getSpeed2();
    public abstract int getVideoWidth();

    public void setPlayerEventListener(PlayerEventListener listener) {
        this.playerEventListener = listener;
    }

    public abstract void prepareAsync();
}
