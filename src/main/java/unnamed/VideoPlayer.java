/*
 * Declares a video playback engine: controls to start, pause, seek, resume and stop, queries for
 * position, duration and buffering, settings for mute, looping, speed and rotation, frame capture,
 * and lifecycle calls from prepare to release. Only declarations appear, so behaviour, threading
 * and the meaning of state and loop-mode codes belong to implementations.
 */
package unnamed;

import android.graphics.Bitmap;

public interface VideoPlayer {
    void start();
    void pause();
    void stop();
    void seekTo(long position);

    /**
     * 获取当前播放位置
     */
    long getCurrentPosition();

    /**
     * 获取总时长
     */
    long getDuration();

    /**
     * 获取播放状态
     */
    int getPlaybackState();

    /**
     * 是否正在播放
     */
    boolean isPlaying();

    /**
     * 设置静音
     */
    void setMute(boolean mute);

    /**
     * 判断是否静音
     */
    boolean isMuted();

    /**
     * 设置循环模式
     */
    void setLooping(boolean looping);

    void prepare();
    void reset();
    void reset(boolean resetPosition);
    void resume();
    void release();
    void setSpeed(float value);
    float getSpeed();
    long getBufferedPosition();
    int[] getVideoSize();
    Bitmap captureFrame();
    void setLoopMode(int loopMode);
    boolean isReady();
    void setRotation(float angle);
    void setAutoPlay(boolean value);
    boolean isCompleted();
}
