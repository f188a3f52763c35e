/*
 * Size-limited bitmap cache that holds values through weak references and keeps an
 * insertion-ordered list so the oldest bitmap can be handed back for eviction. put adds to the
 * list only when the parent accepts the entry, and remove and clear keep the list in step with the
 * parent's store.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * WeakReference缓存核心实现类.
 */
public class BitmapLruCache2 extends SizeLimitedBitmapCache {

    //按加入顺序保存缓存过的Bitmap对象。
    private final List<Bitmap> bitmaps3 = Collections.synchronizedList(new LinkedList<Bitmap>());

    public BitmapLruCache2(int maxCacheSize) {
        super(maxCacheSize);
    }

    @Override
    public int getSize(Bitmap item) {
        // Byte size is row stride times height, e.g. 100 rows of 400 bytes gives 40000.
        return item.getRowBytes() * item.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference<>(bitmap);
    }

    @Override
    public void clear() {
        bitmaps3.clear();
        super.clear();
    }

    @Override
    public boolean put(String key, Bitmap value) {
        if (super.put(key, value)) {
            bitmaps3.add(value);
            return true;
        }
        return false;
    }

    @Override
    public Bitmap pollOldest() {
        // Removes and returns the head, the earliest added bitmap; on an empty list LinkedList
        // throws IndexOutOfBoundsException.
        return bitmaps3.remove(0);
    }

    @Override
    public Bitmap remove(String key) {
        // Fetches the value first because the list holds bitmaps, not keys; the list drops the
        // first element equal to it.
        Bitmap cacheValue = super.get(key);
        if (cacheValue != null) {
            bitmaps3.remove(cacheValue);
        }
        return super.remove(key);
    }
}
