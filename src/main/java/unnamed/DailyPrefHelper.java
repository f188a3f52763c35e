/*
 * Reads and writes a boolean flag, int values and long timestamps through a PrefsStore built from
 * the Context on every call, so this class keeps no state of its own between calls. The writers
 * that take the time store System.currentTimeMillis(), and readers such as getHoursSince and
 * refreshIfPeriodChanged compare a stored timestamp with the clock. updateWithFlag chains a flag
 * write with a time write. refreshIfPeriodChanged uses it to reset the flag when the formatted
 * period has changed. Every method also wraps its store access in a start/elapsed timing pair.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * 偏好存储帮助类
 * 提供了状态标志、计数和时间戳的读写功能
 * 包含了状态更新、时间记录和相关工具方法
 */
public class DailyPrefHelper {
    
    /**
     * 更新状态标志并记录当前时间
     * @param ctx 上下文
     * @param v 状态值
     */
    public static void updateWithFlag(Context ctx, boolean v) {
        long start = System.currentTimeMillis();
        final PrefsStore prefs = new PrefsStore(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), v);
        // Because the time is written after the flag, each call also refreshes the timestamp
        // through recordCurrentTime, not only the flag.
        recordCurrentTime(ctx);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 记录当前时间
     * @param ctx 上下文
     */
    public static void touchTimestamp(Context ctx) {
        long start = System.currentTimeMillis();
        PrefsStore prefs = new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 获取存储的时间戳
     * @param ctx 上下文
     * @return 时间戳
     */
    public static long getStoredTime(Context ctx) {
        long start = System.currentTimeMillis();
        // The value is whatever PrefsStore.getLong yields for the key, with no clamping, unlike
        // getClampedTime, so callers may see zero or negative values.
        long result = new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{})).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 记录当前时间
     * @param ctx 上下文
     */
    public static void recordCurrentTime(Context ctx) {
        long start = System.currentTimeMillis();
        new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{}))
            .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 获取上次记录的时间
     * @param ctx 上下文
     * @return 时间戳
     */
    public static long getLastTime(Context ctx) {
        long start = System.currentTimeMillis();
        // refreshIfPeriodChanged depends on this raw value and treats anything <= 0 as no record
        // at all.
        long t = new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{}))
            .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return t;
    }
    
    /**
     * 标记当前时间
     * @param ctx 上下文
     */
    public static void stampCurrentTime(Context ctx) {
        long start = System.currentTimeMillis();
        new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{}))
            .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 获取存储的整数值
     * @param ctx 上下文
     * @return 存储的整数值
     */
    public static int getStoredInt(Context ctx) {
        long start = System.currentTimeMillis();
        // The raw stored int is returned without the 86400 fallback that getStoredIntOrDefault
        // applies, so decrementStoredCount and isStoredIntEmpty see zero and negatives as they
        // are.
        int c = new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return c;
    }
    
    /**
     * 若上次记录的时间与当前时间按格式化结果不同（或未记录），则重置状态标志
     * @param ctx 上下文
     */
    public static void refreshIfPeriodChanged(Context ctx) {
        long start = System.currentTimeMillis();
        // A missing or cleared timestamp (<= 0) counts as a new period, so the flag is reset, and
        // updateWithFlag then writes the current time as well.
        long lastTime = getLastTime(ctx);
        if(lastTime <= 0L) updateWithFlag(ctx, false);
        else {
            // Any exception thrown while building the formatter or formatting is swallowed, which
            // leaves both the flag and the timestamp unchanged for this call.
            try {
                // SimpleDateFormat built from a pattern alone uses the default locale and time
                // zone, so two moments count as the same period only when both format to identical
                // text in that zone.
                SimpleDateFormat dfd = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String lastFormatted = dfd.format(lastTime);
                String nowFormatted = dfd.format(System.currentTimeMillis());
                // Only differing text resets the flag; when the two strings match nothing is
                // written, so the stored timestamp keeps its earlier value.
                if(!lastFormatted.equals(nowFormatted)) updateWithFlag(ctx, false);
            } catch(Exception e) {
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 减少存储的计数
     * @param ctx 上下文
     */
    public static void decrementStoredCount(Context ctx) {
        long start = System.currentTimeMillis();
        // The read and the write are separate store calls, and no lower bound is enforced: 3
        // becomes 2, 0 becomes -1, and Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
        int c = getStoredInt(ctx);
        storeInt(ctx, c-1);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 获取不小于0的时间戳
     * @param ctx 上下文
     * @return 时间戳
     */
    public static long getClampedTime(Context ctx) {
        long start = System.currentTimeMillis();
        long t = new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{})).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Negative stored values become 0, for example -5 returns 0, so callers only need a <= 0
        // test to detect an unset or invalid time.
        long clamped = Math.max(t, 0L);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return clamped;
    }
    
    /**
     * 获取距离现在的小时数
     * @param ctx 上下文
     * @return 小时数
     */
    public static int getHoursSince(Context ctx) {
        long start = System.currentTimeMillis();
        long t = getClampedTime(ctx);
        // Zero covers both an unset timestamp and a clamped negative one, so the method reports 0
        // hours instead of measuring from the epoch.
        if(t<=0L) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        // Integer division truncates. A timestamp 5,399,000 ms ago gives 5399 s and 1 hour, and
        // 7,200,000 ms gives 2 hours. A timestamp later than the clock makes the difference
        // negative, so -7,200 s yields -2 hours.
        long seconds = (System.currentTimeMillis() -t) /1000L;
        int hours = (int) (seconds/3600L);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return hours;
    }
    
    /**
     * 获取存储的状态值
     * @param ctx 上下文
     * @return 状态值
     */
    public static boolean getStoredFlag(Context ctx) {
        long start = System.currentTimeMillis();
        // The false default means an absent flag reads as false, the same value
        // refreshIfPeriodChanged writes when it resets.
        boolean result = new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{})).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 存储整数值
     * @param ctx 上下文
     * @param val 值
     */
    public static void storeInt(Context ctx, int val) {
        long start = System.currentTimeMillis();
        // No range check is made, so zero and negative values are stored exactly as given.
        new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{}))
            .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),val);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 初始化时间戳（如果不存在）
     * @param ctx 上下文
     */
    public static void initTimeIfMissing(Context ctx) {
        long start = System.currentTimeMillis();
        PrefsStore p = new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only a value <= 0 is overwritten, so an existing positive timestamp survives repeated
        // calls and keeps measuring from when it was first set.
        if(p.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}))<=0L) {
            p.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 获取存储的整数值，如果不大于0则返回默认值
     * @param ctx 上下文
     * @return 存储的整数值或默认值86400
     */
    public static int getStoredIntOrDefault(Context ctx) {
        long start = System.currentTimeMillis();
        int v = new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any non-positive stored value, 0 and negatives included, is replaced by 86400, while
        // positive values pass through unchanged, for example 3600 stays 3600.
        if(v <= 0) v = 86400;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return v;
    }
    
    /**
     * 存储整数值
     * @param ctx 上下文
     * @param v 值
     */
    public static void storeIntValue(Context ctx, int v) {
        long start = System.currentTimeMillis();
        // This writes an int with no validation, in the same way as storeInt, and it performs no
        // fallback on zero or negatives.
        new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{}))
            .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),v);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 检查整数值是否为空
     * @param ctx 上下文
     * @return 是否为空（小于等于0）
     */
    public static boolean isStoredIntEmpty(Context ctx) {
        long start = System.currentTimeMillis();
        int v = getStoredInt(ctx);
        // Zero and negative values both count as empty, so a value pushed below zero, such as -1,
        // is reported as empty rather than rejected.
        boolean result = v <= 0;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    
    /**
     * 读取上一次记录的时间戳
     * @param ctx 上下文
     * @return 时间戳
     */
    public static long readLastTime(Context ctx) {
        long start = System.currentTimeMillis();
        // The raw stored long is returned without clamping, whereas getClampedTime maps negatives
        // to 0.
        long result = new PrefsStore(ctx,StringDecoder.decode(new byte[]{}, new byte[]{})).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1704856075156L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
