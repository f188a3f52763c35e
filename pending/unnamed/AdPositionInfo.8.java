/*
 * A data holder that extends RequestConfig and carries a large set of private fields of mixed
 * types: strings, lists, a JSONObject, and primitive and boxed numbers and flags. Public int and
 * String constants sit beside the fields. A few fields start at -1 or from a flag provider instead
 * of Java's zero defaults. The only behavior here is toString, which calls a long run of getters
 * and joins their values with decoded label strings. It also times its own work and writes the
 * elapsed milliseconds to standard output when they exceed a fixed constant.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Because the class extends RequestConfig, an instance can be passed wherever a RequestConfig is
 * expected. Fields with no initializer keep Java defaults until assigned: null for objects, boxed
 * numbers and lists, and 0 or false for primitives.
 */
public class AdPositionInfo extends RequestConfig {
    /**
     * These public static final ints are compile-time constants, so the compiler copies their
     * values into any class that reads them. A changed value only reaches those classes after they
     * are recompiled. Several constants share the same value (1, 2, 3 or 4), so a value alone
     * cannot tell you which constant it came from.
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
    public static final int DEFAULT_TITLE = 4;
    public static final int DEFAULT_UNIT = 0;
    public static final int DEFAULT_RATIO2 = -1;
    public static final int DEFAULT_NAME = 4;
    /**
     * Unlike the int constants, these Strings come from a method call, so they are not
     * compile-time constants. They are computed once, when the class is initialized. If decode
     * throws there, class initialization fails with ExceptionInInitializerError and the class
     * becomes unusable.
     */
    public static final String DEFAULT_LYRICS = StringDecoderTest.decode(new byte[] {},
            new byte[] {});
    public static final String DEFAULT_SUMMARY2 = StringDecoderTest.decode(new byte[] {},
            new byte[] {});
    public static final String DEFAULT_ICON = StringDecoderTest.decode(new byte[] {},
            new byte[] {});
    /**
     * Boxed fields such as ecpmLimit, tags, progress, message and size2 can hold null, separate
     * from any real value. When such a null is concatenated into a String it prints as "null"; it
     * does not throw.
     */
    private String targetEcpm;
    private String score2;
    private int cacheExpire;
    private String sortOrder;
    private Long ecpmLimit;
    private int format;
    private String playCount;
    private String height;
    /**
     * These list fields start as null. In string concatenation a null list prints as "null", and a
     * non-null list prints through its own toString.
     */
    private List<String> trackNumber;
    private Double tags;
    private String retryCount3;
    private int nickname;
    /**
     * Holds an org.json JSONObject. The field starts as null and is not parsed or checked here.
     */
    private JSONObject timestamp;
    private String region2;
    private long serverId;
    private int author;
    private String lockState;
    private String sourceName;
    private String url;
    private String thumbnail;
    private Boolean progress;
    private String summary3;
    private int index;
    private String label;
    private String kind;
    private String tolerance;
    private String rank;
    private String pattern;
    private String priority;
    private List<String> index2;
    private long comment;
    private String token;
    private String category2;
    private String label2;
    private String region;
    private boolean footer;
    private String version;
    private Boolean message;
    private String createdAt;
    private String host;
    private int ready;
    private boolean startedAt;
    private String startUptime;
    private int code2;
    private long payload;
    private String enabledState;
    private String priority2;
    private String address;
    private String tags2;
    private boolean elapsedMillis2;
    private long minPriority;
    private int retryCount2;
    private String count;
    private double depth;
    private String legacyName;
    private long flaggedAt;
    private String predictSwitch;
    private String maxItems;
    private String pageSize;
    private int subtitle;
    private String slot;
    private boolean enabled;
    private String activeState;
    private String revision;
    private String score;
    private int note;
    private String summary;
    private int crowdLimit;
    private Boolean size2;
    private String category;
    private long updatedAt;
    private int title2;
    private int category3;
    private long group;
    private boolean active2;
    private String source;
    private String path;
    private String description;
    /**
     * The annotation changes no runtime behavior. It only affects compiler warnings and what
     * reflection reports, and the field is still stored like any other.
     */
    @Deprecated
    private String timestamp3;
    private String link;
    private double label4;
    private String owner;
    /**
     * These fields start at -1 instead of Java's default of 0. So an instance whose fields were
     * never assigned holds -1 for them, and -1.0 for the doubles.
     */
    private long timestamp2 = -1L;
    private double threshold = -1.0;
    private double supportLevel = -1.0;
    private double code = -1.0;
    private double filePath = -1.0;
    /**
     * The explicit 0 matches Java's default for an int. label3, on the next line, differs because
     * it starts at -1.
     */
    private int rating = 0;
    private int label3 = -1;
    /**
     * Initializers run after the superclass constructor returns. So a RequestConfig constructor
     * that reads these fields through an overridden method would still see 0, false or null there.
     * showLimit calls FlagProvider.getDefaultFlag() once per new instance, and later changes to
     * what the provider returns do not affect objects already built.
     */
    private boolean showLimit = FlagProvider.getDefaultFlag();

    /**
     * Overrides the inherited toString, so string concatenation, String.valueOf and logging of an
     * instance all go through this method.
     */
    @Override
    public String toString() {
        // The start time is taken before any getter or decode call, so the measured span covers
        // the whole concatenation below.
        long startTime = System.currentTimeMillis();
        // The expression is evaluated left to right: a decoded label, then a getter value,
        // repeated, with one more decoded piece at the end. Getters are called in the order
        // written, and any exception from one of them stops toString before the timing check.
        // Primitives print through String.valueOf, so a long of -1 prints as -1 and a double of
        // -1.0 prints as -1.0. Every decode call runs again on each toString call; none of these
        // labels is cached the way the DEFAULT_ strings are.
        String result = StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getLabel()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getNickname()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getPath()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getAddress()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getUnit()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getCaption()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getDepth()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getLabel4()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getAdSource()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getThumbnail()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getIndex()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getEcpmLimit()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getPlayCount()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getMessage()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getPriority()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getFooter()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getRegion()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSubtitle()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getHost()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getMaxItems()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getStgName()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getUrl()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getName()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getCode()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSize2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getRatio2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getRatio()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSource()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getVersion()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getAlbum()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getTitle()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getModuleName()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getTimestamp()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getCreatedAt()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getStartedAt()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getTimestamp3()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getElapsedMillis2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getStartUptime()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getTimestamp2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getTitle2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getLink()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getTolerance()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getKind()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getLabel2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getServerId()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getTargetEcpm()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getComment()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getRating()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getCategory2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSlug()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSize()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getIndex2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getTrackNumber()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getOwner()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getKey()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSummary2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getLyrics()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getIcon()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getPrefix()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getCacheExpire()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getOpacity()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getProgress()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getPageSize()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getMinPriority()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getFilePath()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + isReady()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + isActive2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getLegacyName()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getDescription()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + isEnabled()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getRevision()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getPayload()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getToken()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getRetryCount3()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getGroup()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getLabel3()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getRetryCount2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getPattern()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getTags2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getTags()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getActiveState()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getAuthor()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getEnabledState()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getRank()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSupportLevel()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getFlaggedAt()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSummary3()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSourceName()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getCategory()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getLockState()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSortOrder()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSummary()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getRegion2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getHeight()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getScore()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getCrowdLimit()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getCount()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getFormat()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getNote()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getCode2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getShowLimit()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getSlot()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getScore2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getPriority2()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getPredictSwitch()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getCategory3()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getThreshold()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {}) + getUpdatedAt()
                + StringDecoderTest.decode(new byte[] {}, new byte[] {});
        // Elapsed wall-clock milliseconds; for example, a start of 1000 and an end of 1003 give 3.
        // System.currentTimeMillis follows the system clock, so an adjustment during the call can
        // make this value jump or go negative.
        long costTime = System.currentTimeMillis() - startTime;
        // Reports when building the string took longer than the threshold
        if (costTime > 1704856075105L) {
            // Goes to standard output, not to a logger. The elapsed number is written first,
            // followed by a decoded suffix.
            System.out.println(costTime
                    + StringDecoderTest.decode(new byte[] {}, new byte[] {}));
        }
        // The same result is returned whether or not the timing branch ran, so the measurement
        // never changes the returned text.
        return result;
    }
}
