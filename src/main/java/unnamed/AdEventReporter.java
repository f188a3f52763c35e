/*
 * Gathers device and install data, sends it to a server, sends failure reports, and records
 * tracking events alongside both. In collectAndReport a JSON body is built first. A config load is
 * started whose callback fills a shared key set. Then a black-box value is requested, and its
 * callback passes everything to sendReport, which completes the body, sends it and then calls
 * saveAndReport. The request URL for each call comes from encryptWithSecret, which combines the
 * package key, getBaseUrl and a path. A PrefsStore keeps the last reported long across launches so
 * that saveAndReport can skip repeats.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报服务（初始化/数据上传/错误上报）
 */
public class AdEventReporter extends BaseNetRepository {

    /**
     * Preferences store opened in the constructor; it persists lastReportedValue under a single
     * decoded key.
     */
    private PrefsStore cacheStore;
    /**
     * In-memory copy of the persisted value; it is compared against each new value in
     * saveAndReport.
     */
    private long lastReportedValue;

    public AdEventReporter(Context context) {
        super(context);
        cacheStore = new PrefsStore(AppBootstrap2.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获取最近一次上报的值
        lastReportedValue = cacheStore.getLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Tracks an event only when the value differs from the one last stored. For example, with 1000
     * stored, a call with 1000 does nothing, while a call with 2000 stores 2000 and then tracks
     * it.
     */
    private void saveAndReport(long jsonError) {
        long startTime = System.currentTimeMillis();
        if (jsonError != lastReportedValue) {
            // 上报当前值
            lastReportedValue = jsonError;
            // 存储起来
            cacheStore.putLong(StringDecoder.decode(new byte[]{},
                    new byte[]{}), jsonError);
            // Event payload holds the ad channel and the formatted time. A JSONException here is
            // only printed, but the new value has already been stored by then, so the event is not
            // retried for that value.
            JSONObject map = new JSONObject();
            try {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppBootstrap2.getAdChannel());
                String eventTime = DateFormatUtils.formatMillis(lastReportedValue, null);
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        eventTime);
                EventTracker3.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075192L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final step of collectAndReport, run from the black-box callback. Here jsonError carries the
     * first-install time that collectAndReport read.
     */
    private void sendReport(JSONObject params, Set<String> keys,
                            String uniqueToken, ApiCallbacks.SuccessListener<JSONObject> successListener,
                            ApiCallbacks.ErrorListener errorListener, long jsonError,
                            String blackBox) {
        long startTime = System.currentTimeMillis();
        try {
            // The black-box field is added only when the value is non-empty, so an empty or null
            // result sends the body without it.
            if (!TextUtils.isEmpty(blackBox)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), blackBox);
            }
            // 设置键值集合
            JSONArray jSONArray = new JSONArray();
            int index = 0;
            for (String key : keys) {
                jSONArray.put(index, key);
                index++;
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The full body is logged only in debug mode.
        if (AppBootstrap2.isDebugMode()) {
            TraceLog.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + params.toString());
        }
        ((JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                .setUrl(uniqueToken).setBody(params)
                .setSuccessListener(successListener).setErrorListener(errorListener)
                .setMethod(1).build()).send();
        // Runs right after send returns rather than inside the success listener, so the
        // install-time event does not depend on the server's reply.
        saveAndReport(jsonError);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075192L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String encryptWithSecret(String path) {
        long startTime = System.currentTimeMillis();
        // The resulting token is used directly as the request URL by both reportFailure and
        // collectAndReport.
        String jsonError = DeviceInfoHelper.buildUniqueToken(DeviceInfoHelper.getPackageKey(), getBaseUrl(), path);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075192L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonError;
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String jsonError = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075192L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonError;
    }

    /**
     * 上报失败报告
     *
     * @param jsonError 失败原因
     */
    public void reportFailure(String jsonError) {
        long startTime = System.currentTimeMillis();
        // The path differs from the one collectAndReport uses, so failures go to their own
        // endpoint.
        String token = encryptWithSecret(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // Body is a boolean true flag plus the failure reason. Unlike sendReport, it is logged
            // whether or not debug mode is on, and no listeners are attached.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonError);
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonError);
            JsonApiFetcher jsonRequest = (JsonApiFetcher) JsonApiFetcher.newBuilder(context)
                    .setUrl(token).setBody(jsonObject).setMethod(1).build();
            jsonRequest.send();

            // 上报事件 - 失败报告
            JSONObject map = new JSONObject();
            try {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppBootstrap2.getAdChannel());
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        jsonError);
                EventTracker3.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075192L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 收集数据并上报
     *
     * @param successListener 成功回调
     * @param errorListener   错误回调
     */
    public void collectAndReport(ApiCallbacks.SuccessListener<JSONObject> successListener,
                                 ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String uniqueToken = encryptWithSecret(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();

            // Read once and used twice: as a body field and, through sendReport, as the value that
            // saveAndReport compares.
            long jsonError = DeviceInfo2.getFirstInstallTime(context);
            params.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), jsonError);

            // 经纬度
            String latitude = DeviceInfo2.getLatitude();
            String longitude = DeviceInfo2.getLongitude();
            // Each coordinate is URL-encoded and added only when non-empty, so either one can be
            // missing on its own.
            if (!TextUtils.isEmpty(latitude)) {
                params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), URLEncoder.encode(latitude));
            }
            if (!TextUtils.isEmpty(longitude)) {
                params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), URLEncoder.encode(longitude));
            }
            // 开关开启时获取经纬度
            if (AppBootstrap2.getAppConfig().isLocationEnabled()) {
                double[] location = DeviceInfo2.getLocation(context);
                if (location != null) {
                    params.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), location[0]);
                    params.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), location[1]);
                }
            }

            // 设备基础信息
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getHardwareInfo(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getSystemInfo(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnConnected());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getBuildInfo());

            //传递选中的键值
            String selectedKey = SdkConfigLoader.getInstance().getSelectedKey();
            // The selected key is sent as a one-element array, and the field is left out when the
            // key is empty.
            if (!TextUtils.isEmpty(selectedKey)) {
                JSONArray array = new JSONArray();
                array.put(selectedKey);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
            }

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

            // Filled by the loadConfig callback with the valid keys; the black-box callback reads
            // it in sendReport.
            final Set<String> keys = new HashSet<>();
            SdkConfigLoader.getInstance().loadConfig(context,
                    jsonArray -> {
                        long lambdaStart = System.currentTimeMillis();
                        keys.addAll(SdkConfigLoader.getInstance().getValidKeys());
                        long cost = System.currentTimeMillis() - lambdaStart;
                        if (cost > 1704856075192L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    });
            // Only the black-box callback sends the request. If requestBlackBox never calls back,
            // nothing is sent and saveAndReport does not run.
            BlackBoxManager.requestBlackBox(blackBox ->
                    sendReport(params, keys, uniqueToken, successListener, errorListener, jsonError, blackBox));

        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075192L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
