/*
 * Builds JSON request bodies and sends them to seven endpoint paths held in static constants. Each
 * request method turns one path constant into a URL through the inherited encryptWithSecret and
 * builds a body from its arguments. It then gives the URL, body and the caller's listeners to a
 * JsonApiFetcher built on the shared context, using method code 1, and executes it. No request
 * method returns a value, so callers get outcomes only through the success and error listeners.
 * getBaseUrl and getAppSecret override the parent repository's hooks for the base address and the
 * secret.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient6 extends BaseNetRepository {

    /**
     * Decoded once, when the class loads. Each of the seven paths is used by exactly one request
     * method: A by postOptional, B by postEventWithOptions, C by postOptionalData, D by
     * postOptionalSimple, E by postEventWithParams, F by postSimple and G by postData.
     */
    private static final String PATH_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_D = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_E = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String PATH_F = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String PATH_G = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiClient6(Context context) {
        super(context);
    }

    public void postOptionalData(String encryptData, ApiCallbacks.SuccessListener<JSONObject> successListener,
                                 ApiCallbacks.ErrorListener errorListener){
        // Start of an elapsed-time check around the whole request setup. The check prints the
        // duration only when it exceeds the fixed threshold and has no effect on the request.
        long t9 = System.currentTimeMillis();
        String path = encryptWithSecret(PATH_C);
        JSONObject params;
        // A null or empty encryptData sends a null body instead of an empty object. postData, by
        // contrast, always sends an object.
        if (!TextUtils.isEmpty(encryptData)) {
            params = new JSONObject();
            try {
                // A JSONException is dropped here, so the request still goes out with the object
                // as it stands.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptData);
            } catch (JSONException e) {
                // ignore
            }
        } else {
            params = null;
        }

        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(path)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .execute();
        // The end time is taken after execute returns, so the measured span includes building and
        // executing the fetcher.
        long t10 = System.currentTimeMillis();
        if (t10 - t9 > 1704856074865L) {
            System.out.println((t10 - t9) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always sends a JSONObject. Android's org.json put removes the key when the value is null, so
     * a null encryptData leaves an empty object rather than a null body.
     */
    public void postData(String encryptData, ApiCallbacks.SuccessListener<JSONObject> successListener,
                         ApiCallbacks.ErrorListener errorListener) {
        long t7 = System.currentTimeMillis();
       String path = encryptWithSecret(PATH_G);
        JSONObject params = new JSONObject();
        try {
            // There is no emptiness check here, so an empty string is sent as is.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    encryptData);
        } catch (JSONException ignored) {
        }

        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(path)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .execute();
        long t8 = System.currentTimeMillis();
        if (t8 - t7 > 1704856074865L) {
            System.out.println((t8 - t7) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The body always carries code, outcome and a field fixed to 1, and carries openId only when
     * it is non-empty. For example, openId "", code "x" and outcome 2 give a three-field body.
     */
    public void postEventWithParams(String openId, String code, int outcome,
                                    ApiCallbacks.SuccessListener<JSONObject> successListener,
                                    ApiCallbacks.ErrorListener errorListener) {
        long t5 = System.currentTimeMillis();
        String path = encryptWithSecret(PATH_E);
        JSONObject params = new JSONObject();
        try {
            // TextUtils.isEmpty treats both null and "" as empty, so either one omits this field.
            if (!TextUtils.isEmpty(openId)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        openId);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    code);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    outcome);
            // This value is fixed at 1 rather than taken from the caller.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    1);
        } catch (JSONException ignored) {
        }

        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(path)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .execute();
        long t6 = System.currentTimeMillis();
        if (t6 - t5 > 1704856074865L) {
            System.out.println((t6 - t5) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decodes the base address on every call instead of caching it. The timing check around it
     * only prints.
     */
    @Override
    public String getBaseUrl() {
        long t2 = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long t3 = System.currentTimeMillis();
        if (t3 - t2 > 1704856074865L) {
            System.out.println((t3 - t2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override
    public String getAppSecret() {
        // The key from DeviceInfoHelper is returned unchanged as this repository's secret.
        long t1 = System.currentTimeMillis();
        String appKey = DeviceInfoHelper.getAppKey();
        long t4 = System.currentTimeMillis();
        if (t4 - t1 > 1704856074865L) {
            System.out.println((t4 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    /**
     * Like postEventWithParams, but the caller supplies eventType, and a uid field is added when
     * uid is non-empty. With both openId and uid empty, the body holds three fields; with both
     * present, it holds five.
     */
    public void postEventWithOptions(String openId, String code, int outcome, int eventType, String uid,
                                     ApiCallbacks.SuccessListener<JSONObject> successListener,
                                     ApiCallbacks.ErrorListener errorListener) {
        long t3 = System.currentTimeMillis();
        String path = encryptWithSecret(PATH_B);
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(openId)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        openId);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    code);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    outcome);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    eventType);
            if (!TextUtils.isEmpty(uid)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        uid);
            }
        } catch (JSONException ignored) {
        }

        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(path)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .execute();
        long t4 = System.currentTimeMillis();
        if (t4 - t3 > 1704856074865L) {
            System.out.println((t4 - t3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an empty JSON object, never null, so the endpoint gets a body with no fields.
     */
    public void postSimple(ApiCallbacks.SuccessListener<JSONObject> successListener,
                           ApiCallbacks.ErrorListener errorListener) {
        long t10 = System.currentTimeMillis();
        String path = encryptWithSecret(PATH_F);
        JSONObject params = new JSONObject();

        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(path)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .execute();
        long t11 = System.currentTimeMillis();
        if (t11 - t10 > 1704856074865L) {
            System.out.println((t11 - t10) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike postOptionalData, an empty data value still sends an empty object rather than a null
     * body.
     */
    public void postOptionalSimple(String data, ApiCallbacks.SuccessListener<JSONObject> successListener,
                                   ApiCallbacks.ErrorListener errorListener) {
        long t11 = System.currentTimeMillis();
        String path = encryptWithSecret(PATH_D);
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(data)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data);
            }
        } catch (JSONException ignored) {
        }

        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(path)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .execute();
        long t12 = System.currentTimeMillis();
        if (t12 - t11 > 1704856074865L) {
            System.out.println((t12 - t11) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null or empty openId leads to a null body, the same pattern as postOptionalData.
     */
    public void postOptional(String openId, ApiCallbacks.SuccessListener<JSONObject> successListener,
                             ApiCallbacks.ErrorListener errorListener) {
        long t8 = System.currentTimeMillis();
        String path = encryptWithSecret(PATH_A);
        JSONObject params;
        if (!TextUtils.isEmpty(openId)) {
            params = new JSONObject();
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        openId);
            } catch (JSONException e) {
                // ignore
            }
        } else {
            params = null;
        }

        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(path)
                .setBody(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .execute();
        long t9 = System.currentTimeMillis();
        if (t9 - t8 > 1704856074865L) {
            System.out.println((t9 - t8) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
