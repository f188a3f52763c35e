/*
 * Counts ad requests of two ad types and answers each one with a failure carrying the running
 * count, persisting the count in MMKV storage. The constructor loads the saved count, and loadAd
 * updates it under a write lock so concurrent loads never lose an increment. No other ad type
 * reaches the listener. setAdListener ignores its argument, and getPriority returns a fixed value.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCounter implements AdSource {
    /**
     * Tag used for both debug lines that loadAd writes.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which loadAd saves the count after each counted load.
     */
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Guards count and the storage write so the increment, the listener call and the save happen
     * as one step.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final MMKV storage;
    /**
     * Running total of counted loads, restored from storage at construction and changed only in
     * loadAd.
     */
    private int count;

    public AdCounter() {
        this.storage = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Defaults to 0 when nothing is stored yet, so a fresh install starts counting from zero.
        this.count = this.storage.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void loadAd(AdLoader adLoader, AdSource.LoadListener adLoadListener) {
        long start = System.currentTimeMillis();
        // A null loader returns without calling the listener.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856075137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        int _t_Ad_ui_typ = adLoader.getAdType();
        // Only types 6 and 4 are counted; any other type returns without notifying the listener.
        if (_t_Ad_ui_typ == 6 || _t_Ad_ui_typ == 4) {
            lock.writeLock().lock();
            try {
                count++;
                String logMsg = adLoader.getDescription();
                TraceLog.debug(logTag, (StringDecoder.decode(new byte[]{}, new byte[]{})) + logMsg);
                TraceLog.debug(logTag, (StringDecoder.decode(new byte[]{}, new byte[]{})) + count);
                // The listener receives the new count as a string, e.g. a stored 2 becomes 3 and
                // it gets "3", which is then saved.
                adLoadListener.onLoadFailed(String.valueOf(count));
                storage.encode(countKey, count);
            } catch (Throwable e) {
                lock.writeLock().unlock();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075137L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            lock.writeLock().unlock();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAdListener(AdSource.LoadListener l) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 5;
    }
}
