/*
 * Accumulates usage time in cached preferences between a start callback (getBottomContainer,
 * release) and a stop callback (getCloseButton, getLayoutId). A start records an uptime mark and
 * posts this Runnable on a private HandlerThread. Each minute, run saves 60000 ms and starts
 * again. A stop saves the partial time and cancels the pending post.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 累计记录使用时长, 计时期间每分钟保存一次.
 */
public class UsageTimer implements AdViewListener, Runnable {
    private static final int PING_INTERVAL_MS = 60_000;

    /**
     * Uptime mark of the current run; 0 means no run is active.
     */
    private long          startTime;
    private long          savedTotalMs = PrefsStore2.getCachePrefs(AppHelper.getApplication())
            .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    private TimerHandler handler;

    private static final String totalTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private void addElapsed(long elapsed) {
        final PrefsStore2 ss = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        savedTotalMs += elapsed;
        ss.putLong(totalTimeKey, savedTotalMs);
        ss.commit2();
    }

    private UsageTimer() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        thread.start();
        handler = new TimerHandler(thread.getLooper());
    }

    public static UsageTimer getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void getCloseButton() {
        if(startTime != 0) {
            // A stop 45000 ms after the mark saves 45000; a gap of 60000 ms or more is dropped,
            // since run already banks each full minute.
            long runMs = SystemClock.uptimeMillis() - startTime;
            startTime = 0;

            // 保护一下, 如果因为异常大于指定值, 则不记录.
            if(runMs < PING_INTERVAL_MS) {
                addElapsed(runMs);
            }
        }

        /* 取消尚未执行的定时记录. */
        handler.removeCallbacks(this);
    }

    @Override
    public void getBottomContainer() {
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, PING_INTERVAL_MS);
    }

    @Override
    public void release() {
        getBottomContainer();
    }

    public long getTotalTime() {
        long current = 0;
        if(startTime != 0) {
            current = SystemClock.uptimeMillis() - startTime;
        }

        // Reads the stored total rather than savedTotalMs and adds the live part: 30000 ms into a
        // run with 120000 stored gives 150000.
        return current + PrefsStore2.getCachePrefs(AppHelper.getApplication()).getLong(totalTimeKey, 0);
    }

    @Override
    public void getLayoutId() {
        getCloseButton();
    }

    @Override
    public void run() {
        // Clearing startTime before saving keeps getTotalTime from counting this minute twice.
        startTime = 0;
        addElapsed(PING_INTERVAL_MS);
        getBottomContainer();
    }

    public static class InstanceHolder {
        /**
         * Created when the holder class is first initialised by getInstance, which also starts the
         * handler thread.
         */
        private final static UsageTimer    instance = new UsageTimer();

        private InstanceHolder() {}

        public static UsageTimer getInstance() { return instance; }
    }

    public static class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }
    }
}
