/*
 * Static logging wrappers send messages to android.util.Log under a fixed tag only while
 * debugEnabled is true. The flag starts from the video player config's enableLog, and setDebug can
 * change it at any time.
 */
package unnamed;

import android.util.Log;

public final class AppLog {

    private AppLog() {

    }

    private static final String TAG = "";
    private static boolean debugEnabled = VideoPlayerManager.getConfig().enableLog;

    public static void info(String message) {
        if (debugEnabled) {
            Log.i(TAG, message);
        }
    }

    public static void error(String message) {
        if (debugEnabled) {
            Log.e(TAG, message);
        }
    }

    public static void debug(String message) {
        if (debugEnabled) {
            Log.d(TAG, message);
        }
    }

    public static void warn(String message) {
        if (debugEnabled) {
            Log.w(TAG, message);
        }
    }

    public static void setDebug(boolean debug) {
        debugEnabled = debug;
    }
}
