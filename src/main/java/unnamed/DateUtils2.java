/*
 * Converts between Date values and three string forms: HTTP-style GMT dates, plain epoch-second
 * strings, and a local "yyyy-MM-dd HH:mm:ss" form. Each method builds a fresh SimpleDateFormat per
 * call, so no formatter is shared between threads. Parse failures come back as null rather than
 * being thrown, so callers must check the result.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    /**
     * Shared by currentDateTime and parseDateTime, which both use the device's default time zone
     * and locale, so a string produced by one parses back to the same second with the other.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Date parseHttpDate(String date) {
        String timePattern = "EEE, dd MMM yyyy HH:mm:ss 'GMT'";
        // date must not be null, because indexOf would throw a NullPointerException here.
        if(date.indexOf("GMT")<0){
            // Without "GMT" the value is taken as a timestamp in seconds
            try {
                // Not trimmed here, unlike the GMT branch, so " 90" fails and yields null, while
                // "90" gives a Date 90000 ms after the epoch.
                Long timeStamp = Long.valueOf(date);
                Date d = new Date(timeStamp * 1000);
                return d;
            } catch (Exception e) {

            }
            return null;
        }
        // Locale.US lets English day and month names parse whatever the device locale is, and the
        // GMT zone makes the fields read as GMT rather than local time.
        SimpleDateFormat sdf = new SimpleDateFormat(timePattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return sdf.parse(date.trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String currentDateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        return str;
    }

    public static Date parseDateTime(String datetime) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
        try {
            Date curDate = formatter.parse(datetime);
            return curDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isAfter(Date d1, Date d2) {
        if (d1 == null || d2 == null) {
            return false;
        }
        // Equal instants give 0 and so false, which makes the test strictly later.
        long cha = d1.getTime() - d2.getTime();
        if (cha > 0) {
            return true;
        }
        return false;
    }

    public static Date fromSeconds(Long seconds) {
        try {
            // A null seconds fails on unboxing, and the NullPointerException is caught so that
            // null is returned.
            return new Date(seconds * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
