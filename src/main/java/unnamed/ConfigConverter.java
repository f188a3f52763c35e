/*
 * Converts protobuf ad-configuration responses into the app's own config objects.
 * buildPositionConfig turns one position response into a PositionConfigBean, and buildAppConfig
 * turns a global response into an AdConfig4. Each public entry point hands nested messages and
 * repeated lists to private builders, each of which returns null for null input and otherwise
 * fills fresh objects field by field. The class holds no fields, so the builders share no state
 * and can be called in any order. Every method, and the debug task, measures its own elapsed time
 * in a finally block.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigConverter {

    /**
     * Copies the five per-platform parallel counts of a WaterfallParallel message into a
     * CounterConfig: csj to minCount, gdt to maxCount, baidu to limitCount, ks to cacheCount, and
     * the remaining-platforms count to totalCount.
     */
    private static AdConfig4.CounterConfig buildWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel item) {
        long startTime = System.currentTimeMillis();
        try {
            if (item == null) {
                return null;
            }
            AdConfig4.CounterConfig waterfallParallel = new AdConfig4.CounterConfig();
            waterfallParallel.minCount = item.getCsjParallelNum();
            waterfallParallel.maxCount = item.getGdtParallelNum();
            waterfallParallel.limitCount = item.getBaiduParallelNum();
            waterfallParallel.cacheCount = item.getKsParallelNum();
            waterfallParallel.totalCount = item.getElsePlatformParallelNum();
            return waterfallParallel;
        } finally {
            {
                // The finally block runs on every exit, including the early null return, so
                // elapsed time is taken on each path out of the method.
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Builds one PositionConfigItem from an AdRuleConfig. String fields and adStyle are written
     * only when they carry a value, so otherwise the item keeps whatever its constructor set; all
     * other fields are copied as they are. Three fields are renamed on the way: outSort becomes
     * priorityS, inSort becomes weightL and ecpm becomes thirdEcpm.
     */
    private static PositionConfigBean.PositionConfigItem buildPositionItem(AdConfigProto.AdConfigResp.AdRuleConfig item) {
        long startTime = System.currentTimeMillis();
        try {
            if (item == null) {
                return null;
            }
            PositionConfigBean.PositionConfigItem configItem = new PositionConfigBean.PositionConfigItem();
            // TextUtils.isEmpty is true for both null and "", and protobuf string getters return
            // "" when a field is unset, so an unset string never overwrites the item's default.
            if (!TextUtils.isEmpty(item.getAdId())) {
                configItem.setAdId(item.getAdId());
            }
            if (!TextUtils.isEmpty(item.getAdName())) {
                configItem.setAdName(item.getAdName());
            }
            if (!TextUtils.isEmpty(item.getAdPlatform())) {
                configItem.setAdPlatform(item.getAdPlatform());
            }
            // adStyle 0 counts as unset: a rule with adStyle 0 leaves the item's value untouched,
            // while a rule with 2 sets it to 2.
            if (item.getAdStyle() != 0) {
                configItem.setAdStyle(item.getAdStyle());
            }
            // Unlike adStyle, adType is copied even when it is 0.
            configItem.setAdType(item.getAdType());
            if (!TextUtils.isEmpty(item.getAdTypeName())) {
                configItem.setAdTypeName(item.getAdTypeName());
            }
            configItem.setOpenShare(item.getOpenShare());
            configItem.setPriorityS(item.getOutSort());
            configItem.setProperty(item.getProperty());
            configItem.setRevealEcpm(item.getRevealEcpm());
            configItem.setShakeStatus(item.getShakeStatus());
            configItem.setThirdEcpm(item.getEcpm());
            configItem.setUseIcon(item.getUseIcon());
            configItem.setWeightL(item.getInSort());
            return configItem;
        } finally {
            {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Builds the full PositionConfigBean for one ad position. The main rule list and the bid rule
     * list each become item lists through buildPositionItem, and the scalar, string, list and map
     * fields are copied across, skipping empty strings, empty lists, an empty map and a zero
     * moduleId. It returns null only when the response itself is null.
     */
    public static PositionConfigBean buildPositionConfig(AdConfigProto.AdConfigResp positionConfigResp) {
        long startTime = System.currentTimeMillis();
        try {
            if (positionConfigResp == null) {
                return null;
            }
            PositionConfigBean config = new PositionConfigBean();
            // The adConfig list is set only when there is at least one rule, so an empty response
            // list leaves the bean's own default in place instead of an empty list. Each rule
            // yields one item in the same order, e.g. three rules give a three-element list.
            if (positionConfigResp.getConfigsList() != null && positionConfigResp.getConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> adConfig = new ArrayList<>();
                for (AdConfigProto.AdConfigResp.AdRuleConfig item : positionConfigResp.getConfigsList()) {
                    adConfig.add(buildPositionItem(item));
                }
                config.setAdConfig(adConfig);
            }
            config.setAdPositionType(positionConfigResp.getAdPositionType());
            if (!TextUtils.isEmpty(positionConfigResp.getAdPositionTypeName())) {
                config.setAdPositionTypeName(positionConfigResp.getAdPositionTypeName());
            }
            if (!TextUtils.isEmpty(positionConfigResp.getAdPosName())) {
                config.setAdPosName(positionConfigResp.getAdPosName());
            }
            // crowdId is written twice, here into audienceId and again below into crowdId, so both
            // bean fields end up holding the same value.
            if (!TextUtils.isEmpty(positionConfigResp.getCrowdId())) {
                config.setAudienceId(positionConfigResp.getCrowdId());
            }
            // Bid rules go through the same item builder as the main rules, with the same
            // skip-when-empty rule for the whole list.
            if (positionConfigResp.getBidConfigsList() != null && positionConfigResp.getBidConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfig = new ArrayList<>();
                for (AdConfigProto.AdConfigResp.AdRuleConfig item : positionConfigResp.getBidConfigsList()) {
                    bidConfig.add(buildPositionItem(item));
                }
                config.setBidConfigs(bidConfig);
            }
            config.setCacheEmptyAutoPush(positionConfigResp.getCacheAfterShow());
            config.setCacheNotEmptyAutoBidding(positionConfigResp.getPriceRatioStatus());
            if (!TextUtils.isEmpty(positionConfigResp.getCpAdPosId())) {
                config.setCpAdPosId(positionConfigResp.getCpAdPosId());
            }
            if (!TextUtils.isEmpty(positionConfigResp.getCrowdId())) {
                config.setCrowdId(positionConfigResp.getCrowdId());
            }
            config.setEnableCache(positionConfigResp.getSupportCacheStatus());
            config.setEnableCacheHighEcpmAdPool(positionConfigResp.getHighStatus());
            // intervalTime is narrowed with an int cast, so only values that fit in an int carry
            // over unchanged.
            config.setIntervalTime((int) positionConfigResp.getIntervalTime());
            if (positionConfigResp.getLimitAdIdList() != null && positionConfigResp.getLimitAdIdList().size() > 0) {
                // Each limit list is copied into a new ArrayList, so the bean gets its own mutable
                // list rather than the protobuf message's list.
                config.setLimitAdId(new ArrayList<>(positionConfigResp.getLimitAdIdList()));
            }
            if (positionConfigResp.getLimitPlatformList() != null && positionConfigResp.getLimitPlatformList().size() > 0) {
                config.setLimitPlatform(new ArrayList<>(positionConfigResp.getLimitPlatformList()));
            }
            if (!TextUtils.isEmpty(positionConfigResp.getLimitStg())) {
                config.setLimitStg(positionConfigResp.getLimitStg());
            }
            // moduleId is numeric in the response but stored as text, and 0 means unset: 42
            // becomes "42", while 0 leaves the bean's moduleId untouched.
            if (positionConfigResp.getModuleId() != 0) {
                config.setModuleId(String.valueOf(positionConfigResp.getModuleId()));
            }
            if (!TextUtils.isEmpty(positionConfigResp.getModuleName())) {
                config.setModuleName(positionConfigResp.getModuleName());
            }
            config.setMuted(positionConfigResp.getMuted());
            if (!TextUtils.isEmpty(positionConfigResp.getStgId())) {
                config.setStgId(positionConfigResp.getStgId());
            }
            if (!TextUtils.isEmpty(positionConfigResp.getStgName())) {
                config.setStgName(positionConfigResp.getStgName());
            }
            config.setUsePreStg(positionConfigResp.getUsePreStg());
            if (!TextUtils.isEmpty(positionConfigResp.getVrAdPosId())) {
                // The vrAdPosId and vrAdPosName values land in the bean's VAdPosId and VadPosName
                // setters.
                config.setVAdPosId(positionConfigResp.getVrAdPosId());
            }
            if (!TextUtils.isEmpty(positionConfigResp.getVrAdPosName())) {
                config.setVadPosName(positionConfigResp.getVrAdPosName());
            }
            config.setAlgStrategy(positionConfigResp.getAlgStrategy());
            // The prediction map is copied into a new HashMap, and only when it has at least one
            // entry.
            if (positionConfigResp.getPredictEcpmMapMap() != null && positionConfigResp.getPredictEcpmMapCount() > 0) {
                config.setPredictEcpmMap(new HashMap<>(positionConfigResp.getPredictEcpmMapMap()));
            }
            config.setPredictId(positionConfigResp.getPredictId());
            // fillAdTargetNum is clamped to at least 1: a response value of 0 or -3 becomes 1,
            // while 5 stays 5.
            config.setFillAdTargetNum(Math.max(1, positionConfigResp.getFillAdTargetNum()));
            config.setBidEcpmLimit(positionConfigResp.getBidShowTargetEcpm());
            config.setAutoStrategyType(positionConfigResp.getStrategyAudienceType());
            config.setAutoStrategyId(positionConfigResp.getAutoStrategyId());
            config.setIp(positionConfigResp.getIp());
            config.setBidStrategyType(positionConfigResp.getRealTimeBidType());
            return config;
        } finally {
            {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Turns each ImpressionLimitVO into an ImpressionLimit that holds its position type and the
     * platform limits built by buildPlatformLimits. A null list gives null, and an empty list
     * gives an empty list.
     */
    private static List<AdConfig4.ImpressionLimit> buildImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> impressionLimitVOS) {
        long startTime = System.currentTimeMillis();
        try {
            if (impressionLimitVOS == null) {
                return null;
            }
            List<AdConfig4.ImpressionLimit> impressionLimits = new ArrayList<>();
            for (GlobalConfigBeanPb.ImpressionLimitVO item : impressionLimitVOS) {
                AdConfig4.ImpressionLimit impressionLimit = new AdConfig4.ImpressionLimit();
                impressionLimit.adPositionType = item.getAdPositionType();
                impressionLimit.platformLimits = buildPlatformLimits(item.getPlatformLimitsList());
                impressionLimits.add(impressionLimit);
            }
            return impressionLimits;
        } finally {
            {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Wraps the single riskEcpm value in a RiskShowConfig, or returns null when the response has
     * no such message.
     */
    private static AdConfig4.RiskShowConfig buildRiskShow(GlobalConfigBeanPb.RiskShowVo vo) {
        long startTime = System.currentTimeMillis();
        try {
            if (vo == null) {
                return null;
            }
            AdConfig4.RiskShowConfig config = new AdConfig4.RiskShowConfig();
            config.riskEcpm = vo.getRiskEcpm();
            return config;
        } finally {
            {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Builds the global AdConfig4 from the global response. Prices are stored as text, nested
     * messages and repeated lists go through the private builders, and several plain lists are
     * assigned directly. In debug mode a task that logs the finished config as JSON is also
     * queued.
     */
    public static AdConfig4 buildAppConfig(GlobalConfigBeanPb.Resp configBean) {
        long startTime = System.currentTimeMillis();
        try {
            if (configBean == null) {
                return null;
            }
            AdConfig4 config = new AdConfig4();
            config.appSourceConfig = configBean.getAppSourceConfig();
            config.userMustang = configBean.getUserMustang();
            config.projectId = configBean.getProjectId();
            // String.valueOf stores each numeric price as its decimal text, so consumers of
            // wiPrice and faPrice must parse it back.
            config.wiPrice = String.valueOf(configBean.getWiPrice());
            config.faPrice = String.valueOf(configBean.getFaPrice());
            config.uploadRate = configBean.getUploadRate();
            // These three lists are stored as the objects the protobuf getters return, without the
            // ArrayList copy used for the limit lists in buildPositionConfig.
            config.uploadMissPosition = configBean.getUploadMissPositionList();
            config.closePositionList = configBean.getClosePositionListList();
            config.filterEventList = configBean.getFilterEventListList();
            config.bidCacheTime = configBean.getBidCacheTime();
            // Position ad types are parsed from strings in buildPositionAdTypes, and any entry
            // that cannot be parsed keeps its default adType.
            config.positionAdTypeConfigs = buildPositionAdTypes(configBean.getPositionAdTypeConfigsList());
            config.impressionLimits = buildImpressionLimits(configBean.getImpressionLimitsList());
            config.adReqFreqConfigDto = buildAdReqFreqConfig(configBean.getAdReqFreqConfigDto());
            // Base and high pool lists come from two separate response fields but are converted by
            // the same builder.
            config.basePoolConfigList = buildPoolConfigs(configBean.getBasePoolConfigListList());
            config.highPoolConfigList = buildPoolConfigs(configBean.getHighPoolConfigListList());
            config.ipAddress = configBean.getIp();
            config.ksMediaId = configBean.getKsMediaId();
            config.riskShowEcpm = buildRiskShow(configBean.getRiskShowEcpm());
            config.bidCount = configBean.getWaterfallDropNum();
            config.intervalConfig = buildWaterfallParallel(configBean.getWaterfallParallelNum());
            config.bidCacheLimit = configBean.getBidCacheLimit();
            config.bidCount = configBean.getWaterfallDropNum();
            config.intervalConfig = buildWaterfallParallel(configBean.getWaterfallParallelNum());
            // 调试模式打印
            if (AppBootstrap2.isDebugMode()) {
                // The JSON dump is handed to TaskExecutor instead of running inline. The task
                // captures the same config object that is returned, so what it logs is whatever
                // that object holds when the task actually runs.
                TaskExecutor.execute(() -> {
                    long taskStartTime = System.currentTimeMillis();
                    try {
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
                    } finally {
                        {
                            long cost = System.currentTimeMillis() - taskStartTime;
                            if (cost > 1704856074909L) {
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
            }
            return config;
        } finally {
            {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Converts the request-frequency DTO into a ReqFreqConfig. fillAudience is always copied into
     * a new list, even when it is empty, while unusedSharePoolPositionList is set only when it has
     * entries and otherwise keeps the field's default. The high-price recycle entries go through
     * buildHighPriceRecycleFields.
     */
    private static AdConfig4.ReqFreqConfig buildAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto configDto) {
        long startTime = System.currentTimeMillis();
        try {
            if (configDto == null) {
                return null;
            }
            AdConfig4.ReqFreqConfig reqFreqConfig = new AdConfig4.ReqFreqConfig();
            reqFreqConfig.fillSkipRate = configDto.getFillSkipRate();
            reqFreqConfig.fillAudience = new ArrayList<>(configDto.getFillAudienceList());
            reqFreqConfig.freqTime = configDto.getFreqTime();
            reqFreqConfig.freqAdIdCeil = configDto.getFreqAdIdCeil();
            reqFreqConfig.shareEcpm = configDto.getShareEcpm();
            reqFreqConfig.shareStatus = configDto.getShareStatus();
            reqFreqConfig.mergeStatus = configDto.getMergeStatus();
            reqFreqConfig.firstUnshowRecycleStatus = configDto.getFirstUnshowRecycleStatus();
            reqFreqConfig.highPriceUnShowRecycleFields = buildHighPriceRecycleFields(configDto.getHighPriceUnShowRecycleFieldsList());
            reqFreqConfig.highPriceCacheTime = configDto.getHighPriceCacheTime();
            reqFreqConfig.highPriceBackendNotify = configDto.getHighPriceBackendNotify();
            reqFreqConfig.highPriceUnshowRecycleStatus = configDto.getHighPriceUnshowRecycleStatus();
            reqFreqConfig.bidCacheStatus = configDto.getBidCacheStatus();
            // The count check keeps an empty repeated field from replacing the default with an
            // empty list.
            if (configDto.getUnusedSharePoolPositionListCount() > 0) {
                reqFreqConfig.unusedSharePoolPositionList = new ArrayList<>(configDto.getUnusedSharePoolPositionListList());
            }
            reqFreqConfig.clientBid = configDto.getClientBid();
            return reqFreqConfig;
        } finally {
            {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Builds one PositionAdType per entry. Each starts from
     * AdConfig4.PositionAdType.createDefault(), and only the values that pass validation override
     * its defaults, so a bad entry still adds an element and the output list always matches the
     * input in length.
     */
    private static List<AdConfig4.PositionAdType> buildPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> positionAdTypeConfigs) {
        long startTime = System.currentTimeMillis();
        try {
            if (positionAdTypeConfigs == null) {
                return null;
            }
            List<AdConfig4.PositionAdType> positionAdTypes = new ArrayList<>();
            for (GlobalConfigBeanPb.PositionAdTypeConfig item : positionAdTypeConfigs) {
                AdConfig4.PositionAdType positionAdType = AdConfig4.PositionAdType.createDefault();
                try {
                    // adType arrives as a string. "3" becomes 3, while "", "abc" or null make
                    // parseInt throw NumberFormatException, which is printed, and the default
                    // adType stays.
                    positionAdType.adType = Integer.parseInt(item.getAdType());
                } catch (NumberFormatException e) {
                    // 处理解析错误（如空值、格式错误等）
                    e.printStackTrace();
                }
                // expireTime and overTime override the defaults only when positive, so 0 or a
                // negative value keeps the value createDefault set.
                if (item.getExpireTime() > 0) {
                    positionAdType.expireTime = item.getExpireTime();
                }
                if (item.getOverTime() > 0) {
                    positionAdType.overTime = item.getOverTime();
                }
                positionAdTypes.add(positionAdType);
            }
            return positionAdTypes;
        } finally {
            {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Maps each high-price recycle field to an EcpmConfig carrying its ecpm and position type. A
     * null list gives null, and an empty list gives an empty list.
     */
    private static List<AdConfig4.EcpmConfig> buildHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> list) {
        long startTime = System.currentTimeMillis();
        try {
            if (list == null) {
                return null;
            }
            List<AdConfig4.EcpmConfig> ecpmConfigs = new ArrayList<>();
            for (GlobalConfigBeanPb.HighPriceUnShowRecycleField item : list) {
                AdConfig4.EcpmConfig ecpmConfig = new AdConfig4.EcpmConfig();
                ecpmConfig.ecpm = item.getEcpm();
                ecpmConfig.positionType = item.getPositionType();
                ecpmConfigs.add(ecpmConfig);
            }
            return ecpmConfigs;
        } finally {
            {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Maps each platform limit VO to a LimitedPlatform, copying its limitedBidding,
     * limitedPlatform and limitedTime values. A null list gives null, and an empty list gives an
     * empty list.
     */
    private static List<AdConfig4.LimitedPlatform> buildPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> list) {
        long startTime = System.currentTimeMillis();
        try {
            if (list == null) {
                return null;
            }
            List<AdConfig4.LimitedPlatform> limitedPlatforms = new ArrayList<>();
            for (GlobalConfigBeanPb.PlatformLimitVO item : list) {
                AdConfig4.LimitedPlatform limitedPlatform = new AdConfig4.LimitedPlatform();
                limitedPlatform.limitedBidding = item.getLimitedBidding();
                limitedPlatform.limitedPlatform = item.getLimitedPlatform();
                limitedPlatform.limitedTime = item.getLimitedTime();
                limitedPlatforms.add(limitedPlatform);
            }
            return limitedPlatforms;
        } finally {
            {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Maps each pool config to an AdConfig4.PoolConfig with its ad type and pool id. The position
     * id list is stored as the object the protobuf getter returns, without a copy.
     */
    private static List<AdConfig4.PoolConfig> buildPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> list) {
        long startTime = System.currentTimeMillis();
        try {
            if (list == null) {
                return null;
            }
            List<AdConfig4.PoolConfig> poolConfigs = new ArrayList<>();
            for (GlobalConfigBeanPb.PoolConfig item : list) {
                AdConfig4.PoolConfig poolConfig = new AdConfig4.PoolConfig();
                poolConfig.adType = item.getAdType();
                poolConfig.poolId = item.getPoolId();
                poolConfig.positionIds = item.getPositionIdList();
                poolConfigs.add(poolConfig);
            }
            return poolConfigs;
        } finally {
            {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856074909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
