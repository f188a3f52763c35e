/*
 * Sends JSON requests to fixed endpoints through JsonApiFetcher. Each endpoint path first goes
 * through encryptWithSecret, which joins it with the base URL and a package key into the request
 * URL via DeviceInfoHelper. Each request method builds a JSONObject body and gives the URL, the
 * body, method code 1 and the caller's listeners to the fetcher builder, then calls execute.
 * Results reach the caller only through those listeners. Every method also times itself and prints
 * the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient2 extends BaseNetRepository {
    /**
     * The context goes to the base class, and the request methods later read the inherited context
     * field when they build fetchers.
     */
    public ApiClient2(Context ctx) {
        super(ctx);
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        // The base URL is decoded again on every call, and encryptWithSecret calls this method for
        // each request, so each request pays for one decode.
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        long spend = end - start;
        // The elapsed time is printed only above this fixed threshold, and the returned value
        // never depends on it.
        if (spend > 1704856075191L) {
            System.out.println(spend + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override
    public String encryptWithSecret(String rawUrl) {
        long start = System.currentTimeMillis();
        // buildUniqueToken gets the package key, the base URL and the raw path in that order, and
        // its result is what the fetchers use as their request URL.
        String encrypted = DeviceInfoHelper.buildUniqueToken(
                DeviceInfoHelper.getPackageKey(), getBaseUrl(), rawUrl);
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1704856075191L) {
            System.out.println(spend + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return encrypted;
    }

    public void postWithIds(String str1, List<String> list, final ApiCallbacks.SuccessListener<JSONObject> successListener, final ApiCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // The endpoint path is decoded and then passed through encryptWithSecret, so getBaseUrl
        // runs once for each request.
        String targetUrl = encryptWithSecret(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str1);
            // The id list is added only when it has at least one element, so a null or empty list
            // leaves the key out instead of sending an empty array.
            if (list != null && list.size() > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new JSONArray(list));
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever keys
            // were already put.
            e.printStackTrace();
        }
        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(targetUrl)
                .setBody(json)
                .setMethod(1)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .build()).execute();
        // This timing covers building the URL, building the body and the execute call.
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1704856075191L) {
            System.out.println(spend + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an empty JSON body with method code 1 and wraps the success listener so the response
     * reaches the caller as text through toString, not as a JSON value.
     */
    public void getWithCallback(final ApiCallbacks.SuccessListener<String> successListener, final ApiCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String safeUrl = encryptWithSecret(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(safeUrl)
                .setBody(new JSONObject())
                .setSuccessListener(response -> {
                    long cbStart = System.currentTimeMillis();
                    // This inner timing measures only the caller's listener, separately from the
                    // request timing that follows.
                    successListener.onSuccess(response.toString());
                    long cbEnd = System.currentTimeMillis();
                    long cbSpend = cbEnd - cbStart;
                    if (cbSpend > 1704856075191L) {
                        System.out.println(cbSpend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()).execute();
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1704856075191L) {
            System.out.println(spend + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like postWithIds, but the body carries only the single string under one key and has no
     * list.
     */
    public void postJson(String str1, final ApiCallbacks.SuccessListener<JSONObject> successListener, final ApiCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String targetUrl = encryptWithSecret(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(targetUrl)
                .setBody(object)
                .setMethod(1)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .build()).execute();
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1704856075191L) {
            System.out.println(spend + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }
}
