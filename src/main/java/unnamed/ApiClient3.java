/*
 * Provides a shared HTTP client on top of BaseRequestClient with two operations. requestJson
 * builds a parameter string from the API host, the app version (or channel name), and an optional
 * endpoint. It passes that string through encryptWithSecret and sends it as an ApiRequest2, then
 * delivers one nested JSON object to the caller or an error. submitEvent posts a JSON event body
 * unless events are disabled in the app config, and only logs the outcome. encryptWithSecret
 * combines the app key, getBaseUrl and the raw text through DeviceInfoHelper, so both operations
 * depend on that base URL.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient3 extends BaseRequestClient {

    public static ApiClient3 getInstance() {
        long startTime = System.currentTimeMillis();
        ApiClient3 client = SingletonHolder.get();
        long elapse = System.currentTimeMillis() - startTime;
        if (elapse > 1704856075269L) {
            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return client;
    }

    public static class SingletonHolder {
        /**
         * Created on first use of SingletonHolder; its constructor reads
         * AppBootstrap2.getApplication(), so the application must be set up before getInstance is
         * first called.
         */
        private static final ApiClient3 instance = new ApiClient3();

        private SingletonHolder() {
            // empty
        }

        public static ApiClient3 get() {
            long startTime = System.currentTimeMillis();
            ApiClient3 client = instance;
            long elapse = System.currentTimeMillis() - startTime;
            if (elapse > 1704856075269L) {
                System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return client;
        }
    }

    public void requestJson(
            String endpoint,
            final ApiCallbacks.SuccessListener<JSONObject> listener,
            final ApiCallbacks.ErrorListener errorListener
    ) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and "" as empty; in either case the channel name is
        // used in place of the version name.
        String version = TextUtils.isEmpty(AppBootstrap2.getAppVersionName())
                ? AppBootstrap2.getChannelName()
                : AppBootstrap2.getAppVersionName();
        String params = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap2.getAppConfig().getApiHost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + version;

        // A null or empty endpoint adds nothing, so params then ends with the version.
        if (!TextUtils.isEmpty(endpoint)) {
            params += StringDecoder.decode(new byte[]{}, new byte[]{}) + endpoint;
        }

        // The whole assembled params string goes through encryptWithSecret before it is set on the
        // request; the listeners below decide which caller callback runs.
        ApiRequest2 request = (ApiRequest2) ApiRequest2.newBuilder(AppBootstrap2.getApplication())
                .setParams(encryptWithSecret(params))
                .setSuccessListener(response -> {
                    long startTime1 = System.currentTimeMillis();
                    try {
                        // A body that is not valid JSON throws JSONException here and is routed to
                        // the catch block below.
                        JSONObject json = new JSONObject(response);
                        // optJSONObject returns null both when the key is absent and when its
                        // value is not an object, and either case goes to errorListener.
                        JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            listener.onSuccess(data);
                        } else {
                            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            long elapse = System.currentTimeMillis() - startTime1;
                            if (elapse > 1704856075270L) {
                                System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    } catch (JSONException e) {
                        // Parse failures are wrapped in VolleyError, so the caller handles them
                        // through the same errorListener as network failures.
                        errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long elapse = System.currentTimeMillis() - startTime1;
                    if (elapse > 1704856075270L) {
                        System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long startTime12 = System.currentTimeMillis();
                    // Transport errors are passed to the caller unchanged.
                    errorListener.onError(error);
                    long elapse = System.currentTimeMillis() - startTime12;
                    if (elapse > 1704856075270L) {
                        System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build();

        request.send();
        long elapse = System.currentTimeMillis() - startTime;
        if (elapse > 1704856075269L) {
            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void submitEvent(String eventType, String adType, String params) {
        long startTime = System.currentTimeMillis();
        // With events disabled, nothing is sent and no callback or log runs.
        if (AppBootstrap2.getAppConfig().isEventsDisabled()) {
            long elapse = System.currentTimeMillis() - startTime;
            if (elapse > 1704856075269L) {
                System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        // The request path is itself produced by encryptWithSecret, so it also depends on the app
        // key and base URL.
        String path = encryptWithSecret(StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            // The ad type key is written only for a non-empty adType; a null or empty value leaves
            // it out of the body.
            if (!TextUtils.isEmpty(adType)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            }
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);

            // The caller gets no callback; success and error are only written to TraceLog, and a
            // retry count of 1 is handed to the helper.
            createApiHelper()
                    .post(path)
                    .setBody(body)
                    .onSuccess(response -> {
                        long startTime1 = System.currentTimeMillis();
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapse = System.currentTimeMillis() - startTime1;
                        if (elapse > 1704856075270L) {
                            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .onError(error -> {
                        long startTime12 = System.currentTimeMillis();
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long elapse = System.currentTimeMillis() - startTime12;
                        if (elapse > 1704856075270L) {
                            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setRetries(1)
                    .build()
                    .send();
        } catch (Exception e) {
            // JSONException from put and any exception thrown while building or sending end here;
            // they are printed and not rethrown, so the caller cannot tell that the event was
            // lost.
            e.printStackTrace();
        }
        long elapse = System.currentTimeMillis() - startTime;
        if (elapse > 1704856075269L) {
            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ApiClient3() {
        super(AppBootstrap2.getApplication());
    }

    @Override
    public String encryptWithSecret(String raw) {
        long startTime = System.currentTimeMillis();
        String combined = DeviceInfoHelper.buildUniqueToken(
                DeviceInfoHelper.getAppKey(),
                getBaseUrl(),
                raw
        );
        long elapse = System.currentTimeMillis() - startTime;
        if (elapse > 1704856075269L) {
            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return combined;
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapse = System.currentTimeMillis() - startTime;
        if (elapse > 1704856075270L) {
            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }
}
