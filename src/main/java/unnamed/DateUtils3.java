/*
 * Static helpers that parse, format, convert and do arithmetic on dates given either as strings in
 * one of the DateStyle patterns or as Date objects. detectStyle is the hub: it tries each
 * DateStyle not marked show-only strictly against the whole string, and nearestTime picks among
 * the instants that matched. The string helpers detect the style, parse, work on the Date, then
 * format back in that same style. Every parse and format goes through getFormat, which keeps one
 * non-lenient SimpleDateFormat per thread and reapplies the requested pattern each call. Failures
 * are printed and turned into null, or into 0 for field getters.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils3 {
    private static final String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Returns null for a null string or when no pattern consumes the whole input. Each match is
     * stored under its parsed millis, so two styles yielding the same instant keep only the later
     * style in DateStyle order, while times keeps both.
     */
    public static DateStyle detectStyle(String date) {
        Map<Long, DateStyle> dates = new HashMap<Long, DateStyle>();
        List<Long> times = new ArrayList<Long>();

        for (DateStyle dataStyle : DateStyle.values()) {
            if (dataStyle.isShowOnly()) {
                continue;
            }
            Date d = null;
            if (date != null) {
                try {
                    // parse with a ParsePosition returns null instead of throwing, and may stop
                    // early; the index check rejects a pattern that matched only a leading part of
                    // the string, such as the date part of a date-and-time string.
                    ParsePosition p = new ParsePosition(0);
                    d = getFormat(dataStyle.getValue()).parse(date, p);
                    if (p.getIndex() != date.length())
                        d = null;
                } catch (Exception e) {
                    d = null;
                    e.printStackTrace();
                }
            }

            if (d != null) {
                times.add(d.getTime());
                dates.put(d.getTime(), dataStyle);
            }
        }

        // When several styles matched, nearestTime chooses one instant and its style is looked up
        // by that instant's millis.
        Date d = nearestTime(times);
        DateStyle ds = null;
        if (d != null) {
            ds = dates.get(d.getTime());
        }

        return ds;
    }

    public static boolean isDate(String date) {
        return date != null && detectStyle(date) != null;
    }


    public static String convertToStyle(String date, DateStyle newDateStyle) {
        DateStyle oldDateStyle = detectStyle(date);
        return convertBetweenStyles(date, oldDateStyle, newDateStyle);
    }

    /**
     * A null target style yields null before any parsing is tried.
     */
    public static String convertFromPattern(String date, String oldPattern, DateStyle newDateStyle) {
        if (newDateStyle == null)
            return null;
        return convertPattern(date, oldPattern, newDateStyle.getValue());
    }

    public static String convertToPattern(String date, DateStyle oldDateStyle, String newPattern) {
        if (oldDateStyle == null)
            return null;
        return convertPattern(date, oldDateStyle.getValue(), newPattern);
    }

    /**
     * An unparseable input gives a null Date, which format2 turns into null.
     */
    public static String convertPattern(String date, String oldPattern, String newPattern) {
        return format2(parseWithPattern(date, oldPattern), newPattern);
    }


    /**
     * Null when either style is null, as when detectStyle found no match.
     */
    public static String convertBetweenStyles(String date, DateStyle oldDateStyle, DateStyle newDateStyle) {
        if (oldDateStyle != null && newDateStyle != null) {
            String oldPattern = oldDateStyle.getValue();
            String newPattern = newDateStyle.getValue();

            return convertPattern(date, oldPattern, newPattern);
        }
        return null;
    }

    public static String toPatternString(String date, String newPattern) {
        return convertToPattern(date, detectStyle(date), newPattern);
    }

    public static String toStyleString(String date, DateStyle newDateStyle) {
        return convertToStyle(date, newDateStyle);
    }


    /**
     * Null when the string matches no style.
     */
    public static String toTimeString(String date) {
        String time = convertToStyle(date, DateStyle.HH_MM_SS);
        return time;
    }

    public static String toDateString(String date) {
        String time = convertToStyle(date, DateStyle.YYYY_MM_DD);
        return time;
    }


    public static String toTimeStringOf(Date date) {
        String time = formatWithStyle(date, DateStyle.HH_MM_SS);
        return time;
    }


    public static String formatWithStyle(Date date, DateStyle newDateStyle) {
        if (newDateStyle == null)
            return null;
        String newPattern = newDateStyle.getValue();
        return format2(date, newPattern);
    }

    /**
     * A null date or a pattern SimpleDateFormat rejects yields null; the exception is only
     * printed.
     */
    public static String format2(Date date, String pattern) {
        if (date != null) {
            try {
                return getFormat(pattern).format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String formatAsDate(Date date) {
        return formatWithStyle(date, DateStyle.YYYY_MM_DD);
    }


    public static Date parseDate(String date) {
        DateStyle dateStyle = detectStyle(date);
        return parseWithStyle(date, dateStyle);
    }

    /**
     * Unlike detectStyle, parse(String) may succeed after reading only a leading part of the
     * input, so trailing text is ignored here.
     */
    public static Date parseWithPattern(String date, String pattern) {
        if (date != null) {
            try {
                return getFormat(pattern).parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Date parseWithStyle(String date, DateStyle oldDateStyle) {
        if (oldDateStyle == null)
            return null;
        return parseWithPattern(date, oldDateStyle.getValue());
    }

    /**
     * Null when the string matches no style.
     */
    public static Week getWeekFromString(String date) {
        DateStyle dateStyle = detectStyle(date);
        return dateStyle == null ? null : getWeekOf(parseWithStyle(date, dateStyle));
    }

    /**
     * Calendar DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6
     * for the cases below.
     */
    public static Week getWeekOf(Date date) {
        Week week = null;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        switch (cal.get(Calendar.DAY_OF_WEEK) - 1) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
        }
        return week;
    }


    /**
     * Yields 0 when the string matches no style, because getField returns 0 for a null Date.
     */
    public static int getYearFromString(String date) {
        return getYear(parseDate(date));
    }

    public static int getMonthFromString(String date) {
        return getMonth(parseDate(date));
    }

    public static int getDayOfMonthFromString(String date) {
        return getDayOfMonth(parseDate(date));
    }

    public static int getHourOfDayFromString(String date) {
        return getHourOfDay(parseDate(date));
    }

    public static int getMinuteFromString(String date) {
        return getMinute(parseDate(date));
    }

    public static int getSecondFromString(String date) {
        return getSecond(parseDate(date));
    }


    public static int getYear(Date date) {
        return getField(date, Calendar.YEAR);
    }

    /**
     * Calendar months are zero-based, so January becomes 1; a null date yields 1 here, since
     * getField returns 0 before the +1.
     */
    public static int getMonth(Date date) {
        return getField(date, Calendar.MONTH) + 1;
    }


    public static int getDayOfMonth(Date date) {
        return getField(date, Calendar.DAY_OF_MONTH);
    }

    public static int getHourOfDay(Date date) {
        return getField(date, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return getField(date, Calendar.MINUTE);
    }

    public static int getSecond(Date date) {
        return getField(date, Calendar.SECOND);
    }


    /**
     * Reads one Calendar field in the default time zone; a null date gives 0 rather than an
     * exception.
     */
    private static int getField(Date date, int field) {
        int result = 0;
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
            result = calendar.get(field);
        }
        return result;
    }


    public static int daysBetweenStrings(String date1, String date2) {
        return daysBetween(parseDate(date1), parseDate(date2));
    }

    /**
     * Both dates are reduced to their day by formatting and reparsing with the year-month-day
     * style, then the absolute gap is divided into whole days. Example: day 1 at 23:00 and day 3
     * at 01:00 give 2. Returns -1 when either date is null.
     */
    public static int daysBetween(Date date1, Date date2) {
        // 只按年月日比较，忽略时分秒
        int i = -1;
        Date l_date1 = parseWithStyle(formatAsDate(date1), DateStyle.YYYY_MM_DD);
        Date l_date2 = parseWithStyle(formatAsDate(date2), DateStyle.YYYY_MM_DD);
        if (l_date1 != null && l_date2 != null) {
            long t1 = l_date1.getTime();
            long t2 = l_date2.getTime();
            // 24*60*60*1000 is 86,400,000 and fits in an int, so the int product does not
            // overflow.
            long l = Math.abs(t1 - t2) / (24 * 60 * 60 * 1000);
            i = (int) l;
        }

        return i;
    }

    /**
     * Signed and truncated toward zero on raw millis, without reduction to the day: a gap of minus
     * 1.5 days gives -1.
     */
    public static int daysDiff(long t1, long t2) {
        int days = (int) ((t1 - t2) / (1000 * 60 * 60 * 24));
        return days;

    }


    public static long toDays(long ms) {
        long days = ms / (1000 * 60 * 60 * 24);
        return days;

    }


    /**
     * Splits a duration into day, hour, minute and second; leftover millis are dropped. Example:
     * 90,061,000 ms gives day 1, hour 25-24=1, minute 1501-1440-60=1, second
     * 90,061-86,400-3,600-60=1.
     */
    public static long[] splitDuration(long ms) {
        long day = ms / (24 * 60 * 60 * 1000);
        long hour = (ms / (60 * 60 * 1000) - day * 24);
        long min = ((ms / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (ms / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        return new long[]{day, hour, min, s};
    }


    /**
     * Formats the instant and parses it back with one pattern, dropping whatever precision that
     * pattern does not print; on any failure the input is returned unchanged.
     */
    public static long normalizeMillis(long ms) {
        long ret = ms;
        try {
            SimpleDateFormat formater = getFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Date d1 = new Date(ms);
            String s1 = formater.format(d1);
            d1 = formater.parse(s1);
            ret = d1.getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;

    }


    public static Date addYears(Date date, int amount) {
        return addField(date, Calendar.YEAR, amount);
    }


    public static Date addMonths(Date date, int amount) {
        return addField(date, Calendar.MONTH, amount);
    }


    public static Date addDays(Date date, int amount) {
        return addField(date, Calendar.DAY_OF_MONTH, amount);
    }


    public static Date addHours(Date date, int amount) {
        return addField(date, Calendar.HOUR_OF_DAY, amount);
    }

    public static Date addMinutes(Date date, int amount) {
        return addField(date, Calendar.MINUTE, amount);
    }


    public static Date addSeconds(Date date, int amount) {
        return addField(date, Calendar.SECOND, amount);
    }

    /**
     * Calendar.add carries into larger fields and clamps the day, so adding 1 month to January 31
     * gives the last day of February. A null date returns null.
     */
    private static Date addField(Date date, int field, int amount) {
        Date myDate = null;
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(field, amount);
            myDate = calendar.getTime();
        }
        return myDate;
    }


    public static String addYearsToString(String date, int amount) {
        return addFieldToString(date, Calendar.YEAR, amount);
    }


    public static String addMonthsToString(String date, int amount) {
        return addFieldToString(date, Calendar.MONTH, amount);
    }


    public static String addDaysToString(String date, int amount) {
        return addFieldToString(date, Calendar.DAY_OF_MONTH, amount);
    }


    public static String addHoursToString(String date, int amount) {
        return addFieldToString(date, Calendar.HOUR_OF_DAY, amount);
    }


    public static String addMinutesToString(String date, int amount) {
        return addFieldToString(date, Calendar.MINUTE, amount);
    }


    public static String addSecondsToString(String date, int amount) {
        return addFieldToString(date, Calendar.SECOND, amount);
    }


    /**
     * The result keeps the detected input style; null when no style matches.
     */
    private static String addFieldToString(String date, int field, int amount) {
        String myDate = null;
        DateStyle dateStyle = detectStyle(date);
        if (dateStyle != null) {
            Date myDate1 = addField(parseWithStyle(date, dateStyle), field, amount);
            myDate = formatWithStyle(myDate1, dateStyle);
        }
        return myDate;
    }


    /**
     * 获取当前线程的SimpleDateFormat并应用pattern
     *
     * @throws RuntimeException 如果输入的pattern有问题，则抛出该异常
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getFormat(String pattern) throws RuntimeException {
        // The first call on a thread builds the formatter; later calls reuse it and only swap the
        // pattern, so a formatter returned here must be finished with before the same thread calls
        // getFormat again.
        SimpleDateFormat df = formatCache.get();
        if (df == null) {
            synchronized (formatLock) {
                df = new SimpleDateFormat(pattern);
                // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                // rolling them into the next year.
                df.setLenient(false);
                formatCache.set(df);
            }
        }
        df.applyPattern(pattern);
        return df;
    }


    /**
     * 在差值最小的两个时间中取绝对值较大的一个
     */
    private static Date nearestTime(List<Long> times) {
        // A single candidate is returned as is. With several, every pair's absolute gap is
        // computed and the pair with the smallest gap wins, returning its member with the larger
        // absolute value. Example: 100, 300, 310 give gaps 200, 210 and 10, so 310 is returned.
        // Pairs with equal gaps share one map key, so the later pair wins. No candidates, or a
        // chosen instant of 0 millis, give null.
        long d = 0;
        Map<Long, long[]> map = new HashMap<Long, long[]>();
        List<Long> ms = new ArrayList<Long>();
        if (times != null && times.size() > 0) {
            if (times.size() <= 1) {
                d = times.get(0);
            } else {
                for (int i = 0; i < times.size(); i++) {

                    for (int j = i + 1; j < times.size(); j++) {
                        long m = Math.abs(times.get(i) - times.get(j));
                        ms.add(m);
                        map.put(m, new long[]{times.get(i), times.get(j)});
                    }
                }

                long mm = -1;
                if (!ms.isEmpty()) {
                    mm = ms.get(0);
                    for (int i = 1; i < ms.size(); i++) {
                        if (mm > ms.get(i)) {
                            mm = ms.get(i);
                        }
                    }
                }
                if (mm != -1) {
                    long[] ds = map.get(mm);
                    long d0 = ds[0];
                    long d1 = ds[1];
                    if (ms.size() > 1) {
                        d = Math.abs(d0) > Math.abs(d1) ? d0 : d1;
                    } else {
                        d = 0;
                    }
                }
            }

        }
        return d == 0 ? null : new Date(d);
    }

    private static final Object formatLock = new Object();

    /**
     * One formatter per thread, because SimpleDateFormat keeps parse state in the instance and is
     * not meant to be shared across threads.
     */
    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<SimpleDateFormat>();
}
