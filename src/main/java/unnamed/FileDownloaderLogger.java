package unnamed;

import android.util.Log;

/**
 * Logging helper that tags each message with "FileDownloader." plus the caller's simple class
 * name. It sends messages to android.util.Log at the requested level. Warnings and errors are
 * always written, while lower levels depend on the static debugEnabled flag.
 */
public class FileDownloaderLogger {
    private static final String TAG_PREFIX = "FileDownloader.";
    public static boolean debugEnabled = false;

    /**
     * Accepts either a Class or an instance. For example, any instance of a class named Foo yields
     * the tag "FileDownloader.Foo"; a null caller throws.
     */
    private static String buildTag(Object object) {
        Class<?> clazz;
        if (object instanceof Class) {
            clazz = (Class<?>) object;
        }
        else {
            clazz = object.getClass();
        }
        return TAG_PREFIX + clazz.getSimpleName();
    }

    public static void debug(Object caller, String format, Object... args) {
        logAt(Log.DEBUG, caller, format, args);
    }

    public static void verbose(Object caller, String format, Object... args) {
        logAt(Log.VERBOSE, caller, format, args);
    }

    public static void error(Object caller, String format, Object... args) {
        logAt(Log.ERROR, caller, format, args);
    }

    public static void errorWithThrowable(Object caller, Throwable throwable, String format, Object... args) {
        // The throwable's stack trace goes to printStackTrace, separately from the Log line.
        log(Log.ERROR, caller, throwable, format, args);
    }

    public static void warn(Object caller, String format, Object... args) {
        logAt(Log.WARN, caller, format, args);
    }

    public static void info(Object caller, String format, Object... args) {
        logAt(Log.INFO, caller, format, args);
    }

    private static void logAt(int level, Object caller, String format, Object... args) {
        log(level, caller, null, format, args);
    }

    private static void log(int level, Object caller, Throwable throwable, String format, Object... args) {
        // Log.WARN and Log.ERROR always pass. DEBUG, VERBOSE and INFO rank below WARN and are
        // dropped unless debugEnabled is true.
        if (!(level >= Log.WARN) && !debugEnabled) {
            return;
        }
        String tag = buildTag(caller);
        // The message is built by StringFormatter from the format and args.
        Log.println(level, tag, StringFormatter.format(format, args));
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
