/*
 * Holds an ad configuration that fastjson fills from JSON: each @JSONField name ties a public
 * field to a JSON key, and the nested static classes model sub-objects such as request-frequency
 * settings, pool lists, impression limits and counters. Fields without an annotation are matched
 * by their own Java names. The deprecated PlatformLimitConfig keeps two limits as raw JSON strings
 * and parses each one lazily on its first get, caching the result in a private field that the
 * shown getters never refresh. STATUS_OFF and STATUS_ON are the values that status integers are
 * compared against.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig4 {
    /**
     * Any status other than STATUS_OFF counts as on in isPositionTypeLimited, so STATUS_ON is not
     * the only value that enables a limit.
     */
    public final static int STATUS_OFF = 0;
    public final static int STATUS_ON = 1;

    /**
     * Carries platform and position-type limits whose String fields hold nested JSON, which the
     * getters parse on demand.
     */
    @Deprecated
    public static class PlatformLimitConfig {
        @JSONField(name = "platformLimit")
        public String platformLimit;

        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;

        /**
         * An int, so a JSON object without this key leaves it at 0, which is STATUS_OFF.
         */
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        /**
         * Parsed form of positionTypeLimit, set by the first getPositionTypeLimitMap call that
         * sees a non-null string; null until then.
         */
        private Map<Integer, Integer> positionTypeLimitMap;
        /**
         * Parsed form of platformLimit, set by the first getLimitCounts call that sees a non-null
         * string; null until then.
         */
        private LimitCounts limitCounts;


        /**
         * Returns true for any value but 0: a status of 1 or 2 gives true, and 0 gives false.
         */
        public boolean isPositionTypeLimited() {
            long startTime = System.currentTimeMillis();
            boolean isLimited = this.positionTypeLimitStatus != STATUS_OFF;
            long endTime = System.currentTimeMillis();
            long total = endTime - startTime;
            if (total > 1704856075088l)
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return isLimited;
        }

        /**
         * Reads positionTypeLimit as a JSON object whose keys and values become Integers, so
         * {"1":3} yields key 1 mapped to 3. A malformed string makes parseObject throw and leaves
         * the cache null, so the next call tries again.
         */
        public Map<Integer, Integer> getPositionTypeLimitMap() {
            long startTime = System.currentTimeMillis();
            // A null string returns null and leaves the cache untouched.
            if (positionTypeLimit == null) {
                long endTime = System.currentTimeMillis();
                long total = endTime - startTime;
                if (total > 1704856075088l)
                    System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            // Parses only once. Later calls return the same map instance, so a caller that changes
            // the map changes the cached copy.
            if (positionTypeLimitMap == null) {
                positionTypeLimitMap = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {
                }.getType());
            }
            long endTime = System.currentTimeMillis();
            long total = endTime - startTime;
            if (total > 1704856075088l)
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return positionTypeLimitMap;
        }

        /**
         * Reads platformLimit into a LimitCounts. It returns null while the string is null, and it
         * caches the object after the first successful parse.
         */
        public LimitCounts getLimitCounts() {
            long startTime = System.currentTimeMillis();
            if (platformLimit == null) {
                long endTime = System.currentTimeMillis();
                long total = endTime - startTime;
                if (total > 1704856075088l)
                    System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            // Only the first call parses; later changes to platformLimit are not reflected in the
            // cached object.
            if (limitCounts == null) {
                limitCounts = JSON.parseObject(platformLimit, LimitCounts.class);
            }
            long endTime = System.currentTimeMillis();
            long total = endTime - startTime;
            if (total > 1704856075088l)
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return limitCounts;
        }

        /**
         * Holds per-platform caps read from the platformLimit JSON. Any key missing from that JSON
         * leaves its count at 0.
         */
        public static class LimitCounts {
            @JSONField(name = "totalLimit")
            public int totalLimit;

            @JSONField(name = "bdLimit")
            public int bdLimit;

            @JSONField(name = "gdtLimit")
            public int gdtLimit;

            @JSONField(name = "ksLimit")
            public int ksLimit;

            @JSONField(name = "csjLimit")
            public int csjLimit;
        }
    }

    public static class CounterConfig {

        public int cacheCount;
        public int limitCount;

        public int minCount;
        public int maxCount;
        public int totalCount;
    }

    /**
     * One entry per position with its ad type and timing. PositionAdType.createDefault builds a
     * fallback entry.
     */
    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionAdType> positionAdTypeConfigs;


    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;

    /**
     * No annotation, so the JSON key is the field name splashShowTime.
     */
    public int splashShowTime;

    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    @JSONField(name = "adReqFreqConfigDto")
    public ReqFreqConfig adReqFreqConfigDto;

    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    /**
     * No annotation, so the JSON key is counterConfig.
     */
    public CounterConfig counterConfig;

    /**
     * The JSON key is ip while the Java name is ipAddress, so renaming either side alone breaks
     * the mapping.
     */
    @JSONField(name = "ip")
    public String ipAddress;

    /**
     * Maps the key isUserMustang to userMustang. The annotation is needed because the Java name
     * drops the is prefix.
     */
    @JSONField(name = "isUserMustang")
    public boolean userMustang;

    @JSONField(name = "projectId")
    public String projectId;

    @JSONField(name = "riskShowEcpm")
    public RiskShowConfig riskShowEcpm;

    /** 瀑布流每轮丢弃的广告源数 */
    public int bidCount;

    /** 瀑布流各平台的并行数（穿山甲、广点通、百度、快手、其他 = min/max/limit/cache/totalCount） */
    public CounterConfig intervalConfig;

    /**
     * An int, so a missing key gives 0.
     */
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;

    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;

    /**
     * Prices arrive as strings and are not converted here, so callers must parse them.
     */
    @JSONField(name = "faPrice")
    public String faPrice;

    @JSONField(name = "wiPrice")
    public String wiPrice;

    // 快手的mediaId配置
    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    /**
     * Boxed, so it stays null when the key is missing, unlike the int fields, which default to 0.
     */
    @JSONField (name = "uploadRate")
    public Integer uploadRate;

    /**
     * Wraps a single eCPM value under riskShowEcpm.
     */
    public static class RiskShowConfig {

        @JSONField(name = "riskEcpm")
        public double riskEcpm;

    }

    /**
     * Groups positions under a pool id for one ad type. It is used by both the high and base pool
     * lists.
     */
    public static class PoolConfig {
        @JSONField(name = "poolId")
        public String poolId;

        /**
         * The JSON key positionId is singular but holds a list of ids.
         */
        @JSONField(name = "positionId")
        public List<String> positionIds;

        @JSONField(name = "adType")
        public int adType;
    }

    /**
     * Request-frequency, bidding, share-pool and recycle settings read from adReqFreqConfigDto.
     */
    public static class ReqFreqConfig {
        /** 1：按广告位限制请求频率 */
        public int frequencyType;

        @JSONField(name = "freqTime")
        public int freqTime;
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;
        // 是否客户端竞价
        @JSONField(name = "clientBid")
        public boolean  clientBid;
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;
        /**
         * Boxed Double, so null means the key was absent, not a price of 0.
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        // 共享池状态是否开启
        @JSONField(name = "shareStatus")
        public boolean shareStatus;
        /**
         * An int flag, unlike the boolean status fields next to it, so the JSON must send a number
         * here.
         */
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;
        // 高价回收字段
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<EcpmConfig> highPriceUnShowRecycleFields;

        // 高价池缓存时间
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;
        // 高价回收竞价是否通知
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        // 竞价是否缓存
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        /**
         * Declared as ArrayList rather than List, so fastjson builds that concrete type.
         */
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name="mergeStatus")
        public boolean mergeStatus;
    }

    /**
     * Pairs a position type with a price. It is used for the high-price recycle list.
     */
    public static class EcpmConfig {
        @JSONField(name = "positionType")
        public int positionType;
        // 价格
        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    /**
     * Holds per-position ad type and timing values.
     */
    public static class PositionAdType {
        /**
         * Reads the JSON key id, not positionId.
         */
        @JSONField(name = "id")
        @Deprecated
        public int positionId;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "expireTime")
        public int expireTime;

        // 过时时间
        @JSONField(name = "overTime")
        public int overTime;

        /**
         * Builds an entry with expireTime 30 and overTime 5000. positionId and adType stay at
         * their int default of 0.
         */
        public static PositionAdType createDefault() {
            long startTime = System.currentTimeMillis();
            PositionAdType positionAdType = new PositionAdType();
            positionAdType.expireTime = 30;
            positionAdType.overTime = 5000;
            long endTime = System.currentTimeMillis();
            long total = endTime - startTime;
            if (total > 1704856075088l)
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return positionAdType;
        }
    }

    /**
     * Holds impression limits for one ad position type, with one LimitedPlatform per restricted
     * platform.
     */
    public static final class ImpressionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;

        @JSONField(name = "platformLimits")
        public List<LimitedPlatform> platformLimits;
    }

    /**
     * Holds the limit on one platform: a time value and whether bidding is also limited.
     */
    public static final class LimitedPlatform {
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;

        @JSONField(name = "limitedTime")
        public int limitedTime;

        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
    }

}
