/*
 * Writes formatted messages to the Android log under one fixed tag, skipping both the formatting
 * and the write while the public enabled flag is false.
 */
package unnamed;

import android.util.Log;

public final class UpdateLog {
    private static final String TAG = "UpdatePluginLog";
    public static boolean enabled = true;

    public static void error(Throwable t, String format, Object...args) {
        if (enabled) {
            Log.e(TAG, String.format(format, args), t);
        }
    }

    public static void debug(String format, Object...args) {
        if (enabled) {
            Log.d(TAG, String.format(format, args));
        }
    }

}
