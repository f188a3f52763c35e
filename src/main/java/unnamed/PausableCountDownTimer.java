/*
 * Counts down on the main looper. resume sets an end time from the millis left and posts tick, and
 * tick reschedules itself at most every countDownInterval until the end time passes. pause stores
 * the time still left.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** A count-down on the main thread that can be paused and resumed; it starts paused. */
public abstract class PausableCountDownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private long millisLeft;
    private long stopTime;
    private boolean paused = true;

    public PausableCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisLeft = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish(long millisUntilFinished);

    public synchronized PausableCountDownTimer resume() {
        if (paused) {
            paused = false;
            // With 10000 ms left, resume at elapsed time 5000 sets the end to 15000; the first
            // tick runs right away and reports about 10000.
            stopTime = SystemClock.elapsedRealtime() + millisLeft;
            handler.post(tick);
        }
        return this;
    }

    public synchronized PausableCountDownTimer pause() {
        if (!paused) {
            // The time left is saved only here, because cancel leaves it unchanged. A resume after
            // cancel therefore continues from the last paused value, or from the full time.
            millisLeft = Math.max(0, stopTime - SystemClock.elapsedRealtime());
            paused = true;
            handler.removeCallbacks(tick);
        }
        return this;
    }

    public synchronized void cancel() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    /** Stops and sets the whole time back. */
    public synchronized void reset() {
        cancel();
        millisLeft = millisInFuture;
    }

    private void tick() {
        long left;
        synchronized (this) {
            if (paused) {
                return;
            }
            left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                paused = true;
                millisLeft = 0;
            } else {
                // The last wait is cut to the time left: with 300 ms left, the next tick lands at
                // the end and calls onFinish(0).
                handler.postDelayed(tick, Math.min(countDownInterval, left));
            }
        }
        // The callbacks run after the lock is released, so they never run while it is held.
        if (left <= 0) {
            onFinish(0);
        } else {
            onTick(left);
        }
    }
}
