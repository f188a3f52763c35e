package unnamed;

import android.util.Log;

/**
 * Static logging helpers that do nothing unless DEBUG is true. DEBUG is read once from
 * AdFlags.isAdAutoRefreshOn() when the class is initialized.
 */
public class DebugLog {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = AdFlags.isAdAutoRefreshOn();

    /**
     * Forwards to Logger2.logError.
     */
    public static void logInfo(String msg) {
        if (DEBUG) {
            Logger2.logError(msg);
        }
    }

    /**
     * Forwards to Logger2.logInfo.
     */
    public static void logDebug(String msg) {
        if (DEBUG) {
            Logger2.logInfo(msg);
        }
    }

    /**
     * Only this method writes directly to android.util.Log, under LOG_TAG.
     */
    public static void logError(String msg) {
        if (DEBUG) {
            Log.e(LOG_TAG, msg);
        }
    }

    /**
     * Forwards the message to Logger2.clearTag.
     */
    public static void logWarn(String msg) {
        if (DEBUG) {
            Logger2.clearTag(msg);
        }
    }

}
