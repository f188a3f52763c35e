/*
 * Formats Date objects and millisecond timestamps as strings, and compares times against a date
 * parsed from a decoded string, all through one shared cache of SimpleDateFormat instances. Each
 * public formatter settles its pattern (DEFAULT_PATTERN when the given one is empty or null) and
 * its locale, then calls getCachedFormat. That method keys a static map by pattern concatenated
 * with locale and returns a per-thread SimpleDateFormat held in a ThreadLocal. An
 * IllegalArgumentException from formatting yields an empty string, and a ParseException from the
 * fixed-date comparisons yields false. Every method also measures its own elapsed wall-clock time
 * and prints it with a decoded suffix when that time exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 时间格式化
 */
public class DateFormatUtils {
    public static final String DATE_PATTERN_ALT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used whenever a caller passes an empty or null pattern, and also the pattern with which both
     * fixed-date comparisons parse their decoded date string.
     */
    public static final String DEFAULT_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 每个格式和语言区域对应一个线程本地的 SimpleDateFormat
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    /**
     * Formats an epoch-millisecond value in the default locale. Long.valueOf boxes the value so
     * that SimpleDateFormat's Object overload treats it as a Number of milliseconds; for example,
     * 0 formats as the epoch instant in the format's time zone.
     */
    public static String formatMillis(long timeMillis, String pattern) {
        // Start time for the elapsed-time print at each exit of this method.
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat cachedFormat = getCachedFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.getDefault());
        String format = "";
        // getCachedFormat yields null when SimpleDateFormat could not be built, for example from
        // an invalid pattern; the caller then gets an empty string.
        if (cachedFormat == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            // Prints the elapsed milliseconds plus a decoded suffix only when they exceed this
            // threshold; the same check sits before every return in this class.
            if (currentTimeMillis2 > 1704856075277L) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(currentTimeMillis2);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(stringBuilder.toString());
            }
            return "";
        }
        try {
            // An IllegalArgumentException here leaves format as the empty string it was
            // initialised to.
            format = cachedFormat.format(Long.valueOf(timeMillis));
        } catch (IllegalArgumentException unused) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075277L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return format;
    }

    /**
     * Delegates to formatDate with the default locale, so the same empty-pattern fallback and
     * empty-string results apply, wrapped in a second elapsed-time check.
     */
    public static String formatDateDefaultLocale(Date date, String param) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatDate = formatDate(date, param, Locale.getDefault());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075277L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return formatDate;
    }

    /**
     * Returns true only when the decoded date string, parsed with DEFAULT_PATTERN in the default
     * locale, is strictly earlier than the given millisecond value; equal instants give false.
     */
    public static boolean isBeforeFixedDate(long param) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = false;
        try {
            // The date string is parsed again on every call; no parsed result is kept between
            // calls.
            Date fixedDate = getCachedFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (fixedDate != null && fixedDate.getTime() < param) {
                result = true;
            }
        } catch (ParseException unused) {
            // A string that the pattern cannot parse makes the result false, after the same
            // elapsed-time print.
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075277L) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(currentTimeMillis2);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(stringBuilder.toString());
            }
            return false;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075277L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return result;
    }

    /**
     * Formats with DEFAULT_PATTERN in the default locale by going through formatDateDefaultLocale
     * and then formatDate, so three nested timing checks run.
     */
    public static String formatDefaultPattern(Date date) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatDate = formatDateDefaultLocale(date, DEFAULT_PATTERN);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075277L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return formatDate;
    }

    /**
     * Core formatter behind formatDateDefaultLocale, formatDefaultPattern and
     * formatDateWithLocale. A null locale is allowed: it still forms a distinct cache key ending
     * in "null", while createFormat builds that format with the default locale.
     */
    public static String formatDate(Date date, String pattern, Locale locale) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        String format = "";
        // For example, pattern "yyyy" with Locale.US is looked up under the key "yyyyen_US",
        // because Locale.toString gives "en_US".
        SimpleDateFormat cachedFormat = getCachedFormat(str, locale);
        if (cachedFormat == null) {
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1704856075277L) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(j);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(stringBuilder.toString());
            }
            return "";
        }
        try {
            // Only IllegalArgumentException is caught; that case returns the empty string.
            format = cachedFormat.format(date);
        } catch (IllegalArgumentException unused) {
        }
        // The start-time variable is reused to hold the elapsed time.
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1704856075277L) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(currentTimeMillis);
            stringBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder2.toString());
        }
        return format;
    }

    /**
     * Returns true when targetDate is strictly after the decoded date parsed with DEFAULT_PATTERN
     * in the default locale; Date.after gives false for equal instants, and a ParseException also
     * gives false.
     */
    public static boolean isAfterFixedDate(Date targetDate) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            boolean after = targetDate.after(getCachedFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075277L) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(currentTimeMillis2);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(stringBuilder.toString());
            }
            return after;
        } catch (ParseException unused) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075277L) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(currentTimeMillis2);
                stringBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(stringBuilder2.toString());
            }
            return false;
        }
    }

    /**
     * Formats with DEFAULT_PATTERN in a caller-chosen locale; a null locale falls back to the
     * default locale inside createFormat.
     */
    public static String formatDateWithLocale(Date date, Locale locale) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatDate = formatDate(date, DEFAULT_PATTERN, locale);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075277L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return formatDate;
    }

    /**
     * Synchronized on the class, so lookups and inserts on the shared map from different threads
     * run one at a time. The returned SimpleDateFormat belongs to the calling thread only, because
     * SimpleDateFormat instances must not be shared across threads.
     */
    private static synchronized SimpleDateFormat getCachedFormat(final String pattern, final Locale locale) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> threadLocal = formatCache.get(pattern + locale);
        // On a cache miss, a new ThreadLocal is built whose per-thread value is created lazily
        // from the captured pattern and locale.
        if (threadLocal == null) {
            threadLocal = new ThreadLocal<SimpleDateFormat>() {
                // Builds the format; any exception from the constructor, such as
                // IllegalArgumentException for a malformed pattern, yields null instead of
                // propagating.
                public SimpleDateFormat createFormat() {
                    long currentTimeMillis = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        simpleDateFormat = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception unused) {
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856075277L) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(currentTimeMillis2);
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        System.out.println(stringBuilder.toString());
                    }
                    return simpleDateFormat;
                }

                @Override
                public SimpleDateFormat initialValue() {
                    long currentTimeMillis = System.currentTimeMillis();
                    SimpleDateFormat createFormat = createFormat();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1704856075277L) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(currentTimeMillis2);
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        System.out.println(stringBuilder.toString());
                    }
                    return createFormat;
                }
            };
            // 只缓存能成功创建格式的模式
            if (threadLocal.get() != null) {
                // A ThreadLocal whose first value is null is not stored, so a bad pattern is
                // rebuilt on every call and returns null each time.
                formatCache.put(pattern + locale, threadLocal);
            }
        }
        // For an entry already in the map, this triggers initialValue on a thread's first use; for
        // a fresh entry, it returns the value just made by the check above.
        SimpleDateFormat simpleDateFormat = threadLocal.get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075277L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(currentTimeMillis2);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(stringBuilder.toString());
        }
        return simpleDateFormat;
    }
}
