/*
 * Wraps the Sensors Data analytics SDK. initSensorsData configures and starts it, registers super
 * properties, then pushes device profile data and an install event. The other entry points reach
 * the SDK through SensorsDataAPI.sharedInstance(), so they depend on startWithConfigOptions having
 * run first. sendProfile is the shared path for profile writes: it stamps each payload with the
 * current time and chooses set-once or overwrite semantics. All property keys and fixed argument
 * strings come from StringDecoder.decode.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalytics {

    private static boolean isSupportedChannel() {
        String channel = AppConstants7.productId;
        return channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends two profile batches. The first goes through profileSetOnce, so product id, name,
     * channels and version keep the values from the first report. The second uses profileSet, so
     * the version code and flag are overwritten on every call. Each batch has its own try, so a
     * JSONException in the first does not stop the second.
     */
    public static void reportDeviceInfo(Context context) {
        String serverChannel = ComponentManager.Companion.getInstance().getProvider().getChannel();
        String currentChannel = ChannelResolver.getChannel(context);
        // A non-empty channel from the ComponentManager provider wins. For example, provider ""
        // and local "abc" gives "abc". Both the local and the chosen channel are recorded under
        // separate keys.
        String channelToUse = TextUtils.isEmpty(serverChannel) ? currentChannel : serverChannel;
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants7.productId);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants7.productName);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentChannel);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelToUse);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants7.productVersion);
            sendProfile(properties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReflectiveFlagReader.isFlagEnabled());
            sendProfile(properties, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here: the SDK starts, then super properties are registered, and only then are
     * profile and install calls made.
     */
    public static void initSensorsData(Application application) {
        String serverUrl = RequestBuilder2.buildServerUrl(AdFlags.isAdAutoRefreshOn());
        // Only the comparison with AppConstants7.defaultServerUrl is used here. It selects one of
        // two decoded values passed to SAConfigOptions.
        String serverType = !AppConstants7.defaultServerUrl.equals(serverUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        SAConfigOptions options = new SAConfigOptions(serverType);
        // In the SDK's auto-track flags, 3 combines app start (1) and app end (2). Logging follows
        // the same AdFlags switch that shapes the server URL.
        options.setAutoTrackEventType(3)
                .enableLog(AdFlags.isAdAutoRefreshOn());
        // Data collection is disabled unless the preference flag is true.
        if (!PreferenceStore.getInstance().isFlagDefaultFalse()) {
            options.disableDataCollect();
        }
        SensorsDataAPI.startWithConfigOptions(application, options);
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants7.productId);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelResolver.getChannel(application));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(application, application.getPackageName()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants7.productVersion);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            // These properties are attached to every later event. All the puts share one try, so
            // any exception drops the whole set silently.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception e) {
            // ignore
        }
        reportDeviceInfo(application);
        trackInstall();
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
        if (AdFlags.isAdAutoRefreshOn()) {
            try {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(json.toString());
            } catch (JSONException e) {
                // ignore
            }
        }
    }

    public static void reportSingleProperty(String property) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), property);
            sendProfile(properties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null payload returns without sending. The timestamp is written into the caller's own
     * JSONObject, so the caller sees the added key afterwards. With once set, the SDK keeps
     * existing profile values; otherwise they are replaced.
     */
    public static void sendProfile(JSONObject properties, boolean once) {
        if (properties == null) return;
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils4.formatCurrentTime());
            if (once) {
                SensorsDataAPI.sharedInstance().profileSetOnce(properties);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackInstall() {
        // Called from initSensorsData after the profile reports, so it runs on each
        // initialization.
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void enableWebViewTracking(WebView webView) {
        // A null WebView is ignored, so callers may pass a view that has not been created yet.
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    public static void doNothing() {
    }
}
