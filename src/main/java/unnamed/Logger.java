/*
 * Writes an error line together with its throwable to the system log through Log.e.
 */
package unnamed;

import android.util.Log;

/**
 * 带异常的错误日志
 */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, Throwable e, String message) {
        Log.e(tag, message, e);
    }
}
