package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CountingBitmapCache extends SizeLimitedBitmapCache {

    private final Map<Bitmap, Integer> useCounts = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

    public CountingBitmapCache(int sizeLimit) {
        super(sizeLimit);
    }

    @Override
    public void clear() {
        this.useCounts.clear();
        super.clear();
    }

    @Override
    public int getSize(Bitmap data) {
        return data.getRowBytes() * data.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<Bitmap>(value);
    }

    @Override
    public Bitmap get(String key) {
        Bitmap value = super.get(key);
        if (value != null) {
            Integer useCount = this.useCounts.get(value);
            if (useCount != null) {
                this.useCounts.put(value, useCount + 1);
            }

        }

        return value;
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean added = super.put(key, value);
        if (added) {
            this.useCounts.put(value, 0);
        }

        return added;
    }

    @Override
    public Bitmap pollOldest() {
        Set<Map.Entry<Bitmap, Integer>> entrySet = this.useCounts.entrySet();
        Bitmap oldestKey = null;
        Integer oldestValue = null;
        synchronized (this.useCounts) {
            for (Map.Entry<Bitmap, Integer> entry : entrySet) {
                if (oldestKey == null) {
                    oldestKey = entry.getKey();
                    oldestValue = entry.getValue();
                    continue;
                }
                Integer thisValue = entry.getValue();
                if (thisValue < oldestValue) {
                    oldestKey = entry.getKey();
                    oldestValue = thisValue;
                }
            }

        }

        this.useCounts.remove(oldestKey);
        return oldestKey;
    }

    @Override
    public Bitmap remove(String key) {
        Bitmap value = super.get(key);
        if (value != null) {
            this.useCounts.remove(value);
        }

        return super.remove(key);
    }
}
