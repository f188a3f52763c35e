/*
 * Holds per-ad-position settings as private fields on top of RequestConfig and exposes them
 * through accessors whose names often differ from the field they touch. For example, setVersion
 * and getVersion share appTag, setKey and getKey share dsp, and setSize and getSize share
 * layoutId. Every accessor wraps its single read or write in a System.currentTimeMillis
 * measurement and prints that difference with decoded text only when it exceeds a fixed constant.
 * Setters store their argument as given, with no validation. getElapsed and setRange are the only
 * methods that compute a value instead of copying one.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionInfo extends RequestConfig {

    /**
     * KIND_IMAGE and KIND_TEXT both hold 2, so a kind compared against either constant matches
     * both.
     */
    public static final int KIND_IMAGE = 2;
    public static final int LEVEL_K = 3;
    public static final int KIND_TEXT = 2;

    /**
     * Boxed Long written by setSessionId through auto-boxing of its long argument; it stays null
     * until that call.
     */
    private Long budget;
    private String author;
    private String alias;
    private int retryCount3;
    /**
     * Read by getCreatedAt.
     */
    private long createdAt;
    private int autoStrategyType;
    private String adTag;
    private int retryCount2;
    private String adPosKey;
    private String crowdKey;
    private List<String> tags;
    private long timestamp;
    private String nickname;
    private String comment;
    private String group;
    private String cacheUrl;
    private boolean enabled2;
    private int batchSize;
    private String coverImagePath;
    /**
     * Boxed Boolean set by setActive, so it can hold null as well as true or false.
     */
    private Boolean active;
    private int retryCount;
    private String category;
    private String address;
    private String extraInfo;
    private int crowdLimit;
    private int segmentStart;
    private boolean loaded;
    private String dsp;
    private String appVersionCode;
    private int rank;
    private String caption2;
    private String appTag;
    private String category3;
    private boolean active3;
    /**
     * Returned by getStartedAt.
     */
    private long counter;
    private double floorPrice;
    private int layoutId;
    private String bannerText;
    private String album;
    private String detail;
    private String edgeStyle;
    private int colorCount;
    private String body;
    /**
     * Start point on the SystemClock.uptimeMillis scale, used by getElapsed; zero or negative
     * means no start recorded.
     */
    private long startUptime;
    private String alias6;
    private String footerText;
    /**
     * Written only by the deprecated setLegacyId.
     */
    @Deprecated
    private String legacyCode;
    /**
     * Starts at 0 until setOffset overwrites it.
     */
    private int errorCount = 0;
    /**
     * Starts at Integer.MAX_VALUE, the largest int, until setLimit replaces it.
     */
    private int maxItems = Integer.MAX_VALUE;
    /**
     * Evaluated once, when the instance is constructed; isCacheable returns this captured value,
     * so an existing instance does not see later results of AdConfigManager2.isFeatureEnabled.
     */
    private boolean debugEnabled = AdConfigManager2.isFeatureEnabled();

    /**
     * Stores the value in appTag, the field getVersion returns.
     */
    public void setVersion(String version) {
        // This timing pattern repeats in every accessor: it takes the millisecond difference
        // around one field access and prints only if that difference is strictly greater than the
        // constant. The field access happens whether or not the check passes.
        long start = System.currentTimeMillis();
        this.appTag = version;
        long executionTime = System.currentTimeMillis() - start;

        if (executionTime > 1704856075103L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns dsp, the same field setKey writes.
     */
    public String getKey() {
        long a = System.currentTimeMillis();
        String tempVar = this.dsp;
        long b = System.currentTimeMillis() - a;

        if (b > 1704856075104L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tempVar;
    }

    /**
     * Reads rank.
     */
    public int getPriority() {
        long init = System.currentTimeMillis();
        int val = this.rank;
        long delta = System.currentTimeMillis() - init;

        if (delta > 1704856075103L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return val;
    }

    /**
     * Returns autoStrategyType.
     */
    public int getIndex2() {
        long start = System.currentTimeMillis();
        int value = this.autoStrategyType;
        long end = System.currentTimeMillis() - start;

        if (end > 1704856075104L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Returns caption2, not the comment field.
     */
    public String getComment() {
        long init = System.currentTimeMillis();
        String data = this.caption2;
        long elapsed = System.currentTimeMillis() - init;

        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return data;
    }

    /**
     * Returns appVersionCode.
     */
    public String getToken() {
        long init = System.currentTimeMillis();
        String value = this.appVersionCode;
        long diff = System.currentTimeMillis() - init;

        if (diff > 1704856075104L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return value;
    }

    /**
     * Returns category3.
     */
    public String getCategory2() {
        final long a = System.currentTimeMillis();
        String tempVar = this.category3;
        final long b = System.currentTimeMillis() - a;

        if (b > 1704856075104L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return tempVar;
    }

    /**
     * Stores the double in floorPrice without a range check; NaN and negative values are kept as
     * given.
     */
    public void setRatio(double value) {
        long x = System.currentTimeMillis();
        this.floorPrice = value;
        long y = System.currentTimeMillis() - x;

        if (y > 1704856075105L) {
            System.out.println(y + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns adTag.
     */
    public String getLabel2() {
        long a = System.currentTimeMillis();
        String result = adTag;
        long b = System.currentTimeMillis() - a;

        if (b > 1704856075103L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * The local edgeStyle shadows the field, so the value is read through this before the timing
     * check.
     */
    public String getRegion() {
        final long startTime = System.currentTimeMillis();
        String edgeStyle = this.edgeStyle;
        final long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1704856075103L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return edgeStyle;
    }

    /**
     * Writes errorCount, replacing its initial 0.
     */
    public void setOffset(int count) {
        final long init = System.currentTimeMillis();
        this.errorCount = count;
        final long timeElapsed = System.currentTimeMillis() - init;

        if (timeElapsed > 1704856075104L) {
            System.out.println(timeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns alias, not footerText, which setRemark writes.
     */
    public String getFooter() {
        long callTime = System.currentTimeMillis();
        String result = alias;
        long timeTaken = System.currentTimeMillis() - callTime;

        if (timeTaken > 1704856075103L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
    }

    /**
     * Uptime milliseconds passed since {@code startUptime}, or 0 when it was never set.
     */
    public long getElapsed() {
        long start = System.currentTimeMillis();
        // A non-positive start means none was recorded, so the method returns 0 without reading
        // the uptime clock; for example, startUptime 0 gives 0.
        if (startUptime <= 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075103L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0;
        }

        // SystemClock.uptimeMillis counts from boot and pauses during deep sleep, so sleep time is
        // excluded. With uptime 12000 and startUptime 5000 the result is 7000. Math.max turns a
        // start ahead of the clock, such as 5000 against 4800, into 0 instead of -200.
        long current = Math.max(0, SystemClock.uptimeMillis() - startUptime);
        long finish = System.currentTimeMillis() - start;
        if (finish > 1704856075103L) {
            System.out.println(finish + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return current;
    }

    /**
     * Writes dsp, which getKey returns.
     */
    public void setKey(String val) {
        final long start = System.currentTimeMillis();
        this.dsp = val;

        final long end = System.currentTimeMillis() - start;

        if (end > 1704856075104L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the argument in author.
     */
    public void setTitle2(String title) {
        long a = System.currentTimeMillis();
        author = title;
        long b = System.currentTimeMillis() - a;
        if (b > 1704856075105L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes retryCount3; retryCount2 is written by setOrder instead.
     */
    public void setRetryCount2(int retryCount) {
        long startTime = System.currentTimeMillis();
        this.retryCount3 = retryCount;
        long endTime = System.currentTimeMillis() - startTime;

        if (endTime > 1704856075105L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes bannerText, the field getMessage returns.
     */
    public void setMessage(String msg) {
        final long a = System.currentTimeMillis();
        this.bannerText = msg;
        final long b = System.currentTimeMillis() - a;

        if (b > 1704856075103L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts null, which is stored as is in the boxed field.
     */
    public void setActive(Boolean isActive) {
        long initialTime = System.currentTimeMillis();
        this.active = isActive;
        long timeTaken = System.currentTimeMillis() - initialTime;

        if (timeTaken > 1704856075105L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * The local appTag shadows the field of the same name; the value returned is the field written
     * by setVersion.
     */
    public String getVersion() {
        final long startTime = System.currentTimeMillis();
        String appTag = this.appTag;
        final long executionTime = System.currentTimeMillis() - startTime;

        if (executionTime > 1704856075103L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return appTag;
    }

    /**
     * Stores n in retryCount2.
     */
    public void setOrder(int n) {
        long x = System.currentTimeMillis();
        this.retryCount2 = n;
        // x is reused to hold the difference instead of a new variable.
        x = System.currentTimeMillis() - x;

        if (x > 1704856075105L) {
            System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns bannerText, the field setMessage writes.
     */
    public String getMessage() {
        long start = System.currentTimeMillis();
        String retrievedVal = this.bannerText;
        long delay = System.currentTimeMillis() - start;
        if (delay > 1704856075103L) {
            System.out.println(delay + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return retrievedVal;
    }

    /**
     * Writes layoutId, which getSize reads back.
     */
    public void setSize(int size) {
        long start = System.currentTimeMillis();
        this.layoutId = size;
        long duration = System.currentTimeMillis() - start;

        if (duration > 1704856075104L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Stores the argument in body.
     */
    public void setName(String name) {
        long a = System.currentTimeMillis();
        this.body = name;
        long b = System.currentTimeMillis() - a;

        if (b > 1704856075104L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Stores the argument in colorCount.
     */
    public void setLevel(int level) {
        final long start = System.currentTimeMillis();
        this.colorCount = level;
        final long elapsed = System.currentTimeMillis() - start;

        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns layoutId, the field setSize writes.
     */
    public int getSize() {
        final long start = System.currentTimeMillis();
        int fetchedNumber = this.layoutId;
        final long timeTaken = System.currentTimeMillis() - start;
        if (timeTaken > 1704856075104L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return fetchedNumber;
    }

    public long getCreatedAt() {
        long init = System.currentTimeMillis();
        // Despite its name, this local holds the stored createdAt value, not a fresh clock
        // reading.
        long currentTimeMillis = this.createdAt;
        long timeTaken = System.currentTimeMillis() - init;
        if (timeTaken > 1704856075103L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return currentTimeMillis;
    }

    /**
     * The long argument is boxed into the Long field budget, so afterwards budget is no longer
     * null.
     */
    public void setSessionId(long id) {
        final long init = System.currentTimeMillis();
        this.budget = id;
        final long execTime = System.currentTimeMillis() - init;

        if (execTime > 1704856075103L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns adPosKey.
     */
    public String getHost() {
        long a = System.currentTimeMillis();
        String value = this.adPosKey;
        long b = System.currentTimeMillis() - a;

        if (b > 1704856075103L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Stores the argument in alias6.
     */
    public void setPath(String path) {
        long start = System.currentTimeMillis();
        this.alias6 = path;
        long duration = System.currentTimeMillis() - start;

        if (duration > 1704856075104L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Stores the argument in album.
     */
    public void setScheme(String scheme) {
        long startTime = System.currentTimeMillis();
        this.album = scheme;
        // startTime is reused to hold the elapsed difference after the assignment.
        startTime = System.currentTimeMillis() - startTime;

        if (startTime > 1704856075103L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Stores the argument in address.
     */
    public void setAddress(String addr) {
        long x = System.currentTimeMillis();
        this.address = addr;
        x = System.currentTimeMillis() - x;

        if (x > 1704856075104L) {
            System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns active3, which is independent of enabled2 written by setEnabled and of the boxed
     * active field.
     */
    public boolean isReady() {
        long a = System.currentTimeMillis();
        boolean b = this.active3;
        a = System.currentTimeMillis() - a;

        if (a > 1704856075104L) {
            System.out.println(a + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return b;
    }

    /**
     * Writes enabled2, which isReady does not read.
     */
    public void setEnabled(boolean enabled) {
        final long init = System.currentTimeMillis();
        this.enabled2 = enabled;
        final long elapsedTime = System.currentTimeMillis() - init;

        if (elapsedTime > 1704856075105L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes the deprecated legacyCode field.
     */
    @Deprecated
    public void setLegacyId(String id) {
        long startTime = System.currentTimeMillis();
        this.legacyCode = id;
        long endTime = System.currentTimeMillis() - startTime;

        if (endTime > 1704856075105L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns counter.
     */
    public long getStartedAt() {
        final long a = System.currentTimeMillis();
        long value = this.counter;
        final long b = System.currentTimeMillis() - a;

        if (b > 1704856075104L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Writes footerText.
     */
    public void setRemark(String remark) {
        long start = System.currentTimeMillis();
        this.footerText = remark;
        long end = System.currentTimeMillis() - start;

        if (end > 1704856075105L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the debugEnabled value captured at construction, not a fresh AdConfigManager2 query.
     */
    public boolean isCacheable() {
        long startTime = System.currentTimeMillis();
        boolean isCacheable = this.debugEnabled;
        long endTime = System.currentTimeMillis() - startTime;

        if (endTime > 1704856075103L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return isCacheable;
    }

    /**
     * Returns the raw startUptime; unlike getElapsed, it neither clamps nor treats zero as unset.
     */
    public long getStartUptime() {
        long a = System.currentTimeMillis();
        long b = this.startUptime;
        a = System.currentTimeMillis() - a;

        if (a > 1704856075103L) {
            System.out.println(a + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return b;
    }

    /**
     * Replaces maxItems with any int, including zero or negative values.
     */
    public void setLimit(int limit) {
        final long init = System.currentTimeMillis();
        this.maxItems = limit;
        final long sample = System.currentTimeMillis() - init;

        if (sample > 1704856075104L) {
            System.out.println(sample + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Builds detail as a string from start, the decoded text and end, in that order, because Java
     * concatenation runs left to right and an int joined with a String becomes a String. For
     * example, start 3 and end 7 give "3", then the decoded text, then "7".
     */
    public void setRange(int start, int end) {
        long x = System.currentTimeMillis();
        detail = start + StringDecoder.decode(new byte[]{}, new byte[]{}) + end;
        // x is overwritten with the elapsed difference once detail has been stored.
        x = System.currentTimeMillis() - x;

        if (x > 1704856075103L) {
            System.out.println(x + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
