/*
 * Keeps a server timestamp both in a PrefsStore and in a field. updateServerTime writes to both,
 * and getServerTime returns the field, rereading the store first when the field lags more than
 * CACHE_DURATION behind the local clock.
 */
package unnamed;

/**
 * 缓存存储的时间戳，存储值早于当前时间 30 秒以上时重新读取
 */
public class ServerTimeCache {
    /**
     * 30 000 ms; getCacheDuration returns this value widened to long.
     */
    private static final int CACHE_DURATION = 30 * 1000; // 30秒

    private final PrefsStore store;
    /**
     * Zero until the first read or update, so the first getServerTime call goes to the store.
     */
    private long lastSyncTime = 0;

    public ServerTimeCache() {
        this.store = new PrefsStore(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getCacheDuration(){
        final long timestap = System.currentTimeMillis();
        int duration =CACHE_DURATION;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075276L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return duration;
    }

    public long getServerTime() {
        final long timestap = System.currentTimeMillis();
        // The test measures the local clock against the stored timestamp itself: a value 10 s old
        // is returned from the field, while one 40 s old makes every call read the store again.
        if (System.currentTimeMillis() - lastSyncTime > CACHE_DURATION) {
            lastSyncTime = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long millis = lastSyncTime;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075276L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return millis;
    }

    public void updateServerTime(long serverTime) {
        final long timestap = System.currentTimeMillis();
        store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), serverTime);
        // The field is updated as well, so a getServerTime call while serverTime is under 30 s old
        // returns it without reading the store.
        this.lastSyncTime = serverTime;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075276L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
