/*
 * Callback that is handed a HashMap from Integer keys to CachedLoader values.
 */
package unnamed;

import java.util.HashMap;

public interface MapResultCallback {
    void onMapLoaded(HashMap<Integer, CachedLoader> map);
}
