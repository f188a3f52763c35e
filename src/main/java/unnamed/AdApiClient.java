/*
 * Network client for ad requests, built on BaseNetRepository. getBaseUrl supplies the base
 * address. sendRequest sends a JSON body through the request helper from createApiHelper, using
 * request method 1. The outcome is reported only through the success or error listener, never as a
 * return value.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class AdApiClient extends BaseNetRepository {
    private final String endpoint = StringDecoder.decode(new byte[]{},new byte[]{});

    public AdApiClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{},new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return baseUrl;
    }

    public void requestAd(int adType, String platformName, String appKey, String adFormat, String defaultKey, ApiCallbacks.SuccessListener<JSONObject> callback, ApiCallbacks.ErrorListener fallback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void sendRequest(@NonNull JSONObject params, ApiCallbacks.SuccessListener<JSONObject> callback, ApiCallbacks.ErrorListener fallback) {
        long startTime = System.currentTimeMillis();
        // The URL comes from the inherited encryptParams applied to two decoded strings. The JSON
        // params travel in the request body, not in this URL.
        String _url = encryptParams(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        // Every builder option is set before build(). execute() then runs the request, and its
        // result reaches callback or fallback only, since this method returns nothing.
        createApiHelper()
                .url(_url)
                .body(params)
                .onSuccess(callback)
                .onError(fallback).method(1).build().execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
