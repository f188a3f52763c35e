/*
 * Holds the values of one ad position on top of RequestConfig. Each public method reads or writes
 * one private field, or for two of them derives a result, and wraps that work in a wall-clock
 * measurement that prints the elapsed milliseconds plus a decoded suffix when it exceeds a
 * per-method constant. Accessors are paired by the field they touch rather than by their names:
 * setCounterId and getStaffProfileUrl share adTag, setPosition and getMediaType share
 * autoStrategyType, and setCategories and getCategories share tags. State is limited to instance
 * fields and a feature flag read from AdConfigManager2, and no call order is required.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds the data of one ad position. Every accessor times itself and prints the
 * elapsed time when it exceeds a fixed threshold.
 */
public class AdPositionInfo extends RequestConfig {

    /**
     * Plain int constants 1 to 3; no method here reads or checks them, so nothing in this class
     * limits a field to these values.
     */
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_ONE = 1;
    /**
     * Decoded once, when the class is initialized; an exception thrown by StringDecoder.decode at
     * that point would surface as a class initialization error on first use of the class.
     */
    public static final String DEFAULT_AUTHOR = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Field names often differ from the accessor names that reach them, so find a value's setter
     * and getter by the field they assign or return, not by matching method names.
     */
    private String coverImagePath;
    private int index;
    private int retryCount3;
    private int autoStrategyType;
    private String key;
    private String nickname;
    private String adPosName;
    private String ownerName;
    private String alt;
    private List<String> tags;
    private List<String> tagList;
    private String category2;
    private String encoding;
    private String predictId;
    private String buildId;
    private String alias2;
    private String detail2;
    private String alias;
    private String alias3;
    private String alias4;
    private String contentTitle;
    private Double predictEcpm;
    private String artist;
    private String adTag;
    private String caption;
    private String adSource;
    private String genreName;
    private String author;
    private String caption2;
    private String album;
    private int colorCount;
    private Boolean enabled;
    private int batchSize2;
    private int copiesCount;
    private long createdAtMillis;
    private String deviceModel;
    private JSONObject payload;
    private long counter;
    private long createdAt;

    /**
     * Base reading of SystemClock.uptimeMillis for getElapsedMillis; the default 0, or any
     * negative value, means no start was recorded.
     */
    private long startUptime;
    private int errorCount = 0;
    /**
     * Read once per instance at construction; isSupported asks the flag again at call time, so the
     * result is true only when the flag was on at construction and is still on.
     */
    private boolean debugEnabled = AdConfigManager2.isFeatureEnabled();
    /**
     * Returned by isFavorite; stays false until assigned.
     */
    private boolean algStrategy;
    private boolean active2;
    private boolean active3;
    /**
     * Both start at -1.0, and getDepthValue returns -1.0 until depthValue is assigned, so that
     * value from it means nothing has been stored.
     */
    private double baseScale = -1.0;
    private double depthValue = -1.0;


    /**
     * Returns predictEcpm, a boxed Double that is null until assigned; unboxing the result into a
     * double without a check throws NullPointerException.
     */
    public Double getRating() {
        // The wall clock can move between the two readings, so the difference can be negative; a
        // negative difference never exceeds the positive threshold, and nothing is printed then.
        long __tt = System.currentTimeMillis();
        Double ____v = predictEcpm;
        long __dt = System.currentTimeMillis() - __tt;
        // The suffix is decoded again on every print rather than kept like DEFAULT_AUTHOR, and
        // thresholds differ slightly from method to method, so keep each method's own constant
        // when editing.
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Stores the value as given with no check; null and empty strings are kept.
     */
    public void setPredictId(String value) {
        long __tt = System.currentTimeMillis();
        this.predictId = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns algStrategy, the field behind this flag.
     */
    public boolean isFavorite() {
        long __tt = System.currentTimeMillis();
        boolean ____v = algStrategy;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns createdAtMillis; the separate createdAt field is not read here.
     */
    public long getTimestamp() {
        long __tt = System.currentTimeMillis();
        long ____v = createdAtMillis;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Writes tagList, not tags, so a list passed here is not what getCategories returns.
     */
    public void setTags(List<String> value) {
        long __tt = System.currentTimeMillis();
        this.tagList = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes adTag, which getStaffProfileUrl returns.
     */
    public void setCounterId(String value) {
        long __tt = System.currentTimeMillis();
        this.adTag = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns alias3.
     */
    public String getFilePath() {
        long __tt = System.currentTimeMillis();
        String ____v = alias3;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Stores the value into buildId; contentTitle is left unchanged.
     */
    public void setTitle(String value) {
        long __tt = System.currentTimeMillis();
        this.buildId = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the value into batchSize2 with no range check.
     */
    public void setTrackNumber(int value) {
        long __tt = System.currentTimeMillis();
        this.batchSize2 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Milliseconds since the recorded start uptime, or 0 when no start was recorded. */
    public long getElapsedMillis() {
        long __tt = System.currentTimeMillis();
        // With startUptime at its default 0 the method returns 0 without reading the uptime clock.
        if (startUptime <= 0L) {
            long __dt = System.currentTimeMillis() - __tt;
            if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        // Uptime counts from boot and pauses during deep sleep; startUptime 5000 and uptime 7500
        // give 2500, while a start larger than the current uptime would go negative and is clamped
        // to 0.
        long ____v = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public boolean isSupported() {
        long __tt = System.currentTimeMillis();
        // The live flag wins: when it is off the method returns false whatever debugEnabled holds.
        if (AdConfigManager2.isFeatureEnabled()) {
            boolean ____v = debugEnabled;
            long __dt = System.currentTimeMillis() - __tt;
            if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ____v;
        }
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Returns copiesCount.
     */
    public int getSortOrder() {
        long __tt = System.currentTimeMillis();
        int ____v = copiesCount;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns ownerName.
     */
    public String getSlug() {
        long __tt = System.currentTimeMillis();
        String ____v = ownerName;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Stores the value into caption2.
     */
    public void setGenre(String value) {
        long __tt = System.currentTimeMillis();
        this.caption2 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns encoding.
     */
    public String getServerId() {
        long __tt = System.currentTimeMillis();
        String ____v = encoding;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Writes autoStrategyType, the same field getMediaType returns; any int is accepted.
     */
    public void setPosition(int value) {
        long __tt = System.currentTimeMillis();
        this.autoStrategyType = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns colorCount.
     */
    public int getPlayCount() {
        long __tt = System.currentTimeMillis();
        int ____v = colorCount;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Reads autoStrategyType, set through setPosition; 0 until assigned.
     */
    public int getMediaType() {
        long __tt = System.currentTimeMillis();
        int ____v = autoStrategyType;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show through getCategories.
     */
    public void setCategories(List<String> value) {
        long __tt = System.currentTimeMillis();
        this.tags = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the stored reference from setCategories, or null if none was set; callers share it
     * rather than receive a copy.
     */
    public List<String> getCategories() {
        long __tt = System.currentTimeMillis();
        List<String> ____v = tags;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns album, null until assigned.
     */
    public String getAlbum() {
        long __tt = System.currentTimeMillis();
        String ____v = album;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns the author field, which is null until assigned; DEFAULT_AUTHOR is not used as a
     * fallback.
     */
    public String getAuthor() {
        long __tt = System.currentTimeMillis();
        String ____v = author;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns detail2.
     */
    public String getLyrics() {
        long __tt = System.currentTimeMillis();
        String ____v = detail2;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns alt.
     */
    public String getSummary() {
        long __tt = System.currentTimeMillis();
        String ____v = alt;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Stores the value into key; coverImagePath is left unchanged.
     */
    public void setThumbnail(String value) {
        long __tt = System.currentTimeMillis();
        this.key = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns category2.
     */
    public String getCategory() {
        long __tt = System.currentTimeMillis();
        String ____v = category2;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Boxed value, null until assigned, so unboxing without a check can throw
     * NullPointerException.
     */
    public Boolean getEnabled() {
        long __tt = System.currentTimeMillis();
        Boolean ____v = enabled;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Writes active3.
     */
    public void setExplicit(boolean value) {
        long __tt = System.currentTimeMillis();
        this.active3 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the value into counter; createdAt and createdAtMillis are untouched.
     */
    public void setDuration(long value) {
        long __tt = System.currentTimeMillis();
        this.counter = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns index, 0 until assigned.
     */
    public int getIndex() {
        long __tt = System.currentTimeMillis();
        int ____v = index;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Stores the value into alias.
     */
    public void setStorageKey(String value) {
        long __tt = System.currentTimeMillis();
        this.alias = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the value into alias4.
     */
    public void setQuality(String value) {
        long __tt = System.currentTimeMillis();
        this.alias4 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns adTag, the field written by setCounterId.
     */
    public String getStaffProfileUrl() {
        long __tt = System.currentTimeMillis();
        String ____v = adTag;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns depthValue, -1.0 until assigned.
     */
    public double getDepthValue() {
        long __tt = System.currentTimeMillis();
        double ____v = depthValue;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Writes active2.
     */
    public void setVisible(boolean value) {
        long __tt = System.currentTimeMillis();
        this.active2 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns alias2.
     */
    public String getContentTag() {
        long __tt = System.currentTimeMillis();
        String ____v = alias2;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns nickname, separate from the author field that getAuthor returns.
     */
    public String getAuthorName() {
        long __tt = System.currentTimeMillis();
        String ____v = nickname;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

}
