package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * The high-eCPM pool's configuration (AdConfigManager.loadHighEcpmConfig): the positions to keep filled
 * (poolConfigs, errorPoolConfigs) and the bottom pool's positions (bottomAdPoolConfigs, errorBottomAdPoolConfigs).
 */
public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** One pooled position: how many loaders it keeps and how its reloads are spaced. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int stepCount;
        public int minDuration;
        public int maxDuration;
        public Double bidLimitEcpm;
        public String errorMsg;

        public boolean isSuccess() {
            return errorMsg == null || errorMsg.isEmpty();
        }
    }
}
