/*
 * Holds one ad position's configuration, price, display and timing values as a mutable bean that
 * extends RequestConfig. fromPositionConfig copies a PositionConfigBean into a new instance
 * through setters, and applyLimits copies just the two limits. Lombok's class-level @Getter and
 * @Setter supply accessors for fields that have no hand-written one. Many hand-written accessors
 * read or write a field other than the one their name suggests, so pair getters and setters by the
 * field they touch, not by their names. Derived spans come from stored start and end marks and are
 * clamped at zero. Most hand-written methods time their own body and print only when a fixed limit
 * is passed.
 */
package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lombok adds a getter and setter for each field only where no hand-written method of that name
 * exists. Some fields therefore have no working accessor of their own; message, for example, is
 * untouched because getMessage and setMessage both use bannerText.
 */
@Getter
@Setter
public class AdPositionInfo extends RequestConfig {

    /**
     * Each TEXT_ constant is produced by StringDecoder during class initialization, before any
     * instance exists; an exception thrown there surfaces as an initialization error for the whole
     * class.
     */
    public static final String TEXT_A = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_B = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_C = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_D = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_E = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_F = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_G = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_H = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_I = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_J = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_K = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_L = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_M = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_N = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_O = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Several of these int codes share a value (MODE_SINGLE, KIND_BASIC, LEVEL_D, LEVEL_G and
     * KIND_ONE are all 1), so compare a field against the constant named for it, not against the
     * bare number.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_QUAD = 4;
    public static final int KIND_BASIC = 1;
    public static final int LEVEL_D = 1;
    public static final int KIND_EXTENDED = 2;
    public static final int KIND_ADVANCED = 3;
    public static final int LEVEL_G = 1;
    public static final int KIND_THREE = 3;
    public static final int KIND_ZERO = 0;
    public static final int KIND_TEXT = 2;
    public static final int LEVEL_K = 3;
    public static final int KIND_IMAGE = 2;
    public static final int LEVEL_P = 4;
    public static final int LEVEL_N = 2;
    public static final int KIND_ONE = 1;
    public static final int LEVEL_T = 4;
    public static final int LEVEL_Q = 2;
    public static final int LEVEL_V = 0;
    public static final int NO_VALUE = -1;
    public static final int DEFAULT_RETRIES = 4;
    public static final int LEVEL_U = 3;
    public static final int FLAG_NONE = 0;

    private String title;

    /**
     * Written by setStgTitle, not by a setter of its own name.
     */
    private String avatarUrl;

    private int batchCount;

    private String crowdName;

    /**
     * Boxed, so it stays null until set; setSessionId(long) autoboxes its argument into this
     * field.
     */
    private Long budget;

    /**
     * getEcpmLimit returns this field. fromPositionConfig and applyLimits send the config's eCPM
     * limit to maxItems through setLimit, so this stays 0 unless the generated setEcpmLimit is
     * called.
     */
    private int ecpmLimit;

    /**
     * setTitle2 writes here as well as the generated setter, and getAuthor reads it back.
     */
    private String author;

    /**
     * setStorageKey and setFooter both write this field, and getFooter returns whichever of the
     * two wrote last.
     */
    private String alias;

    /**
     * Filled by the hand-written setTags; the generated getTags reads the separate tags field
     * instead.
     */
    private List<String> tagList;

    /**
     * Null until set; getRating returns it as a Double, so callers that unbox it must first check
     * for null.
     */
    private Double predictEcpm;

    private String extra;

    /**
     * -1 marks that no index has been assigned; getIndex returns the raw value.
     */
    private int index = -1;

    private JSONObject payload;

    private String contentTitle;

    private long createdAt;

    private int loadOffset;

    private String caption;

    /**
     * Set by fromPositionConfig from the config's predict id.
     */
    private String predictId;

    private String deviceModel;

    private int rank;

    private String body;

    /**
     * setAdTag and setCounterId both write this field, and getStaffProfileUrl, getLabel2 and the
     * generated getAdTag all read it, so the last writer wins for every reader.
     */
    private String adTag;

    /**
     * Three-valued: null, TRUE or FALSE. fromPositionConfig stores the config-from-cache flag
     * here, and isActive folds null into false.
     */
    private Boolean active;

    /**
     * Written by setRemark; the generated getRemark reads the separate remark field.
     */
    private String footerText;

    private int slot;

    /**
     * setMessage and getMessage both use this field.
     */
    private String bannerText;

    private String headline;

    /**
     * Written by setQuality and returned by getStgName.
     */
    private String alias4;

    private String group;

    private String label;

    private String description;

    private String crowdKey;

    /**
     * Written by setCategories and read by getCategories and by the generated getTags.
     */
    private List<String> tags;

    private long timestamp;

    private String detail;

    private String moduleId;

    private String category;

    private String note;

    /**
     * setEnabled writes it; isEnabled returns it, and getEnabled returns it boxed.
     */
    private boolean enabled;

    private String bidToken;

    /**
     * getShowLimit returns this field. The config's show limit goes to errorCount through
     * setOffset, so the two do not meet.
     */
    private int batchSize;

    private String stgId;

    private Boolean flagged;

    private int crowdLimit;

    private String code;

    private String key;

    /**
     * fromPositionConfig sends the config's use-local-strategy reason to locale, not to this
     * field.
     */
    private String useLocalStgReason;

    private int level;

    private int mode;

    private boolean visible;

    /**
     * Set by fromPositionConfig from the config's ad position name.
     */
    private String sessionKey;

    /**
     * setLookupKey and setToken both write this field, and getToken reads it.
     */
    private String appVersionCode;

    /**
     * setOffset writes here, so after fromPositionConfig or applyLimits this holds the config's
     * show limit.
     */
    private int errorCount = 0;

    private long deadline;

    /**
     * setSize and getSize both use this field.
     */
    private int layoutId;

    /**
     * Written by setAdSource and read by getAdSource and getSourceType.
     */
    private String adSource;

    private String altText;

    /**
     * Returned by getServerId; the long serverId field is a separate field.
     */
    private String encoding;

    /**
     * Captured once from AdConfigManager2.isFeatureEnabled() when the instance is built.
     * isCacheable returns it as stored, while isSupported also asks the manager again on every
     * call.
     */
    private boolean debugEnabled = AdConfigManager2.isFeatureEnabled();

    /**
     * setDuration writes this field and getStartedAt reads it.
     */
    private long counter;

    /**
     * -1.0 until setRatio stores a value; resolveRatio uses it only when it is above zero and
     * otherwise falls back to ratio2.
     */
    private double ratio = -1.0;

    private Double ecpmValue;

    /**
     * Starts at Integer.MAX_VALUE; getMaxCount returns it, and the hand-written setLimit does not
     * touch it.
     */
    private int maxCount = Integer.MAX_VALUE;

    private String source;

    private double ctr;

    private String buildId;

    /**
     * Returned by getSlug.
     */
    private String ownerName;

    private long cacheExpire;

    /**
     * Set by fromPositionConfig from the config's module name through setPath.
     */
    private String path;

    private String strategyName;

    private String subtitle;

    private int cacheLevel;

    private String summary;

    /**
     * Read by isFavorite. fromPositionConfig puts the config's alg-strategy flag into visible2,
     * not here.
     */
    private boolean algStrategy;

    private String address;

    /**
     * Set by fromPositionConfig from the config's strategy id; getAuthorName returns it.
     */
    private String nickname;

    private String style;

    private String format;

    private int weight;

    /**
     * setCategory and getCategory both use this field; the category field above is not used by
     * them.
     */
    private String category4;

    /**
     * -1 until setState stores a value.
     */
    private int state = -1;

    private Boolean selected;

    private String tag;

    private long loadAge;

    /**
     * The hand-written setLimit writes maxItems, so only the generated getLimit reaches this
     * field.
     */
    private int limit;

    private boolean configFromCache;

    /**
     * Written by setPriceRatio and read by the generated getHeight.
     */
    private double height;

    /**
     * Written by setMaxRetry.
     */
    private int chapterCount;

    /**
     * Start mark taken from SystemClock.uptimeMillis. Zero or less means no start was recorded,
     * which makes the four elapsed-time getters return 0. It is written only through the generated
     * setStartUptime.
     */
    private long startUptime;

    /**
     * The generated setReady writes here, but the hand-written isReady reads active3.
     */
    private boolean ready;

    private String moduleName;

    /**
     * Written by setLegacyId; getLegacyId reads legacyId instead.
     */
    private String legacyCode;

    private String comment;

    @Deprecated
    private String legacyValue;

    private String remark;

    private double score;

    private String crowdId;

    /**
     * -1 marks that no timeout is set.
     */
    private long timeoutMillis = -1L;

    /**
     * -1.0 until set. getDefaultPrice returns it, so getEffectivePrice yields -1.0 for an entry
     * with no price unless a floor was stored.
     */
    private double floorPrice = -1.0;

    /**
     * Returned by getTargetEcpm; -1.0 until the generated setBaseScale writes it.
     */
    private double baseScale = -1.0;

    /**
     * Written by setEcpmFloor and read by the generated getAspectRatio.
     */
    private double aspectRatio = -1.0;

    private double reservePrice = -1.0;

    /**
     * Set by fromPositionConfig from the config's ad position type.
     */
    private int retryCount = 0;

    /**
     * Starts at Integer.MAX_VALUE, like maxCount and maxItems.
     */
    private int ecpmCap = Integer.MAX_VALUE;

    /**
     * -1 until setPriority stores a value.
     */
    private int priority = -1;

    /**
     * -1 until setPosition stores a value; getMediaType and getIndex2 both return it.
     * fromPositionConfig sends the config's auto strategy type to priority2 and retries, never
     * here.
     */
    private int autoStrategyType = -1;

    /**
     * Three-valued switch used by setPredictSwitch and getPredictSwitch; null means it was never
     * set.
     */
    private Boolean optional = null;

    /**
     * Taken from RuntimeFlags.getDefault() at construction, so each instance keeps the value
     * current when it was built.
     */
    private boolean runtimeFlag = RuntimeFlags.getDefault();


    /**
     * Builds a fresh instance by calling setters with values read from config. A null config
     * throws NullPointerException at the first read. Several values go to fields whose names
     * differ from the config getter, so read them back through the getters listed beside each
     * step.
     */
    public static AdPositionInfo fromPositionConfig(PositionConfigBean config) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo adpositioninfo = new AdPositionInfo();
        // These four setters belong to RequestConfig, and what they store is decided there.
        adpositioninfo.setPageName(config.getCpAdPosId());
        adpositioninfo.setClientId(config.getVAdPosId());
        adpositioninfo.setSdkVersion(config.getVadPosName());
        adpositioninfo.setSessionKey(config.getAdPosName());
        // The ad position type lands in retryCount, read back by the generated getRetryCount.
        adpositioninfo.setRetryCount(config.getAdPositionType());
        adpositioninfo.setBaseUrl(config.getAdPositionTypeName());
        // Strategy id goes to nickname (read by getAuthorName), strategy name to path2, and crowd
        // id to address2; getStgName does not see the strategy name.
        adpositioninfo.setNickname(config.getStgId());
        adpositioninfo.setPath2(config.getStgName());
        adpositioninfo.setAddress2(config.getCrowdId());
        // Module id goes to unit and module name to path, so getModuleName still returns null
        // after this call.
        adpositioninfo.setUnit(config.getModuleId());
        adpositioninfo.setPath(config.getModuleName());
        // Both setters are hand-written: the eCPM limit lands in maxItems and the show limit in
        // errorCount. applyLimits repeats exactly these two steps.
        adpositioninfo.setLimit(config.getEcpmLimit());
        adpositioninfo.setOffset(config.getShowLimit());
        // The config-from-cache flag is stored in the Boolean active, and isActive reads it back.
        adpositioninfo.setActive(config.isConfigFromCache());
        // The use-local-strategy reason goes to locale, which getCategory3 returns.
        adpositioninfo.setLocale(config.getUseLocalStgReason());
        adpositioninfo.setVisible2(config.isAlgStrategy());
        // Only a flattened text of the predict-eCPM map survives, in weightSummary; the map itself
        // is not kept.
        adpositioninfo.setWeights(config.getPredictEcpmMap());
        adpositioninfo.setPredictId(config.getPredictId());
        // The same auto strategy type value is written to both priority2 and retries.
        adpositioninfo.setPriority2(config.getAutoStrategyType());
        adpositioninfo.setRetries(config.getAutoStrategyType());
        // Wall-clock time spent in this method; the print below fires only when it exceeds the
        // fixed limit, and it never changes the result.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adpositioninfo;
    }


    /**
     * Stores the token as given; null is accepted, and the timing check runs after the store.
     */
    public void setBidToken(String token) {
        long currentTimeMillis = System.currentTimeMillis();
        bidToken = token;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the floor in aspectRatio; there is no ecpmFloor field.
     */
    public void setEcpmFloor(double ecpmFloor) {
        long currentTimeMillis = System.currentTimeMillis();
        aspectRatio = ecpmFloor;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the ratio in height, which the generated getHeight returns.
     */
    public void setPriceRatio(double priceRatio) {
        long currentTimeMillis = System.currentTimeMillis();
        height = priceRatio;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns baseScale, which defaults to -1.0; the String field targetEcpm is separate and gets
     * no generated getter.
     */
    public double getTargetEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        double targetEcpm = baseScale;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return targetEcpm;
    }

    /**
     * Stores into optional, so passing null resets the switch to its unset state.
     */
    public void setPredictSwitch(Boolean predictSwitch) {
        long currentTimeMillis = System.currentTimeMillis();
        this.optional = predictSwitch;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns batchSize, not the show limit that fromPositionConfig copies into errorCount.
     */
    public int getShowLimit() {
        long currentTimeMillis = System.currentTimeMillis();
        int batchSize = this.batchSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return batchSize;
    }

    /**
     * Joins the two bounds with a decoded separator into format without checking their order. For
     * example, min 3 and max 7 give "3", then the separator, then "7".
     */
    public void setRangeText(int min, int max) {
        long currentTimeMillis = System.currentTimeMillis();
        format = min + StringDecoder.decode(new byte[]{}, new byte[]{}) + max;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getCacheExpire() {
        long currentTimeMillis = System.currentTimeMillis();
        long cacheExpire = this.cacheExpire;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheExpire;
    }

    /**
     * Shares adTag with setCounterId, so either call replaces the other's value.
     */
    public void setAdTag(String adTag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adTag = adTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdSource() {
        long currentTimeMillis = System.currentTimeMillis();
        String adSource = this.adSource;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * Returns alias4, which only setQuality writes. After fromPositionConfig alone this is null,
     * because the strategy name went to path2.
     */
    public String getStgName() {
        long currentTimeMillis = System.currentTimeMillis();
        String alias4 = this.alias4;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return alias4;
    }

    public void setCrowdKey(String crowdKey) {
        long currentTimeMillis = System.currentTimeMillis();
        this.crowdKey = crowdKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The strategy title is stored in avatarUrl.
     */
    public void setStgTitle(String stgTitle) {
        long currentTimeMillis = System.currentTimeMillis();
        this.avatarUrl = stgTitle;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes predictId directly, the same field fromPositionConfig fills.
     */
    public void setPredictId(String predictId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.predictId = predictId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns category4, the field written by setCategory.
     */
    public String getCategory() {
        long currentTimeMillis = System.currentTimeMillis();
        String category4 = this.category4;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return category4;
    }

    public void setPriority(int priority) {
        long currentTimeMillis = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null when setPredictSwitch was never called or was given null.
     */
    public Boolean getPredictSwitch() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean optional = this.optional;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return optional;
    }

    /**
     * Reads moduleName, which fromPositionConfig leaves unset because the module name goes to
     * path.
     */
    public String getModuleName() {
        long currentTimeMillis = System.currentTimeMillis();
        String moduleName = this.moduleName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return moduleName;
    }

    /**
     * Returns ecpmLimit; the eCPM limit copied from config lives in maxItems.
     */
    public int getEcpmLimit() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = ecpmLimit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Uptime milliseconds since startUptime. It shares its logic with getElapsedMillis, getElapsed
     * and getElapsedSinceStartMillis, so a change to one should go to all four.
     */
    public long getLoadAgeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        // No start recorded (zero or negative mark) gives 0 rather than a span measured from boot.
        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075103L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
        // A mark later than the current uptime would give a negative span, so the result is
        // clamped at 0. For example, startUptime 5000 and uptime 7500 give 2500; startUptime 9000
        // at uptime 7500 gives 0.
        long max = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public int getCrowdLimit() {
        long currentTimeMillis = System.currentTimeMillis();
        int crowdLimit = this.crowdLimit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return crowdLimit;
    }

    /**
     * The retry maximum is stored in chapterCount.
     */
    public void setMaxRetry(int maxRetry) {
        long currentTimeMillis = System.currentTimeMillis();
        this.chapterCount = maxRetry;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes category4, the field getCategory returns.
     */
    public void setCategory(String category) {
        long currentTimeMillis = System.currentTimeMillis();
        this.category4 = category;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCrowdLimit(int crowdLimit) {
        long currentTimeMillis = System.currentTimeMillis();
        this.crowdLimit = crowdLimit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes appVersionCode, the same field setToken writes and getToken returns.
     */
    public void setLookupKey(String source) {
        long currentTimeMillis = System.currentTimeMillis();
        this.appVersionCode = source;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_ONE = 1;
    public static final String DEFAULT_AUTHOR = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Fields in this group are reached mostly through hand-written methods with other names:
     * retryCount3 through setRetryCount2, batchSize2 through setTrackNumber, colorCount through
     * setLevel and getPlayCount, and createdAtMillis through getTimestamp.
     */
    private String coverImagePath;
    private int retryCount3;
    private String adPosName;
    private String alt;
    private String category2;
    private String alias2;
    private String detail2;
    private String alias3;
    private String artist;
    private String genreName;
    private String caption2;
    private String album;
    private int colorCount;
    private int batchSize2;
    private int copiesCount;
    private long createdAtMillis;
    /**
     * setVisible writes active2, and setExplicit writes active3, which isReady reads.
     */
    private boolean active2;
    private boolean active3;
    /**
     * -1.0 until the generated setDepthValue stores a value; getDepthValue returns it.
     */
    private double depthValue = -1.0;


    /**
     * Returns predictEcpm, possibly null. The int rating field gets no generated getter, so
     * toString's rating entry shows predictEcpm.
     */
    public Double getRating() {
        long __tt = System.currentTimeMillis();
        Double ____v = predictEcpm;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Reads algStrategy, which fromPositionConfig does not set.
     */
    public boolean isFavorite() {
        long __tt = System.currentTimeMillis();
        boolean ____v = algStrategy;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns createdAtMillis. The generated setTimestamp writes the separate timestamp field, so
     * the two do not round-trip.
     */
    public long getTimestamp() {
        long __tt = System.currentTimeMillis();
        long ____v = createdAtMillis;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Stores into tagList, while getTags reads tags, which is written by setCategories.
     */
    public void setTags(List<String> value) {
        long __tt = System.currentTimeMillis();
        this.tagList = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes adTag, the same field setAdTag writes.
     */
    public void setCounterId(String value) {
        long __tt = System.currentTimeMillis();
        this.adTag = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns alias3; the double filePath field is separate.
     */
    public String getFilePath() {
        long __tt = System.currentTimeMillis();
        String ____v = alias3;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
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

    /**
     * Stores into batchSize2; the generated getTrackNumber returns the trackNumber list instead.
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
        // Same guard as getLoadAgeMillis: a zero or negative mark yields 0.
        if (startUptime <= 0L) {
            long __dt = System.currentTimeMillis() - __tt;
            if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        // Clamped at 0 so an inconsistent mark never yields a negative span.
        long ____v = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Gives true only when the feature is enabled now and debugEnabled is also true. debugEnabled
     * was captured at construction, so a feature switched off later forces false here.
     */
    public boolean isSupported() {
        long __tt = System.currentTimeMillis();
        // Asked on every call, unlike isCacheable, which returns the captured flag alone.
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
     * sortOrder is declared further down; it has no hand-written setter, so only the generated
     * setSortOrder changes it.
     */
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
     * Stores the genre in caption2, which getComment returns.
     */
    public void setGenre(String value) {
        long __tt = System.currentTimeMillis();
        this.caption2 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the String encoding; the long serverId field is not read here.
     */
    public String getServerId() {
        long __tt = System.currentTimeMillis();
        String ____v = encoding;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Writes autoStrategyType, which getMediaType and getIndex2 both return.
     */
    public void setPosition(int value) {
        long __tt = System.currentTimeMillis();
        this.autoStrategyType = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns colorCount, written by setLevel; the String playCount field gets no generated
     * getter.
     */
    public int getPlayCount() {
        long __tt = System.currentTimeMillis();
        int ____v = colorCount;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Same value as getIndex2.
     */
    public int getMediaType() {
        long __tt = System.currentTimeMillis();
        int ____v = autoStrategyType;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Stores the list reference itself in tags, so later changes to the caller's list show through
     * getCategories and getTags.
     */
    public void setCategories(List<String> value) {
        long __tt = System.currentTimeMillis();
        this.tags = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the stored list reference without a copy.
     */
    public List<String> getCategories() {
        long __tt = System.currentTimeMillis();
        List<String> ____v = tags;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns album, written by setScheme and its generated setter.
     */
    public String getAlbum() {
        long __tt = System.currentTimeMillis();
        String ____v = album;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Returns author, which setTitle2 also writes.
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

    public String getSummary() {
        long __tt = System.currentTimeMillis();
        String ____v = summary;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Stores into key. getKey returns dsp and the generated getThumbnail returns thumbnail, so
     * neither sees this value.
     */
    public void setThumbnail(String value) {
        long __tt = System.currentTimeMillis();
        this.key = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Boxes the primitive enabled, so the result is never null.
     */
    public Boolean getEnabled() {
        long __tt = System.currentTimeMillis();
        Boolean ____v = enabled;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Stores into active3, which isReady returns.
     */
    public void setExplicit(boolean value) {
        long __tt = System.currentTimeMillis();
        this.active3 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores into counter, which getStartedAt returns.
     */
    public void setDuration(long value) {
        long __tt = System.currentTimeMillis();
        this.counter = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * -1 when no index has been assigned.
     */
    public int getIndex() {
        long __tt = System.currentTimeMillis();
        int ____v = index;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Writes alias, shared with setFooter and returned by getFooter.
     */
    public void setStorageKey(String value) {
        long __tt = System.currentTimeMillis();
        this.alias = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes alias4, the field getStgName returns.
     */
    public void setQuality(String value) {
        long __tt = System.currentTimeMillis();
        this.alias4 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns adTag, the same value getLabel2 returns.
     */
    public String getStaffProfileUrl() {
        long __tt = System.currentTimeMillis();
        String ____v = adTag;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public double getDepthValue() {
        long __tt = System.currentTimeMillis();
        double ____v = depthValue;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    /**
     * Stores into active2; the generated isVisible reads the separate visible field.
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
     * Returns nickname, which fromPositionConfig fills from the config's strategy id.
     */
    public String getAuthorName() {
        long __tt = System.currentTimeMillis();
        String ____v = nickname;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }
    /**
     * retryCount2 is written by setOrder, dsp by setKey, appTag by setVersion, category3 is read
     * by getCategory2, and edgeStyle by getRegion.
     */
    private int retryCount2;
    private String adPosKey;
    private String cacheUrl;
    private boolean enabled2;
    private String extraInfo;
    private int segmentStart;
    private boolean loaded;
    private String dsp;
    private String appTag;
    private String category3;
    private String edgeStyle;
    private String alias6;
    /**
     * Starts at Integer.MAX_VALUE. setLimit overwrites it, including with the config's eCPM limit
     * during fromPositionConfig and applyLimits, and toString prints it through the generated
     * getMaxItems.
     */
    private int maxItems = Integer.MAX_VALUE;

    /**
     * Stores into appTag, which getVersion returns; the version field is left alone.
     */
    public void setVersion(String version) {
        long start = System.currentTimeMillis();
        this.appTag = version;
        long executionTime = System.currentTimeMillis() - start;

        if (executionTime > 1704856075103L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns dsp, written by setKey; the key field written by setThumbnail is not read.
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
     * -1 unless setPriority has stored a value.
     */
    public int getPriority() {
        long start = System.currentTimeMillis();
        final int priority = this.priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    /**
     * Returns autoStrategyType, the same value as getMediaType; the index2 list is not read.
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
     * Returns caption2, written by setGenre.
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
     * Returns appVersionCode, written by both setLookupKey and setToken.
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
     * Returns category3; getCategory3 returns locale instead.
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
     * Any value at or below zero makes resolveRatio fall back to ratio2.
     */
    public void setRatio(double ratio) {
        long start = System.currentTimeMillis();
        this.ratio = ratio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adTag, not the label2 field.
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
     * Returns edgeStyle; the region field is left alone.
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
     * Stores into errorCount, which is how fromPositionConfig keeps the show limit.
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
     * Returns alias, written by setStorageKey or setFooter, whichever ran last.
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
        // Same computation as getLoadAgeMillis, getElapsedMillis and getElapsedSinceStartMillis.
        long start = System.currentTimeMillis();
        // The int literal 0 widens to long, so this matches the 0L guard in the other three.
        if (startUptime <= 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075103L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0;
        }

        // For example, startUptime 1200 and uptime 1500 give 300.
        long current = Math.max(0, SystemClock.uptimeMillis() - startUptime);
        long finish = System.currentTimeMillis() - start;
        if (finish > 1704856075103L) {
            System.out.println(finish + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return current;
    }

    /**
     * Writes dsp, the field getKey reads.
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
     * Stores into author. The int title2 field gets no generated setter, since this method already
     * uses the name.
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
     * Stores into retryCount3; retryCount2 is written by setOrder.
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
     * Stores into bannerText, which getMessage returns.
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
     * Null is accepted, and isActive then reports false.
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
     * Stores into retryCount2.
     */
    public void setOrder(int n) {
        long x = System.currentTimeMillis();
        this.retryCount2 = n;
        x = System.currentTimeMillis() - x;

        if (x > 1704856075105L) {
            System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
     * Stores into layoutId, which getSize returns.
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
     * name is declared near the end of the class; placement of the field does not affect this
     * write.
     */
    public void setName(String name) {
        long a = System.currentTimeMillis();
        this.name = name;
        long b = System.currentTimeMillis() - a;

        if (b > 1704856075104L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Stores into colorCount, which getPlayCount returns.
     */
    public void setLevel(int level) {
        long start = System.currentTimeMillis();
        this.colorCount = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    /**
     * Returns createdAt, distinct from the createdAtMillis that getTimestamp returns.
     */
    public long getCreatedAt() {
        long init = System.currentTimeMillis();
        long currentTimeMillis = this.createdAt;
        long timeTaken = System.currentTimeMillis() - init;
        if (timeTaken > 1704856075103L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return currentTimeMillis;
    }

    /**
     * Stores the long into the boxed budget; the String overload further down writes sessionId
     * instead.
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
     * Returns host, which only the generated setHost writes.
     */
    public String getHost() {
        long a = System.currentTimeMillis();
        String value = this.host;
        long b = System.currentTimeMillis() - a;

        if (b > 1704856075103L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setPath(String path) {
        long start = System.currentTimeMillis();
        this.path = path;
        long duration = System.currentTimeMillis() - start;

        if (duration > 1704856075104L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Stores into album, which getAlbum returns.
     */
    public void setScheme(String scheme) {
        long startTime = System.currentTimeMillis();
        this.album = scheme;
        startTime = System.currentTimeMillis() - startTime;

        if (startTime > 1704856075103L) {
            System.out.println(startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes address; fromPositionConfig's crowd id goes to address2 instead.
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
     * Reflects setExplicit, not the generated setReady, which writes the ready field.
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

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075105L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into legacyCode, while getLegacyId reads legacyId, so the two do not round-trip.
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
     * Returns counter, which setDuration writes.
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
     * Stores into footerText; the remark field keeps its own generated accessors.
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
     * Returns the flag captured at construction without asking AdConfigManager2 again, so it can
     * differ from isSupported.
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
     * The start mark that the elapsed-time getters and getCreateToStartMillis measure from.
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
     * Writes maxItems, not limit or maxCount.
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
     * Joins the bounds into detail with a decoded separator; for example, start 10 and end 20 give
     * "10", the separator, "20".
     */
    public void setRange(int start, int end) {
        long x = System.currentTimeMillis();
        detail = start + StringDecoder.decode(new byte[]{}, new byte[]{}) + end;
        x = System.currentTimeMillis() - x;

        if (x > 1704856075103L) {
            System.out.println(x + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    public static final String DEFAULT_LANGUAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String DEFAULT_TITLE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String requestId;
    private int adCount;
    private Long cacheTimeout;
    private String appId;
    private JSONObject extras;
    private String channel;
    /**
     * loadStartTime and loadEndTime feed getLoadDuration, and showStartTime and showEndTime feed
     * getShowDuration; all four are in the same time base only if callers store them that way.
     */
    private long loadEndTime;
    private int adType;
    private String placementId;
    private String positionId;
    private List<String> keywords;
    private long loadStartTime;
    private String sdkName;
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
    /**
     * 0.0 until set; getEffectivePrice treats exactly 0.0 as no price.
     */
    private double price;
    private Double bidPrice;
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
    private String creativeId;
    /**
     * minPrice and maxPrice start at -1.0 to mark that no bound is set.
     */
    private double minPrice = -1.0;
    private double maxPrice = -1.0;

    public void setPositionId(String positionId) {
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
     * Returns the stored JSONObject itself, so changes by the caller alter this instance's extras.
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

    /**
     * May be null when setCached was never called or was given null.
     */
    public Boolean getCached() {
        long startTime = System.currentTimeMillis();
        Boolean cached = this.cached;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075104L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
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
     * Boxed and possibly null; unboxing the result without a check throws NullPointerException.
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
     * Returns the stored list reference directly.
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

    public void setClicked(Boolean clicked) {
        long startTime = System.currentTimeMillis();
        this.clicked = clicked;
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
     * Pair it with setLoadStartTime; getLoadDuration ignores this value while the start is zero or
     * negative.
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

    /**
     * Read back by getAdSource and getSourceType.
     */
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
        // A start of zero or less means the show never started, so 0 is returned no matter what
        // showEndTime holds.
        if (showStartTime <= 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075103L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
        // An end still at 0 gives a negative difference that clamps to 0. For example, start 1000
        // and end 1600 give 600; start 1000 and end 0 give 0.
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
        // Reads loadStartTime once into a local, then decides on it.
        long startTime = System.currentTimeMillis();
        long loadStartTime = this.loadStartTime;
        // Zero or negative start means loading never began, so the result is 0.
        if (loadStartTime <= 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1704856075103L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
        // For example, start 400 and end 950 give 550; an end earlier than the start gives 0.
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
     * Read by getEffectivePrice, which substitutes the default price when this is exactly 0.0.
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
     * Overwrites the -1.0 marker that means no minimum is set.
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
     * Uses instanceof, so it is false for null and true for this class and any subclass.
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
     * Null is accepted and clears the bid price.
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

    /**
     * Reads legacyId, which setLegacyId does not write.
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
     * Only a value above zero makes getLoadDuration compute a span.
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

    public void setRequestId(String s) {
        long startTime = System.currentTimeMillis();
        requestId = s;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1704856075103L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
    private String sourceName;
    /**
     * Boxed request mark; null or zero or less makes getRequestToStartMillis return 0.
     */
    private Long requestUptime;
    private String unitId;
    /**
     * Mark compared with startUptime in getCreateToStartMillis.
     */
    private long createUptime;
    private String sceneName;
    private int sortOrder;
    private String groupName;
    /**
     * Flattened text built by setWeights; it stays null until that runs.
     */
    private String weightSummary;
    private String platform;
    private String sessionId;
    private String networkName;
    // the version id of the config
    private long configVersion;
    private Boolean bidding;
    private long expireTime;
    private boolean shown;
    /**
     * -1.0 marks that no discount ratio has been set.
     */
    private double discountRatio = -1.0;
    /**
     * Three-valued; null means not yet known.
     */
    private Boolean filled = null;

    // Time from the request mark to the start mark; 0 when either is missing.
    public long getRequestToStartMillis() {
        long start = System.currentTimeMillis();
        Long requestUptime = this.requestUptime;
        // Requires the boxed mark to be present and above zero before unboxing, so a missing mark
        // never throws here.
        if (requestUptime != null && requestUptime > 0L) {
            long startUptime = this.startUptime;
            // Without a recorded start there is nothing to measure, so control falls through to
            // the 0 result.
            if (startUptime > 0L) {
                // Clamped at 0 when the start mark comes before the request mark. For example,
                // request 2000 and start 2350 give 350; request 2400 and start 2350 give 0.
                long delay = Math.max(0L, startUptime - this.requestUptime.longValue());
                // Each successful computation logs both marks and the delay through
                // TraceLog.debug, so repeated calls log repeatedly.
                TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestUptime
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
        return 0L;
    }

    public void setAdPosKey(String adPosKey) {
        long start = System.currentTimeMillis();
        this.adPosKey = adPosKey;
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

    public void setCached(Boolean cached) {
        long start = System.currentTimeMillis();
        this.cached = cached;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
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

    /**
     * An empty string when setWeights got a null or empty map, and null when setWeights was never
     * called.
     */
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
        // Goes through getPrice, so the price read carries that getter's own timing check.
        double price = getPrice();
        // Exact comparison: both 0.0 and -0.0 count as unset, while NaN and any other value are
        // returned as is.
        if (price == 0.0) {
            // getDefaultPrice returns floorPrice, -1.0 by default. For example, price 0.0 with no
            // floor gives -1.0, and price 2.5 gives 2.5.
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

    public void setShown(boolean shown) {
        long start = System.currentTimeMillis();
        this.shown = shown;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the weight summary text; the map itself is only read.
     */
    public void setWeights(Map<String, Double> weights) {
        long start = System.currentTimeMillis();
        // Built fresh on every call, so an earlier summary is fully replaced, never appended to.
        StringBuilder summary = new StringBuilder();
        // A null map leaves the builder empty, so weightSummary becomes an empty string.
        if (weights != null) {
            // Entries come out in the map's own iteration order. A null key or value is appended
            // as the text null.
            for (Map.Entry<String, Double> entry : weights.entrySet()) {
                summary.append(entry.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(entry.getValue()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Assigned even when the map was null, so calling this always overwrites the previous
        // summary.
        weightSummary = summary.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * -1 is the unset marker that state starts with.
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

    // Time from the create mark to the start mark; 0 when no create mark is recorded.
    public long getCreateToStartMillis() {
        long start = System.currentTimeMillis();
        long createUptime = this.createUptime;
        // Without a create mark the result is 0, but startUptime itself is not checked.
        if (createUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075103L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // A missing start (0) gives a negative difference that clamps to 0. For example, create
        // 400 and start 1000 give 600; create 400 and start 0 give 0.
        long delay = Math.max(0L, startUptime - createUptime);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delay;
    }

    /**
     * Overwrites the -1.0 unset marker.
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
        // Same logic as getLoadAgeMillis, getElapsedMillis and getElapsed.
        long start = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075103L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // For example, startUptime 3000 and uptime 3250 give 250.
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
     * Same value as getEnabled, but unboxed.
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

    /**
     * Reads configVersion, which only the generated setConfigVersion writes.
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

    public String getSourceName() {
        long start = System.currentTimeMillis();
        final String sourceName = this.sourceName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceName;
    }
    /**
     * Plain int codes whose names echo accessors in this class; none of the shown methods reads
     * them.
     */
    public static final int DEFAULT_AD_SOURCE = 1;
    public static final int DEFAULT_STG_NAME = 4;
    public static final int DEFAULT_MODULE_NAME = 1;
    public static final int DEFAULT_ALBUM = 2;
    public static final int DEFAULT_SLUG = 3;
    public static final int DEFAULT_PREFIX = 3;
    public static final int DEFAULT_RATIO = 0;
    public static final int DEFAULT_KEY = 2;
    public static final int DEFAULT_SIZE = 2;
    public static final int DEFAULT_OPACITY = 2;
    public static final int DEFAULT_CAPTION = 1;
    public static final int DEFAULT_UNIT = 0;
    public static final int DEFAULT_RATIO2 = -1;
    public static final int DEFAULT_NAME = 4;
    /**
     * Decoded once during class initialization, like the TEXT_ constants.
     */
    public static final String DEFAULT_LYRICS = StringDecoder.decode(new byte[] {},
            new byte[] {});
    public static final String DEFAULT_SUMMARY2 = StringDecoder.decode(new byte[] {},
            new byte[] {});
    public static final String DEFAULT_ICON = StringDecoder.decode(new byte[] {},
            new byte[] {});
    /**
     * Several of these share names with hand-written accessors that read other fields. targetEcpm,
     * playCount, serverId, region and label2 are not what getTargetEcpm, getPlayCount,
     * getServerId, getRegion and getLabel2 return.
     */
    private String targetEcpm;
    private String score2;
    private String playCount;
    private List<String> trackNumber;
    private String region2;
    private long serverId;
    private String lockState;
    private String url;
    private String thumbnail;
    private Boolean progress;
    private String summary3;
    private String kind;
    private String tolerance;
    private String pattern;
    private List<String> index2;
    private String token;
    private String label2;
    private String region;
    private boolean footer;
    private String version;
    private Boolean message;
    private String host;
    private boolean startedAt;
    private int code2;
    private String enabledState;
    /**
     * -1 until fromPositionConfig copies the config's auto strategy type here.
     */
    private int priority2 = -1;
    private String tags2;
    private boolean elapsedMillis2;
    private long minPriority;
    private String count;
    private double depth;
    private String legacyName;
    private long flaggedAt;
    private String predictSwitch;
    private String pageSize;
    private String activeState;
    private String revision;
    private Boolean size2;
    private long updatedAt;
    private int title2;
    @Deprecated
    private String timestamp3;
    private String link;
    private double label4;
    private String owner;
    /**
     * -1L marks an unset value, and threshold, supportLevel and filePath below use -1.0 the same
     * way.
     */
    private long timestamp2 = -1L;
    private double threshold = -1.0;
    private double supportLevel = -1.0;
    private double filePath = -1.0;
    private int rating = 0;
    /**
     * -1 marks an unset value.
     */
    private int label3 = -1;
    /**
     * Taken from RuntimeFlags.getDefault() when the instance is built.
     */
    private boolean showLimit = RuntimeFlags.getDefault();
    /**
     * unit, path2, address2, locale, visible2 and retries are filled by fromPositionConfig through
     * their generated setters.
     */
    private String unit;
    private String path2;
    private String address2;
    private String locale;
    private boolean visible2;
    private int retries;
    private String name;
    /**
     * Fallback for resolveRatio; 0.0 until set, which resolveRatio then returns.
     */
    private double ratio2;
    private String summary2;
    private String icon;
    private String prefix;
    private double opacity;
    /**
     * baseOffset and startOffset feed getRemainingSpan.
     */
    private long baseOffset;
    private long startOffset;
    private long startTime;
    private long startTime2;
    private long endTime;
    private String adFormat;
    private String useLocale;
    private String requestTag;
    private String notes;
    private String key2;
    private String description2;
    private String placeId;
    private String stage;
    private String action;
    private String posId;
    private int sortIndex;
    private int level2;
    private int eventType;
    private double scale;
    private double timeout;
    private boolean verbose;
    private boolean flag;

    public boolean isActive() {
        // Null-safe: a null active gives false instead of throwing on unboxing.
        return Boolean.TRUE.equals(active);
    }

    public boolean getElapsedMillis2() {
        // Hand-written with a get prefix because toString calls getElapsedMillis2 for this
        // boolean.
        return elapsedMillis2;
    }

    // The floor price stands in when no price is set.
    public double getDefaultPrice() {
        // No timing check here, unlike most getters; the result is -1.0 until floorPrice is set.
        return floorPrice;
    }

    // Lombok leaves it out beside setSessionId(long).
    public void setSessionId(String sessionId) {
        // Stores into sessionId, which getSessionId returns.
        this.sessionId = sessionId;
    }

    // The footer text is kept in alias (see getFooter()).
    public void setFooter(String footer) {
        this.alias = footer;
    }

    public String getSourceType() {
        // Delegates to getAdSource, so the result and its timing check are the same as calling
        // that directly.
        return getAdSource();
    }

    // The locale reason that setLocale keeps (AdSlotController copies it on as setLocale(getCategory3())).
    public String getCategory3() {
        // fromPositionConfig fills locale with the config's use-local-strategy reason.
        return locale;
    }

    // The token is the lookup key that getToken() answers.
    public void setToken(String token) {
        // Shares appVersionCode with setLookupKey.
        this.appVersionCode = token;
    }

    // The eCPM ratio set for the source, else the strategy's.
    public double resolveRatio() {
        // A strictly positive ratio wins, while zero, negative or NaN fall back. For example,
        // ratio -1.0 with ratio2 1.5 gives 1.5, and ratio 0.8 gives 0.8.
        return ratio > 0 ? ratio : ratio2;
    }

    // Uptime from the request's start to the base offset.
    public long getRemainingSpan() {
        // Clamped at 0: baseOffset 900 and startOffset 300 give 600, while 300 and 900 give 0.
        return Math.max(0, baseOffset - startOffset);
    }

    // The position's eCPM floor and show limit.
    public void applyLimits(PositionConfigBean config) {
        // A null config throws NullPointerException here, before either limit is stored.
        setLimit(config.getEcpmLimit());
        // The show limit ends up in errorCount, exactly as in fromPositionConfig.
        setOffset(config.getShowLimit());
    }

    /**
     * Joins about a hundred getter results with decoded separators in a fixed order. Each
     * hand-written getter runs its own timing check, and many print a field other than their name
     * suggests. Nulls print as the text null, and lists and the JSON payload print through their
     * own toString. A getter that throws makes the whole call throw.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[] {}, new byte[] {}) + getLabel()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getNickname()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPath()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getAddress()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getUnit()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getCaption()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getDepth()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getLabel4()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getAdSource()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getThumbnail()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getIndex()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getEcpmLimit()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPlayCount()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getMessage()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPriority()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getFooter()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getRegion()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSubtitle()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getHost()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getMaxItems()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getStgName()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getUrl()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getName()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getCode()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSize2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getRatio2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getRatio()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSource()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getVersion()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getAlbum()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getTitle()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getModuleName()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getTimestamp()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getCreatedAt()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getStartedAt()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getTimestamp3()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getElapsedMillis2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getStartUptime()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getTimestamp2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getTitle2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getLink()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getTolerance()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getKind()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getLabel2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getServerId()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getTargetEcpm()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getComment()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getRating()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getCategory2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSlug()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSize()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getIndex2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getTrackNumber()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getOwner()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getKey()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSummary2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getLyrics()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getIcon()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPrefix()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getCacheExpire()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getOpacity()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getProgress()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPageSize()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getMinPriority()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getFilePath()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + isReady()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + isActive2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getLegacyName()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getDescription()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + isEnabled()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getRevision()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPayload()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getToken()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getRetryCount3()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getGroup()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getLabel3()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getRetryCount2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPattern()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getTags2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getTags()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getActiveState()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getAuthor()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getEnabledState()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getRank()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSupportLevel()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getFlaggedAt()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSummary3()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSourceName()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getCategory()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getLockState()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSortOrder()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSummary()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getRegion2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getHeight()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getScore()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getCrowdLimit()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getCount()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getFormat()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getNote()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getCode2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getShowLimit()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getSlot()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getScore2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPriority2()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPredictSwitch()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getCategory3()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getThreshold()
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + getUpdatedAt()
                + StringDecoder.decode(new byte[] {}, new byte[] {});
        long costTime = System.currentTimeMillis() - startTime;
        // Reports when building the string took longer than the threshold
        if (costTime > 1704856075105L) {
            System.out.println(costTime
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
