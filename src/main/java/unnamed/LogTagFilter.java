/*
 * Keeps one shared set of active log tags and tests strings against it. The set starts as a copy
 * of a fixed default set built in the static block. resetTags rebuilds it from those defaults
 * minus any excluded tags, and containsActiveTag reports whether a string contains the value of
 * any tag still active. The single instance lives in the nested holder class, so it is built on
 * first use, and class initialization guarantees the defaults are filled before the constructor
 * copies them.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogTagFilter {
    /**
     * Master list, only added to in the static block, so resetTags can always restore it; it is
     * declared above that block, so it is non-null when the block runs.
     */
    private static final Set<LogConfigE> defaultTags = new HashSet<>();
    private final Set<LogConfigE> activeTags = new HashSet<>();

    public static LogTagFilter getInstance() {
        long startTime = System.currentTimeMillis();
        LogTagFilter instance = LogTagFilter.InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075415L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    private LogTagFilter() {
        activeTags.addAll(defaultTags);
    }

    /**
     * Matches by substring, not equality: with an active tag whose value is X, any input
     * containing X returns true. A null input or an empty active set gives false, and the loop
     * stops at the first hit.
     */
    public boolean containsActiveTag(String value) {
        long startTime = System.currentTimeMillis();
        if (value == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075415L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else {
            for (LogConfigE tag : activeTags) {
                if (value.contains(tag.getValue())) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856075415L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }

            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075415L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    // Restores the default tags, then drops the excluded ones
    public void resetTags(LogConfigE[] excludedTags) {
        long startTime = System.currentTimeMillis();
        // Clearing first means earlier exclusions do not carry over. A null array leaves every
        // default active, and excluded tags not in the set are ignored.
        activeTags.clear();
        activeTags.addAll(defaultTags);
        if (excludedTags != null) {
            for (LogConfigE tag : excludedTags) {
                activeTags.remove(tag);
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075415L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    static {
        defaultTags.add(LogConfigE.USER_TAG);
        defaultTags.add(LogConfigE.AD_LOAD);
        defaultTags.add(LogConfigE.AUTO_AD_LOAD);
        defaultTags.add(LogConfigE.HIGH_ECPM);
        defaultTags.add(LogConfigE.AD_SOURCE);
        defaultTags.add(LogConfigE.AD_STATIST_LOG);
        defaultTags.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        defaultTags.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        defaultTags.add(LogConfigE.NET_REQUEST);
        defaultTags.add(LogConfigE.INNER_SENSORS_DATA);
        defaultTags.add(LogConfigE.WIND_CONTROL);
        defaultTags.add(LogConfigE.BEHAVIOR);
        defaultTags.add(LogConfigE.PUSH);
        defaultTags.add(LogConfigE.AD_LOADER_INTERCEPT);
        defaultTags.add(LogConfigE.AD_CACHE_NOTIFY);
        defaultTags.add(LogConfigE.AD_CACHE_POOL);
    }

    /**
     * The JVM initializes this class once, thread-safely, on first access, so the instance needs
     * no locking.
     */
    public static class InstanceHolder {
        private static final LogTagFilter instance = new LogTagFilter();

        private InstanceHolder() {
        }

        public static LogTagFilter getInstance() {
            long startTime = System.currentTimeMillis();
            LogTagFilter result = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075415L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }
}
