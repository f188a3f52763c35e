package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * 广告事件上报：把各类事件整理成 JSON，交给日志输出
 */
public final class EventReporter {

    public static final String AD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tag = AD;

    private EventReporter() {
    }

    /** 一次请求（竞价请求、曝光等）的唯一标识 */
    public static String getDeviceIdentifier() {
        return UUID.randomUUID().toString();
    }

    public static void sendJson(String type, JSONObject payload) {
        AdLog.info(tag, type + payload);
    }

    public static void report(Object response) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), put(new JSONObject(), "response", String.valueOf(response)));
    }

    public static void reportIntAndString(int code, String message) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), put(put(new JSONObject(), "code", code), "message", message));
    }

    public static void reportNetworkStats(ResponseState state) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), toJson(state));
    }

    public static void reportSimple(ResponseState state) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), toJson(state));
    }

    public static void uploadReport(ResponseState state) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), toJson(state));
    }

    /** 上报一个加载器（或广告位）的统计记录和事件码 */
    public static void reportEvent(Object info, int code) {
        reportEvent(info, code, null);
    }

    public static void reportEvent(Object info, int code, String message) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}),
                put(put(put(new JSONObject(), "info", String.valueOf(info)), "code", code), "message", message));
    }

    /** 加载器被过滤掉的原因（1 起的原因码） */
    public static void reportFilterReason(Object info, int reason) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}),
                put(put(new JSONObject(), "info", String.valueOf(info)), "reason", reason));
    }

    public static void reportFull(Object info) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), put(new JSONObject(), "info", String.valueOf(info)));
    }

    public static void reportKeyValue(String key, String value) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), put(put(new JSONObject(), "key", key), "value", value));
    }

    private static JSONObject toJson(ResponseState state) {
        JSONObject json = new JSONObject();
        if (state != null) {
            put(json, "url", state.getUrl());
            put(json, "status", state.getStatus());
            put(json, "elapsed", state.getElapsed());
            put(json, "message", state.getMessage());
        }
        return json;
    }

    static JSONObject put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
