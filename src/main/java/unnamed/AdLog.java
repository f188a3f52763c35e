package unnamed;

import android.util.Log;

public final class AdLog {

    public static final int DEBUG = Log.DEBUG;
    public static final int ASSERT = Log.ASSERT;
    public static final int VERBOSE = Log.VERBOSE;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static LevelThreshold config = new LevelThreshold();

    public static final boolean isDebugLoggingEnabled() {
        return config.isAllowed();
    }

    public static final boolean isLoggingEnabled() {
        return config.isAllowed();
    }

    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static final void debug(String tag, String msg) {
        if (config.meetsThreshold(DEBUG)) {
            Log.d(buildTag(tag, null), msg);
        }

    }

    public static final void debugWithObject(String tag, String msg, Object obj) {
        if (config.meetsThreshold(DEBUG)) {
            Log.d(buildTag(tag, obj), msg);
        }

    }

    public static final void debugWithThrowable(String tag, String msg, Throwable tr) {
        if (config.meetsThreshold(DEBUG)) {
            Log.d(buildTag(tag, null), msg, tr);
        }

    }

    public static final void info(String tag, String msg) {
        if (config.meetsThreshold(INFO)) {
            Log.i(buildTag(tag, null), msg);
        }

    }

    public static final void infoWithObject(String tag, String msg, Object obj) {
        if (config.meetsThreshold(INFO)) {
            Log.i(buildTag(tag, obj), msg);
        }

    }

    public static final void infoWithThrowable(String tag, String msg, Throwable tr) {
        if (config.meetsThreshold(INFO)) {
            Log.i(buildTag(tag, null), msg, tr);
        }

    }

    public static final void warn(String tag, String msg) {
        if (config.meetsThreshold(WARN)) {
            Log.w(buildTag(tag, null), msg);
        }

    }

    public static final void warnWithObject(String tag, String msg, Object obj) {
        if (config.meetsThreshold(WARN)) {
            Log.w(buildTag(tag, obj), msg);
        }

    }

    public static final void warnWithThrowable(String tag, String msg, Throwable tr) {
        if (config.meetsThreshold(WARN)) {
            Log.w(buildTag(tag, null), msg, tr);
        }

    }

    public static final void error(String tag, String msg) {
        if (config.meetsThreshold(ERROR)) {
            Log.e(buildTag(tag, null), msg);
        }

    }

    public static final void errorWithObject(String tag, String msg, Object obj) {
        if (config.meetsThreshold(ERROR)) {
            Log.e(buildTag(tag, obj), msg);
        }

    }

    public static final void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (config.meetsThreshold(ERROR)) {
            Log.e(buildTag(tag, null), msg, tr);
        }

    }

    public static final void verbose(String tag, String msg) {
        if (config.meetsThreshold(VERBOSE)) {
            Log.v(buildTag(tag, null), msg);
        }

    }

    public static final void verboseWithObject(String tag, String msg, Object obj) {
        if (config.meetsThreshold(VERBOSE)) {
            Log.v(buildTag(tag, obj), msg);
        }

    }

    public static final void verboseWithThrowable(String tag, String msg, Throwable tr) {
        if (config.meetsThreshold(VERBOSE)) {
            Log.v(buildTag(tag, null), msg, tr);
        }

    }

    public static final String stackTraceToString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    private static final String buildTag(String tag, Object obj) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            if (obj != null) {
                result = result + obj.getClass().getName();
                result = result + StringDecoder.decode(new byte[]{}, new byte[]{});
                result = result + (new Exception()).getStackTrace()[2].getMethodName();
                result = result + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            result = result + tag;
        } catch (Exception e) {
            // 调用栈信息不足时保留已拼接的部分
        }
        return result;
    }

    public static final int printLine(int priority, String tag, String msg) {
        return config.meetsThreshold(priority) ? Log.println(priority, buildTag(tag, null), msg) : -1;
    }
}
