/*
 * Static helpers over a BitmapCache whose keys are built by buildKey as a root, an underscore and
 * the size. The prefix methods scan every key from cache.keys() and keep those starting with the
 * given prefix, so they can read, list or remove them.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * CacheHelper
 *
 */
public final class CacheHelper {

    private static final String EMPTY = "";
    private static final String SEPARATOR = "_";

    private CacheHelper() {
    }

    /**
     * Bitmaps come back in the order cache.keys() yields the matching keys, and an empty prefix
     * matches every key.
     */
    public static List<Bitmap> getBitmapsWithPrefix(String prefix, BitmapCache cache) {
        List<Bitmap> result = new ArrayList<>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                result.add(cache.get(key));
            }
        }
        return result;
    }

    public static List<String> getKeysWithPrefix(String prefix, BitmapCache cache) {
        List<String> result = new ArrayList<>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                result.add(key);
            }
        }
        return result;
    }

    public static Comparator<String> prefixComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // Each key must contain an underscore, or lastIndexOf returns -1 and substring
                // throws. For example, "a_b_100" compares as "a_b".
                String lhsDate = lhs.substring(0, lhs.lastIndexOf(SEPARATOR));
                String rhsDate = rhs.substring(0, rhs.lastIndexOf(SEPARATOR));
                return lhsDate.compareTo(rhsDate);
            }
        };
    }

    public static void removeWithPrefix(String prefix, BitmapCache cache) {
        List<String> result = new ArrayList<>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                result.add(key);
            }
        }
        // Keys are removed only after the scan ends, so the cache is not changed while its keys
        // are being iterated.
        for (String key : result) {
            cache.remove(key);
        }
    }

    public static String buildKey(String root, ImageSize size) {
        // Width and height are joined with nothing between them, so root "img" with size 100x50
        // gives "img_10050".
        return new StringBuilder(root)
                .append(SEPARATOR)
                .append(size.getWidth())
                .append(EMPTY)
                .append(size.getHeight())
                .toString();
    }
}
