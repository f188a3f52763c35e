/*
 * Batches analytics events and flushes them through a background handler. Each logged event or
 * record is handed to a StatsWorker queue, and a single delayed runnable uploads everything 15
 * seconds after it was armed. The volatile scheduled flag lets onStateChanged keep at most one
 * post pending; run clears it before uploading, so the next event arms a fresh timer. The
 * constructor enqueues a clear and a one-item upload, then arms the first timer, so the handler
 * must exist before onStateChanged is first called.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DelayedEventReporter implements JsonLogSink, Runnable, StateListener {
    /**
     * 15 seconds, i.e. 15000 ms between arming and the upload in run.
     */
    private static final long FLUSH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);
    /**
     * Item count passed to enqueueUpload after each logged event.
     */
    private static final int BATCH_SIZE = 20;

    private final StatsWorker eventQueue;
    /**
     * Volatile so that the reset done by run on the handler's thread is seen by callers on other
     * threads.
     */
    private volatile boolean scheduled;

    /**
     * Set to null by cancelScheduledFlush once a pending post has been removed.
     */
    private Handler handler;

    public DelayedEventReporter(AdEventListener3 listener) {
        this.eventQueue = new StatsWorker(listener, this);
        handler = StatHelper.createSimpleHandler(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventQueue.enqueueClear();
        eventQueue.enqueueUpload(1);

        onStateChanged(1);
    }

    /**
     * The pending flush is removed only while one is armed. The scheduled flag itself stays true,
     * so later onStateChanged calls return early and post nothing new.
     */
    public void cancelScheduledFlush() {
        long startTimeMillis = System.currentTimeMillis();

        if (scheduled && handler != null) {
            handler.removeCallbacks(this);
            handler = null;
        }

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856074663L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStateChanged(int uploadPolicy) {
        long startTimeMillis = System.currentTimeMillis();
        StatHelper.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + uploadPolicy);

        // A timer is already pending, so events since then go out with that same flush and nothing
        // new is posted.
        if (scheduled) {
            long endTimeMillis = System.currentTimeMillis();
            if (endTimeMillis - startTimeMillis > 1704856074663L) {
                System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Set before posting so that run, which clears it, always follows an armed state.
        scheduled = true;
        StatHelper.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + uploadPolicy);

        // run fires on the handler's thread after the delay. For example, events at 0 s, 5 s and
        // 10 s produce one flush at 15 s.
        handler.postDelayed(this, FLUSH_DELAY_MILLIS);

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856074663L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long startTimeMillis = System.currentTimeMillis();

        // Uploads everything now without touching the timer, so an armed run still fires later.
        eventQueue.enqueueUploadAll();

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856074663L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logEvent(String eventName, JSONObject details) {
        long startTimeMillis = System.currentTimeMillis();
        // The event is stored first, then a 20-item upload is requested, then the timer is armed
        // with policy 3.
        eventQueue.enqueueStat(eventName, details);
        eventQueue.enqueueUpload(BATCH_SIZE);
        onStateChanged(3);

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856074663L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This only enqueues. No upload is requested and no timer is armed, so the record waits for a
     * later upload.
     */
    public void saveRecord(JSONObject record) {
        long startTimeMillis = System.currentTimeMillis();
        eventQueue.enqueueJson(record);

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856074663L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long startTimeMillis = System.currentTimeMillis();
        // Cleared before the upload so that an event logged during or after it arms a new timer.
        scheduled = false;
        eventQueue.enqueueUploadAll();

        long endTimeMillis = System.currentTimeMillis();
        if (endTimeMillis - startTimeMillis > 1704856074663L) {
            System.out.println(endTimeMillis - startTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
