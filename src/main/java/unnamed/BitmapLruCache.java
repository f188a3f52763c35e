/*
 * Keeps bitmaps in access order on top of a size-limited cache, so the least recently used one can
 * be evicted first. get, put, remove and clear each update both this map and the parent cache.
 * pollOldest removes and returns the head of the map. Sizes are counted in bytes, and
 * createReference wraps bitmaps in weak references.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache extends SizeLimitedBitmapCache {
    private static final int INITIAL_CAPACITY = 10;
    private static final float LOAD_FACTOR = 1.1f;
    // Access-ordered map: the first entry is the least recently used bitmap
    private final Map<String, Bitmap> bitmapMap = Collections.synchronizedMap(new LinkedHashMap(INITIAL_CAPACITY, LOAD_FACTOR, true));


    public BitmapLruCache(int sizeLimit) {
        super(sizeLimit);
    }


    @Override
    public Bitmap get(String str) {
        // The lookup result is discarded; the call exists only to move this key to the
        // most-recently-used end.
        this.bitmapMap.get(str);
        return super.get(str);
    }

    @Override
    public boolean put(String str, Bitmap bitmap) {
        // A bitmap is recorded locally only if the parent accepted it, which keeps the two stores
        // in step.
        if (!super.put(str, bitmap)) {
            return false;
        }
        this.bitmapMap.put(str, bitmap);
        return true;
    }

    @Override
    public Bitmap remove(String str) {
        this.bitmapMap.remove(str);
        return super.remove(str);
    }


    @Override
    public void clear() {
        this.bitmapMap.clear();
        super.clear();
    }


    @Override
    public int getSize(Bitmap bitmap) {
        // Bytes per row times rows: 100 rows of 400 bytes count as 40000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }


    @Override
    public Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference(bitmap);
    }


    @Override
    public Bitmap pollOldest() {
        Bitmap bitmap;
        // Iterating a synchronizedMap requires locking the map itself; without it, a concurrent
        // put could break the iterator.
        synchronized (this.bitmapMap) {
            Iterator it = this.bitmapMap.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                bitmap = (Bitmap) entry.getValue();
                it.remove();
            } else {
                bitmap = null;
            }
        }
        return bitmap;
    }
}
