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
