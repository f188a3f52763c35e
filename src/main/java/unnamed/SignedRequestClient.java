/*
 * Singleton that sends JSON POST requests through the queue it inherits from RequestQueueHolder.
 * Each call builds a URL and base parameters, adds fields to the caller's JSON, and stores it as
 * an encoded payload string under one key. It then encodes the body and queues a GzipJsonRequest
 * set to use the alternate host, and returns a RequestCanceller for it. postJson sets a retry
 * policy built from 5000, 0 and 0.0F. postJsonWithSequence first adds the integer stored in
 * PreferenceStore and leaves the request's own retry policy.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class SignedRequestClient extends RequestQueueHolder {

    private static volatile SignedRequestClient instance;

    /**
     * Hands AppHelper.getApplication() to the holder, which provides the appContext and
     * requestQueue fields used below.
     */
    private SignedRequestClient() {
        super(AppHelper.getApplication());
    }

    /**
     * Adds three keys to the caller's object, the last being the current time in milliseconds,
     * then serializes it and runs it through ByteCipher with 3. Any exception returns the plain
     * JSON text instead, and the added keys stay in the object either way.
     */
    private String buildPayload(JSONObject json) {
        try {
            // 注入业务参数、设备参数与时间戳
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppConstants7.PAYLOAD_VALUE);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    RequestBuilder2.createDeviceParams(appContext));

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    System.currentTimeMillis());

            // 先编码 JSON 字节，再转为 Base64
            byte[] rawBytes = json.toString().getBytes();
            byte[] encryptedBytes = ByteCipher.transform(rawBytes, 3);
            // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the field
            // value.
            byte[] base64Bytes = Base64.encode(encryptedBytes, Base64.NO_WRAP);

            return new String(base64Bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return json.toString();
        }
    }

    public static SignedRequestClient getInstance() {
        if (instance == null) {
            synchronized (SignedRequestClient.class) {
                if (instance == null) {
                    instance = new SignedRequestClient();
                }
            }
        }
        return instance;
    }

    public RequestCanceller postJson(JSONObject json,
                                     ApiCallbacks.SuccessListener<JSONObject> listener,
                                     ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = RequestBuilder2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getRequestTag(),
                AdFlags.isAdAutoRefreshOn());

        JSONObject request = RequestBuilder2.createBaseParams(appContext);
        // The whole payload string goes under one key beside the base parameters.
        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildPayload(json));

        GzipJsonRequest req = new GzipJsonRequest(url,RequestBuilder2.encodeBody(request, AdFlags.isAdAutoRefreshOn()),listener, errorListener);
        req.setUseAltHost(true);
        // Applied only here; the sequence variant queues its request without setting a policy.
        req.setRetryPolicy(new RequestRetryPolicy(5000, 0, 0.0F));
        requestQueue.add(req);
        return RequestCanceller.wrap(req);
    }

    public RequestCanceller postJsonWithSequence(JSONObject json,
                                                 ApiCallbacks.SuccessListener<JSONObject> listener,
                                                 ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = RequestBuilder2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getRequestTag(),
                AdFlags.isAdAutoRefreshOn());

        JSONObject request = RequestBuilder2.createBaseParams(appContext);

        // 写入本地存储的整数值
        int sequence = PreferenceStore.getInstance().getStoredInt();
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sequence);

        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildPayload(json));

        GzipJsonRequest req = new GzipJsonRequest(url,RequestBuilder2.encodeBody(request, AdFlags.isAdAutoRefreshOn()), listener,errorListener);
        req.setUseAltHost(true);
        requestQueue.add(req);
        return RequestCanceller.wrap(req);
    }

    @Override
    public String buildRequestTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
