/*
 * Stand-in for the Sensors Analytics Android SDK, which no registry serves: the hooks that the SDK's
 * build plug-in puts into click handlers and WebView calls. A click is tracked as $AppClick when the
 * app asked for click tracking (auto-track type 4); the WebView hooks have nothing to add here.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {
    private static final int APP_CLICK = 4;

    public static void trackViewOnClick(View view) {
        if (view != null) {
            trackClick(view.getClass().getName(), view.getId());
        }
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            trackClick(dialog.getClass().getName(), which);
        }
    }

    public static void loadUrl2(WebView webView, String url) {
    }

    public static void postUrl2(WebView webView, String url, byte[] postData) {
    }

    private static void trackClick(String type, int id) {
        SensorsDataAPI api = SensorsDataAPI.sharedInstance();
        if (!api.tracksAutomatically(APP_CLICK)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("$element_type", type);
            properties.put("$element_id", id);
            api.track("$AppClick", properties);
        } catch (JSONException ignored) {
        }
    }
}
