/*
 * Caches Views by string key through WeakReferences, so cached views can still be
 * garbage-collected. getView returns null for an unknown key, for a view that has been collected,
 * or once the map is gone. putView keeps an existing reference while it still points at the same
 * view and otherwise stores a fresh one. Clearing a non-empty cache sets the map to null, after
 * which the cache can no longer be used.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WeakViewCache {
    /**
     * This becomes null after clear runs on a non-empty map, which is why both getView and putView
     * check it first.
     */
    private Map<String, WeakReference<? extends View>> views = new HashMap();

    public View getView(String key) {
        long start = System.currentTimeMillis();
        if (this.views == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856074895L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            WeakReference<? extends View> wr1 = (WeakReference) this.views.get(key);
            // The referent may already have been collected, in which case get returns null just as
            // a missing key does.
            View view = wr1 != null ? (View) wr1.get() : null;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856074895L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
    }

    public <T extends View> void putView(String key, T val) {
        long start = System.currentTimeMillis();
        if (this.views == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856074895L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            WeakReference reference = (WeakReference) this.views.get(key);
            // A new WeakReference is made only when the stored view differs or has been collected,
            // so repeated puts of the same view keep the same reference object.
            if (reference != null && reference.get() != null) {
                if (reference.get() != val) {
                    reference = new WeakReference(val);
                    this.views.put(key, reference);
                }
            } else {
                reference = new WeakReference(val);
                this.views.put(key, reference);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856074895L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void clear() {
        long start = System.currentTimeMillis();
        // Only a non-empty map is discarded. Clearing a fresh cache leaves it usable, but after
        // one putView followed by clear, every later putView is dropped and every getView returns
        // null.
        if (this.views != null && !this.views.isEmpty()) {
            Iterator iterator = this.views.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, WeakReference<? extends View>> entry = (Map.Entry) iterator.next();
                WeakReference<? extends View> wr = (WeakReference) entry.getValue();
                if (wr != null) {
                    wr.clear();
                }
            }

            this.views.clear();
            // Dropping the map here is what makes the later null checks in getView and putView
            // return early.
            this.views = null;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1704856074895L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
