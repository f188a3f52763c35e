/*
 * Sends reports and a device-information body as JSON requests through JsonApiFetcher, with the
 * request method set to 1. Each public method first builds its endpoint through encryptWithSecret,
 * which passes the package key, getBaseUrl() and a decoded path to
 * DeviceInfoHelper.buildUniqueToken. It then fills a JSONObject, builds the request and calls
 * enqueue, so results reach the code only through the success and error callbacks. Exceptions
 * thrown while building the body or the request are caught and printed, so callers see a normal
 * return. Every method also times itself and prints the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportClient extends BaseNetRepository {

    public ReportClient(Context context) {
        super(context);
    }

    /**
     * 通用事件上报方法
     *
     * @param eventCode 事件码
     */
    public void reportEvent(int eventCode) {
        long _reportEventStart = System.currentTimeMillis(); // reportEvent 开始时间

        // The endpoint is computed before the try block, so an exception from encryptWithSecret or
        // getBaseUrl reaches the caller instead of being printed.
        String endpoint = encryptWithSecret(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject requestParams = new JSONObject();
            // The body holds a single entry: the event code under a decoded key, stored as a JSON
            // integer.
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);

            JsonApiFetcher.newBuilder(context)
                    .url(endpoint)
                    .body(requestParams)
                    .onSuccess(response -> {
                        long _onSuccessStart = System.currentTimeMillis(); // onSuccess 开始时间
                        // 事件上报成功
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long _onSuccessElapsed = System.currentTimeMillis() - _onSuccessStart; // 计算 onSuccess 耗时
                        if (_onSuccessElapsed > 1704856075193L) System.out.println(_onSuccessElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .onError(error -> {
                        long _onErrorStart = System.currentTimeMillis(); // onError 开始时间
                        // getMessage() may return null, and string concatenation then appends the
                        // text "null" to the log line.
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long _onErrorElapsed = System.currentTimeMillis() - _onErrorStart; // 计算 onError 耗时
                        if (_onErrorElapsed > 1704856075193L) System.out.println(_onErrorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .method(1)
                    .build()
                    .enqueue();

        } catch (Exception e) {
            // Catches JSONException from put and any failure while building or enqueuing the
            // request. Execution continues to the timing lines below, so the method returns
            // normally.
            e.printStackTrace(); // 打印异常
        }

        long _reportEventElapsed = System.currentTimeMillis() - _reportEventStart; // 计算 reportEvent 耗时
        if (_reportEventElapsed > 1704856075193L) System.out.println(_reportEventElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 通用事件上报方法，带额外数据
     *
     * @param eventCode 事件码
     * @param data      任意字符串数据
     */
    public void reportEventWithData(int eventCode, String data) {
        long _reportEventWithDataStart = System.currentTimeMillis(); // reportEventWithData 开始时间

        // As in reportEvent, a failure here is outside the try and propagates to the caller.
        String url = encryptWithSecret(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
            // With org.json, putting a null value removes the mapping, so a null data argument
            // leaves this key out of the body.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

            JsonApiFetcher.newBuilder(context)
                    .url(url)
                    .body(params)
                    .onSuccess(response -> {
                        long _onSuccessStart = System.currentTimeMillis(); // onSuccess 开始时间
                        // The lambda uses the eventCode and data parameters directly, which works
                        // because neither is reassigned in the method.
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // The last argument is true on success and false in the error callback
                        // below. The third argument is false in both.
                        AdLogger2.logAdEvent(eventCode, data, false, true);

                        long _onSuccessElapsed = System.currentTimeMillis() - _onSuccessStart;
                        if (_onSuccessElapsed > 1704856075193L) System.out.println(_onSuccessElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .onError(error -> {
                        long _onErrorStart = System.currentTimeMillis(); // onError 开始时间
                        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());

                        AdLogger2.logAdEvent(eventCode, data, false, false);

                        long _onErrorElapsed = System.currentTimeMillis() - _onErrorStart;
                        if (_onErrorElapsed > 1704856075193L) System.out.println(_onErrorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .method(1)
                    .build()
                    .enqueue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long _reportEventWithDataElapsed = System.currentTimeMillis() - _reportEventWithDataStart;
        if (_reportEventWithDataElapsed > 1704856075193L) System.out.println(_reportEventWithDataElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public String encryptWithSecret(String endpoint) {
        long _encryptWithSecretStart = System.currentTimeMillis(); // encryptWithSecret 开始时间
        String result = DeviceInfoHelper.buildUniqueToken(
                DeviceInfoHelper.getPackageKey(),
                getBaseUrl(),
                endpoint
        );
        long _encryptWithSecretElapsed = System.currentTimeMillis() - _encryptWithSecretStart; // 计算 encryptWithSecret 耗时
        if (_encryptWithSecretElapsed > 1704856075193L) System.out.println(_encryptWithSecretElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public String getBaseUrl() {
        long _getBaseUrlStart = System.currentTimeMillis(); // getBaseUrl 开始时间
        // Decoded again on every call rather than stored in a field.
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long _getBaseUrlElapsed = System.currentTimeMillis() - _getBaseUrlStart; // 计算 getBaseUrl 耗时
        if (_getBaseUrlElapsed > 1704856075193L) System.out.println(_getBaseUrlElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return baseUrl;
    }

    /**
     * The caller's listeners are attached to the request as they are, so handling the response and
     * any error is left to them. This method only builds the body and enqueues it.
     */
    public void uploadDeviceInfo(ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) {
        long _uploadDeviceInfoStart = System.currentTimeMillis(); // uploadDeviceInfo 开始时间
        String endpoint = encryptWithSecret(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject deviceInfoBody = new JSONObject();

            String webUserAgent = DeviceInfo2.getWebUserAgent();
            String systemUserAgent = DeviceInfo2.getSystemUserAgent();
            long firstInstallTime = DeviceInfo2.getFirstInstallTime(context);

            // Each user agent is added only when it is non-empty, and is URL-encoded first with
            // the single-argument URLEncoder.encode, which uses the platform default charset.
            if (!TextUtils.isEmpty(webUserAgent))
                deviceInfoBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));

            if (!TextUtils.isEmpty(systemUserAgent))
                deviceInfoBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(systemUserAgent));

            // These four entries are always present, whatever the two checks below return.
            deviceInfoBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstallTime);
            deviceInfoBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isUnknownSourcesAllowed(context));
            deviceInfoBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isAdbEnabled(context));
            deviceInfoBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnConnected());

            // The SIM-ready entry is added only when checkDeviceVersion() returns false.
            if (!EnvironmentChecks.ModeChecker.checkDeviceVersion()) {
                deviceInfoBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSimCardReady());
            }

            // The key array is added only when matchesKnownValues() returns false and the selected
            // key is non-empty. It then holds exactly one element.
            if (!EnvironmentChecks.ModeChecker.matchesKnownValues()) {
                String packageKeyFromManifest = SdkConfigLoader.getInstance().getSelectedKey();
                if (!TextUtils.isEmpty(packageKeyFromManifest)) {
                    JSONArray keyArray = new JSONArray();
                    keyArray.put(packageKeyFromManifest);
                    deviceInfoBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyArray);
                }
            }

            // Logs the complete body, including both encoded user agents, before the request is
            // built.
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceInfoBody.toString());

            JsonApiFetcher fetcher = (JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                    .url(endpoint)
                    .body(deviceInfoBody)
                    .onSuccess(onSuccess)
                    .onError(onError)
                    .method(1)
                    .build();
            // Sends the request. Its outcome reaches only the listeners passed in by the caller.
            fetcher.enqueue();

        } catch (Exception e) {
            e.printStackTrace();
        }

        long _uploadDeviceInfoElapsed = System.currentTimeMillis() - _uploadDeviceInfoStart; // 计算 uploadDeviceInfo 耗时
        if (_uploadDeviceInfoElapsed > 1704856075193L) System.out.println(_uploadDeviceInfoElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
