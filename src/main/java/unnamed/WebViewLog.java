/*
 * Writes debug-level messages to the Android log under a fixed tag; logIf skips the message when
 * its flag is false.
 */
package unnamed;

import android.util.Log;

public class WebViewLog {
    private static final String TAG = "CacheWebView";

    public static void logIf(String str, boolean z) {
        if (z) {
            log(str);
        }
    }

    public static void log(String str) {
        Log.d(TAG, str);
    }
}
