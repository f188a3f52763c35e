/*
 * Formats log calls and fans them out to the registered adapters. Each level method takes the
 * pending per-thread tag, formats the message only when arguments are given, and passes it on to
 * log(priority, tag, message, throwable). That method appends any stack trace, fills in an empty
 * message, and delivers to each adapter that accepts the priority and tag. json and xml
 * pretty-print or trim their text and then log it at debug.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Logger2's sink: formats each message and hands it to every adapter that accepts its level and tag. */
public class DefaultLogSink implements AdLogger {

    /**
     * A tag set by withTag covers only the next log call on the same thread, because the private
     * log clears it after reading.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    /**
     * Copy-on-write lets adapters be added or cleared while another thread is logging through the
     * list.
     */
    private final List<ResultCallback3> adapters = new CopyOnWriteArrayList<>();

    @Override
    public AdLogger withTag(@Nullable String tag) {
        // A null tag leaves any tag already waiting on this thread in place.
        if (tag != null) {
            localTag.set(tag);
        }
        return this;
    }

    @Override
    public void trace(@NonNull String message, @Nullable Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    @Override
    public void debug(@NonNull String message, @Nullable Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    @Override
    public void d(@Nullable Object object) {
        String text = String.valueOf(object);
        if (object != null && object.getClass().isArray()) {
            // Wrapping in an Object[] lets deepToString handle primitive and nested arrays alike;
            // the outer brackets are then cut off. Example: int[]{1,2} gives "[[1, 2]]", then "[1,
            // 2]".
            String wrapped = Arrays.deepToString(new Object[]{object}); // "[[...]]" for any array type
            text = wrapped.substring(1, wrapped.length() - 1);
        }
        // No arguments are passed, so the text skips String.format and a '%' in it is kept as is.
        log(Log.DEBUG, null, text);
    }

    @Override
    public void info(@NonNull String message, @Nullable Object... args) {
        log(Log.INFO, null, message, args);
    }

    @Override
    public void warn(@NonNull String message, @Nullable Object... args) {
        log(Log.WARN, null, message, args);
    }

    @Override
    public void error(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    @Override
    public void verbose(@NonNull String message, @Nullable Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    @Override
    public void wtf(@NonNull String message, @Nullable Object... args) {
        log(Log.ASSERT, null, message, args);
    }

    @Override
    public void json(@Nullable String json) {
        if (json == null || json.trim().isEmpty()) {
            debug("Empty/Null json content");
            return;
        }
        try {
            String text = json.trim();
            // Text starting with '[' is parsed as an array and anything else as an object;
            // toString(2) indents by two spaces. A parse failure logs only "Invalid Json", not the
            // content.
            debug(text.startsWith("[") ? new JSONArray(text).toString(2) : new JSONObject(text).toString(2));
        } catch (JSONException e) {
            error(null, "Invalid Json");
        }
    }

    @Override
    public void xml(@Nullable String xml) {
        if (xml == null || xml.trim().isEmpty()) {
            debug("Empty/Null xml content");
            return;
        }
        debug(xml.trim());
    }

    @Override
    public void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        if (throwable != null) {
            // Example: message "load" with an exception becomes "load : " followed by the stack
            // trace; a null message leaves only the trace.
            message = (message == null ? "" : message + " : ") + Log.getStackTraceString(throwable);
        }
        if (message == null || message.isEmpty()) {
            message = "Empty/NULL log message";
        }
        for (ResultCallback3 adapter : adapters) {
            // The adapter filters on priority and tag before it receives the message.
            if (adapter.handleResult(priority, tag)) {
                adapter.onEventReceived(priority, tag, message);
            }
        }
    }

    @Override
    public void addAdapter(@NonNull ResultCallback3 adapter) {
        adapters.add(LogWriterWrapper.requireNonNull(adapter));
    }

    @Override
    public void clearAdapters() {
        adapters.clear();
    }

    private void log(int priority, @Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        String tag = localTag.get();
        // The tag is removed before formatting, so it is gone even if formatting throws.
        localTag.remove();
        // Without arguments the message is used verbatim; with arguments, a pattern that does not
        // fit them makes String.format throw.
        log(priority, tag, args == null || args.length == 0 ? message : String.format(message, args), throwable);
    }
}
