/*
 * Runs a Runnable repeatedly on the Looper of the thread that built the object, driven by messages
 * to an inner Handler. schedule stores the task, a first interval and a repeat delay, then calls
 * start, which posts one setup message. Before the saved flag is set, the first run comes after
 * the interval; after that, it comes after the delay. Each run reposts itself after the delay. The
 * interval-path run saves a flag in PrefsStore, so later instances skip straight to the delay
 * path.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 定时任务
 */
public class RepeatingTask {


    private static final int MSG_START = 0;

    private static final int MSG_SCHEDULE = 1;

    private static final int MSG_PAUSE = 2;

    private static final int MSG_RUN = 3;

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, which
     * must have one; all posted runs happen on that thread.
     */
    private Handler handler = new TaskHandler();

    /**
     * Null until schedule is called, so runNow before schedule throws NullPointerException.
     */
    private Runnable task;

    /**
     * First wait in milliseconds, used only while the saved flag is unset; it is also copied into
     * arg1 of that first run message.
     */
    private long interval;

    private long delay;

    private PrefsStore prefs;

    private boolean loaded;

    /**
     * Stops start from posting a second chain: start clears it, and only cancel sets it back.
     */
    private boolean allowSubmit = true;

    /**
     * Static reads let TaskHandler get the fields of its outer instance.
     */
    public static Runnable getTask(RepeatingTask repeatTask) {
        long startTime = System.currentTimeMillis();
        Runnable result = repeatTask.task;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static long getInterval(RepeatingTask repeatTask) {
        long startTime = System.currentTimeMillis();
        long result = repeatTask.interval;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static long getDelay(RepeatingTask repeatTask) {
        long startTime = System.currentTimeMillis();
        long result = repeatTask.delay;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The flag defaults to false, so a first-ever start takes the interval path.
     */
    public RepeatingTask() {
        prefs = new PrefsStore(AppBootstrap2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        loaded = prefs.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    /**
     * Sets the flag both in memory and in preferences, so no later start takes the interval path
     * again.
     */
    private void persistState() {
        long startTime = System.currentTimeMillis();
        loaded = true;
        prefs.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        TraceLog.info(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void commitState(RepeatingTask repeatTask) {
        long startTime = System.currentTimeMillis();
        repeatTask.persistState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void start() {
        long startTime = System.currentTimeMillis();
        // A second start without cancel posts nothing, since allowSubmit is already false.
        if (allowSubmit) {
            if (!loaded) {
                handler.sendEmptyMessage(MSG_SCHEDULE);
            } else {
                handler.sendEmptyMessage(MSG_PAUSE);
            }
        }
        TraceLog.info(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        allowSubmit = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pending runs are cancelled and the task runs on the caller's thread. No new run is posted,
     * so repeats stop until start is called again. The flag is saved if it was still unset.
     */
    public void runNow() {
        long startTime = System.currentTimeMillis();
        cancel();
        task.run();
        if (!loaded) {
            persistState();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void cancel() {
        long startTime = System.currentTimeMillis();
        // Only MSG_RUN is removed; a setup message still in the queue will start a chain anyway.
        handler.removeMessages(MSG_RUN);
        TraceLog.info(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        allowSubmit = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074893L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void schedule(Runnable runnable, long intervalTime, long delayTime) {
        long startTime = System.currentTimeMillis();
        this.task = runnable;
        this.interval = intervalTime;
        this.delay = delayTime;
        this.start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public class TaskHandler extends Handler {
        private TaskHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            long startTime = System.currentTimeMillis();
            switch (message.what) {
                case MSG_SCHEDULE:
                    Message msgRun = Message.obtain();
                    msgRun.what = MSG_RUN;
                    // The cast keeps only the low 32 bits, so an interval above Integer.MAX_VALUE
                    // milliseconds never matches in the run check, and the flag is not saved.
                    msgRun.arg1 = (int) getInterval(RepeatingTask.this);
                    sendMessageDelayed(msgRun, getInterval(RepeatingTask.this));
                    break;
                case MSG_PAUSE:
                    sendEmptyMessageDelayed(MSG_RUN, getDelay(RepeatingTask.this));
                    break;
                case MSG_START:
                    removeMessages(MSG_RUN);
                    sendEmptyMessageDelayed(MSG_RUN, getDelay(RepeatingTask.this));
                    break;
                case MSG_RUN:
                    getTask(RepeatingTask.this).run();
                    // the first run after scheduling carries the interval in arg1
                    if (message.arg1 == getInterval(RepeatingTask.this)) {
                        // Example: with interval 5000 and delay 60000 and the flag unset, the run
                        // at 5 s carries arg1 5000, matches, and saves the flag. Reposted runs
                        // carry arg1 0, so they match only if interval is 0.
                        commitState(RepeatingTask.this);
                    }
                    // Reposting with no arg1 keeps the chain going every delay until cancel or
                    // runNow removes it.
                    sendEmptyMessageDelayed(MSG_RUN, getDelay(RepeatingTask.this));
                    break;
                default:
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856074893L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
