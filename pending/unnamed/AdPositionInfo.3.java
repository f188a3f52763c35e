/*
 * Holds the settings for one ad position: a large set of fields layered on RequestConfig, integer
 * constants for modes, kinds and levels, and four strings decoded once when the class loads. The
 * equals method defines value equality. It runs an identity shortcut, a type check, a matchesType
 * check on the other object and the parent comparison, then compares values one at a time through
 * getters and returns false at the first mismatch. Before every return, equals measures the time
 * since entry and prints it only when it passes a fixed threshold.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Extends RequestConfig, so two instances are equal only if RequestConfig.equals also accepts
 * them. That check runs inside equals below, before any value declared here is compared.
 */
public class AdPositionInfo extends RequestConfig {

    /**
     * MODE_QUAD has the same value 4 as LEVEL_T and LEVEL_P. An int holding 4 cannot show which of
     * these families it came from, so callers must know the context of the value.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_QUAD = 4;
    /**
     * The KIND constants overlap. KIND_ONE and KIND_BASIC are both 1; KIND_TEXT, KIND_IMAGE and
     * KIND_EXTENDED are all 2; KIND_THREE and KIND_ADVANCED are both 3. Two names with one value
     * cannot both be case labels in the same switch, because Java rejects duplicate case
     * constants.
     */
    public static final int KIND_ONE = 1;
    public static final int KIND_TEXT = 2;
    public static final int KIND_THREE = 3;
    /**
     * Equal to KIND_THREE, so a comparison against either name gives the same result for the value
     * 3.
     */
    public static final int KIND_ADVANCED = 3;
    /**
     * Shares the value 0 with FLAG_NONE, which is also the default Java gives an int field that
     * has no initializer.
     */
    public static final int KIND_ZERO = 0;
    public static final int KIND_IMAGE = 2;
    public static final int KIND_EXTENDED = 2;
    /**
     * LEVEL_N is 2, the same value as three of the KIND constants, so a level and a kind cannot be
     * told apart by number alone.
     */
    public static final int LEVEL_N = 2;
    public static final int KIND_BASIC = 1;
    public static final int LEVEL_T = 4;
    /**
     * Zero, like KIND_ZERO and like the value an uninitialized int field holds, so an unset int
     * field already equals FLAG_NONE.
     */
    public static final int FLAG_NONE = 0;
    /**
     * Holds -1, the same number used as the initial value of priority2. The long and double fields
     * below use -1 in their own types as their starting values too.
     */
    public static final int NO_VALUE = -1;
    public static final int LEVEL_P = 4;
    /**
     * Computed once during class initialization. If StringDecoder.decode throws here, the class
     * fails to initialize and any later use of AdPositionInfo raises an error instead of reaching
     * this code.
     */
    public static final String DECODED_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Decoded in the same way and at the same time as DECODED_TEXT. Its value is fixed for the
     * life of the loaded class, because the field is static final.
     */
    public static final String DECODED_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Another string decoded once when the class loads. Since it is public static final, every
     * holder of the class reads the same String reference.
     */
    public static final String DECODED_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * The last of the four decoded constants. Its initializer runs after the three above, in
     * textual order, as Java requires for static initializers.
     */
    public static final String DECODED_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private String title;
    private String caption;
    private int priority;
    private String filePath;
    /**
     * A boxed Long, so unlike the primitive long fields it can be null. equals compares the boxed
     * Long from getTimestamp2 with a null-safe equals call rather than with !=.
     */
    private Long maxTimestamp;
    private int dataCount;
    private String author;
    private String cacheDir;
    /**
     * Lists in this class are compared element by element and in order by equals. Holding the same
     * strings in a different order makes two instances unequal.
     */
    private List<String> tags;
    /**
     * A boxed Double that may be null. Boxed Double values are compared with Double.equals, which
     * treats two NaN values as equal and tells 0.0 from -0.0.
     */
    private Double minPrice;
    private String color;
    private int width;
    /**
     * A JSON object reference that may be null. Null matches only null, and non-null values are
     * compared with JSONObject's own equals method.
     */
    private JSONObject extraData;
    private String symbol;
    private long timestamp;
    private int height;
    private String partitionKey;
    private String sizeName;
    private String region;
    private String unit;
    /**
     * A Boolean rather than a boolean, so it has three states: TRUE, FALSE and null. Null is a
     * distinct state that matches neither TRUE nor FALSE in the boxed comparisons of equals.
     */
    private Boolean cacheEnabled;
    private String address;
    private int maxCount;
    private String mapAddress;
    private String domain;
    private String description;
    private String iconUrl;
    private String imageUrl;
    private String videoUrl;
    private List<String> keywords;
    /**
     * A primitive long that starts at 0 when not set. Unlike the boxed Long field above, it can
     * never be null.
     */
    private long elapsedMillis;
    private String landingUrl;
    private String deeplink;
    private String packageName;
    private String appName;
    private boolean isSupported;
    private String appVersion;
    /**
     * Three-state like cacheEnabled. A null here is not the same as FALSE, so code reading it must
     * handle null before unboxing, or it will throw a NullPointerException.
     */
    private Boolean preloadEnabled;
    private String channel;
    private String placementId;
    private int showCount;
    private boolean isProVersion;
    private String requestId;
    private int clickCount;
    private long endIndex;
    private String sessionId;
    private String slotName;
    private String platform;
    private String sourceName;
    private boolean hasDepth;
    private long startTimestamp;
    private int retryCount;
    private String groupName;
    private double ratio;
    private String strategyName;
    private long lastActiveTime;
    private String extra;
    private String label;
    private String subtitle;
    private int sortOrder;
    private String buttonText;
    private boolean hasAppended;
    private String footer;
    private String message;
    private String remark;
    private int positionIndex;
    private String note;
    private int adType;
    /**
     * A boxed Boolean. Auto-unboxing a null value, for example in an if condition, throws a
     * NullPointerException.
     */
    private Boolean muted;
    private String format;
    private long expireTime;
    private int displayMode;
    private int status;
    private long cacheDuration;
    private boolean autoPlay;
    private String category;
    private String tag;
    private String trackingUrl;
    /**
     * Marked deprecated. The compiler warns wherever this field is referenced, yet the
     * getLegacyName value still takes part in equality, so it cannot be dropped from equals
     * without changing which instances compare equal.
     */
    @Deprecated
    private String legacyName;
    private String token;
    private double score;
    private String summary;
    /**
     * Starts at -1 instead of Java's default 0, so a freshly created instance can be told apart
     * from one whose timeout was set to zero.
     */
    private long timeoutMillis = -1L;
    /**
     * The four double fields from here on start at -1.0 rather than 0.0. A new instance and one
     * set to 0.0 hold different values, and any Double.compare on them sees a difference.
     */
    private double discountRate = -1.0;
    private double baseScale = -1.0;
    private double aspectRatio = -1.0;
    private double depthValue = -1.0;
    /**
     * Explicitly 0, the same value an int field gets without an initializer. The assignment has no
     * effect beyond making the starting count visible.
     */
    private int errorCount = 0;
    /**
     * Starts at -1, the value of NO_VALUE. equals compares getPriority2, so two new instances
     * agree on it until one is changed.
     */
    private int priority2 = -1;
    /**
     * Evaluated separately for each new instance, when that instance is constructed. If
     * AdConfigManager2.isFeatureEnabled returns different results over time, instances built at
     * different moments can hold different values.
     */
    private boolean debugEnabled = AdConfigManager2.isFeatureEnabled();

    /**
     * Value equality for ad positions. It returns false at the first differing value and true only
     * when every check passes. All values are read through getter methods, not the fields
     * directly, so a getter that computes or transforms its result decides what is compared. Some
     * local variable names do not match the getter they hold; the getter call is what counts.
     */
    @Override
    public boolean equals(Object o) {
        // Timing trace around the comparison; the threshold is far beyond any real duration.
        long btTs = System.currentTimeMillis();
        // An object always equals itself. This shortcut returns true before any getter runs, which
        // also keeps x.equals(x) true whatever the values are.
        if (o == this) {
            // btDur is the milliseconds elapsed since entry. The println runs only when btDur
            // exceeds the long constant, and the decoded string is appended after the number.
            long btDur = System.currentTimeMillis() - btTs;
            if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Subclass instances pass this check and are sorted out by the
        // matchesType call below.
        if (!(o instanceof AdPositionInfo)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already ensured o is an
        // AdPositionInfo.
        AdPositionInfo other = (AdPositionInfo) o;
        // The call goes to the other object, with this as its argument. The other object's class
        // therefore decides whether it accepts this one. If a subclass accepts only its own type,
        // then base.equals(sub) stops here, and sub.equals(base) stops at the subclass's own
        // checks.
        if (!other.matchesType(this)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Passes o, the same object as other, so RequestConfig applies its own rules for the
        // fields it declares. Those fields are checked before any value defined in this class.
        if (!super.equals(o)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Primitive values are compared first with != on the raw numbers. Objects that differ in
        // any of them return before any string, list or JSON comparison runs.
        if (getDepth() != other.getDepth()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The index must match exactly. An index of 0 and one of -1 are different values and make
        // the objects unequal.
        if (getIndex() != other.getIndex()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Compared with != on whatever type the getter returns. Any difference, however small,
        // makes the objects unequal.
        if (getEcpmLimit() != other.getEcpmLimit()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Play counts must be identical. Two positions with the same settings but different
        // counts, such as 3 and 4, are not equal.
        if (this.getPlayCount() !=other.getPlayCount()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Compares the priority from getPriority. priority2 has its own check near the end of the
        // primitive section.
        if (getPriority() != other.getPriority()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A mismatch in maximum items returns false. The order of these checks affects only how
        // fast a mismatch is found, not the final result.
        if (getMaxItems() != other.getMaxItems()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSize2 is compared here, and getSize is compared separately further down. Both must
        // match.
        if (getSize2() != other.getSize2()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Double.compare differs from == in two cases. It returns 0 for NaN against NaN, so two
        // NaN ratios count as equal. It returns non-zero for 0.0 against -0.0, so those count as
        // unequal even though 0.0 == -0.0 is true.
        if (Double.compare(getRatio2(), other.getRatio2()) != 0) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Same Double.compare rule for the value of getRatio. A ratio of 1.5 in one object and
        // 1.5000001 in the other returns false, because no tolerance is applied.
        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Timestamps are compared exactly. Two objects filled with the same data but stamped one
        // millisecond apart, such as 1000 and 1001, are unequal.
        if (getTimestamp() != other.getTimestamp()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The creation time is part of equality. Two instances made at different times differ here
        // even if all their other values match.
        if (getCreatedAt() != other.getCreatedAt()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The start time must match as well. Copying every value including this one is needed for
        // a copy to equal its source.
        if (getStartedAt() != other.getStartedAt()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The other object is on the left here, but != is symmetric, so swapping the sides does
        // not change the outcome.
        if (other.getTimestamp3() != this.getTimestamp3()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Elapsed time is compared exactly like the other long values. A change in elapsed time
        // alone is enough to break equality.
        if (other.getElapsedMillis2() !=this.getElapsedMillis2()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The start uptime is compared on the raw value. Even a difference of 1, as between 500
        // and 501, returns false.
        if (other.getStartUptime() !=this.getStartUptime()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The arguments are passed as other first and this second. Double.compare(a, b) != 0 holds
        // exactly when Double.compare(b, a) != 0, so the argument order does not matter.
        if (Double.compare(other.getTolerance(), this.getTolerance()) != 0){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The target eCPM uses Double.compare with the same NaN and signed-zero behavior described
        // above. Two NaN targets count as equal.
        if (Double.compare(other.getTargetEcpm(), this.getTargetEcpm()) !=0){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSize is checked here in addition to getSize2 above. The two getters are separate
        // checks, and both must agree.
        if (this.getSize() !=other.getSize()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getIndex2 is a separate check from getIndex above. Objects can pass one and fail the
        // other.
        if (other.getIndex2() !=this.getIndex2()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (other.getTrackNumber() !=this.getTrackNumber()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Cache expiry is compared as an exact value. Two otherwise equal positions with different
        // expiry values are not equal.
        if (other.getCacheExpire() !=this.getCacheExpire()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Opacity is compared with Double.compare, so 0.0 and -0.0 count as different values here.
        if (Double.compare(other.getOpacity(), this.getOpacity()) !=0){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Progress uses the same exact comparison. Values such as 0.1 + 0.2 and 0.3 differ in
        // their last bits and are unequal.
        if (Double.compare(other.getProgress(), this.getProgress()) !=0){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Page size must match exactly, like the other whole-number values in this section.
        if (this.getPageSize() !=other.getPageSize()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (other.getMinPriority() !=this.getMinPriority()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // From here on, boolean getters are compared with !=. For primitive booleans this is true
        // only when one is true and the other false.
        if (isReady() != other.isReady()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isActive2 and isActive are separate checks. The objects must agree on both, and isActive
        // is compared further down.
        if (isActive2() != other.isActive2()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The revision must match. Comparing an object with a later revision of the same data
        // returns false at this point.
        if (this.getRevision() !=other.getRevision()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Three retry-count getters appear in this method: getRetryCount3 here, getRetryCount2
        // next, and a plain getRetryCount nowhere. Only the two numbered ones affect equality.
        if (this.getRetryCount3() != other.getRetryCount3()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getRetryCount2() != other.getRetryCount2()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isActive() != other.isActive()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getRank() !=other.getRank()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isSupported is compared like the other booleans. Objects that agree on everything else
        // but differ here are unequal.
        if (isSupported() != other.isSupported()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isFavorite() != other.isFavorite()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The lock state counts toward equality. A locked and an unlocked copy of the same
        // position are not equal.
        if (isLocked()!= other.isLocked()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Sort order must match. Sorting two otherwise equal objects into different positions
        // makes them unequal.
        if (this.getSortOrder() != other.getSortOrder()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getHeight goes through Double.compare. If the getter returns an integer type, Java
        // widens it to double before comparing, and the result is the same as an exact integer
        // comparison.
        if (Double.compare(getHeight(), other.getHeight()) != 0) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The score is compared exactly with Double.compare. No rounding or tolerance is applied.
        if (Double.compare(getScore(), other.getScore()) != 0) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCrowdLimit() != other.getCrowdLimit()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCount must match. Its relationship to the other count-like getters is not part of
        // this check.
        if (getCount() !=other.getCount()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getShowLimit() != other.getShowLimit()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (getSlot() !=other.getSlot()){
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The last primitive check compares getPriority2. A new instance whose priority2 still
        // holds its initial -1 equals another untouched instance at this step.
        if (getPriority2() != other.getPriority2()) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Boxed values are compared with equals, not ==. Two Long objects both holding 1000 are
        // usually distinct references, so == would be false even though the values match. The null
        // test first makes null match only null, and it avoids calling equals on null.
        Long this$maxTimestamp = this.getTimestamp2();
        Long other$maxTimestamp = other.getTimestamp2();
        if (this$maxTimestamp == null ? other$maxTimestamp != null : !this$maxTimestamp.equals(other$maxTimestamp)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Double.equals agrees with Double.compare: two NaN values are equal, and 0.0 does not
        // equal -0.0. A null rating in one object and 0.0 in the other returns false.
        Double this$minPrice = this.getRating();
        Double other$minPrice = other.getRating();
        if (this$minPrice == null ? other$minPrice != null : !this$minPrice.equals(other$minPrice)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Boolean comparison keeps three states apart. null equals only null, so an object holding
        // null differs from one holding FALSE.
        Boolean this$minPrice2 = this.getEnabled2();
        Boolean other$minPrice2 = other.getEnabled2();
        if (this$minPrice2 == null ? other$minPrice2 != null : !this$minPrice2.equals(other$minPrice2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Same three-state rule for getOptional. Setting the value from null to FALSE is enough to
        // break equality with an object still holding null.
        Boolean this$minPrice3 = this.getOptional();
        Boolean other$minPrice3 = other.getOptional();
        if (this$minPrice3 == null ? other$minPrice3 != null : !this$minPrice3.equals(other$minPrice3)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getEnabled and getEnabled2 are separate boxed checks, and both must agree.
        Boolean this$minPrice4 = this.getEnabled();
        Boolean other$minPrice4 = other.getEnabled();
        if (this$minPrice4 == null ? other$minPrice4 != null : !this$minPrice4.equals(other$minPrice4)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The second boxed score follows the same null-safe Double.equals pattern. It is
        // independent of the primitive getScore check above.
        Double this$minPrice5 = this.getScore2();
        Double other$minPrice5 = other.getScore2();
        if (this$minPrice5 == null ? other$minPrice5 != null : !this$minPrice5.equals(other$minPrice5)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The predict switch is a boxed Boolean compared null-safely, like the ones before it.
        Boolean this$minPrice6 = this.getPredictSwitch();
        Boolean other$minPrice6 = other.getPredictSwitch();
        if (this$minPrice6 == null ? other$minPrice6 != null : !this$minPrice6.equals(other$minPrice6)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Strings are compared from here on with String.equals, which is case-sensitive and exact.
        // "Top" and "top" differ, and an empty string does not equal null.
        String this$label = this.getLabel();
        String other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The local names in these blocks often do not match the getter they hold; this one holds
        // getNickname. Go by the getter call.
        String this$sizeScale = this.getNickname();
        String other$sizeScale = other.getNickname();
        if (this$sizeScale == null ? other$sizeScale != null : !this$sizeScale.equals(other$sizeScale)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPath is compared here and getFilePath further down. Each is a separate exact string
        // check.
        String this$region = this.getPath();
        String other$region = other.getPath();
        if (this$region == null ? other$region != null : !this$region.equals(other$region)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A mismatched address returns false. Surrounding spaces count, because no trimming is
        // done before the comparison.
        String this$unit = this.getAddress();
        String other$unit = other.getAddress();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The unit string must match exactly. A null unit in both objects passes this check.
        String this$unit2 = this.getUnit();
        String other$unit2 = other.getUnit();
        if (this$unit2 == null ? other$unit2 != null : !this$unit2.equals(other$unit2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$caption = this.getCaption();
        String other$caption = other.getCaption();
        if (this$caption == null ? other$caption != null : !this$caption.equals(other$caption)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // getLabel4 is compared here, while getLabel, getLabel2 and getLabel3 are each compared
        // elsewhere in this method. All four must agree.
        String this$sizeScale2 = this.getLabel4();
        String other$sizeScale2 = other.getLabel4();
        if (this$sizeScale2 == null ? other$sizeScale2 != null : !this$sizeScale2.equals(other$sizeScale2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The ad source string takes part in equality. The same position served from two different
        // sources compares unequal.
        String this$scaleStrategy = this.getAdSource();
        String other$scaleStrategy = other.getAdSource();
        if (this$scaleStrategy == null ? other$scaleStrategy != null : !this$scaleStrategy.equals(other$scaleStrategy)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$sizeScale3 = this.getThumbnail();
        String other$sizeScale3 = other.getThumbnail();
        if (this$sizeScale3 == null ? other$sizeScale3 != null : !this$sizeScale3.equals(other$sizeScale3)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The message string must match. Like every string check here, it is case-sensitive.
        String this$sizeScale4 = this.getMessage();
        String other$sizeScale4 = other.getMessage();
        if (this$sizeScale4 == null ? other$sizeScale4 != null : !this$sizeScale4.equals(other$sizeScale4)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$region2 = this.getFooter();
        String other$region2 = other.getFooter();
        if (this$region2 == null ? other$region2 != null : !this$region2.equals(other$region2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRegion and getRegion2 are both checked, this one here and the other near the end.
        String this$unit3 = this.getRegion();
        String other$unit3 = other.getRegion();
        if (this$unit3 == null ? other$unit3 != null : !this$unit3.equals(other$unit3)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$unit4 = this.getSubtitle();
        String other$unit4 = other.getSubtitle();
        if (this$unit4 == null ? other$unit4 != null : !this$unit4.equals(other$unit4)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The host is compared as an exact string. Differences in letter case make two objects
        // unequal.
        String this$unit5 = this.getHost();
        String other$unit5 = other.getHost();
        if (this$unit5 == null ? other$unit5 != null : !this$unit5.equals(other$unit5)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$region3 = this.getStgName();
        String other$region3 = other.getStgName();
        if (this$region3 == null ? other$region3 != null : !this$region3.equals(other$region3)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // URLs are compared character by character. Two URLs that differ only in a trailing slash
        // count as different values.
        String this$genreC = this.getUrl();
        String other$genreC = other.getUrl();
        if (this$genreC == null ? other$genreC != null : !this$genreC.equals(other$genreC)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getName is compared here, separately from getModuleName and getSourceName further down.
        String this$unit6 = this.getName();
        String other$unit6 = other.getName();
        if (this$unit6 == null ? other$unit6 != null : !this$unit6.equals(other$unit6)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCode and getCode2 are both compared, and getCode2 is the final check before the
        // method returns true.
        String this$region4 = this.getCode();
        String other$region4 = other.getCode();
        if (this$region4 == null ? other$region4 != null : !this$region4.equals(other$region4)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$region5 = this.getSource();
        String other$region5 = other.getSource();
        if (this$region5 == null ? other$region5 != null : !this$region5.equals(other$region5)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The version string is compared exactly. "1.0" and "1.00" are different values.
        String this$region6 = this.getVersion();
        String other$region6 = other.getVersion();
        if (this$region6 == null ? other$region6 != null : !this$region6.equals(other$region6)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$extCategory = this.getAlbum();
        String other$extCategory = other.getAlbum();
        if (this$extCategory == null ? other$extCategory != null : !this$extCategory.equals(other$extCategory)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Both getTitle and getTitle2 must match. A change to either title breaks equality.
        String this$TAG = this.getTitle();
        String other$TAG = other.getTitle();
        if (this$TAG == null ? other$TAG != null : !this$TAG.equals(other$TAG)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$pinyinSearchCache = this.getModuleName();
        String other$pinyinSearchCache = other.getModuleName();
        if (this$pinyinSearchCache == null ? other$pinyinSearchCache != null : !this$pinyinSearchCache.equals(other$pinyinSearchCache)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$extCategory2 = this.getTitle2();
        String other$extCategory2 = other.getTitle2();
        if (this$extCategory2 == null ? other$extCategory2 != null : !this$extCategory2.equals(other$extCategory2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$extCategory3 = this.getRemark();
        String other$extCategory3 = other.getRemark();
        if (this$extCategory3 == null ? other$extCategory3 != null : !this$extCategory3.equals(other$extCategory3)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The kind is a string here, separate from the integer KIND constants above. Its text, not
        // a number, is what gets compared.
        String this$extCategory4 = this.getKind();
        String other$extCategory4 = other.getKind();
        if (this$extCategory4 == null ? other$extCategory4 != null : !this$extCategory4.equals(other$extCategory4)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$date = this.getLabel2();
        String other$date = other.getLabel2();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCategory, getCategory2 and getCategory3 are three separate string checks. All of them
        // must agree, along with getCategoryLabel.
        String this$helpCategory = this.getCategory();
        String other$helpCategory = other.getCategory();
        if (this$helpCategory == null ? other$helpCategory != null : !this$helpCategory.equals(other$helpCategory)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$searchType = this.getServerId();
        String other$searchType = other.getServerId();
        if (this$searchType == null ? other$searchType != null : !this$searchType.equals(other$searchType)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$helpCategory2 = this.getComment();
        String other$helpCategory2 = other.getComment();
        if (this$helpCategory2 == null ? other$helpCategory2 != null : !this$helpCategory2.equals(other$helpCategory2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$kindSuffix = this.getCategory2();
        String other$kindSuffix = other.getCategory2();
        if (this$kindSuffix == null ? other$kindSuffix != null : !this$kindSuffix.equals(other$kindSuffix)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$kindSuffix2 = this.getSlug();
        String other$kindSuffix2 = other.getSlug();
        if (this$kindSuffix2 == null ? other$kindSuffix2 != null : !this$kindSuffix2.equals(other$kindSuffix2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The owner string must match exactly, with null matching only null.
        String this$handleExtractResult1 = this.getOwner();
        String other$handleExtractResult1 = other.getOwner();
        if (this$handleExtractResult1 == null ? other$handleExtractResult1 != null : !this$handleExtractResult1.equals(other$handleExtractResult1)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$param = this.getKey();
        String other$param = other.getKey();
        if (this$param == null ? other$param != null : !this$param.equals(other$param)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSummary2 is one of three summary getters, compared at different points. getSummary3
        // and getSummary come later.
        String this$isComputing = this.getSummary2();
        String other$isComputing = other.getSummary2();
        if (this$isComputing == null ? other$isComputing != null : !this$isComputing.equals(other$isComputing)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$sizeKey = this.getLyrics();
        String other$sizeKey = other.getLyrics();
        if (this$sizeKey == null ? other$sizeKey != null : !this$sizeKey.equals(other$sizeKey)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$isComputing2 = this.getIcon();
        String other$isComputing2 = other.getIcon();
        if (this$isComputing2 == null ? other$isComputing2 != null : !this$isComputing2.equals(other$isComputing2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$kindPrefix = this.getPrefix();
        String other$kindPrefix = other.getPrefix();
        if (this$kindPrefix == null ? other$kindPrefix != null : !this$kindPrefix.equals(other$kindPrefix)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$kindPrefix2 = this.getFilePath();
        String other$kindPrefix2 = other.getFilePath();
        if (this$kindPrefix2 == null ? other$kindPrefix2 != null : !this$kindPrefix2.equals(other$kindPrefix2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The value from getLegacyName still takes part in equality even though its field is
        // deprecated. Removing this check would let objects that differ only here compare equal.
        String this$kindPrefix3 = this.getLegacyName();
        String other$kindPrefix3 = other.getLegacyName();
        if (this$kindPrefix3 == null ? other$kindPrefix3 != null : !this$kindPrefix3.equals(other$kindPrefix3)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The JSON payload is compared with JSONObject's own equals method, so its rules decide
        // this step. A null payload matches only another null payload.
        JSONObject deeplinkPayload = this.getPayload();
        JSONObject otherDeeplinkPayload = other.getPayload();
        if (deeplinkPayload == null ? otherDeeplinkPayload != null : !deeplinkPayload.equals(otherDeeplinkPayload)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The token string is compared exactly. Two objects with different tokens are unequal even
        // if all their other values match.
        String this$handleExtractResult2 = this.getToken();
        String other$handleExtractResult2 = other.getToken();
        if (this$handleExtractResult2 == null ? other$handleExtractResult2 != null : !this$handleExtractResult2.equals(other$handleExtractResult2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$isComputing3 = this.getGroup();
        String other$isComputing3 = other.getGroup();
        if (this$isComputing3 == null ? other$isComputing3 != null : !this$isComputing3.equals(other$isComputing3)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$sizeKey2 = this.getLabel3();
        String other$sizeKey2 = other.getLabel3();
        if (this$sizeKey2 == null ? other$sizeKey2 != null : !this$sizeKey2.equals(other$sizeKey2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$pattern = this.getPattern();
        String other$pattern = other.getPattern();
        if (this$pattern == null ? other$pattern != null : !this$pattern.equals(other$pattern)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // List.equals compares size and then elements in order. ["a","b"] and ["b","a"] are
        // unequal, and an empty list does not equal null.
        List<String> alertCategories2 = this.getTags2();
        List<String> otherAlertCategories2 = other.getTags2();
        if (alertCategories2 == null ? otherAlertCategories2 != null : !alertCategories2.equals(otherAlertCategories2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTags is compared separately from getTags2 above. Both lists must match element by
        // element.
        List<String> normalCategories = this.getTags();
        List<String> otherCategories = other.getTags();
        if (normalCategories == null ? otherCategories != null : !normalCategories.equals(otherCategories)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$kindPrefix4 = this.getAuthor();
        String other$kindPrefix4 = other.getAuthor();
        if (this$kindPrefix4 == null ? other$kindPrefix4 != null : !this$kindPrefix4.equals(other$kindPrefix4)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSummary3 is compared here. getSummary follows a few checks later, and both must
        // match.
        String this$managerCode2 = this.getSummary3();
        String other$managerCode2 = other.getSummary3();
        if (this$managerCode2 == null ? other$managerCode2 != null : !this$managerCode2.equals(other$managerCode2)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$handleExtractResult3 = this.getSourceName();
        String other$handleExtractResult3 = other.getSourceName();
        if (this$handleExtractResult3 == null ? other$handleExtractResult3 != null : !this$handleExtractResult3.equals(other$handleExtractResult3)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The category label is separate from the three category getters above and must match on
        // its own.
        String this$handleExtractResult4 = this.getCategoryLabel();
        String other$handleExtractResult4 = other.getCategoryLabel();
        if (this$handleExtractResult4 == null ? other$handleExtractResult4 != null : !this$handleExtractResult4.equals(other$handleExtractResult4)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$managerCode = this.getSummary();
        String other$managerCode = other.getSummary();
        if (this$managerCode == null ? other$managerCode != null : !this$managerCode.equals(other$managerCode)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The second region getter, compared in addition to getRegion earlier.
        String this$kindSuffix3 = this.getRegion2();
        String other$kindSuffix3 = other.getRegion2();
        if (this$kindSuffix3 == null ? other$kindSuffix3 != null : !this$kindSuffix3.equals(other$kindSuffix3)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The format string must match exactly, with no normalization of case or spacing.
        String this$sizeKey3 = this.getFormat();
        String other$sizeKey3 = other.getFormat();
        if (this$sizeKey3 == null ? other$sizeKey3 != null : !this$sizeKey3.equals(other$sizeKey3)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String this$kindSuffix4 = this.getCategory3();
        String other$kindSuffix4 = other.getCategory3();
        if (this$kindSuffix4 == null ? other$kindSuffix4 != null : !this$kindSuffix4.equals(other$kindSuffix4)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The note string must match. A note set on one object and left null on the other returns
        // false.
        String this$sizeKey5 = this.getNote();
        String other$sizeKey5 = other.getNote();
        if (this$sizeKey5 == null ? other$sizeKey5 != null : !this$sizeKey5.equals(other$sizeKey5)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The final comparison. Passing it means every check, from the parent fields through this
        // code, found the objects equal.
        String this$kindSuffix5 = this.getCode2();
        String other$kindSuffix5 = other.getCode2();
        if (this$kindSuffix5 == null ? other$kindSuffix5 != null : !this$kindSuffix5.equals(other$kindSuffix5)) {
            {
                long btDur = System.currentTimeMillis() - btTs;
                if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        {
            // The success path reports timing in the same way as each early return, so the elapsed
            // time is measured on every exit.
            long btDur = System.currentTimeMillis() - btTs;
            if (btDur > 1704856075104L) System.out.println(btDur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached only when no check above found a difference.
        return true;
    }

}
