/*
 * Declares two callback contracts: one for setting and reading an integer speed, and one receiving
 * timer start, tick, end and reset events.
 */
package unnamed;

public interface AdCallbacks {
    interface SpeedListener {
        void setSpeed(int speed);

        int getSpeed();
    }
    interface TimerListener {
        // 开始计时
        void start(long time);

        // 计时中
        void onTick(long time);

        // 计时结束
        void end(long time);

        // 重置
        void reset();
    }

}
