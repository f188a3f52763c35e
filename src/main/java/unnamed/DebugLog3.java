/*
 * Writes debug-level output through android.util.Log under one decoded tag, and logIf writes only
 * when its flag is true.
 */
package unnamed;

import android.util.Log;

public class DebugLog3 {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void log(String msg) {
        Log.d(tag, msg);
    }

    public static void logIf(String msg, boolean step) {
        if (step) {
            log(msg);
        }
    }


}
