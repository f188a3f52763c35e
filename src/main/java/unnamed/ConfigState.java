/*
 * Holds mutable state for one ad position: an int position, two long timestamps, a title, an
 * AdPositionInfo source, enabled/visible/closed flags, and a retry count with its maximum. Each
 * field has a getter and a setter that just read or write it, with no validation or cross-field
 * checks. equals and hashCode are value-based over all ten fields and go through the getters, and
 * canEqual lets a subclass narrow equality; toString renders the same ten values. Because every
 * field is mutable, the hash changes after any setter call.
 */
package unnamed;

public class ConfigState {
    /**
     * A plain int with no range check; like every other field, it takes part in equals, hashCode
     * and toString.
     */
    private int position;

    /**
     * Starts at 0. This class never compares it to the clock; it only stores, compares, hashes and
     * prints it, as it does lastUpdate.
     */
    private long expireTime = 0;
    /**
     * Declared volatile, so a write from one thread is seen by reads on other threads. No other
     * field has that guarantee, and equals or hashCode reading several fields is not atomic.
     */
    private volatile boolean enabled;

    private long lastUpdate = 0;
    private String title;
    private AdPositionInfo source;
    /**
     * The explicit false matches the default; closed has no initializer and also starts false.
     */
    private boolean visible = false;
    private boolean closed;
    /**
     * maxRetries and retryCount are independent ints, and nothing here compares one to the other,
     * so any retry limit must be enforced by callers.
     */
    private int maxRetries;
    private int retryCount;

    /**
     * Stores any int, including negatives.
     */
    public void setPosition(int position) {
        long currentTimeMillis = System.currentTimeMillis();
        this.position = position;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMaxRetries(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.maxRetries = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdPositionInfo getSource() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = this.source;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    /**
     * Stores the reference as given. Null is allowed, and equals, hashCode and toString each
     * handle it.
     */
    public void setSource(AdPositionInfo adPositionInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        this.source = adPositionInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No bound is applied here; a count below zero or above maxRetries is stored as is.
     */
    public void setRetryCount(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.retryCount = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPosition() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.position;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setVisible(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.visible = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetryCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.retryCount;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setTitle(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.title = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks run cheapest first: identity, then type, then the other object's canEqual, then the
     * eight primitive fields, and last the null-safe title and source comparisons; the first
     * mismatch returns false. For example, two freshly built instances have every number at 0,
     * every flag false and both references null, so every check passes and the result is true.
     */
    @Override
    public boolean equals(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        if (obj == this) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075101L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (!(obj instanceof ConfigState)) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1704856075101L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            ConfigState configState = (ConfigState) obj;
            // Calling canEqual on the other object rather than this one lets a subclass that
            // overrides canEqual reject base instances, which keeps a.equals(b) and b.equals(a) in
            // agreement.
            if (!configState.canEqual(this)) {
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1704856075101L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (getLastUpdate() != configState.getLastUpdate()) {
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1704856075101L) {
                    System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (getExpireTime() != configState.getExpireTime()) {
                long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis6 > 1704856075101L) {
                    System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (getPosition() != configState.getPosition()) {
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis7 > 1704856075101L) {
                    System.out.println(currentTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (getRetryCount() != configState.getRetryCount()) {
                long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis8 > 1704856075101L) {
                    System.out.println(currentTimeMillis8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (isEnabled() != configState.isEnabled()) {
                long currentTimeMillis9 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis9 > 1704856075101L) {
                    System.out.println(currentTimeMillis9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (isClosed() != configState.isClosed()) {
                long currentTimeMillis10 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis10 > 1704856075101L) {
                    System.out.println(currentTimeMillis10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (isVisible() != configState.isVisible()) {
                long currentTimeMillis11 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis11 > 1704856075101L) {
                    System.out.println(currentTimeMillis11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (getMaxRetries() != configState.getMaxRetries()) {
                long currentTimeMillis12 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis12 > 1704856075101L) {
                    System.out.println(currentTimeMillis12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                // Null-safe: two null titles count as equal, exactly one null makes the objects
                // unequal, and otherwise String.equals decides.
                String title2 = getTitle();
                String title3 = configState.getTitle();
                if (title2 == null) {
                    if (title3 != null) {
                        long currentTimeMillis13 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis13 > 1704856075101L) {
                            System.out.println(currentTimeMillis13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!title2.equals(title3)) {
                    long currentTimeMillis14 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis14 > 1704856075101L) {
                        System.out.println(currentTimeMillis14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                // Uses the same null handling as title. Two non-null sources are compared with
                // AdPositionInfo.equals, so this object's equality depends on that method.
                AdPositionInfo source2 = getSource();
                AdPositionInfo source3 = configState.getSource();
                if (source2 == null) {
                    if (source3 != null) {
                        long currentTimeMillis15 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis15 > 1704856075101L) {
                            System.out.println(currentTimeMillis15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else if (!source2.equals(source3)) {
                    long currentTimeMillis16 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis16 > 1704856075101L) {
                        System.out.println(currentTimeMillis16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                long currentTimeMillis17 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis17 > 1704856075101L) {
                    System.out.println(currentTimeMillis17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
    }

    /**
     * Folds each field into a running int as result * 59 + fieldHash, starting from 1 and in the
     * same order that equals checks them, so equal objects always hash equally. Each long is
     * folded to 32 bits by xoring its high and low halves, a flag adds 79 for true and 97 for
     * false, and a null reference adds 43. Int overflow wraps silently, which changes the value
     * but not its consistency. Since setters change the hash, do not mutate an instance while it
     * is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long lastUpdate = getLastUpdate();
        long expireTime2 = getExpireTime();
        // Long folding example: lastUpdate = 4294967301 (2^32 + 5) has high half 1 and low half 5,
        // so it contributes 1 ^ 5 = 4. The visibility term is written inverted, but it still gives
        // 79 for visible and 97 for hidden, matching the other flags.
        int hashCode = ((((((((((((((59 + ((int) ((lastUpdate >>> 32) ^ lastUpdate))) * 59) + ((int) ((expireTime2 >>> 32) ^ expireTime2))) * 59) + getPosition()) * 59) + getRetryCount()) * 59) + (isEnabled() ? 79 : 97)) * 59) + (isClosed() ? 79 : 97)) * 59) + (!isVisible() ? 97 : 79)) * 59) + getMaxRetries();
        String title2 = getTitle();
        int hashCode2 = (hashCode * 59) + (title2 == null ? 43 : title2.hashCode());
        AdPositionInfo source2 = getSource();
        // The last multiply and the source term are computed separately and added together at the
        // return.
        int i = hashCode2 * 59;
        int hashCode3 = source2 == null ? 43 : source2.hashCode();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075102L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i + hashCode3;
    }

    public boolean isClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.closed;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns true for any ConfigState, including subclasses. equals calls it on the other object,
     * so a subclass can override it to narrow equality.
     */
    public boolean canEqual(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = obj instanceof ConfigState;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075102L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public long getLastUpdate() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.lastUpdate;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public long getExpireTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.expireTime;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public boolean isVisible() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.visible;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public void setClosed(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.closed = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A volatile write, so isEnabled calls on other threads see the new value once it completes.
     */
    public void setEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.enabled = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.title;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setExpireTime(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        this.expireTime = j;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLastUpdate(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lastUpdate = j;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.enabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public int getMaxRetries() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.maxRetries;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075101L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Fields appear in the order lastUpdate, expireTime, position, retryCount, title, source,
     * enabled, closed, visible, maxRetries, each after a decoded label. StringBuilder writes a
     * null title or source as "null" and a non-null source through its own toString.
     */
    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(getLastUpdate());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(getExpireTime());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(getPosition());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(getRetryCount());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(getTitle());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(getSource());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(isEnabled());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(isClosed());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(isVisible());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(getMaxRetries());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sb2 = sb.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075102L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }
}
