/*
 * Measures frame rate from millisecond frame timestamps. recordFrame folds frame counts into
 * accumulatedFrames once per one-second slice. Every windowSeconds it divides the total by
 * windowSeconds to publish fps. reset zeroes all counters, and a windowStart of zero marks that
 * the next frame starts a new window.
 */
package unnamed;

/**
 * 用于测试帧率的工具类
 */
public class FpsCounter {

    public float fps;
    public long lastFrameTime;
    public long lastWindowTime;
    public long windowStart;
    public int frameCount;
    public float accumulatedFrames;
    private int windowSeconds; // 统计窗口长度，单位秒
    private static final int WINDOW_MILLIS = 1000; // 窗口刷新时间，毫秒

    /**
     * 创建帧率计数工具
     *
     * @param windowSeconds 统计窗口长度，单位秒，该长度将被用于最后的fps计算
     */
    public FpsCounter(int windowSeconds) {
        this.windowSeconds = windowSeconds;
        reset();
    }

    /**
     * 刷新，数据将被清空
     */
    public void reset() {
        lastFrameTime = 0;
        lastWindowTime = 0;
        windowStart = 0;
        frameCount = 0;
        accumulatedFrames = 0;
    }

    /**
     * 获取最新的fps结果
     *
     * @return 当前帧率，单位：每秒帧数
     */
    public float getFps() {
        return fps;
    }

    /**
     * 记录渲染帧事件
     *
     * @param frameTime 渲染帧的绝对时间
     * @return true 最新的fps已经计算完毕, false fps还在计算中或者本帧没有进行fps的计算
     */
    public boolean recordFrame(long frameTime) {

        lastFrameTime = frameTime;

        // Zero means not started, so the first frame sets both the slice and the window start.
        if(windowStart == 0) {
            lastWindowTime = frameTime;
            windowStart = frameTime;
        }

        // The current frame is counted only at the end of the method, so it falls into the next
        // slice.
        if (frameTime >= lastWindowTime + WINDOW_MILLIS) {
            lastWindowTime = frameTime;
            accumulatedFrames += frameCount;
            frameCount = 0;
        }

        boolean fpsDone = false;
        // Example with windowSeconds 1 and frames at 1000, 1250, 1500, 1750 and 2000. At 2000 the
        // slice adds 4, the window check passes, fps becomes 4.0 and true is returned. The frame
        // at 2000 starts the next count.
        if (frameTime >= windowStart + windowSeconds*1000) {
            windowStart = frameTime;
            fps = accumulatedFrames/windowSeconds;
            accumulatedFrames = 0;
            fpsDone = true;
        }
        ++frameCount;

        return fpsDone;
    }


}
