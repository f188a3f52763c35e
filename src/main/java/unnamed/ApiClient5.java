/*
 * Sends a caller's JSON payload through the base repository's request builder and forwards named
 * events to the event tracker. sendRequest nests the payload under one key of a new envelope,
 * resolves the endpoint with encryptWithSalt, attaches the caller's listeners, then builds and
 * executes the request with method code 1. Results reach the caller only through those listeners.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient5 extends BaseNetRepository {

    /**
     * Tag passed to TraceLog when building the request envelope throws.
     */
    private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiClient5(Context context) {
        super(context);
    }

    public void sendRequest(JSONObject jSONObject, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long tryStartMs = System.currentTimeMillis();
        try {
            // The endpoint comes from encryptWithSalt applied to a fixed path, not from the
            // caller.
            String str = encryptWithSalt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The caller's object becomes the value of a single key in a fresh envelope rather
            // than being sent as is.
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), jSONObject);

            // Listeners are set before build(), so the response goes to the caller's callbacks;
            // this method itself returns nothing.
            createApiHelper()
                    .setUrl(str)
                    .setBody(jSONObject2)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .build()
                    .execute();

        } catch (JSONException e) {
            // A JSONException from put is logged and swallowed before execute runs, so neither
            // listener is called and the caller gets no signal.
            TraceLog.logException(logTag, e);
            e.printStackTrace();
        }
        finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074915L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void reportEvent(String name, JSONObject jSONObject) {
        long tryStartMs = System.currentTimeMillis();
        try {
            // Delegates to the EventTracker2 instance obtained with this repository's context.
            EventTracker2.getInstance(this.context).logEvent(name, jSONObject);
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074915L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getBaseUrl() {
        long tryStartMs = System.currentTimeMillis();
        try {
            // Fixed base URL that BaseNetRepository reads; it does not vary between calls.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074915L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
