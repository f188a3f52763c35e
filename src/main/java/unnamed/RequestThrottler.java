/*
 * Limits how many request and response cycles may run inside a sliding time window. recordRequest
 * stores a tag-and-id key in pendingKeys. recordResponse takes a matching key out and appends the
 * current elapsed-realtime to timestamps. checkThrottle drops timestamps older than the window and
 * compares completed plus pending counts with maxCount. Every handler does nothing, or returns 0,
 * until configure sets a positive window and count.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 请求频率控制模块
 */
public class RequestThrottler implements AdHandler {

    /**
     * Window length in seconds; configure turns it into the enabled flag together with maxCount.
     */
    private int windowSeconds = 0;
    private int maxCount = 0;
    /**
     * Keys from buildKey for requests still awaiting a response; being a set, a repeated request
     * for the same tag and id counts once.
     */
    private Set pendingKeys = new HashSet();
    /**
     * elapsedRealtime milliseconds of completed responses, appended at the tail, so the oldest
     * sits at the head.
     */
    private LinkedList<Long> timestamps = new LinkedList<>();

    private boolean enabled = false;

    /**
     * Joins tag, a fixed decoded string and adId, so a request and its response for the same pair
     * give equal keys.
     */
    private String buildKey(String tag, String adId) {
        long startTime = System.currentTimeMillis();
        String key = tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075024L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Pops timestamps from the head while each is at least a full window old; since entries are in
     * ascending order, the first younger one ends the scan. Example: a 10 s window gives 10000 ms,
     * so an entry at 5000 with the clock at 15000 is removed, while one at 5001 stays.
     */
    private void evictExpired() {
        long startTime = System.currentTimeMillis();
        long windowMillis = windowSeconds * 1000;

        while (true) {
            Long oldest = timestamps.peekFirst();
            if (oldest == null) break;
            if (SystemClock.elapsedRealtime() - oldest >= windowMillis) {
                timestamps.poll();
            } else {
                break;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075024L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts a request as pending only while enabled and only when context equals a fixed decoded
     * string.
     */
    @Override
    public void recordRequest(String tag, String adId, String context) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075024L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(context)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075024L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String key = buildKey(tag, adId);
        pendingKeys.add(key);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075024L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a key earlier added by recordRequest yields a timestamp, so an unmatched or repeated
     * response adds nothing; code and message do not affect the result.
     */
    @Override
    public void recordResponse(String tag, String adId, String context, int code, String message) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075024L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(context)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075024L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String key = buildKey(tag, adId);
        if (pendingKeys.remove(key)) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075024L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 6 to block and 0 to allow; disabled throttling, a different action or an unavailable
     * network all allow without counting.
     */
    @Override
    public int checkThrottle(String tag, String action, String strategyType,
                             boolean isNetworkUnavailable, boolean isFirstLaunch) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075024L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075024L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if (isNetworkUnavailable) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075024L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // Eviction runs before counting so responses older than the window no longer count.
        evictExpired();

        // Pending requests count as well as completed ones. Example: maxCount 3 with two
        // timestamps in the window and one pending key gives 3, which blocks.
        int currentCount = timestamps.size() + pendingKeys.size();

        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(tag);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(timestamps.size());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(pendingKeys.size());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        StringBuffer logMessage;

        // The test is inclusive, so reaching maxCount already blocks; append returns sb itself, so
        // logMessage is sb with one more suffix.
        if (currentCount >= maxCount) {
            logMessage = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdChainManager.getInstance().recordMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), logMessage.toString());
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075024L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        } else {
            AdChainManager.getInstance().recordMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075024L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
    }

    /**
     * A zero or negative argument disables throttling, while the stored keys and timestamps are
     * kept. Example: configure(60, 5) allows 5 per 60 seconds; configure(0, 5) disables.
     */
    public void configure(int windowSeconds, int maxCount) {
        long startTime = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        this.enabled = (windowSeconds > 0 && maxCount > 0);
        AdChainManager.getInstance().recordMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + windowSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.enabled ? StringDecoder.decode(new byte[]{-56, -115, -75, -35, -90, -98}, new byte[]{}) : StringDecoder.decode(new byte[]{-56, -76, -122, -47, -95, -100}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075024L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
