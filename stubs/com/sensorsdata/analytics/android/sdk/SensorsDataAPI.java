/*
 * Stand-in for the Sensors Analytics Android SDK, which no registry serves. It keeps what the app
 * tracks on this device instead of sending it to a Sensors server: each event with the super
 * properties and the distinct id merged in, and the user profile. Before startWithConfigOptions, or
 * while data collection is held back, nothing is kept (as with the SDK).
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {
    private static final String TAG = "SA.SensorsDataAPI";
    private static SensorsDataAPI instance;

    private final SharedPreferences prefs;
    final SAConfigOptions options;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();
    private String distinctId;
    private boolean collecting;

    private SensorsDataAPI(Context context, SAConfigOptions options) {
        this.prefs = context == null ? null : context.getSharedPreferences("com.sensorsdata.analytics.android.sdk", Context.MODE_PRIVATE);
        this.options = options;
        this.collecting = context != null && !options.dataCollectDisabled;
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        if (instance == null || instance.prefs == null) {
            instance = new SensorsDataAPI(context.getApplicationContext(), options);
        }
    }

    /**
     * Before start, this gives a context-less instance that keeps nothing and that
     * startWithConfigOptions replaces, where the Sensors SDK gives an empty implementation.
     */
    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI(null, new SAConfigOptions(""));
        }
        return instance;
    }

    public synchronized void enableDataCollect() {
        collecting = prefs != null;
    }

    public synchronized void identify(String id) {
        distinctId = id;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(properties, superProperties, false);
    }

    /**
     * Only the super properties and the given ones go into an event here; the Sensors SDK also
     * adds preset properties such as the OS and the library.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        if (!collecting) {
            return;
        }
        try {
            JSONObject all = new JSONObject();
            merge(superProperties, all, false);
            merge(properties, all, false);
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("distinct_id", distinctId);
            event.put("time", System.currentTimeMillis());
            event.put("properties", all);
            events.add(event);
            if (options.logEnabled) {
                Log.i(TAG, event.toString());
            }
        } catch (JSONException ignored) {
        }
    }

    public synchronized void trackInstallation(String eventName) {
        if (!collecting || prefs.getBoolean("first_track_installation", false)) {
            return;
        }
        track(eventName, null);
        prefs.edit().putBoolean("first_track_installation", true).apply();
    }

    public synchronized void profileSet(JSONObject properties) {
        if (collecting) {
            merge(properties, profile, false);
        }
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (collecting) {
            merge(properties, profile, true);
        }
    }

    /** Lets the page's JS SDK send its events through the app (the H5 bridge). */
    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
        // Both flags are ignored here; with enableVerify the Sensors SDK checks that the page's
        // data is meant for its own server URL.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void sensorsdata_track(String json) {
                try {
                    JSONObject data = new JSONObject(json);
                    track(data.optString("event"), data.optJSONObject("properties"));
                } catch (JSONException ignored) {
                }
            }
        }, "SensorsData_APP_JS_Bridge");
    }

    boolean tracksAutomatically(int type) {
        return (options.autoTrackEventType & type) != 0;
    }

    private static void merge(JSONObject from, JSONObject to, boolean once) {
        if (from == null) {
            return;
        }
        try {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!once || !to.has(key)) {
                    to.put(key, from.get(key));
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
