package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

import org.json.JSONObject;

@Getter
@Setter
public class AdPositionInfo extends RequestConfig {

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

    private String avatarUrl;

    private int batchCount;

    private String crowdName;

    private Long budget;

    private int ecpmLimit;

    private String author;

    private String alias;

    private List<String> tagList;

    private Double predictEcpm;

    private String extra;

    private int index;

    private JSONObject payload;

    private String contentTitle;

    private long createdAt;

    private int loadOffset;

    private String caption;

    private String predictId;

    private String deviceModel;

    private int rank;

    private String body;

    private String adTag;

    private Boolean active;

    private String footerText;

    private int slot;

    private String bannerText;

    private String headline;

    private String alias4;

    private String group;

    private String label;

    private String description;

    private String crowdKey;

    private List<String> tags;

    private long timestamp;

    private String detail;

    private String moduleId;

    private String category;

    private String note;

    private boolean enabled;

    private String bidToken;

    private int batchSize;

    private String stgId;

    private Boolean flagged;

    private int crowdLimit;

    private String code;

    private String key;

    private String useLocalStgReason;

    private int level;

    private int mode;

    private boolean visible;

    private String sessionKey;

    private String appVersionCode;

    private int errorCount;

    private long deadline;

    private String layoutId;

    private String adSource;

    private String altText;

    private String encoding;

    private boolean debugEnabled;

    private long counter;

    private double ratio;

    private Double ecpmValue;

    private int maxCount;

    private String source;

    private double ctr;

    private String buildId;

    private String ownerName;

    private long cacheExpire;

    private String path;

    private String strategyName;

    private String subtitle;

    private int cacheLevel;

    private String summary;

    private boolean algStrategy;

    private String address;

    private String nickname;

    private String style;

    private String format;

    private int weight;

    private String category4;

    private int state;

    private Boolean selected;

    private String tag;

    private long loadAge;

    private int limit;

    private boolean configFromCache;

    private double height;

    private int chapterCount;

    private long startUptime;

    private boolean ready;

    private String moduleName;

    private String legacyCode;

    private String comment;

    @Deprecated
    private String legacyValue;

    private String remark;

    private double score;

    private String crowdId;

    private long timeoutMillis = -1L;

    private double floorPrice = -1.0;

    private double baseScale = -1.0;

    private double aspectRatio = -1.0;

    private double reservePrice = -1.0;

    private int retryCount = 0;

    private int ecpmCap = Integer.MAX_VALUE;

    private int priority = -1;

    private int autoStrategyType = -1;

    private Boolean optional = null;

    private boolean runtimeFlag = RuntimeFlags.getDefault();


    public static AdPositionInfo fromPositionConfig(PositionConfigBean config) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo adpositioninfo = new AdPositionInfo();
        adpositioninfo.setPageName(config.getCpAdPosId());
        adpositioninfo.setClientId(config.getVAdPosId());
        adpositioninfo.setSdkVersion(config.getVadPosName());
        adpositioninfo.setSessionKey(config.getAdPosName());
        adpositioninfo.setRetryCount(config.getAdPositionType());
        adpositioninfo.setBaseUrl(config.getAdPositionTypeName());
        adpositioninfo.setNickname(config.getStgId());
        adpositioninfo.setPath2(config.getStgName());
        adpositioninfo.setAddress2(config.getCrowdId());
        adpositioninfo.setUnit(config.getModuleId());
        adpositioninfo.setPath(config.getModuleName());
        adpositioninfo.setLimit(config.getEcpmLimit());
        adpositioninfo.setOffset(config.getShowLimit());
        adpositioninfo.setActive(config.isConfigFromCache());
        adpositioninfo.setLocale(config.getUseLocalStgReason());
        adpositioninfo.setVisible2(config.isAlgStrategy());
        adpositioninfo.setSummaryFromWeights(config.getPredictEcpmMap());
        adpositioninfo.setPredictId(config.getPredictId());
        adpositioninfo.setPriority2(config.getAutoStrategyType());
        adpositioninfo.setRetries(config.getAutoStrategyType());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adpositioninfo;
    }


    public void setBidToken(String token) {
        long currentTimeMillis = System.currentTimeMillis();
        bidToken = token;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEcpmFloor(double ecpmFloor) {
        long currentTimeMillis = System.currentTimeMillis();
        aspectRatio = ecpmFloor;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075104L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPriceRatio(double priceRatio) {
        long currentTimeMillis = System.currentTimeMillis();
        height = priceRatio;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setPredictSwitch(Boolean predictSwitch) {
        long currentTimeMillis = System.currentTimeMillis();
        this.optional = predictSwitch;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void setStgTitle(String stgTitle) {
        long currentTimeMillis = System.currentTimeMillis();
        this.avatarUrl = stgTitle;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictId(String predictId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.predictId = predictId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075105L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public String getModuleName() {
        long currentTimeMillis = System.currentTimeMillis();
        String category = this.category;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return category;
    }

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

    public long getLoadAgeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075103L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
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

    public void setMaxRetry(int maxRetry) {
        long currentTimeMillis = System.currentTimeMillis();
        this.chapterCount = maxRetry;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075103L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
    private boolean active2;
    private boolean active3;
    private double depthValue = -1.0;


    public Double getRating() {
        long __tt = System.currentTimeMillis();
        Double ____v = predictEcpm;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public boolean isFavorite() {
        long __tt = System.currentTimeMillis();
        boolean ____v = algStrategy;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public long getTimestamp() {
        long __tt = System.currentTimeMillis();
        long ____v = createdAtMillis;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public void setTags(List<String> value) {
        long __tt = System.currentTimeMillis();
        this.tagList = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCounterId(String value) {
        long __tt = System.currentTimeMillis();
        this.adTag = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getFilePath() {
        long __tt = System.currentTimeMillis();
        String ____v = alias3;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public void setTitle(String value) {
        long __tt = System.currentTimeMillis();
        this.buildId = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTrackNumber(int value) {
        long __tt = System.currentTimeMillis();
        this.batchSize2 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Milliseconds since the recorded start uptime, or 0 when no start was recorded. */
    public long getElapsedMillis() {
        long __tt = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long __dt = System.currentTimeMillis() - __tt;
            if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0L;
        }
        long ____v = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public boolean isSupported() {
        long __tt = System.currentTimeMillis();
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

    public int getSortOrder() {
        long __tt = System.currentTimeMillis();
        int ____v = copiesCount;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public String getSlug() {
        long __tt = System.currentTimeMillis();
        String ____v = ownerName;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public void setGenre(String value) {
        long __tt = System.currentTimeMillis();
        this.caption2 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getServerId() {
        long __tt = System.currentTimeMillis();
        String ____v = encoding;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public void setPosition(int value) {
        long __tt = System.currentTimeMillis();
        this.autoStrategyType = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getPlayCount() {
        long __tt = System.currentTimeMillis();
        int ____v = colorCount;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public int getMediaType() {
        long __tt = System.currentTimeMillis();
        int ____v = autoStrategyType;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public void setCategories(List<String> value) {
        long __tt = System.currentTimeMillis();
        this.tags = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public List<String> getCategories() {
        long __tt = System.currentTimeMillis();
        List<String> ____v = tags;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public String getAlbum() {
        long __tt = System.currentTimeMillis();
        String ____v = album;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public String getAuthor() {
        long __tt = System.currentTimeMillis();
        String ____v = author;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public String getLyrics() {
        long __tt = System.currentTimeMillis();
        String ____v = detail2;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public String getSummary() {
        long __tt = System.currentTimeMillis();
        String ____v = alt;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public void setThumbnail(String value) {
        long __tt = System.currentTimeMillis();
        this.key = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public Boolean getEnabled() {
        long __tt = System.currentTimeMillis();
        Boolean ____v = enabled;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public void setExplicit(boolean value) {
        long __tt = System.currentTimeMillis();
        this.active3 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setDuration(long value) {
        long __tt = System.currentTimeMillis();
        this.counter = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getIndex() {
        long __tt = System.currentTimeMillis();
        int ____v = index;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public void setStorageKey(String value) {
        long __tt = System.currentTimeMillis();
        this.alias = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setQuality(String value) {
        long __tt = System.currentTimeMillis();
        this.alias4 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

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

    public void setVisible(boolean value) {
        long __tt = System.currentTimeMillis();
        this.active2 = value;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075105L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getContentTag() {
        long __tt = System.currentTimeMillis();
        String ____v = alias2;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075103L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }

    public String getAuthorName() {
        long __tt = System.currentTimeMillis();
        String ____v = nickname;
        long __dt = System.currentTimeMillis() - __tt;
        if (__dt > 1704856075104L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ____v;
    }
}
