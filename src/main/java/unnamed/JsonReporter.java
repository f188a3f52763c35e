/*
 * Sends single-property profile updates through SensorsAnalytics: each method builds a fresh
 * JSONObject holding one decoded key and one value, then passes it to sendProfile with false as
 * the second argument. Write failures are caught and ignored, so no method returns anything or
 * reports an error.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonReporter {

    public static void reportBoolean(boolean v) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), v);
            SensorsAnalytics.sendProfile(jo, false);

        } catch (JSONException ex) {
            // JSON写入失败
        }
    }

    /**
     * Catches any Exception rather than only JSONException, so a failure thrown from sendProfile
     * is swallowed as well.
     */
    public static void reportString(String v) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), v);
            SensorsAnalytics.sendProfile(jo, false);
        } catch (Exception ex) {
            // JSON写入失败
        }
    }

    /**
     * Null or empty strings are dropped before any JSON is built, whereas reportString sends them
     * as given.
     */
    public static void reportIfNotEmpty(String v) {
        if (TextUtils.isEmpty(v)) {
            return;
        }

        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), v);
            SensorsAnalytics.sendProfile(jo, false);
        } catch (Exception ex) {
            // JSON写入失败
        }
    }

    /**
     * Picks one of three decoded messages: a supported device wins first, then the new-user flow
     * flag from PreferenceStore, otherwise the last branch; only the chosen value is sent.
     */
    public static void reportCurrentState() {
        try {
            String message;
            if (DeviceChecker.isSupportedDevice(AppHelper.getApplication())) {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (PreferenceStore.getInstance().isNewUserFlow()) {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), message);
            SensorsAnalytics.sendProfile(jo, false);
        } catch (Exception ex) {
            // JSON写入失败
        }
    }

    /**
     * Only JSONException is caught here, as in reportBoolean, so any other exception thrown while
     * sending reaches the caller.
     */
    public static void reportText(String message) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), message);
            SensorsAnalytics.sendProfile(jo, false);
        } catch (JSONException ex) {
        }
    }
}
