/*
 * Static date helpers that format, parse and compare times with SimpleDateFormat patterns produced
 * by StringDecoder, plus day and minute counts worked out on epoch milliseconds. Each method
 * builds its own formatter, so no SimpleDateFormat instance is shared between callers or threads.
 * The server-time variants read their clock from ServerClock, and the others use the system clock.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils4 {

    public static String formatTimestamp(long timestamp) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new java.util.Date(timestamp));
    }
    /**
     * Two timestamps match when both format to equal strings, so how close they must be depends on
     * what the decoded pattern covers.
     */
    public static boolean isSameDay(long l1, long l2){
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return format.format(l1).equals(format.format(l2));
    }

    public static Date parseDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Parsing through a ParsePosition returns null on unreadable input instead of throwing
        // ParseException.
        return sdf.parse(dateString, new ParsePosition(0));
    }

    /**
     * 比较相差的天数
     */
    public static int daysBetween(Date start, Date end) {

        // The raw millisecond difference is truncated toward zero, so 36 hours gives 1, and an end
        // before the start gives a negative count.
        long diff = end.getTime() - start.getTime();
        return (int)(diff/(24*60*60*1000));
    }

    public static String formatNow() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date now = new Date();
        return dateFormat.format(now);
    }

    public static String formatDateTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(date);
    }

    public static String formatMillis(long millis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(new Date(millis));
    }

    public static long daysBetweenDates(long d1, long d2) {
        // Both times are moved to local midnight before subtracting, so 23:00 one day and 01:00
        // the next day give 1. The result is absolute, so argument order does not matter.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(new Date(d1));
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        c1.set(Calendar.MILLISECOND, 0);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(new Date(d2));
        c2.set(Calendar.HOUR_OF_DAY, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);
        long dayMillis = 1000*60*60*24;
        return Math.abs((c2.getTime().getTime() - c1.getTime().getTime()) / dayMillis);
    }

    public static String minuteOfHour(long timestamp) {
        long dayMillis = 24 * 60 * 60 * 1000;
        long hourMillis = 60 * 60 * 1000;
        long minuteMillis = 60 * 1000;
        // This is pure epoch arithmetic with no time zone: 90061000 ms is 1 day, 1 hour, 1 minute
        // and 1 second, so the method returns "1".
        long day = timestamp / dayMillis;
        long hour = (timestamp - day * dayMillis) / hourMillis;
        long minute = (timestamp - day * dayMillis - hour * hourMillis) / minuteMillis;
        return minute + "";
    }

    public static String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dateFormat.format(date);
    }

    public static long parseTimestamp(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date date = dateFormat.parse(time, new ParsePosition(0));
        // A failed parse yields 0 rather than null or an exception.
        return date == null ? 0 : date.getTime();
    }

    /**
     * 获取服务器时间的格式化字符串
     */
    public static String formatServerTime() {
        long serverTime = ServerClock.getInstance().getServerTime();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // format(Object) accepts the long server time as epoch milliseconds.
        return formatter.format(serverTime);
    }

    /**
     * 获取当前系统时间的格式化字符串
     */
    public static String formatCurrentTime() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatter.format(now);
    }

    /**
     * 获取服务器时间的格式化字符串
     */
    public static String formatServerDateTime() {
        long serverTime = ServerClock.getInstance().getServerTime();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatter.format(serverTime);
    }

    /**
     * 获取当前系统时间的格式化字符串
     */
    public static String formatCurrentDate() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatter.format(now);
    }
}
