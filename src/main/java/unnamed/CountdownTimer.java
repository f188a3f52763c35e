/*
 * Repeats a pausable countdown for a set number of rounds, or endlessly when the count is
 * INFINITE. Each finish restarts the timer and reports the rounds left through onCountChanged,
 * which subclasses override. The running flag stops resume from restarting a timer that is already
 * active.
 */
package unnamed;

public class CountdownTimer extends PausableCountDownTimer {
    private boolean running = false;
    private int remaining;
    /**
     * Used as a sentinel: a count equal to it is never decremented.
     */
    public static final int INFINITE = Integer.MAX_VALUE;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, CountdownTimer.INFINITE);
    }

    public CountdownTimer(long millisInFuture, long countDownInterval, int _countDownTimes) {
        super(millisInFuture, countDownInterval);
        remaining = _countDownTimes;
    }

    private void restart() {
        // reset clears running first, so the following resume passes its guard and starts again.
        reset();
        resume();
    }

    @Override
    public final synchronized void reset() {
        super.reset();
        running = false;
    }

    @Override
    public final synchronized PausableCountDownTimer pause() {
        running = false;
        return super.pause();
    }

    @Override
    public final synchronized PausableCountDownTimer resume() {
        // A second resume while running returns without touching the base timer.
        if (running) return this;
        else running = true;
        return super.resume();
    }

    public void onCountChanged(int remaining) {
    }

    @Override
    public void onTick(long l) {
    }

    public void pauseTimer() {
        pause();
    }

    public void markIdle() {
        running = false;
    }

    @Override
    public final synchronized void cancel() {
        super.cancel();
        running = false;
    }

    public void startTimer() {
        resume();
    }

    @Override
    public final void onFinish(long millisUntilFinished) {
        if (remaining == INFINITE) {
            restart();
            onCountChanged(INFINITE);
        } else if (--remaining > 0) {
            restart();
            onCountChanged(remaining);
        } else {
            onCountChanged(0);
            markIdle();
        }
    }
}
