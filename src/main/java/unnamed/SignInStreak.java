/*
 * Decides whether this device qualifies for a reward by checking stored sign-in counters against a
 * per-device rule taken from a JSON list. signIn reads two counters, a timestamp and the rule list
 * from cached prefs. It picks the rule matching the last character of the unique device id and
 * turns the gap between today and the timestamp into a day number. When save is set, it updates
 * and commits the counters first; in both cases isRewardEligible then tests them against the rule.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SignInStreak {

    /**
     * Decoded once, when the class initializes.
     */
    public static final String STORAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * @param save 需要存储结果
     * @return 是否达到随机奖励数量
     */
    public static boolean signIn(boolean save) {
        PrefsStore2 spf = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        // The -1 defaults and the empty-string defaults below mark values that were never stored.
        int lastSignDate = spf.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int currentSignDate = spf.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        String timestamp = spf.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String adDisplayRecordJson = spf.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String debug = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSignDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSignDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String recordsDebug = StringDecoder.decode(new byte[]{}, new byte[]{}) + adDisplayRecordJson;
        // If any input is missing, the method returns false before parsing, and nothing is
        // written.
        if (TextUtils.isEmpty(timestamp) || lastSignDate == -1 || currentSignDate == -1 || TextUtils.isEmpty(adDisplayRecordJson)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        try {
            // A JSON syntax error throws and is caught below, which also gives false.
            List<AdDisplayRecord> records = JSON.parseArray(adDisplayRecordJson, AdDisplayRecord.class);
            if (records == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            String udid = DeviceInfo2.getUniqueDeviceId(AppHelper.getApplication());
            if (TextUtils.isEmpty(udid)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // The emptiness check above makes substring safe here. For example, an id ending in
            // "a" gives "a", which selects the record whose lastLetter is "a".
            String deviceId = udid.substring(udid.length() - 1);
            Integer day = null;
            Integer rewardCount = null;
            // Only the first matching record is used. If none matches, day and rewardCount stay
            // null.
            for (AdDisplayRecord adDisplayRecord : records) {
                if (deviceId.equals(adDisplayRecord.lastLetter)) {
                    day = adDisplayRecord.firstDay;
                    rewardCount = adDisplayRecord.firstTime;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    debug = StringDecoder.decode(new byte[]{}, new byte[]{}) + adDisplayRecord.lastLetter + StringDecoder.decode(new byte[]{}, new byte[]{}) + day + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardCount;
                    break;
                }
            }
            // Without a matching record, control falls through to the final return false.
            if (null != day && null != rewardCount) {
                //根据记录的timestamp与当前日期的差 来知道当前是连续签到第几天
                String nowDate = DateUtils3.formatAsDate(new Date());
                final int diffDay = DateUtils3.daysBetweenStrings(nowDate, timestamp);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + nowDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + diffDay;
                // A result of -1 from daysBetweenStrings is treated as failure, and the counters
                // are left untouched.
                if (diffDay == -1) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                if (save) {
                    // The day number is the gap plus one. If daysBetweenStrings gives 2, newDay is
                    // 3. A stored lastSignDate of 3 raises currentSignDate, say from 1 to 2. A
                    // stored 2 instead resets the counters to lastSignDate 3 and currentSignDate
                    // 1.
                    final int newDay = diffDay + 1;
                    if (lastSignDate == newDay) {
                        //连续签到
                        currentSignDate ++;
                    } else {
                        //断签重新计算
                        lastSignDate = newDay;
                        currentSignDate = 1;
                        // lastSignDate is written only on a reset, because in the other branch it
                        // already equals newDay.
                        spf.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), lastSignDate);
                    }
                    spf.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), currentSignDate);
                    // Both puts are committed together, so the next call reads the updated pair.
                    spf.commit2();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String debugMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSignDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSignDate;
                }
                // When save is false, the stored counters are checked as they are, without being
                // updated.
                boolean result = isRewardEligible(day, rewardCount, lastSignDate, currentSignDate);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
                return result;
            }
        } catch (Exception e) {
            // Any failure after the early checks is printed and ends with the final false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param day       第几天领奖
     * @param rewardCount 第几次领取数量的奖励
     * @param lastSignDate   连续签到第几天
     * @param currentSignDate  连续签到天数
     */
    public static boolean isRewardEligible(int day, int rewardCount, int lastSignDate, int currentSignDate) {
        // day sets the lastSignDate test: 0 needs more than 1, 1 needs exactly 1, and 2 needs
        // nothing. rewardCount sets the currentSignDate test in the same way: 0 needs more than 1,
        // 1 needs exactly 1, and 2 needs nothing. Example: day 1, rewardCount 0, lastSignDate 1,
        // currentSignDate 3 gives true, while the same call with lastSignDate 2 gives false.
        if (day == 0) {
            if (rewardCount == 0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return lastSignDate > 1 && currentSignDate > 1;
            } else if (rewardCount == 1) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return lastSignDate > 1 && currentSignDate == 1;
            } else if (rewardCount == 2) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return lastSignDate > 1;
            }
        } else if (day == 1) {
            if (rewardCount == 0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return lastSignDate == 1 && currentSignDate > 1;
            } else if (rewardCount == 1) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return lastSignDate == 1 && currentSignDate == 1;
            } else if (rewardCount == 2) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return lastSignDate == 1;
            }
        } else if (day == 2) {
            if (rewardCount == 0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return currentSignDate > 1;
            } else if (rewardCount == 1) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return currentSignDate == 1;
            } else if (rewardCount == 2) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        } else {
            // Any day outside 0 to 2 is never eligible.
            return false;
        }
        // Reached when rewardCount is outside 0 to 2 for a valid day.
        return false;
    }

}
