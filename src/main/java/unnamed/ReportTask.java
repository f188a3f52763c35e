/*
 * Runnable that records one tracking event carrying the timestamp and retry count given at
 * construction, and skips the event when the timestamp is negative.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTask implements Runnable {
    private final long timestamp;
    private final int retryCount;

    public ReportTask(long timestamp, int retryCount) {
        this.timestamp = timestamp;
        this.retryCount = retryCount;
    }

    /**
     * Both fields are put before logging and trackEvent, so a JSONException skips both calls and
     * is only printed.
     */
    private void reportEvent() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timestamp);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.retryCount);
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.retryCount);
            EventTracker3.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Prints the elapsed time only when it exceeds the fixed threshold, as run does for the
        // whole task.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075172L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        // A timestamp of zero still reports; only negative values skip the event.
        if (this.timestamp >= 0) {
            reportEvent();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075172L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
