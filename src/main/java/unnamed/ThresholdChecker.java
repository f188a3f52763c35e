/*
 * Decides whether an ecpm value, passed as a decimal string, clears either of two thresholds taken
 * from today's stored ad stats. First it checks the one configured tier whose watch-count range
 * contains today's completed reward videos. If that fails, it compares against a multiple of the
 * average of the most recent historical ecpms. Parsing and arithmetic errors inside the two checks
 * are swallowed and count as not reached.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 根据每日激励视频完成数和历史激励视频ecpm判断是否可刷新
 *
 */
public class ThresholdChecker {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 根据阈值判断是否可以刷新
     * @param videoInfoArray 按观看次数区间配置的ecpm阈值
     * @param versionInfo 历史ecpm的取样个数和倍数
     * @param version 待比较的ecpm
     * @return 达到任一阈值时为true
     */
    public static boolean isVersionAllowed(List<EcpmVideoInfo> videoInfoArray, VersionInfo versionInfo, String version) {
        if(AdFlags.isAdAutoRefreshOn()){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if(videoInfoArray != null) videoInfoArray.toString();
            if(versionInfo != null) versionInfo.toString();
        }

        // Without stored daily stats neither check can run, so a null load goes straight to false.
        AdDailyStats adDailyInfo = ConfigStore.load();
        if(adDailyInfo != null){
            String infoString = StringDecoder.decode(new byte[]{}, new byte[]{}) + adDailyInfo.toString();

            // 判断观看激励视频数量在阈值内的ecpm
            if(videoInfoArray != null) {
                long rewardVideoFinishCount = adDailyInfo.rewardVideoFinishCount;
                for (EcpmVideoInfo info : videoInfoArray) {
                    // Ranges are inclusive at both ends: with a count of 5, a tier of 3 to 5
                    // matches and 6 to 10 does not. Only the first matching tier is used, because
                    // the loop breaks after it whether it passed, failed or threw.
                    if (info.startVideoTimes <= rewardVideoFinishCount && rewardVideoFinishCount <= info.endVideoTimes) {
                        if (AdFlags.isAdAutoRefreshOn()) {
                            @SuppressWarnings("unused")
                            String matchedInfoEcpmString = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString();
                        }

                        // 不小于ecpm阈值则返回可刷新
                        try {
                            // An unparsable version or tier ecpm lands in the empty catch and
                            // falls through to the history check.
                            BigDecimal tempVer = new BigDecimal(version);
                            BigDecimal tempTarget = new BigDecimal(info.ecpm);

                            if (tempVer.compareTo(tempTarget) >= 0) {
                                if(AdFlags.isAdAutoRefreshOn()){
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception ignored) {
                        }
                        break;
                    }
                }
            }

            if(AdFlags.isAdAutoRefreshOn()){
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // 未找到区间或ecpm过低时，继续判断历史观看ecpm是否符合
            if(versionInfo != null){
                String lastEcpms = adDailyInfo.lastRewardVideoEcpms;
                if(lastEcpms != null){
                    // The split result is fixed-size but supports subList; an empty stored string
                    // still yields one empty entry, which later fails parsing.
                    List<String> historyEcpms = Arrays.asList(lastEcpms.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    int targetCount = versionInfo.versionCount;

                    if(AdFlags.isAdAutoRefreshOn()){
                        String tempString = StringDecoder.decode(new byte[]{}, new byte[]{}) + historyEcpms.size();
                    }

                    // 历史数据个数够，获取个数减阈值个数取最后n条
                    if(historyEcpms.size() >= targetCount){
                        if(AdFlags.isAdAutoRefreshOn()){
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        // Keeps the last versionCount entries: with 7 stored values and a count of
                        // 3, the sublist spans indexes 4 to 6.
                        int startIndex = historyEcpms.size();
                        if (startIndex > targetCount) {
                            historyEcpms = historyEcpms.subList(startIndex - targetCount, historyEcpms.size());
                        }

                        // 取平均值*倍数*系数
                        try {
                            BigDecimal ecpmAverage =new BigDecimal(0);
                            for(String tempString : historyEcpms){
                                BigDecimal tempValue = new BigDecimal(tempString);
                                ecpmAverage = ecpmAverage.add(tempValue);
                            }

                            // Division keeps the sum's scale and rounds half up, so 10 and 11
                            // average to 11, and 1.5 and 2.0 average to 1.8. A versionCount of 0
                            // leaves an empty list, and the divide then throws, which is caught
                            // and yields false.
                            ecpmAverage = ecpmAverage.divide(new BigDecimal(historyEcpms.size()), RoundingMode.HALF_UP);
                            // The threshold is the rounded average times versionInfo.multiplier
                            // times a decoded coefficient, so rounding happens before scaling.
                            BigDecimal tempTarget = ecpmAverage.multiply(new BigDecimal(versionInfo.multiplier).multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));

                            if (AdFlags.isAdAutoRefreshOn()) {
                                String ecpmAverageString = StringDecoder.decode(new byte[]{}, new byte[]{}) + tempTarget.toString();
                            }
                            // 不小于计算值则返回可刷新
                            BigDecimal tempVer = new BigDecimal(version);
                            if (tempVer.compareTo(tempTarget) >= 0) {
                                if(AdFlags.isAdAutoRefreshOn()) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception exp){

                        }
                    }
                }
            }
        }

        if(AdFlags.isAdAutoRefreshOn()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // 均未达到阈值，不可刷新
        return false;
    }
}
