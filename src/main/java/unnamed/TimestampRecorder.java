/*
 * Keeps a process-wide map from each key to the wall-clock millisecond time it was last recorded,
 * reached through a lazily created singleton. recordTime overwrites any earlier value for the same
 * key. getTime returns 0 for a null or unrecorded key, so a 0 cannot be told apart from never
 * recorded. Each method prints its elapsed time only past a fixed threshold.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 时间戳记录器
 * 线程安全的时间戳记录和查询工具类
 */
public class TimestampRecorder {
    
    // 单例实例
    private static volatile TimestampRecorder instance;
    
    // 使用ConcurrentHashMap存储时间戳，线程安全
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();
    
    /**
     * 获取单例实例
     */
    public static TimestampRecorder getInstance() {
        long curTime = System.currentTimeMillis();
        try {
            // Double-checked locking: the volatile field lets other threads see a fully
            // constructed instance without taking the lock.
            if (instance == null) {
                synchronized (TimestampRecorder.class) {
                    if (instance == null) {
                        instance = new TimestampRecorder();
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1704856074904L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
    
    /**
     * 记录指定键的时间戳
     */
    public void recordTime(final String key) {
        long curTime = System.currentTimeMillis();
        // Null keys are skipped because ConcurrentHashMap rejects them with a
        // NullPointerException.
        if (key != null) {
            timestamps.put(key, System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1704856074904L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 获取指定键的时间戳，未记录时返回 0
     */
    public long getTime(final String key) {
        long curTime = System.currentTimeMillis();
        // Returning early for null avoids the NullPointerException that ConcurrentHashMap.get
        // would throw.
        if (key == null) {
            long elapsed = System.currentTimeMillis() - curTime;
            if (elapsed > 1704856074904L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
        Long timestamp = timestamps.get(key);
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1704856074904L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A missing entry unboxes to 0 instead of causing a null-unboxing exception.
        return timestamp != null ? timestamp : 0L;
    }
}
