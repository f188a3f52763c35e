/*
 * Static helpers for ad display text, and none of them keep state. One checks that a
 * NativeResponse of action type 2 has all its descriptive fields. One formats a release time
 * string as a relative age, using second-based constants. The last shortens large counts into
 * units of ten thousand with one digit of remainder.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdUtils2 {
    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 3600;
    private static final long SECONDS_PER_DAY = 86400;
    /**
     * Month and year are fixed at 30 and 365 days, so real calendar lengths are ignored.
     */
    private static final long SECONDS_PER_MONTH = 30 * SECONDS_PER_DAY;
    private static final long SECONDS_PER_YEAR = 365 * SECONDS_PER_DAY;

    /**
     * TextUtils.isEmpty treats null and empty alike, so a null field fails the check just as an
     * empty one does.
     */
    public static boolean isAppAdComplete(NativeResponse response) {
        // App ad with version, publisher, permission link and privacy link all present
        return response.getAdActionType() == 2
                && !TextUtils.isEmpty(response.getAppVersion())
                && !TextUtils.isEmpty(response.getPublisher())
                && !TextUtils.isEmpty(response.getAppPermissionLink())
                && !TextUtils.isEmpty(response.getAppPrivacyLink());
    }

    /**
     * Formats a release time as the time elapsed since then.
     * @param rawTime release time text
     * @return the formatted text, or the original text if it cannot be parsed or lies in the future.
     */
    public static String formatTimeAgo(String rawTime) {
        // Starts as the raw input, so any parse failure caught below returns the text unchanged.
        String originalString = rawTime;
        try {
            String forPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
            SimpleDateFormat format = new SimpleDateFormat(forPattern, Locale.US);
            Date releaseTime = format.parse(rawTime);
            if (releaseTime == null) {
                return rawTime;
            }
            long releaseTimestamp = releaseTime.getTime();
            long curTimestamp = System.currentTimeMillis();
            // A release time later than now is returned as given rather than as a negative age.
            if (curTimestamp < releaseTimestamp) {
                return rawTime;
            }

            // Milliseconds are truncated to whole seconds, and the first bucket whose bound
            // exceeds the age is used. For example, 90,000 s is past a day but under 2,592,000 s,
            // giving 90,000 / 86,400 = 1 with the day suffix.
            long timeDiff = (curTimestamp - releaseTimestamp) / 1000;
            if (timeDiff < SECONDS_PER_MINUTE) {
                originalString = StringDecoder.decode(new byte[]{}, new byte[]{});

            } else if (timeDiff < SECONDS_PER_HOUR) {
                originalString = (int) (timeDiff / SECONDS_PER_MINUTE) + StringDecoder.decode(new byte[]{}, new byte[]{});

            } else if (timeDiff < SECONDS_PER_DAY) {
                originalString = (int) (timeDiff / SECONDS_PER_HOUR) + StringDecoder.decode(new byte[]{}, new byte[]{});

            } else if (timeDiff < SECONDS_PER_MONTH) {
                originalString = (int) (timeDiff / SECONDS_PER_DAY) + StringDecoder.decode(new byte[]{}, new byte[]{});

            } else if (timeDiff < SECONDS_PER_YEAR) {
                // Integer division truncates, so an age of 364 days (31,449,600 s) still lands
                // here and shows 12 months.
                originalString = (int) (timeDiff / SECONDS_PER_MONTH) + StringDecoder.decode(new byte[]{}, new byte[]{});

            } else {
                originalString = (int) (timeDiff / SECONDS_PER_YEAR) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable ignore) {

        }

        return originalString;
    }

    /**
     * 格式化物料数量
     * @param rawCount
     */
    public static String formatCount(int rawCount) {
        StringBuilder builder =new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Negative counts show as 0, and counts below 10,000 appear as plain digits after the
        // prefix.
        if (rawCount < 0) {
            builder.append(0);
        } else if (rawCount < 10000) {
            builder.append(rawCount);
        } else {
            // 整数
            builder.append(rawCount / 10000);

            // 小数部分，精度为1000
            int tmp = rawCount % 10000;

            // Only the thousands digit of the remainder is kept, truncated rather than rounded.
            // For example, 12,345 gives 1, the separator, then 2,345 / 1000 = 2, then the unit
            // suffix. An exact multiple such as 20,000 skips the separator.
            if (tmp > 0) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                builder.append(tmp / 1000);
            }

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return builder.toString();
    }
}
