/*
 * Holds one ad position's request record: identifiers, pricing, flags, a weight summary and uptime
 * marks in milliseconds. Most members are plain accessors over private fields. A few derive
 * values: three methods measure durations from the request, create and start marks,
 * getEffectivePrice falls back to getDefaultPrice, and setWeights flattens a map into
 * weightSummary. The start mark is shared by all three duration methods, and each returns 0 until
 * the marks it needs hold positive values.
 */
package unnamed;

import android.os.SystemClock;
import java.util.Map;

/**
 * Inherits from RequestConfig. None of the accessors synchronize, so threads that write and read
 * the same instance share these fields without coordination.
 */
public class AdPositionInfo extends RequestConfig {
    public static final int KIND_ZERO = 0;
    public static final int LEVEL_Q = 2;
    public static final int LEVEL_V = 0;
    public static final int NO_VALUE = -1;
    public static final int LEVEL_T = 4;
    public static final int LEVEL_U = 3;
    public static final int FLAG_NONE = 0;
    private String sourceName;
    private int priority;
    private String placementId;
    /**
     * Boxed so that "no request mark" can be null; getRequestToStartMillis treats null and any
     * non-positive value alike as missing.
     */
    private Long requestUptime;
    private String unitId;
    private String channel;
    /**
     * Defaults to 0, which getCreateToStartMillis reads as "not recorded" along with any negative
     * value.
     */
    private long createUptime;
    private String sceneName;
    private int sortOrder;
    private String groupName;
    /**
     * Boxed so null can mean unknown, as distinct from an explicit false.
     */
    private Boolean cached;
    /**
     * Only setWeights writes this, so it stays null until the first call and is a non-null string
     * from then on.
     */
    private String weightSummary;
    private String platform;
    private String requestId;
    private String sessionId;
    private String adType;
    private String networkName;
    private boolean enabled;
    // the version id of the config
    private long configVersion;
    /**
     * The default 0.0 counts as "no price" in getEffectivePrice, which then uses the default price
     * instead.
     */
    private double price;
    private String label;
    private String adPosKey;
    private String category;
    private Boolean bidding;
    private String remark;
    private long expireTime;
    private int level;
    private boolean preloaded;
    private double floorPrice;
    private int retryCount;
    // the start time expressed as the uptime in ms
    private long startUptime;
    private boolean shown;
    private String extra;
    private String tag;
    private String slotName;
    @Deprecated
    private String legacyId;
    private String note;
    private double bidPrice;
    private String detail;
    /**
     * Both ratios start at -1.0, so a ratio that was never set reads as -1.0 and can be told apart
     * from a set 0.0.
     */
    private double ratio = -1.0;
    private double discountRatio = -1.0;
    /**
     * Starts at -1, the same value as NO_VALUE, until setState stores something else.
     */
    private int state = -1;
    /**
     * Null means no fill result is known yet; true and false are both real answers.
     */
    private Boolean filled = null;

    // Time from the request mark to the start mark; 0 when either is missing.
    public long getRequestToStartMillis() {
        long start = System.currentTimeMillis();
        // The null test must come before the > 0L comparison, because that comparison unboxes the
        // Long and would throw NullPointerException on null.
        Long requestUptime = this.requestUptime;
        if (requestUptime != null && requestUptime > 0L) {
            long startUptime = this.startUptime;
            if (startUptime > 0L) {
                // Negative gaps are clamped: request 1000 and start 1250 give 250, while request
                // 1000 and start 900 give 0.
                long delay = Math.max(0L, startUptime - this.requestUptime.longValue());
                // Logs the request mark, the start mark and the delay, joined by strings built by
                // StringDecoder, with null as the first argument to LogUtil.log.
                LogUtil.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestUptime
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.startUptime + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075103L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return delay;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached when the request mark is null or non-positive, or when the start mark is
        // non-positive.
        return 0L;
    }

    /**
     * Stores the reference as given; getAdPosKey returns the same reference, and null is accepted.
     */
    public void setAdPosKey(String adPosKey) {
        long start = System.currentTimeMillis();
        this.adPosKey = adPosKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRatio(double ratio) {
        long start = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRequestId(String requestId) {
        long start = System.currentTimeMillis();
        this.requestId = requestId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPlatform(String platform) {
        long start = System.currentTimeMillis();
        this.platform = platform;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passing null puts the flag back into the unknown state.
     */
    public void setCached(Boolean cached) {
        long start = System.currentTimeMillis();
        this.cached = cached;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        final int priority = this.priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    public void setGroupName(String groupName) {
        long start = System.currentTimeMillis();
        this.groupName = groupName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestId() {
        long start = System.currentTimeMillis();
        final String requestId = this.requestId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public String getWeightSummary() {
        long start = System.currentTimeMillis();
        final String weightSummary = this.weightSummary;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weightSummary;
    }

    public String getNetworkName() {
        long start = System.currentTimeMillis();
        final String networkName = this.networkName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return networkName;
    }

    public String getUnitId() {
        long start = System.currentTimeMillis();
        final String unitId = this.unitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    // Falls back to the default price when no price is set.
    public double getEffectivePrice() {
        long start = System.currentTimeMillis();
        // Goes through getPrice() rather than the field, so a subclass that overrides getPrice
        // also changes the effective price.
        double price = getPrice();
        // Uses exact equality, so only 0.0 falls back: a price of 0.0 returns getDefaultPrice(),
        // while 1.5 or even -2.0 is returned unchanged.
        if (price == 0.0) {
            double defaultPrice = getDefaultPrice();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075103L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultPrice;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return price;
    }

    public double getPrice() {
        long start = System.currentTimeMillis();
        final double price = this.price;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return price;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        final String label = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public void setSlotName(String slotName) {
        long start = System.currentTimeMillis();
        this.slotName = slotName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the flag directly, with no link to the other state fields.
     */
    public void setShown(boolean shown) {
        long start = System.currentTimeMillis();
        this.shown = shown;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getSortOrder() {
        long start = System.currentTimeMillis();
        final int sortOrder = this.sortOrder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sortOrder;
    }

    /**
     * Rebuilds weightSummary from scratch on every call rather than appending to the previous
     * text.
     */
    public void setWeights(Map<String, Double> weights) {
        long start = System.currentTimeMillis();
        StringBuilder summary = new StringBuilder();
        // A null map skips the loop, so the summary becomes the empty string, not null.
        if (weights != null) {
            // Entries appear in whatever order the map iterates, so a HashMap may give a different
            // order than a LinkedHashMap holding the same weights.
            for (Map.Entry<String, Double> entry : weights.entrySet()) {
                // Each entry adds its key, a separator, its value and a closing separator. A null
                // Double value goes through StringBuilder.append(Object) and shows up as the text
                // "null".
                summary.append(entry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(entry.getValue()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Replaces the previous summary entirely; two maps with the same entries but different
        // iteration orders produce different strings.
        weightSummary = summary.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is stored without a range check; passing -1 returns the field to its initial value.
     */
    public void setState(int state) {
        long start = System.currentTimeMillis();
        this.state = state;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSceneName(String sceneName) {
        long start = System.currentTimeMillis();
        this.sceneName = sceneName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The value is stored as given and is not checked against the LEVEL_ constants.
     */
    public void setLevel(int level) {
        long start = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Time from the create mark to the start mark; 0 when no create mark is recorded.
    public long getCreateToStartMillis() {
        long start = System.currentTimeMillis();
        // Only the create mark is checked here; the start mark is used as it stands.
        long createUptime = this.createUptime;
        if (createUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075103L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // If the start mark was never set, it is 0 and the difference is negative, so the clamp
        // returns 0. For example, create 500 and start 0 give max(0, -500) = 0, while create 500
        // and start 800 give 300.
        long delay = Math.max(0L, startUptime - createUptime);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delay;
    }

    /**
     * No validation; -1.0 returns the field to its initial "unset" value, and any other double is
     * kept as given.
     */
    public void setDiscountRatio(double discountRatio) {
        long start = System.currentTimeMillis();
        this.discountRatio = discountRatio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Uptime elapsed since the start mark; 0 when no start is recorded.
    public long getElapsedSinceStartMillis() {
        long start = System.currentTimeMillis();
        // Uses the same "non-positive means not recorded" rule as the create mark in
        // getCreateToStartMillis.
        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075103L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // SystemClock.uptimeMillis counts milliseconds since boot and excludes deep sleep, the
        // same base as startUptime. For example, start 1000 and now 1600 give 600, and the clamp
        // keeps the result at 0 or above.
        long sinceStart = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sinceStart;
    }

    public String getTag() {
        long start = System.currentTimeMillis();
        final String tag = this.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Defaults to false until the field is assigned.
     */
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        final boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public String getChannel() {
        long start = System.currentTimeMillis();
        final String channel = this.channel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    public String getAdPosKey() {
        long start = System.currentTimeMillis();
        final String adPosKey = this.adPosKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosKey;
    }

    public String getCategory() {
        long start = System.currentTimeMillis();
        final String category = this.category;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return category;
    }

    /**
     * Returns 0 while no version has been assigned, since the field is a primitive long.
     */
    public long getConfigVersion() {
        long start = System.currentTimeMillis();
        final long configVersion = this.configVersion;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configVersion;
    }

    public String getSessionId() {
        long start = System.currentTimeMillis();
        final String sessionId = this.sessionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionId;
    }

    /**
     * May return null, because the field has no initializer.
     */
    public String getSourceName() {
        long start = System.currentTimeMillis();
        final String sourceName = this.sourceName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceName;
    }

    public String getAdType() {
        long start = System.currentTimeMillis();
        final String adType = this.adType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    /**
     * Stores the id as given, with no null or format check.
     */
    public void setPlacementId(String placementId) {
        long start = System.currentTimeMillis();
        this.placementId = placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
