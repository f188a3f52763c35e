/*
 * Mutable option holder for one request. It carries flags for enabled, canceled, completed, cache
 * and visibility, plus an AdViewFactory listener, a title, a tag, a retry count, an id array, a
 * host ViewGroup and a JSON extras object. Every accessor only reads or writes its own field, with
 * no validation or copying. Extras alone has logic: addExtras adopts the first object it receives
 * and merges later ones through ExtrasWriter.merge. markFlagged writes one boolean key into
 * extras, creating it if absent, and clearExtras resets it. Each accessor also measures its own
 * duration and prints it only past a fixed constant.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestOptions2 {
    /**
     * Null until setListener runs; getListener returns it as is.
     */
    private AdViewFactory listener;
    private boolean enabled;

    /**
     * canceled and completed are independent flags; no method ties them together, so both may be
     * true at once.
     */
    private boolean canceled = false;
    private boolean completed = false;
    private String title;
    private boolean cacheEnabled;
    /**
     * Null until addExtras or markFlagged runs; clearExtras sets it back to null.
     */
    private JSONObject extras;
    /**
     * Stored by reference: setIds keeps the caller's array and getIds hands back the same one, so
     * edits on either side are seen by both.
     */
    private int[] ids;
    /**
     * Holds a reference to the given ViewGroup until setContainer replaces it.
     */
    private ViewGroup container;
    private String requestTag;
    /**
     * Defaults to 0; setRetryCount accepts any int unchanged, including negatives.
     */
    private int retryCount;
    /**
     * Defaults to false until setVisible(true) is called.
     */
    private boolean visible;


    public boolean isEnabled() {
        long stamp = System.currentTimeMillis();
        boolean result = enabled;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Plain write, with no effect on the other flags.
     */
    public void setEnabled(boolean enabled) {
        long stamp = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null if setTitle was never called or was given null.
     */
    public String getTitle() {
        long stamp = System.currentTimeMillis();
        String t = title;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    public void setTitle(String title) {
        long stamp = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads only the value stored by setCanceled; nothing in this class sets it on its own.
     */
    public boolean isCanceled() {
        long stamp = System.currentTimeMillis();
        boolean result = canceled;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCanceled(boolean canceled) {
        long stamp = System.currentTimeMillis();
        this.canceled = canceled;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public AdViewFactory getListener() {
        long stamp = System.currentTimeMillis();
        AdViewFactory l = listener;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    public void setListener(AdViewFactory listener) {
        long stamp = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isCompleted() {
        long stamp = System.currentTimeMillis();
        boolean result = completed;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Marking completed leaves canceled untouched, and the reverse holds for setCanceled.
     */
    public void setCompleted(boolean completed) {
        long stamp = System.currentTimeMillis();
        this.completed = completed;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Defaults to false; only setCacheEnabled changes it.
     */
    public boolean isCacheEnabled() {
        long stamp = System.currentTimeMillis();
        boolean result = cacheEnabled;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        long stamp = System.currentTimeMillis();
        this.cacheEnabled = cacheEnabled;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the held object itself, so a caller's puts on it change this instance's extras.
     */
    public JSONObject getExtras() {
        long stamp = System.currentTimeMillis();
        JSONObject e = extras;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return e;
    }

    /**
     * When extras is null, the argument itself is stored, not a copy, so later markFlagged writes
     * land in the caller's object; passing null here keeps extras null. Once extras exists,
     * ExtrasWriter.merge receives the new object first and the held one second. Example:
     * addExtras(a) stores a, and a following addExtras(b) calls merge(b, a).
     */
    public void addExtras(JSONObject extrasToAdd) {
        long stamp = System.currentTimeMillis();
        // This branch returns early, so the merge below never runs with a null target.
        if (this.extras == null) {
            this.extras = extrasToAdd;
            long elapsed = System.currentTimeMillis() - stamp;
            if (elapsed > 1704856075119L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ExtrasWriter.merge(extrasToAdd, this.extras);
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After this, the next addExtras adopts its argument again instead of merging into the old
     * object.
     */
    public void clearExtras() {
        long stamp = System.currentTimeMillis();
        extras = null;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored array without copying; it may be null.
     */
    public int[] getIds() {
        long stamp = System.currentTimeMillis();
        int[] i = ids;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Null is accepted and makes getIds return null.
     */
    public void setIds(int[] ids) {
        long stamp = System.currentTimeMillis();
        this.ids = ids;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ViewGroup getContainer() {
        long stamp = System.currentTimeMillis();
        ViewGroup c = container;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    public void setContainer(ViewGroup container) {
        long stamp = System.currentTimeMillis();
        this.container = container;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null until setRequestTag runs; no format is enforced.
     */
    public String getRequestTag() {
        long stamp = System.currentTimeMillis();
        String tag = requestTag;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Replaces any earlier tag outright.
     */
    public void setRequestTag(String tag) {
        long stamp = System.currentTimeMillis();
        this.requestTag = tag;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetryCount() {
        long stamp = System.currentTimeMillis();
        int c = retryCount;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    /**
     * No bounds check: the value is stored exactly as given.
     */
    public void setRetryCount(int count) {
        long stamp = System.currentTimeMillis();
        this.retryCount = count;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setVisible(boolean visible) {
        long stamp = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isVisible() {
        long stamp = System.currentTimeMillis();
        boolean result = visible;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Creates an empty JSONObject first if none is held, then puts true under one fixed key,
     * overwriting any earlier value there. If extras came from addExtras, the caller's object is
     * the one modified.
     */
    public void markFlagged() {
        long stamp = System.currentTimeMillis();
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(StringDecoder.decode(new byte[]{}
                    , new byte[]{}), true);
        } catch (JSONException e) {
            // A JSONException is only printed; the method still returns normally, and extras keeps
            // whatever state it had.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1704856075119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
