/*
 * Mutable record of a key with a label, a priority and an absolute expiry time in epoch
 * milliseconds, which isExpired compares against the wall clock.
 */
package unnamed;

public class CacheEntry {
    public String key;
    public String label;
    public int priority;
    public long expireTime;

    public CacheEntry(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void clearExpiry() {
        this.expireTime = 0;
    }

    /**
     * The comparison is strict, so an entry expiring exactly now is not yet expired; a new entry,
     * or one after clearExpiry, holds 0, which is below any current clock value and so reads as
     * expired.
     */
    public boolean isExpired() {
        return expireTime < System.currentTimeMillis();
    }
}
