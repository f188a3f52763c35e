/*
 * ReportData is a mutable holder of per-request values that extends RequestConfig with many
 * private fields, each reached through a plain getter or setter. Every accessor reads or writes
 * one field directly and wraps that single step in two clock readings and a conditional print, and
 * none validates, converts or copies its argument. Some fields have only a setter, some only a
 * getter, and key, count, visible and adPosKey have both. No method synchronizes and no field is
 * volatile, so sharing an instance across threads needs outside synchronization.
 */
package unnamed;

import org.json.JSONObject;

public class ReportData extends RequestConfig {
    /**
     * These are compile-time constants, so callers inline their values when compiled and must be
     * recompiled if a value here changes.
     */
    public static final int LEVEL_N = 2;
    public static final int KIND_ONE = 1;
    public static final int LEVEL_P = 4;
    /**
     * Unlike the int constants, this value comes from a method call, so it is computed once during
     * class initialization; an exception thrown by decode would surface as
     * ExceptionInInitializerError on first use of the class.
     */
    public static final String DECODED_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Fields without an initializer start at Java defaults: null for references, 0 or 0.0 for
     * numbers, false for booleans.
     */
    private String alias;
    private String crowdName;
    private int ecpmLimit;
    private String extra;
    /**
     * predictEcpm and weight are boxed Double and can hold null, unlike the primitive double
     * fields ratio, ctr and height.
     */
    private Double predictEcpm;
    /**
     * setPayload stores the caller's JSONObject reference itself, so later changes the caller
     * makes to that object are seen through this field.
     */
    private JSONObject payload;
    private String adPosKey;
    private String key;
    private String body;
    private boolean enabled;
    private String detail;
    private int count;
    private int rank;
    private int revision;
    private long timestamp;
    private String bidToken;
    private Double weight;
    private double ratio;
    private String format;
    private long cacheExpire;
    private String description;
    private String summary;
    private String notes;
    private int colorCode;
    private String code;
    private boolean active;
    private String title;
    private String caption;
    private String alt;
    private String headline;
    private int copiesCount;
    private String category;
    private int start;
    private String tagline;
    private long deadline;
    private int batchSize;
    private boolean visible;
    private double ctr;
    private boolean checked;
    private String subtitle;
    private double height;
    /**
     * timeoutMillis starts at -1 rather than 0, so code reading it can tell an unset timeout from
     * an explicit zero.
     */
    private long timeoutMillis = -1L;
    /**
     * aspectRatio starts at -1.0 rather than the default 0.0.
     */
    private double aspectRatio = -1.0;
    /**
     * The explicit 0 matches the default an int field would get anyway.
     */
    private int errorCount = 0;
    /**
     * priority starts at -1, so getPriority returns -1 until the field is written.
     */
    private int priority = -1;

    /**
     * Reads the clock, assigns the field, reads the clock again and prints the elapsed
     * milliseconds followed by a decoded string only when the difference exceeds the long literal;
     * the assignment happens whether or not the print runs, and every accessor below repeats this
     * pattern with a threshold that differs by at most one.
     */
    public void setCode(String code) {
        long start = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - start;
        // If the system clock steps backwards between the two readings, elapsed is negative and
        // the branch is not taken.
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any double is stored as given, including negative values and NaN.
     */
    public void setHeight(double height) {
        long start = System.currentTimeMillis();
        this.height = height;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The field is copied into a local before the second clock reading, so the value returned is
     * the one read at the start even if the field changes during the timing check.
     */
    public int getCopiesCount() {
        long start = System.currentTimeMillis();
        int copiesCount = this.copiesCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return copiesCount;
    }

    /**
     * Null is accepted and stored, after which the payload field holds null.
     */
    public void setPayload(JSONObject payload) {
        long start = System.currentTimeMillis();
        this.payload = payload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Can return null, and a caller that unboxes the result into a double would then get a
     * NullPointerException.
     */
    public Double getWeight() {
        long start = System.currentTimeMillis();
        Double weight = this.weight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weight;
    }

    /**
     * Returns -1.0 while the field still holds its initial value.
     */
    public double getAspectRatio() {
        long start = System.currentTimeMillis();
        double aspectRatio = this.aspectRatio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aspectRatio;
    }

    /**
     * Null is accepted, and getWeight does not read this field; the two Double fields are
     * independent.
     */
    public void setPredictEcpm(Double predictEcpm) {
        long start = System.currentTimeMillis();
        this.predictEcpm = predictEcpm;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is stored, including negatives; getCount returns exactly this value.
     */
    public void setCount(int count) {
        long start = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the reference as given, with no trimming or null check.
     */
    public void setBody(String body) {
        long start = System.currentTimeMillis();
        this.body = body;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0 while batchSize still holds its default.
     */
    public int getBatchSize() {
        long start = System.currentTimeMillis();
        int batchSize = this.batchSize;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return batchSize;
    }

    /**
     * Returns 0 while errorCount still holds its initial value.
     */
    public int getErrorCount() {
        long start = System.currentTimeMillis();
        int errorCount = this.errorCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return errorCount;
    }

    /**
     * Pairs with getAdPosKey, which returns this reference unchanged.
     */
    public void setAdPosKey(String adPosKey) {
        long start = System.currentTimeMillis();
        this.adPosKey = adPosKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the crowdName field, which is null by default.
     */
    public String getCrowdName() {
        long start = System.currentTimeMillis();
        String crowdName = this.crowdName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return crowdName;
    }

    /**
     * The token is stored as given; nothing here checks its format or length.
     */
    public void setBidToken(String bidToken) {
        long start = System.currentTimeMillis();
        this.bidToken = bidToken;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value last passed to setAdPosKey, or null before any call.
     */
    public String getAdPosKey() {
        long start = System.currentTimeMillis();
        String adPosKey = this.adPosKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosKey;
    }

    /**
     * Any int is stored; no range or ordering rule is applied to rank.
     */
    public void setRank(int rank) {
        long start = System.currentTimeMillis();
        this.rank = rank;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the extra string as given, null included.
     */
    public void setExtra(String extra) {
        long start = System.currentTimeMillis();
        this.extra = extra;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null while subtitle holds its default.
     */
    public String getSubtitle() {
        long start = System.currentTimeMillis();
        String subtitle = this.subtitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subtitle;
    }

    /**
     * Returns false while enabled holds its default.
     */
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Sets the active flag, which is separate from enabled and visible.
     */
    public void setActive(boolean active) {
        long start = System.currentTimeMillis();
        this.active = active;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pairs with isVisible, which returns the flag set here.
     */
    public void setVisible(boolean visible) {
        long start = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the alt string as given.
     */
    public void setAlt(String alt) {
        long start = System.currentTimeMillis();
        this.alt = alt;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The deadline is stored as a raw long; nothing here compares it with the current time.
     */
    public void setDeadline(long deadline) {
        long start = System.currentTimeMillis();
        this.deadline = deadline;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value last passed to setKey, or null before any call.
     */
    public String getKey() {
        long start = System.currentTimeMillis();
        String key = this.key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * ecpmLimit is an int, unlike the Double predictEcpm, so fractional limits cannot be held.
     */
    public void setEcpmLimit(int ecpmLimit) {
        long start = System.currentTimeMillis();
        this.ecpmLimit = ecpmLimit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the alias field, null by default.
     */
    public String getAlias() {
        long start = System.currentTimeMillis();
        String alias = this.alias;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return alias;
    }

    /**
     * Overwrites the initial -1; passing -1 puts the field back to its starting value.
     */
    public void setTimeoutMillis(long timeoutMillis) {
        long start = System.currentTimeMillis();
        this.timeoutMillis = timeoutMillis;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the caption string as given.
     */
    public void setCaption(String caption) {
        long start = System.currentTimeMillis();
        this.caption = caption;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false until setVisible(true) has been called on this instance.
     */
    public boolean isVisible() {
        long start = System.currentTimeMillis();
        boolean visible = this.visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return visible;
    }

    /**
     * The expiry is stored as a raw long with no unit conversion or comparison against the clock.
     */
    public void setCacheExpire(long cacheExpire) {
        long start = System.currentTimeMillis();
        this.cacheExpire = cacheExpire;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the reference that getKey later returns.
     */
    public void setKey(String key) {
        long start = System.currentTimeMillis();
        this.key = key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns -1 while priority still holds its initial value.
     */
    public int getPriority() {
        long start = System.currentTimeMillis();
        int priority = this.priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    /**
     * Returns the detail field, null by default.
     */
    public String getDetail() {
        long start = System.currentTimeMillis();
        String detail = this.detail;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return detail;
    }

    /**
     * Stores the revision number as given; nothing here checks that it only increases.
     */
    public void setRevision(int revision) {
        long start = System.currentTimeMillis();
        this.revision = revision;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any double is stored, including values outside 0 to 1.
     */
    public void setRatio(double ratio) {
        long start = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value last passed to setCount, or 0 before any call.
     */
    public int getCount() {
        long start = System.currentTimeMillis();
        int count = this.count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Returns false while checked holds its default.
     */
    public boolean isChecked() {
        long start = System.currentTimeMillis();
        boolean checked = this.checked;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return checked;
    }

    /**
     * Stores the title string as given.
     */
    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0.0 while ctr holds its default.
     */
    public double getCtr() {
        long start = System.currentTimeMillis();
        double ctr = this.ctr;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctr;
    }

    /**
     * Returns the tagline field, null by default.
     */
    public String getTagline() {
        long start = System.currentTimeMillis();
        String tagline = this.tagline;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagline;
    }

    /**
     * The timestamp is stored as a raw long; the clock readings in this method measure the call
     * only and are not stored into it.
     */
    public void setTimestamp(long timestamp) {
        long start = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
