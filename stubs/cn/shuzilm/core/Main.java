// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core), which no registry serves: once init is
// called, the ids it answers are name-based UUIDs of this device's ANDROID_ID and the app key; the
// HMS id needs Huawei services, which this host lacks, so it answers empty. Called members only.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Main {
    private static String apiKey;
    private static final Map<String, String> config = new HashMap<>();

    private Main() {
    }

    public static void init(Context context, String key) {
        apiKey = key;
    }

    public static void setConfig(String key, String value) {
        config.put(key, value);
    }

    private static String deviceId(Context context, String kind) {
        if (apiKey == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes((kind + apiKey + androidId).getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(deviceId(context, "open"));
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler("");
    }

    public static void getQueryID(Context context, String version, String extra, int type, Listener listener) {
        listener.handler(deviceId(context, "query" + type));
    }
}
