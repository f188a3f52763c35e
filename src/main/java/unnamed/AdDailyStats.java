/*
 * Plain data holder for daily ad statistics, mapped to and from JSON by fastjson through the field
 * names in the JSONField annotations. The date is a long and the revenue figures are strings,
 * while the show and finish counters are longs.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 广告日常统计数据
 */
public class AdDailyStats {
    /** 数据日期 */
    @JSONField(name = "dataTime")
    public long dataTime;

    /** 实时总ARPU */
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;

    /** 激励视频完成总次数 */
    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;

    /** 今日激励视频完成次数 */
    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;

    /** 开屏广告展示总次数 */
    @JSONField(name = "splashShowCount")
    public long splashShowCount;

    /** 首次激励视频的eCPM */
    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;

    /** 最近激励视频的eCPM */
    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;

    /**
     * Builds a text form from decoded label fragments followed by each field value, in field
     * order, and closes it with a brace. The three string fields get a trailing quote character
     * and the numeric fields do not, so a null string field prints as null followed by a quote.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dataTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + realtimeAllArpu + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVideoFinishCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + todayRewardVideoFinishCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + splashShowCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + firstRewardVideoEcpm + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + lastRewardVideoEcpms + '\'' +
                '}';
    }
}
