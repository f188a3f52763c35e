/*
 * Measures transfer speed in bytes per millisecond from the byte counts a monitor feeds in. start
 * records the starting offset and time. onTick updates a running speed no more often than
 * minIntervalMs, and end replaces it with the average since start. Times come from
 * SystemClock.uptimeMillis, which does not advance during deep sleep.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 速度统计
 * 两次采样之间至少间隔 minIntervalMs
 */
public class SpeedTracker implements SpeedMonitor.TimerListener, SpeedMonitor.SpeedListener {

    private int minIntervalMs = 1000;   //最小采样间隔（毫秒）

    private int speed;

    private long startTime;
    private long startOffset;
    private long lastSampleTime;
    private long lastBytes;

    private long totalBytes;

    @Override
    public void setSpeed(int interval) {
        minIntervalMs = interval;
    }

    /**
     * Does nothing unless start has run. For example, start(1000) followed by end(51000) 2000 ms
     * later gives (51000 - 1000) / 2000 = 25. With zero elapsed time, the raw byte difference is
     * stored instead. Clearing lastSampleTime makes the next onTick record only a baseline.
     */
    @Override
    public void end(long bytes) {
        if (startTime <= 0) return;
        long del = bytes - startOffset;
        lastSampleTime = 0;
        long cost = SystemClock.uptimeMillis() - startTime;
        if (cost <= 0)
            speed = (int) del;
        else
            speed = (int) (del / cost);
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    /**
     * A non-positive interval disables sampling. The first tick after reset or end only stores a
     * baseline. Later ticks that arrive within the interval are skipped once a speed is known.
     * While speed is still 0, an early tick with positive elapsed time is accepted so a first
     * value appears sooner. Negative results are clamped to 0; for example, 6000 bytes over 1200
     * ms gives 5.
     */
    @Override
    public void onTick(long bytes) {
        if (minIntervalMs <= 0) return;

        boolean tooQuick = false;
        if (lastSampleTime != 0) {
            long cost = SystemClock.uptimeMillis() - lastSampleTime;
            if (cost < minIntervalMs && (speed != 0 || cost <= 0)) {
                tooQuick = true;
            } else {
                speed = (int) ((bytes - lastBytes) / cost);
                speed = Math.max(0, speed);
            }
        }
        if (!tooQuick) {
            lastBytes = bytes;
            lastSampleTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void reset() {
        speed = 0;
        lastSampleTime = 0;
    }

    @Override
    public void start(long offset) {
        startTime = SystemClock.uptimeMillis();
        startOffset = offset;
    }
}
