/*
 * Tracks the ad loaders currently holding a slot in one channel and caps how many may be held at
 * once. isReady admits a loader only while the held count is below capacity, posts its markStart
 * to the main thread and adds it to the shared set under the write lock. loadAd later frees the
 * slot, first by equality and otherwise by matching ad source and position id. getWeight reports
 * the held count under the read lock, setWeight sets the cap, and logEvent sends trace lines under
 * a tag built on first use.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * {@link AdLoader} 队列
 */
public abstract class AbstractAdLoaderQueue implements AdLoaderEntry {

    /**
     * Loaders currently holding a slot; membership follows AdLoader equals/hashCode, so adding a
     * loader already present does not raise the count. Writers take the write lock of the lock
     * field.
     */
    public Set<AdLoader> loaders = new HashSet<>();

    /**
     * 读写锁
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 队列的最大容量
     */
    public int capacity;

    /**
     * Tag for TraceLog output; empty until logEvent first runs, then built from that call's loader
     * ad type and reused by all later calls.
     */
    public String logTag;

    /**
     * Reads the occupancy under the read lock so the count is not taken while a writer is adding
     * or removing; the finally block releases the lock even though the value is returned from
     * inside try.
     */
    @Override
    public int getWeight() {
        long time = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            return loaders.size();
        } finally {
            lock.readLock().unlock();
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1704856075093L) {
                System.out.println(elapsedTime + StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Scan used when the exact loader is not in the set: drops the first stored loader whose ad
     * source and position id both equal the given one's, then stops, so at most one entry leaves
     * per call. The caller must already hold the write lock, because this walks and changes the
     * shared set.
     */
    private void removeMatching(final AdLoader adLoader) {
        long time = System.currentTimeMillis();
        Iterator<AdLoader> it = this.loaders.iterator();
        while(it.hasNext()) {
            AdLoader match = it.next();
            // A stored loader with a null ad source or position id makes this equals call throw
            // NullPointerException.
            if(match.getAdSource().equals(adLoader.getAdSource()) && match.getPositionId()
                    .equals(adLoader.getPositionId())) {
                // Removing through the iterator keeps the loop valid; removing through the set
                // while iterating would raise ConcurrentModificationException.
                it.remove();
                break;
            }
        }

        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1704856075093L) {
            System.out.println(elapsedTime + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Frees the slot held for this loader so isReady can admit another.
     */
    @Override
    public void loadAd(final AdLoader adLoader, boolean remove) {
        long time = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Set.remove returns false when no equal element is present; only then is the
            // field-by-field scan run, still inside the same write lock.
            if (!this.loaders.remove(adLoader)) {
                removeMatching(adLoader);
            }
        } finally {
            lock.writeLock().unlock();
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1704856075093L) {
                System.out.println(elapsedTime + StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Held count that isReady compares against capacity.
     */
    public int currentSize() {
        long time = System.currentTimeMillis();
        int size = this.loaders.size();
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1704856075093L) {
            System.out.println(elapsedTime + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    /**
     * Admission test. With capacity 3 and 3 loaders held, 3 < 3 is false, the refusal is logged
     * and false returned without touching the set; with 2 held, the loader is started, added and
     * true returned. A capacity of 0 or below refuses every loader.
     */
    @Override
    public boolean isReady(final AdLoader adLoader) {
        long time = System.currentTimeMillis();
        int size = currentSize();
        boolean capacityEnough = size < capacity;
        //禁止加载
        if (!capacityEnough) {
            logEvent(adLoader, StringDecoder
                    .decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder
                    .decode(new byte[]{}, new byte[]{}) + size + StringDecoder
                    .decode(new byte[]{}, new byte[]{}) + capacity + StringDecoder
                    .decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder
                            .decode(new byte[]{}, new byte[]{}));

            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1704856075093L) {
                System.out.println(elapsedTime + StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // markStart runs later on the main thread, so it may happen after isReady has already
        // returned true.
        HandlerUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                adLoader.markStart();
            }
        });


        // The write lock is released on both paths: in the catch before rethrowing, and after the
        // try when the add succeeds.
        lock.writeLock().lock();
        try {
            loaders.add(adLoader);
        } catch (Throwable e) {
            lock.writeLock().unlock();
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1704856075093L) {
                System.out.println(elapsedTime + StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        lock.writeLock().unlock();

        // The size in this message is the count read before this loader was added.
        logEvent(adLoader, StringDecoder
                .decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder
                .decode(new byte[]{}, new byte[]{}) + size + StringDecoder
                .decode(new byte[]{}, new byte[]{}) + capacity + StringDecoder
                .decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder
                        .decode(new byte[]{}, new byte[]{}));

        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1704856075093L) {
            System.out.println(elapsedTime + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Sends one trace line; the first call fixes logTag from its loader, so later loaders of
     * another ad type still log under that first tag.
     */
    public void logEvent(AdLoader loader, String event) {
        long time = System.currentTimeMillis();
        if (TextUtils.isEmpty(logTag)) {
            logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader
                    .getAdType();
        }
        TraceLog.debug(logTag, event);
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1704856075093L) {
            System.out.println(elapsedTime + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the cap used by the next isReady; loaders already held stay in the set when the cap
     * drops below the current count.
     */
    @Override
    public void setWeight(int weight) {
        long time = System.currentTimeMillis();
        this.capacity = weight;
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1704856075093L) {
            System.out.println(elapsedTime + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
    }

}
