/*
 * Turns each kind of ad event into a JSONObject and hands it, after a type string, to AdLog.info
 * under one shared tag. Every field goes through put(), which drops a field it cannot store
 * instead of throwing, and a ResponseState is flattened into four fields by toJson().
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * 广告事件上报：把各类事件整理成 JSON，交给日志输出
 */
public final class EventReporter {

    public static final String AD = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * tag is the same String object as AD, so both stand for one log tag.
     */
    public static final String tag = AD;

    private EventReporter() {
    }

    /** 一次请求（竞价请求、曝光等）的唯一标识 */
    public static String getDeviceIdentifier() {
        // A new random UUID on every call; nothing stores it, so two calls give two different
        // values.
        return UUID.randomUUID().toString();
    }

    public static void sendJson(String type, JSONObject payload) {
        // The type and the JSON text are joined with no separator, e.g. type "x" and {"code":1}
        // are logged as x{"code":1}.
        AdLog.info(tag, type + payload);
    }

    public static void report(Object response) {
        // String.valueOf turns a null response into the text "null", so the field is still
        // present.
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), put(new JSONObject(), "response", String.valueOf(response)));
    }

    public static void reportIntAndString(int code, String message) {
        // A null message is left out, because JSONObject.put with a null value removes the key.
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), put(put(new JSONObject(), "code", code), "message", message));
    }

    public static void reportNetworkStats(ResponseState state) {
        // Same payload as reportSimple and uploadReport: the state's url, status, elapsed time and
        // message, built by toJson.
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
        // Passes a null message on, which put() then leaves out of the JSON.
        reportEvent(info, code, null);
    }

    public static void reportEvent(Object info, int code, String message) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}),
                put(put(put(new JSONObject(), "info", String.valueOf(info)), "code", code), "message", message));
    }

    /** 竞价结果：胜出或失败，以及报给广告源的价格（分） */
    public static void reportEvent(Object info, boolean win, int priceCents) {
        // A win becomes code 1 and a loss code 0, and the price goes in as the message text, e.g.
        // a win at 150 cents logs code 1 with message "150".
        reportEvent(info, win ? 1 : 0, String.valueOf(priceCents));
    }

    /** 加载器被过滤掉的原因（1 起的原因码） */
    public static void reportFilterReason(Object info, int reason) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}),
                put(put(new JSONObject(), "info", String.valueOf(info)), "reason", reason));
    }

    public static void reportFull(Object info) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), put(new JSONObject(), "info", String.valueOf(info)));
    }

    /** A loader's result at a position (AdPositionInfo): the cache key it went to, the event code and its code id. */
    public static void sendCodeEvent(Object position, String key, int code, String codeId) {
        // The puts nest innermost first, so the fields are added in the order info, key, code,
        // codeId; a null key or codeId leaves that field out.
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}),
                put(put(put(put(new JSONObject(), "info", String.valueOf(position)), "key", key), "code", code), "codeId", codeId));
    }

    /** A position request's session record (AdPositionInfo) once the request ends. */
    public static void sendSessionEvent(Object info) {
        // Logs the same info-only payload as reportFull.
        reportFull(info);
    }

    /** A position's answer to its caller (AdPositionInfo), with the request's state, the event code and message. */
    public static void sendResponseEvent(Object info, ResponseState state, int code, String message) {
        // The state is nested as an object from toJson; a null state gives an empty object, not a
        // missing field.
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}),
                put(put(put(put(new JSONObject(), "info", String.valueOf(info)), "state", toJson(state)), "code", code), "message", message));
    }

    /** A position record (AdPositionInfo) with its last update, the current uptime and the span it took. */
    public static void reportDetailed(Object info, long lastUpdate, long now, long span) {
        // All three longs are logged as given; span is not worked out from lastUpdate and now
        // here.
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}),
                put(put(put(put(new JSONObject(), "info", String.valueOf(info)), "lastUpdate", lastUpdate), "now", now), "span", span));
    }

    /** A config fetch's timing record (AdPositionInfo: start/base offsets, retries) once the answer is in. */
    public static void checkRecordTiming(Object info) {
        reportFull(info);
    }

    /** A queued record (AdPositionInfo) that DeferredAppQueue hands on. */
    public static void reportDetailedRecord(Object info) {
        reportFull(info);
    }

    public static void reportKeyValue(String key, String value) {
        sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), put(put(new JSONObject(), "key", key), "value", value));
    }

    /**
     * A null state gives {}; otherwise each of the four getters is tried, and any that returns
     * null leaves its field out.
     */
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

    /**
     * Returns its argument so calls can nest; a JSONException (for example from a NaN or infinite
     * double) is swallowed and the object comes back without that key.
     */
    static JSONObject put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
