/*
 * Holds one ad position's configuration. Lombok's @Getter and @Setter generate an accessor pair
 * for every field of both classes, so the hand-written methods only add derived checks and keys. A
 * position carries two lists of PositionConfigItem, adConfig and bidConfigs. Each item describes
 * one ad source with its platform, ids, style, prices and limits, and repeats several
 * position-level fields.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * 广告位配置：位置信息、策略与各广告源（瀑布流 adConfig、竞价 bidConfigs）的配置项
 */
@Getter
@Setter
public class PositionConfigBean {
    private ArrayList<PositionConfigItem> adConfig;
    private ArrayList<PositionConfigItem> bidConfigs;
    private int adPositionType;
    private String adPositionTypeName;
    private String adPosName;
    private String adPoolId;
    private String adPoolName;
    private String audienceId;
    private String cpAdPosId;
    private String crowdId;
    private String moduleId;
    private String moduleName;
    private String stgId;
    private String stgName;
    private String vAdPosId;
    private String vadPosName;
    private String limitStg;
    private String autoStrategyId;
    private String predictId;
    private String ip;
    private String useLocalStgReason;
    private List<String> limitAdId;
    private List<String> limitPlatform;
    private Map<String, Double> predictEcpmMap;
    private boolean cacheEmptyAutoPush;
    private boolean cacheNotEmptyAutoBidding;
    private boolean enableCache;
    private boolean enableCacheHighEcpmAdPool;
    private boolean usePreStg;
    private boolean algStrategy;
    private boolean configFromCache;
    private boolean localCacheConfig;
    private int intervalTime;
    private int fillAdTargetNum;
    private int autoStrategyType;
    private int bidStrategyType;
    private int showLimit;
    private int ecpmLimit;
    private int muted;

    /**
     * Writes the same ecpmLimit field as the generated setEcpmLimit, under a second name.
     */
    public void setBidEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    /**
     * Any non-zero bidStrategyType counts, negative values included; autoStrategyType is tested
     * the same way below.
     */
    public boolean isBidStrategy() {
        return bidStrategyType != 0;
    }

    public boolean isAutoStrategy() {
        return autoStrategyType != 0;
    }

    /**
     * True only when both lists are null or empty, so a position with a single bid source is not
     * empty.
     */
    public boolean isEmpty() {
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    @Getter
    @Setter
    public static class PositionConfigItem {
        private String adId;
        private String adName;
        private String adPlatform;
        private int adStyle;
        private int adType;
        private String adTypeName;
        private int openShare;
        private int priorityS;
        private int property;
        private double revealEcpm;
        private int shakeStatus;
        /**
         * Boxed, so that an absent value stays null and can be told apart from 0.
         */
        private Double thirdEcpm;
        private boolean useIcon;
        private int weightL;
        private String vAdPosId;
        private String vadPosName;
        private String adProductID;
        private String adPositionID;
        private String stgId;
        private String stgName;
        private String crowdId;
        private String moduleId;
        private String moduleName;
        private String cpAdPosId;
        private String adPosName;
        private int adPositionType;
        private String adPositionTypeName;
        private int maxShowCount;
        private int ecpmLimit;
        private int muted;
        private String ip;
        private String autoStrategyId;
        private int autoStrategyType;
        private int bidStrategyType;

        /** 配置的 eCPM（服务端下发的 ecpm 存于 thirdEcpm） */
        public double getEcpmPrice() {
            // An item with no thirdEcpm prices at 0.
            return thirdEcpm == null ? 0 : thirdEcpm;
        }

        /** 按产品、广告位和广告 ID 记录展示次数的键 */
        public String getRecordShowCountKey() {
            // Plain concatenation with no separator: product "p1", position "10" and ad "7" give
            // "p1107", and a null part contributes the text "null".
            return adProductID + adPositionID + adId;
        }
    }
}
