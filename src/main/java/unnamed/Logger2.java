/*
 * Routes static logging calls to one replaceable AdLogger sink, which starts as a DefaultLogSink
 * and can be swapped through setSink. Several facade names reach sink methods of a different name:
 * logError calls info, logInfo calls error with a null throwable, logWarn calls wtf, setTag calls
 * json and clearTag calls xml. Read the target call, not the facade method's name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static facade that forwards every call to the current sink.
 */
public final class Logger2 {
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;

    /**
     * Every static method reads this field on each call, so a setSink takes effect for all later
     * calls; it is non-null from class initialization onward.
     */
    @NonNull
    private static AdLogger sink;

    static {
        sink = new DefaultLogSink();
    }

    @SuppressWarnings({"java:S1118"})
    private Logger2() {
        super();
    }

    public static void logVerbose(@NonNull final String message, @Nullable final Object... args) {
        sink.verbose(message, args);
    }

    public static void logDebug(@NonNull final String message, @Nullable final Object... args) {
        sink.debug(message, args);
    }

    public static void logObject(@Nullable final Object object) {
        sink.d(object);
    }

    public static void logWarning(@NonNull final String message, @Nullable final Object ... args) {
        sink.warn(message, args);
    }

    public static void flush() {
        sink.clearAdapters();
    }

    public static void setTag(@Nullable final String tag) {
        sink.json(tag);
    }

    public static void logError(@NonNull final String message, @Nullable final Object ... args) {
        sink.info(message, args);
    }

    public static AdLogger getSink(@Nullable final String tag) {
        return sink.withTag(tag);
    }

    public static void logEvent(@NonNull final ResultCallback3 callback) {
        // The callback is wrapped before it becomes an adapter; flush later calls clearAdapters on
        // whichever sink is current at that time.
        sink.addAdapter(LogWriterWrapper.wrap(callback));
    }

    public static void logInfo(@NonNull final String message, @Nullable final Object ... args) {
        sink.error(null, message, args);
    }

    public static void logThrowable(@Nullable final Throwable t, @NonNull final String message, @Nullable final Object ... args) {
        sink.error(t, message, args);
    }

    public static void logLine(final int priority, @Nullable final String tag, @Nullable final String message, @Nullable final Throwable t) {
        sink.log(priority, tag, message, t);
    }

    public static void clearTag(@Nullable final String tag) {
        sink.xml(tag);
    }

    public static void setSink(@NonNull final AdLogger sink) {
        // The parameter shadows the field, hence the class-qualified assignment; the stored value
        // is the wrapped sink, not the argument itself.
        Logger2.sink = LogWriterWrapper.wrap(sink);
    }

    public static void logWarn(@NonNull final String message, @Nullable final Object ... args) {
        sink.wtf(message, args);
    }
}
