/*
 * Two callback contracts: one that follows a transfer from a start offset through byte-count ticks
 * to its end, and one that reports and takes a speed value.
 */
package unnamed;

/** Download speed sampling. */
public interface SpeedMonitor {
    interface TimerListener {
        void start(long offset);

        void end(long bytes);

        void onTick(long bytes);

        void reset();
    }

    interface SpeedListener {
        int getSpeed();

        void setSpeed(int minIntervalMs);
    }
}
