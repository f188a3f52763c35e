/*
 * Adds a byte budget to AbstractBitmapCache. Subclasses report each bitmap's size and pick the
 * oldest entry, and put evicts oldest entries until a new bitmap fits. A synchronized list and an
 * atomic counter track what counts against the budget. remove and clear keep both in step with the
 * parent cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @see AbstractBitmapCache
 */
public abstract class SizeLimitedBitmapCache extends AbstractBitmapCache {

    private static final int MAX_SIZE_MB = 16;
    /**
     * 16 * 1024 * 1024 = 16,777,216 bytes; a larger limit is still accepted and only logged.
     */
    private static final int MAX_CACHE_BYTES = MAX_SIZE_MB * 1024 * 1024;

    private final int sizeLimit;
    private final AtomicInteger currentSize;

    private final List<Bitmap> bitmaps2 = Collections.synchronizedList(new LinkedList<Bitmap>());

    public SizeLimitedBitmapCache(int sizeLimit) {
        this.sizeLimit = sizeLimit;
        currentSize = new AtomicInteger();

        if (sizeLimit > MAX_CACHE_BYTES) {
            DebugLog2.info("You set too large memory cache size (more than %1$d Mb)", MAX_SIZE_MB);
        }
    }

    @Override
    public void clear() {
        bitmaps2.clear();
        currentSize.set(0);
        super.clear();
    }

    @Override
    public boolean put(String url, Bitmap bitmap) {
        boolean putSuccessfully = false;
        int valueSize = getSize(bitmap);
        int sizeLimit = getSizeLimit();
        int curCacheSize = currentSize.get();
        // A bitmap as large as the limit or larger is not counted, but super.put below still
        // receives it, and put then returns false.
        if (valueSize < sizeLimit) {
            while (curCacheSize + valueSize > sizeLimit) {
                Bitmap removedValue = pollOldest();
                if (bitmaps2.remove(removedValue)) {
                    // Only bitmaps still in the list reduce the running size.
                    curCacheSize = currentSize.addAndGet(-getSize(removedValue));
                }
            }
            bitmaps2.add(bitmap);
            currentSize.addAndGet(valueSize);
            putSuccessfully = true;
        }
        // Try to add value to super-class cache
        super.put(url, bitmap);
        return putSuccessfully;
    }

    /**
     * Returns max memory cache limit size in bytes
     */
    public int getSizeLimit() {
        return sizeLimit;
    }

    @Override
    public Bitmap remove(String key) {
        // The value is fetched before super.remove so that its size can be subtracted from the
        // counter.
        Bitmap value = super.get(key);
        if (value != null && bitmaps2.remove(value)) {
            currentSize.addAndGet(-getSize(value));
        }
        return super.remove(key);
    }

    /**
     * Returns size of Bitmap in bytes
     */
    public abstract int getSize(Bitmap bitmap);

    /**
     * Retrieves and removes oldest value
     */
    public abstract Bitmap pollOldest();
}
