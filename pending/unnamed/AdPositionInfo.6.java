/*
 * Holds the state of one ad position request as plain fields, extending RequestConfig:
 * identifiers, display text, pricing bounds and bids, load and show timestamps, status codes and
 * flags. Every accessor reads or writes exactly one field and wraps that access in a
 * System.currentTimeMillis measurement, printing the elapsed time to standard output only when it
 * exceeds a fixed constant. getLoadDuration and getShowDuration are the only derived values; each
 * subtracts a start timestamp from an end timestamp, so the matching start and end fields must
 * both be set first. Nothing is synchronized, so instances shared across threads need outside
 * locking.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionInfo extends RequestConfig {
    public static final int DEFAULT_RETRIES = 4;
    /**
     * Computed once, at class initialization, by passing two empty byte arrays to
     * StringDecoder.decode; DEFAULT_TITLE below is built the same way.
     */
    public static final String DEFAULT_LANGUAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String DEFAULT_TITLE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String requestId;
    private int adCount;
    /**
     * Boxed, so it stays null until assigned, and getCacheTimeout hands that null straight back;
     * unboxing it into a long at the call site would throw a NullPointerException.
     */
    private Long cacheTimeout;
    private String appId;
    private JSONObject extras;
    private String channel;
    private long loadEndTime;
    private int adType;
    private String placementId;
    private String positionId;
    private List<String> keywords;
    private long loadStartTime;
    private String title;
    private String description;
    private String sdkName;
    private int priority;
    /**
     * Boxed Boolean, so it has three states: null for never set, true and false; clicked below
     * works the same way.
     */
    private Boolean cached;
    private String imageUrl;
    private int orientation;
    private long showStartTime;
    private String packageName;
    private String adUnitId;
    private String clickUrl;
    private String slotName;
    private boolean preloaded;
    private long requestTime;
    private double price;
    /**
     * Nullable Double, kept apart from the primitive price, which defaults to 0.0 and so cannot
     * express "no value".
     */
    private Double bidPrice;
    private int retryCount;
    private String errorMessage;
    private double ecpm;
    private String network;
    private String templateId;
    private String adId;
    private int errorCode;
    private Boolean clicked;
    private long showEndTime;
    private int loadStatus;
    @Deprecated
    private String legacyId;
    private String adSource;
    private String creativeId;
    /**
     * A value of -1 marks "not set"; minPrice and maxPrice below use -1.0 the same way, since a
     * real bound would be zero or positive.
     */
    private long timeoutMillis = -1L;
    private double minPrice = -1.0;
    private double maxPrice = -1.0;
    /**
     * Integer.MAX_VALUE acts as "no limit" until a caller lowers it.
     */
    private int maxCount = Integer.MAX_VALUE;
    /**
     * Starts at -1, so getIndex returns -1 for a position that was never given an index.
     */
    private int index = -1;
    /**
     * Evaluated separately for each new instance when its fields are initialized, so a later
     * change in FeatureSwitch affects only objects created after that change; setEnabled overrides
     * it per instance.
     */
    private boolean enabled = FeatureSwitch.isEnabled();

    public void setPositionId(String positionId) {
        // Captured before the assignment so that duration covers only this one write; the check
        // below prints duration followed by a decoded string only when it exceeds the constant,
        // and otherwise the method just stores the value. Any String, null included, is accepted
        // without checks.
        long startTime = System.currentTimeMillis();
        this.positionId = positionId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdCount(int i) {
        long startTime = System.currentTimeMillis();
        adCount = i;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdId() {
        long startTime = System.currentTimeMillis();
        // Copied to a local first so the timing check can run between the read and the return.
        String adId = this.adId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    public void setAppId(String s) {
        long startTime = System.currentTimeMillis();
        appId = s;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored JSONObject reference itself, so changes the caller makes to it are seen
     * by this object too.
     */
    public JSONObject getExtras() {
        long startTime = System.currentTimeMillis();
        JSONObject object = extras;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    public String getSdkName() {
        long startTime = System.currentTimeMillis();
        String sdkName = this.sdkName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sdkName;
    }

    public Boolean getCached() {
        long startTime = System.currentTimeMillis();
        // May return null when the flag was never set, as described on the field.
        Boolean cached = this.cached;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    /**
     * Returns -1 until an index is assigned, per the field initializer.
     */
    public int getIndex() {
        long startTime = System.currentTimeMillis();
        int index = this.index;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCreativeId(String creativeId) {
        long startTime = System.currentTimeMillis();
        this.creativeId = creativeId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed value as is, null included; the local copy lets the timing check run
     * before the return.
     */
    public Long getCacheTimeout() {
        long startTime = System.currentTimeMillis();
        Long value = cacheTimeout;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getCreativeId() {
        long startTime = System.currentTimeMillis();
        String creativeId = this.creativeId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return creativeId;
    }

    public void setPlacementId(String placementId) {
        long startTime = System.currentTimeMillis();
        this.placementId = placementId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands out the stored list reference rather than a copy, so adding to or clearing the result
     * changes this object's keywords.
     */
    public List<String> getKeywords() {
        long startTime = System.currentTimeMillis();
        List<String> keywords = this.keywords;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return keywords;
    }

    public long getShowEndTime() {
        long startTime = System.currentTimeMillis();
        long showEndTime = this.showEndTime;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showEndTime;
    }

    /**
     * Returns Integer.MAX_VALUE when no smaller limit has been stored.
     */
    public int getMaxCount() {
        long startTime = System.currentTimeMillis();
        int maxCount = this.maxCount;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return maxCount;
    }

    public String getAdSource() {
        long startTime = System.currentTimeMillis();
        String adSource = this.adSource;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * Passing null returns the flag to its unset state, distinct from false.
     */
    public void setClicked(Boolean clicked) {
        long startTime = System.currentTimeMillis();
        this.clicked = clicked;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075105L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the value taken from FeatureSwitch when this instance was built.
     */
    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075105L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSdkName(String sdkName) {
        long startTime = System.currentTimeMillis();
        this.sdkName = sdkName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Expected to be a millisecond timestamp on the same clock as loadStartTime, because
     * getLoadDuration subtracts one from the other.
     */
    public void setLoadEndTime(long value) {
        long startTime = System.currentTimeMillis();
        loadEndTime = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDescription(String description) {
        long startTime = System.currentTimeMillis();
        this.description = description;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdSource(String adSource) {
        long startTime = System.currentTimeMillis();
        this.adSource = adSource;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Time between show start and show end, or 0 if the show never started. */
    public long getShowDuration() {
        long startTime = System.currentTimeMillis();
        long showStartTime = this.showStartTime;
        // A start of zero or less means the show never began; returning 0 early keeps a start of 0
        // from being subtracted out of a real end time, which would produce a huge bogus duration.
        if (showStartTime <= 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075103L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
        // Clamped at zero so an end that was never recorded or lies before the start gives 0:
        // start 1000, end 1500 gives 500; start 1000, end 0 gives max(0, -1000), which is 0.
        long max = Math.max(0L, showEndTime - showStartTime);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public void setErrorCode(int errorCode) {
        long startTime = System.currentTimeMillis();
        this.errorCode = errorCode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075105L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Time between load start and load end, or 0 if loading never started. */
    public long getLoadDuration() {
        long startTime = System.currentTimeMillis();
        long loadStartTime = this.loadStartTime;
        // Same rule as getShowDuration: with no recorded start the result is 0, whatever
        // loadEndTime holds.
        if (loadStartTime <= 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075103L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
        // Example: loadStartTime 2000 and loadEndTime 2350 give 350; if loadEndTime is still 0,
        // max(0, -2000) gives 0 rather than a negative duration.
        long max = Math.max(0L, loadEndTime - loadStartTime);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public int getAdType() {
        long startTime = System.currentTimeMillis();
        int adType = this.adType;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    /**
     * Primitive, so it returns 0.0 when never set; compare bidPrice, which can be null.
     */
    public double getPrice() {
        long startTime = System.currentTimeMillis();
        double price = this.price;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return price;
    }

    public void setImageUrl(String imageUrl) {
        long startTime = System.currentTimeMillis();
        this.imageUrl = imageUrl;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores d unchanged, with no comparison against maxPrice; -1.0 is the value before any call.
     */
    public void setMinPrice(double d) {
        long startTime = System.currentTimeMillis();
        minPrice = d;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True for an AdPositionInfo or any subclass of it; instanceof makes it false for null, so
     * callers need no separate null check.
     */
    public boolean canEqual(Object o) {
        long startTime = System.currentTimeMillis();
        boolean z = o instanceof AdPositionInfo;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns the raw stored code; 0 is the primitive default before any assignment.
     */
    public int getLoadStatus() {
        long startTime = System.currentTimeMillis();
        int loadStatus = this.loadStatus;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadStatus;
    }

    public void setChannel(String s) {
        long startTime = System.currentTimeMillis();
        channel = s;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null argument clears the bid, which the primitive price field cannot represent.
     */
    public void setBidPrice(Double bidPrice) {
        long startTime = System.currentTimeMillis();
        this.bidPrice = bidPrice;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075105L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075105L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Kept readable for existing callers despite the deprecation on both the field and this
     * getter.
     */
    @Deprecated
    public String getLegacyId() {
        long startTime = System.currentTimeMillis();
        String legacyId = this.legacyId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return legacyId;
    }

    /**
     * Values of zero or less make getLoadDuration report 0, so a start time of 0 counts as "not
     * started".
     */
    public void setLoadStartTime(long loadStartTime) {
        long startTime = System.currentTimeMillis();
        this.loadStartTime = loadStartTime;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any String, null included, is stored without checks.
     */
    public void setRequestId(String s) {
        long startTime = System.currentTimeMillis();
        requestId = s;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until a template id has been stored.
     */
    public String getTemplateId() {
        long startTime = System.currentTimeMillis();
        String templateId = this.templateId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return templateId;
    }
}
