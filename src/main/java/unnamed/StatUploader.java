/*
 * Turns a batch of Stat records into one JSON payload and hands it to an AdEventListener3 through
 * loadAd. The creation time is captured once and passed into every payload.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatUploader {

    private final AdEventListener3 sink;
    /**
     * Taken from elapsedRealtime, so it counts from boot, including deep sleep, and is not
     * wall-clock time.
     */
    private final long createdAt;

    public StatUploader(AdEventListener3 sink) {
        this.sink = sink;
        this.createdAt = SystemClock.elapsedRealtime();
    }

    public void upload(List<Stat> list) {
        long start = System.currentTimeMillis();
        // A null or empty batch, like a null JSON from StatHelper below, ends the call without
        // reaching the sink.
        if (list == null || list.isEmpty()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856074664L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject statJson = StatHelper.buildUploadJson(list, createdAt);
        if (statJson == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856074664L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        sink.loadAd(statJson);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074664L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
