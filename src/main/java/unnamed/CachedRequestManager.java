/*
 * Sends each TestRecord's result request through JsonApiClient until one succeeds for its key,
 * then never again. Completed keys are kept in an MMKV store, and keys with a request in flight
 * are kept in a concurrent list. load builds the key from owner plus testName and returns early if
 * MMKV marks the key true or if the key is pending. Otherwise it marks the key pending and
 * fetches. The success callback stores true under the key and clears the pending mark. The error
 * callback and any exception in load only clear the pending mark, so the next load retries.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class CachedRequestManager {
    /**
     * Name of the MMKV instance that holds one boolean per completed cache key.
     */
    private static final String mmkvKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile CachedRequestManager instance;
    /**
     * Keys whose request has been sent but not yet answered. Each key is removed on success, on
     * error or on an exception, so a later load can proceed.
     */
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();

    private CachedRequestManager() {
    }

    private void onSuccess(String cacheKey, TestRecord test, JSONObject response) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvKey);
        // Completion is recorded only when the MMKV instance is available. If it is null, the next
        // load for this key fetches again.
        if (mmkv != null) mmkv.encode(cacheKey, true);

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + test.toString()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Once the pending mark is cleared, only the MMKV flag stops further loads for this key.
        pendingKeys.remove(cacheKey);
    }

    public static CachedRequestManager getInstance() {
        if (instance == null) {
            synchronized (CachedRequestManager.class) {
                if (instance == null) {
                    instance = new CachedRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * A failure leaves MMKV untouched and only clears the pending mark, so the next load for the
     * same test sends the request again.
     */
    private void onError(TestRecord test, String cacheKey, VolleyError error) {
        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + test.toString()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        pendingKeys.remove(cacheKey);
    }

    public void load(TestRecord test) {
        // The key is computed before the try block, so a null test throws out of load instead of
        // being caught. The plain concatenation maps owner "a" with testName "bc" and owner "ab"
        // with testName "c" to the same key, "abc".
        String cacheKey = test.owner+test.testName;
        try {
            // Already completed once: skip
            MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvKey);
            // decodeBool returns false for a key that was never written, so a first load falls
            // through to the pending check.
            if (mmkv != null && mmkv.decodeBool(cacheKey)) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                            );
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + test.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }

            // Request already in flight: skip
            if (pendingKeys.contains(cacheKey)) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + test.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }

            // The key is marked pending before the request goes out, so another load for the same
            // test while this one waits returns early.
            pendingKeys.add(cacheKey);
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + test.toString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            // The lambdas capture cacheKey and test, so each callback clears or persists the exact
            // key this request was made under.
            JsonApiClient.getInstance().fetchTestResult(test,
                    (JSONObject response) -> onSuccess(cacheKey, test, response), (VolleyError error) -> onError(test, cacheKey, error));

        } catch (Exception e) {
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + test.toString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            // Also runs when the failure came before the key was added; removing an absent key has
            // no effect.
            pendingKeys.remove(cacheKey);
        }
    }
}
