/*
 * Holds one ad position's settings and runtime values on top of RequestConfig: a set of int code
 * constants, many private fields, and accessors that each read or write one field. hashCode folds
 * every value it lists, after super.hashCode(), into one int, so two instances hash alike only
 * when all those values agree. Each accessor, and hashCode, reads the wall clock before and after
 * its work and prints the difference only when it passes a fixed bound; the returned or stored
 * value never depends on that check. No field is synchronized, so one thread should own an
 * instance while it changes.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionInfo extends RequestConfig {
    /**
     * The int codes overlap across groups: KIND_ONE, MODE_SINGLE and FLAG_SET are all 1; KIND_TWO,
     * MODE_DOUBLE, LEVEL_N and LEVEL_DEFAULT are all 2; KIND_FOUR, MODE_QUAD and LEVEL_T are all
     * 4. A stored int cannot tell which group it came from, so compare it against the constant of
     * the group its field belongs to.
     */
    public static final int KIND_ONE = 1;
    public static final int KIND_FOUR = 4;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    public static final int MODE_THREE = 3;
    public static final int KIND_THREE = 3;
    public static final int KIND_ZERO = 0;
    public static final int KIND_TWO = 2;
    public static final int LEVEL_N = 2;
    public static final int LEVEL_DEFAULT = 2;
    public static final int FLAG_SET = 1;
    public static final int MODE_QUAD = 4;
    public static final int FLAG_NONE = 0;
    /**
     * NO_VALUE is -1, the same number that uuid and lastErrorCode start at, and the -1.0 doubles
     * below.
     */
    public static final int NO_VALUE = -1;
    public static final int LEVEL_T = 4;

    /**
     * Computed once, when the class is first initialised, by StringDecoder from two byte arrays;
     * all three constants use the same call shape.
     */
    public static final String DECODED_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String slotCode;
    private String slotName;
    private int slotIndex;
    private String slotType;
    private Long expireAt;
    private int showCount;
    private String adSource;
    private String adUnitId;
    private List<String> blockList;
    private Double bidPrice;
    private String channel;
    private int retryCount;
    private JSONObject extraJson;
    private String title;
    private long updatedAt;
    private int priority;
    private String contentTitle;
    private String description;
    /**
     * Written by setDisplayType, not by a setter named after this field.
     */
    private int index;
    /**
     * Read through getAlias2, which is also how hashCode reaches it.
     */
    private String alias2;
    private String iconUrl;
    private Boolean enabled;
    private String subtitle;
    private int adWidth;
    private String linkUrl;
    private String imageUrl;
    private String videoUrl;
    private String buttonText;
    private String brandName;
    private String appPackage;
    /**
     * Returned by slotStatus(), which hashCode calls in place of a get-prefixed getter.
     */
    private String crowdKey;
    private List<String> trackingUrls;
    /**
     * Epoch milliseconds, compared against System.currentTimeMillis(); getCreated treats zero or a
     * negative value as having no creation time.
     */
    private long createdAtMillis;
    private String deepLinkUrl;
    private String sourceName;
    private String tagName;
    private String extraInfo;
    private boolean hasAutoShown;
    private String reportUrl;
    private Boolean visible;
    private String category;
    private int adHeight;
    private int displayMode;
    private long closedAt;
    private String groupId;
    private String channelId;
    private String version;
    private String locale;
    private long counter;
    private int errorCount;
    private String statusText;
    private double ecpm;
    private String extraData;
    private long firstShownTimeMillis;
    private String format;
    private String styleType;
    private String guideText;
    private int topMargin;
    private String state;
    private boolean unified;
    private String signature;
    /**
     * Returned by getPattern, not by a getter named after this field.
     */
    private String headline;
    private String bannerText;
    private int attemptCount;
    private String bgColor;
    private int payloadSize;
    /**
     * Boxed Boolean that getOptional returns as is, so null stays possible.
     */
    private Boolean flagged;
    private String promotionTag;
    private long enterTime;
    private int depth;
    private int errorThreshold;
    /**
     * Set through cacheManuscript, which applies no check to the value.
     */
    private long startUptime;
    private boolean widthLimited;
    private String promotionTitle;
    private String promotionId;
    private String variant;
    private String unit;
    /**
     * Returned by getRatio and hashed through its double bits.
     */
    private double ctr;
    private String blockListText;
    /**
     * Starts at -1 rather than Java's default 0, so a never-written value can be told apart from a
     * written 0, as long as no real id is -1.
     */
    private long uuid = -1L;
    /**
     * These four doubles start at -1.0 rather than 0.0; discountRate is the value getTolerance
     * returns.
     */
    private double discountRate = -1.0;
    private double decayFactor = -1.0;
    private double minimumDecayFactor = -1.0;
    private double referencePrice = -1.0;
    /**
     * Starts at 0, unlike the -1 defaults around it.
     */
    private int rotationPercent = 0;
    /**
     * Stays -1 until an error code is written, matching NO_VALUE.
     */
    private int lastErrorCode = -1;
    /**
     * Read from RuntimeFlags once per instance, at construction; a flag change afterwards does not
     * reach instances that already exist.
     */
    private boolean featureEnabled = RuntimeFlags.isEnabled();

    /**
     * Builds the hash with a 59 multiplier: it starts from super.hashCode(), then for each value
     * computes result = result * 59 + part, letting int overflow wrap. Ints are added as they are;
     * longs are folded as (int)(v ^ (v >>> 32)); doubles become their long bits first and are then
     * folded; booleans add 79 for true and 97 for false; objects add their own hashCode(), or 43
     * for null. Because it covers mutable fields, changing any of them after the instance is
     * placed in a HashMap or HashSet leaves it in the old bucket, where lookups miss it.
     */
    @Override
    public int hashCode() {
        // This clock reading is used only for the print check at the end of the method.
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        final int PRIME = 59;
        // super.hashCode() seeds the result, so RequestConfig's own state counts before any value
        // listed here.
        int result = super.hashCode();
        // Order matters: each part is multiplied again by 59 for every later line, so swapping two
        // lines changes every hash.
        result = result * PRIME + this.getChapterAdDepth();
        final long $uuid = this.getUuid();
        // Worked fold: the default uuid -1 is all one bits, and -1 ^ (-1 >>> 32) is
        // 0xFFFFFFFF00000000, whose int cast is 0, so an unset uuid adds 0. For 4294967301 (2^32 +
        // 5), the fold is 5 ^ 1 = 4.
        result = result * PRIME + (int) ($uuid ^ ($uuid >>> 32));
        result = result * PRIME + this.getCrowdLimit();
        result = result * PRIME + this.getBackdropAlpha();
        result = result * PRIME + this.getUpdateCount();
        result = result * PRIME + this.getInnerADCode();
        result = result * PRIME + this.getRetryLimit();
        // doubleToLongBits gives 0.0 and -0.0 different parts and gives every NaN the same part,
        // so doubles that compare equal with == can still hash apart.
        final long $artdCpmMin = Double.doubleToLongBits(this.getArtdCpmMin());
        result = result * PRIME + (int) ($artdCpmMin ^ ($artdCpmMin >>> 32));
        final long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * PRIME + (int) ($ratio ^ ($ratio >>> 32));
        final long $pageCreationTime = this.getPageCreationTime();
        result = result * PRIME + (int) ($pageCreationTime ^ ($pageCreationTime >>> 32));
        final long $dismissedAt = this.getDismissedAt();
        result = result * PRIME + (int) ($dismissedAt ^ ($dismissedAt >>> 32));
        final long $errorCooldownEnd = this.getErrorCooldownEnd();
        result = result * PRIME + (int) ($errorCooldownEnd ^ ($errorCooldownEnd >>> 32));
        final long $firstShownTime = this.getFirstShownTime();
        result = result * PRIME + (int) ($firstShownTime ^ ($firstShownTime >>> 32));
        final long $lastRequestTime = this.getLastRequestTime();
        result = result * PRIME + (int) ($lastRequestTime ^ ($lastRequestTime >>> 32));
        final long $lastClickTime = this.getLastClickTime();
        result = result * PRIME + (int) ($lastClickTime ^ ($lastClickTime >>> 32));
        final long $tolerance = Double.doubleToLongBits(this.getTolerance());
        result = result * PRIME + (int) ($tolerance ^ ($tolerance >>> 32));
        final long $visibility = Double.doubleToLongBits(this.getVisibility());
        result = result * PRIME + (int) ($visibility ^ ($visibility >>> 32));
        result = result * PRIME + this.getBrokenCodeEndPosition();
        result = result * PRIME + this.getBrokenCodeStartPosition();
        result = result * PRIME + this.getBrokenCodePatternType();
        final long $cacheExpireTime = this.getCacheExpireTime();
        result = result * PRIME + (int) ($cacheExpireTime ^ ($cacheExpireTime >>> 32));
        final long $abdOpacity = Double.doubleToLongBits(this.getAbdOpacity());
        result = result * PRIME + (int) ($abdOpacity ^ ($abdOpacity >>> 32));
        final long $abdScaleFactor = Double.doubleToLongBits(this.getAbdScaleFactor());
        result = result * PRIME + (int) ($abdScaleFactor ^ ($abdScaleFactor >>> 32));
        result = result * PRIME + this.getBrokenTextLength();
        result = result * PRIME + this.getActivityDecayFactor();
        // 79 and 97 are distinct primes, so true and false add different amounts.
        result = result * PRIME + (this.isUnified() ? 79 : 97);
        result = result * PRIME + (this.isAutoShown() ? 79 : 97);
        result = result * PRIME + (this.isLimitWidth() ? 79 : 97);
        result = result * PRIME + this.getAbdType();
        result = result * PRIME + this.getMaxShowCount();
        result = result * PRIME + this.getDailyLimit();
        result = result * PRIME + (this.isPreload() ? 79 : 97);
        result = result * PRIME + this.getStatusBarOffset();
        result = result * PRIME + (this.isMuted() ? 79 : 97);
        result = result * PRIME + (this.isClosable() ? 79 : 97);
        result = result * PRIME + (this.isFullScreen() ? 79 : 97);
        result = result * PRIME + this.getPositionRotationPercent();
        final long $artdRate = Double.doubleToLongBits(this.getArtdRate());
        result = result * PRIME + (int) ($artdRate ^ ($artdRate >>> 32));
        final long $swipeHintTrigger = Double.doubleToLongBits(this.getSwipeHintTrigger());
        result = result * PRIME + (int) ($swipeHintTrigger ^ ($swipeHintTrigger >>> 32));
        result = result * PRIME + this.getSkipDelay();
        result = result * PRIME + this.getLoadAttempts();
        result = result * PRIME + this.getCachedPayloadSize();
        result = result * PRIME + this.getMinDisplaySeconds();
        result = result * PRIME + this.getCloseButtonDelay();
        final Object $expireAt = this.getExpireAt();
        // 43 stands in for null so that a null value still moves the result; an object whose
        // hashCode() happens to be 43 hashes the same as null.
        result = result * PRIME + ($expireAt == null ? 43 : $expireAt.hashCode());
        final Object $minBidPrice = this.getMinBidPrice();
        result = result * PRIME + ($minBidPrice == null ? 43 : $minBidPrice.hashCode());
        final Object $isVisible = this.getIsVisible();
        result = result * PRIME + ($isVisible == null ? 43 : $isVisible.hashCode());
        final Object $optional = this.getOptional();
        result = result * PRIME + ($optional == null ? 43 : $optional.hashCode());
        final Object $isAdEnabled = this.getIsAdEnabled();
        result = result * PRIME + ($isAdEnabled == null ? 43 : $isAdEnabled.hashCode());
        final Object $maxBidPrice = this.getMaxBidPrice();
        result = result * PRIME + ($maxBidPrice == null ? 43 : $maxBidPrice.hashCode());
        final Object $autoHide = this.getAutoHideAdWhenInterstitialVisible();
        result = result * PRIME + ($autoHide == null ? 43 : $autoHide.hashCode());
        final Object $alias2 = this.getAlias2();
        result = result * PRIME + ($alias2 == null ? 43 : $alias2.hashCode());
        final Object $layoutId = this.getLayoutId();
        result = result * PRIME + ($layoutId == null ? 43 : $layoutId.hashCode());
        final Object $positionName = this.getPositionName();
        result = result * PRIME + ($positionName == null ? 43 : $positionName.hashCode());
        final Object $positionKey = this.getPositionKey();
        result = result * PRIME + ($positionKey == null ? 43 : $positionKey.hashCode());
        final Object $positionStrategy = this.getPositionStrategy();
        result = result * PRIME + ($positionStrategy == null ? 43 : $positionStrategy.hashCode());
        final Object $showScene = this.getShowScene();
        result = result * PRIME + ($showScene == null ? 43 : $showScene.hashCode());
        final Object $slotGroup = this.getSlotGroup();
        result = result * PRIME + ($slotGroup == null ? 43 : $slotGroup.hashCode());
        final Object $promotionText = this.getPromotionText();
        result = result * PRIME + ($promotionText == null ? 43 : $promotionText.hashCode());
        final Object $pageName = this.getPageName();
        result = result * PRIME + ($pageName == null ? 43 : $pageName.hashCode());
        final Object $packageName = this.getPackageName();
        result = result * PRIME + ($packageName == null ? 43 : $packageName.hashCode());
        final Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $hardwareVersion = this.getHardwareVersion();
        result = result * PRIME + ($hardwareVersion == null ? 43 : $hardwareVersion.hashCode());
        final Object $positionAlias = this.getPositionAlias();
        result = result * PRIME + ($positionAlias == null ? 43 : $positionAlias.hashCode());
        final Object $manufacturer = this.getManufacturer();
        result = result * PRIME + ($manufacturer == null ? 43 : $manufacturer.hashCode());
        final Object $otherSystemAttribute = this.getOtherSystemAttribute();
        result = result * PRIME + ($otherSystemAttribute == null ? 43 : $otherSystemAttribute.hashCode());
        final Object $abdName = this.getAbdName();
        result = result * PRIME + ($abdName == null ? 43 : $abdName.hashCode());
        final Object $promotionType = this.getPromotionType();
        result = result * PRIME + ($promotionType == null ? 43 : $promotionType.hashCode());
        final Object $positionAlternateKey = this.getPositionAlternateKey();
        result = result * PRIME + ($positionAlternateKey == null ? 43 : $positionAlternateKey.hashCode());
        final Object $positionKind = this.getPositionKind();
        result = result * PRIME + ($positionKind == null ? 43 : $positionKind.hashCode());
        final Object $modifyUnit = this.getModifyUnit();
        result = result * PRIME + ($modifyUnit == null ? 43 : $modifyUnit.hashCode());
        final Object $abdToken = this.getAbdToken();
        result = result * PRIME + ($abdToken == null ? 43 : $abdToken.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $layoutType = this.getLayoutType();
        result = result * PRIME + ($layoutType == null ? 43 : $layoutType.hashCode());
        final Object $feedPosition = this.getFeedPosition();
        result = result * PRIME + ($feedPosition == null ? 43 : $feedPosition.hashCode());
        final Object $flowTypeName = this.getFlowTypeName();
        result = result * PRIME + ($flowTypeName == null ? 43 : $flowTypeName.hashCode());
        // Goes through slotStatus(), which returns the crowdKey field.
        final Object $slotStatus = this.slotStatus();
        result = result * PRIME + ($slotStatus == null ? 43 : $slotStatus.hashCode());
        final Object $statusCode = this.getStatusCode();
        result = result * PRIME + ($statusCode == null ? 43 : $statusCode.hashCode());
        final Object $finalUpdateCount = this.getFinalUpdateCount();
        result = result * PRIME + ($finalUpdateCount == null ? 43 : $finalUpdateCount.hashCode());
        final Object $userSignature = this.getUserSignature();
        result = result * PRIME + ($userSignature == null ? 43 : $userSignature.hashCode());
        final Object $positionBanner = this.getPositionBanner();
        result = result * PRIME + ($positionBanner == null ? 43 : $positionBanner.hashCode());
        final Object $subtitleText = this.getSubtitleText();
        result = result * PRIME + ($subtitleText == null ? 43 : $subtitleText.hashCode());
        final Object $language = this.getLanguage();
        result = result * PRIME + ($language == null ? 43 : $language.hashCode());
        final Object $configCenterBlockList = this.getConfigCenterBlockList();
        result = result * PRIME + ($configCenterBlockList == null ? 43 : $configCenterBlockList.hashCode());
        final Object $navLabel = this.getNavLabel();
        result = result * PRIME + ($navLabel == null ? 43 : $navLabel.hashCode());
        final Object $sideNavLabel = this.getSideNavLabel();
        result = result * PRIME + ($sideNavLabel == null ? 43 : $sideNavLabel.hashCode());
        final Object $articleLabel = this.getArticleLabel();
        result = result * PRIME + ($articleLabel == null ? 43 : $articleLabel.hashCode());
        final Object $contentTitle = this.getContentTitle();
        result = result * PRIME + ($contentTitle == null ? 43 : $contentTitle.hashCode());
        final Object $brokenFlag = this.getBrokenFlag();
        result = result * PRIME + ($brokenFlag == null ? 43 : $brokenFlag.hashCode());
        final Object $rollingVariantName = this.getRollingVariantName();
        result = result * PRIME + ($rollingVariantName == null ? 43 : $rollingVariantName.hashCode());
        final Object $recentShowRecords = this.getRecentShowRecords();
        result = result * PRIME + ($recentShowRecords == null ? 43 : $recentShowRecords.hashCode());
        final Object $extraConfig = this.getExtraConfig();
        result = result * PRIME + ($extraConfig == null ? 43 : $extraConfig.hashCode());
        final Object $metadata = this.getMetadata();
        result = result * PRIME + ($metadata == null ? 43 : $metadata.hashCode());
        final Object $fileFormat = this.getFileFormat();
        result = result * PRIME + ($fileFormat == null ? 43 : $fileFormat.hashCode());
        final Object $showGuide = this.getShowGuide();
        result = result * PRIME + ($showGuide == null ? 43 : $showGuide.hashCode());
        final Object $pattern = this.getPattern();
        result = result * PRIME + ($pattern == null ? 43 : $pattern.hashCode());
        final Object $imageUrls = this.getImageUrls();
        result = result * PRIME + ($imageUrls == null ? 43 : $imageUrls.hashCode());
        final Object $clickTrackers = this.getClickTrackers();
        result = result * PRIME + ($clickTrackers == null ? 43 : $clickTrackers.hashCode());
        final Object $artdPosId = this.getArtdPosId();
        result = result * PRIME + ($artdPosId == null ? 43 : $artdPosId.hashCode());
        final Object $mediaState = this.getMediaState();
        result = result * PRIME + ($mediaState == null ? 43 : $mediaState.hashCode());
        final Object $formattedSize = this.getFormattedSize();
        result = result * PRIME + ($formattedSize == null ? 43 : $formattedSize.hashCode());
        final Object $backgroundColor = this.getBackgroundColor();
        result = result * PRIME + ($backgroundColor == null ? 43 : $backgroundColor.hashCode());
        final Object $iconUrl = this.getIconUrl();
        result = result * PRIME + ($iconUrl == null ? 43 : $iconUrl.hashCode());
        final Object $jumpUrl = this.getJumpUrl();
        result = result * PRIME + ($jumpUrl == null ? 43 : $jumpUrl.hashCode());
        final Object $deepLink = this.getDeepLink();
        result = result * PRIME + ($deepLink == null ? 43 : $deepLink.hashCode());
        final Object $crowdName = this.getCrowdName();
        result = result * PRIME + ($crowdName == null ? 43 : $crowdName.hashCode());
        final Object $groupName = this.getGroupName();
        result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
        final Object $channelName = this.getChannelName();
        result = result * PRIME + ($channelName == null ? 43 : $channelName.hashCode());
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        // The clock difference is only printed, and only when it exceeds the fixed bound; result
        // is returned unchanged either way.
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075104L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the uuid field as stored, which is -1 from its initializer until something writes
     * it.
     */
    public long getUuid() {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        long nineAdsTimeout = this.uuid;
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075103L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nineAdsTimeout;
    }

    // Time elapsed since creation, never negative; 0 when no creation time is set.
    public long getCreated() {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        // A zero or negative creation time returns 0 straight away, before the clock is read for a
        // difference; the default field value 0 takes this path.
        if (this.createdAtMillis <= 0) {
            long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
            if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075103L) {
                System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } return 0L;
        }
        // Clamped at 0 so a wall clock set back after creation cannot give a negative age: with a
        // creation time of 5000 and the clock at 4000 the difference is -1000 and 0 is returned;
        // with the clock at 8500 it returns 3500.
        long $remaining = Math.max(0L, System.currentTimeMillis() - this.createdAtMillis);
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075103L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return $remaining;
    }

    /**
     * Stores the given int in index with no range check; none of the mode or kind constants is
     * enforced.
     */
    public void setDisplayType(int NineAdsTimeoutMonitor) {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        this.index = NineAdsTimeoutMonitor;
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075105L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the given long in startUptime as is, with no check.
     */
    public void cacheManuscript(long NineAdsTimeoutMonitor) {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        this.startUptime = NineAdsTimeoutMonitor;
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075103L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns alias2 as stored, which is null until it is written.
     */
    public String getAlias2() {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        String $source = this.alias2;
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075103L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return $source;
    }

    /**
     * Returns crowdKey as stored; hashCode reads the field through this method.
     */
    public String slotStatus() {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        String $type = this.crowdKey;
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075103L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return $type;
    }

    /**
     * Returns contentTitle as stored, which may be null.
     */
    public String getContentTitle() {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        String $type2 = contentTitle;
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075104L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return $type2;
    }

    /**
     * Returns discountRate, which is -1.0 until written; hashCode folds its bits.
     */
    public double getTolerance() {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        double $status = this.discountRate;
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075103L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return $status;
    }

    /**
     * Returns flagged, a boxed Boolean that can be null; unboxing that result into a boolean then
     * throws NullPointerException.
     */
    public Boolean getOptional() {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        Boolean flagged = this.flagged;
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075104L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagged;
    }

    /**
     * Returns headline as stored, which may be null.
     */
    public String getPattern() {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        String headline = this.headline;
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075104L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headline;
    }

    /**
     * Returns ctr, which is 0.0 until written.
     */
    public double getRatio() {
        long NineAdsTimeoutMonitor2 = System.currentTimeMillis();
        double $sortRatio = this.ctr;
        long NineAdsTimeoutMonitor3 = System.currentTimeMillis();
        if (NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 > 1704856075104L) {
            System.out.println(NineAdsTimeoutMonitor3 - NineAdsTimeoutMonitor2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return $sortRatio;
    }

}
