/*
 * Counts ad shows in an MMKV store, reading the count once when the object is created. Each
 * setAdListener call adds one, unless UserService reports a last show more than a day old. The new
 * count is handed to the listener's onLoadFailed as a string and then saved under countKey, all
 * while holding the write lock. loadAd does nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ShowCounter implements AdSource {
    private static final String logKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV kvStore = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * The count is read only here; afterwards the in-memory value is the source, and it is written
     * back on each increment but never reloaded.
     */
    private int showCount = kvStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

    @Override
    public void loadAd(AdLoader adLoader, LoadListener listener) {
    }

    @Override
    public void setAdListener(LoadListener listener) {
       
        UserService userService = ServiceRegistry.getInstance(UserService.class);
        if (userService != null) {
            long lastShowDateTime = userService.getLastShowTime();
            // Skip counting when the last show is more than a day old
            if (System.currentTimeMillis() - lastShowDateTime > TimeUnit.DAYS.toMillis(1)) {
                TraceLog.debug(logKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        // The increment, the callback and the save run under one write lock, so concurrent calls
        // cannot lose an increment; the listener also runs while the lock is held.
        lock.writeLock().lock();
        try {
            showCount++;
            TraceLog.debug(logKey, StringDecoder.decode(new byte[]{}, new byte[]{})+ showCount);
            listener.onLoadFailed(String.valueOf(showCount));
            kvStore.encode(countKey, showCount);
        } finally {
            lock.writeLock().unlock();
           
        }
    }

    @Override
    public int getPriority() {
      
        // This is a fixed priority, 10030 in decimal.
        return 0b0010_0111_0010_1110;
    }
}
