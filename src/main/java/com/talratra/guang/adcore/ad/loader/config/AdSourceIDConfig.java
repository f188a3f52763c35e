/*
 * Holds one ad platform's app identifiers as plain public fields.
 */
package com.talratra.guang.adcore.ad.loader.config;

/**
 * 一个广告平台的应用标识（平台名、appId、appKey、appSecret），按平台名查找
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    /** the platform's bidding type (AdConfigManager2.getBidType; 1 when absent) */
    public Integer bidType;

    /**
     * Joins only platform and appId, e.g. "CSJ:5001", so key and secret stay out of the text.
     */
    @Override
    public String toString() {
        return platform + ':' + appId;
    }
}
