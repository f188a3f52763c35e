/*
 * Contract for a bitmap cache keyed by URL, with a success flag on insertion.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

public interface BitmapCache {

    Bitmap get(String url);

    boolean put(String url, Bitmap bitmap);

    Bitmap remove(String url);

    Collection<String> keys();

    void clear();
}
