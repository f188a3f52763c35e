/*
 * Wraps another JsonMatcher, passes each matches call to it, and prints the elapsed time when it
 * is above a fixed threshold.
 */
package unnamed;

import org.json.JSONObject;

public class JsonFilterWrapper implements JsonMatcher {

    private final JsonMatcher delegate;

    public JsonFilterWrapper(JsonMatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean matches(String key, JSONObject obj) {
        final long start = System.currentTimeMillis();
        // With a null delegate, every call returns false without calling anything.
        boolean result = delegate != null && delegate.matches(key, obj);
        final long end = System.currentTimeMillis();
        final long time = end - start;
        if (time > 1704856074671L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
