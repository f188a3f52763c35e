/*
 * Wraps android.util.Log with a global on/off switch, a per-tag mute filter, tag prefixing and
 * splitting of long messages into fixed-size pieces. Each logging method first asks isLoggable,
 * which needs setEnabled(true) and then rejects tags that LogTagFilter reports, and then uses
 * buildTag to form the tag passed to Log. info and error forward to logInfo and logError, which
 * can also hand the line to FileUtils5 for an asynchronous file write. Every method times its own
 * body and prints the elapsed milliseconds to standard output only when they exceed a fixed
 * constant.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * *
 * TraceLog is your own helper class to Log
 */
public class TraceLog {
    /**
     * Decoded once at class load. buildTag compares incoming tags against it with startsWith, so a
     * tag that already carries it passes through unchanged instead of being prefixed twice.
     */
    private static final String TAG_PREFIX = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Global switch read by isLoggable. While it is false, which is its initial value, every
     * logging method returns without touching Log or the file, whatever the tag.
     */
    private static boolean enabled = false;

    /**
     * Emits five separate info lines for one message: two decoded lines, the message after a
     * decoded lead-in, then two more decoded lines. Each line goes through info, and so through
     * isLoggable and the chunking in logInfo, on its own.
     */
    public static void infoBlock(String tag, String msg) {
        long t = System.currentTimeMillis();

        info(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        info(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // Only this third line carries msg. A null msg is concatenated as the text "null", so
        // unlike a direct info call the block still logs it instead of returning early.
        info(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + msg);
        info(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        info(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        // Same timing pattern as in every other method: elapsed wall-clock milliseconds since
        // entry, printed with a decoded suffix to standard output (never through Log) only when
        // they exceed the fixed constant.
        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * Logs msg at warning level under the built tag when isLoggable passes. A null msg is dropped
     * silently rather than passed to Log.w, and there is no chunking, so a long message goes to
     * Log.w in one call.
     */
    public static void warn(String tag, String msg) {
        long t = System.currentTimeMillis();

        if (isLoggable(tag)) {
            String formattedTag = buildTag(tag);
            // This early return has to repeat the timing block because it skips the common one at
            // the end.
            if (msg == null) {
                t = System.currentTimeMillis() - t;
                if (t > 1704856075441L)
                    System.out.println(t + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                return;
            }
            Log.w(formattedTag, msg);
        }

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    public static boolean isEnabled() {
        long t = System.currentTimeMillis();

        boolean result = enabled;

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        return result;
    }

    /**
     * Limit on passes in the chunk loops of verboseChunked, logInfo and debug. They test offset <=
     * 4, so they allow up to five full chunks; debugChunked doubles the limit.
     */
    public static final int MAX_CHUNK_COUNT = 4;
    /**
     * Characters cut per loop pass. Text left after the last pass is written in one final call,
     * however long it is.
     */
    public static final int CHUNK_SIZE = 4000;

    /**
     * Verbose-level logging with splitting: full CHUNK_SIZE pieces are cut from the front and
     * logged, then the remainder. For example, a 10,000-character message gives 4000, 4000 and a
     * final 2000.
     */
    public static void verboseChunked(String tag, String msg) {
        long t = System.currentTimeMillis();

        if (isLoggable(tag)) {
            int offset = 0;
            String formattedTag = buildTag(tag);
            if (msg == null) {
                t = System.currentTimeMillis() - t;
                if (t > 1704856075441L)
                    System.out.println(t + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                return;
            }
            // Stops when the rest fits in one chunk or after five passes (offset 0 through 4). A
            // 25,000-character message logs five 4000-character chunks and then the remaining 5000
            // characters in one call.
            while (msg.length() > CHUNK_SIZE && offset <= MAX_CHUNK_COUNT) {
                String chunkString = msg.substring(0, CHUNK_SIZE);
                msg = msg.substring(CHUNK_SIZE);
                Log.v(formattedTag, chunkString);
                offset++;
            }
            // Runs after the loop in every case, so a message of CHUNK_SIZE or less is logged
            // once, and an empty message is logged as an empty line.
            Log.v(formattedTag, msg);
        }

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * Gate shared by all logging methods. It returns false whenever the switch is off; otherwise
     * it returns true unless LogTagFilter's instance reports the tag through containsActiveTag.
     * The raw tag is checked, before buildTag adds any prefix.
     */
    private static boolean isLoggable(String tag) {
        long t = System.currentTimeMillis();

        if (enabled) {
            boolean loggable = !LogTagFilter.getInstance().containsActiveTag(tag);
            t = System.currentTimeMillis() - t;
            if (t > 1704856075441L)
                System.out.println(t + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            return loggable;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        return false;
    }

    //block
    public static void warnBlock(String tag, String msg) {
        // Warning-level counterpart of infoBlock: five warn calls with msg appended only to the
        // third, each checked by isLoggable separately. Like warn, none of them is chunked.
        long t = System.currentTimeMillis();

        warn(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        warn(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        warn(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + msg);
        warn(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        warn(tag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * Shorthand for logError without the file copy.
     */
    public static void error(String tag, String msg) {
        long t = System.currentTimeMillis();

        logError(tag, msg, false);

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * Info-level logging with the same chunk loop as debug. When toFile is true, the final text is
     * also handed to FileUtils5.writeFileAsync as a decoded lead-in, the built tag, a decoded
     * separator, the message and a CRLF.
     */
    public static void logInfo(String tag, String msg, boolean toFile) {
        long t = System.currentTimeMillis();

        if (isLoggable(tag)) {
            int offset = 0;
            String formattedTag = buildTag(tag);
            if (msg == null) {
                t = System.currentTimeMillis() - t;
                if (t > 1704856075441L)
                    System.out.println(t + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                return;
            }
            while (msg.length() > CHUNK_SIZE && offset <= MAX_CHUNK_COUNT) {
                String chunkString = msg.substring(0, CHUNK_SIZE);
                msg = msg.substring(CHUNK_SIZE);
                Log.i(formattedTag, chunkString);
                offset++;
            }
            Log.i(formattedTag, msg);
            // Only the text left after the chunk loop reaches the file, because msg was reassigned
            // in the loop. For a 10,000-character message the file gets the last 2000 characters.
            if (toFile) {
                FileUtils5.writeFileAsync(
                        ((StoragePaths2.Paths) null).appDir,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + formattedTag + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + msg + "\r\n"
                );
            }
        }

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * Builds the tag handed to Log: a decoded default when tag is null or empty, tag itself when
     * it already starts with TAG_PREFIX, and otherwise a decoded prefix in front of tag.
     */
    private static String buildTag(String tag) {
        long t = System.currentTimeMillis();

        // TextUtils.isEmpty treats null and "" alike, so a null tag takes this branch instead of
        // reaching startsWith.
        if (TextUtils.isEmpty(tag)) {
            String defaultTag = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            t = System.currentTimeMillis() - t;
            if (t > 1704856075441L)
                System.out.println(t + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            return defaultTag;
        } else {
            if (tag.startsWith(TAG_PREFIX)) {
                t = System.currentTimeMillis() - t;
                if (t > 1704856075441L)
                    System.out.println(t + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                return tag;
            }
            // This prefix is decoded separately from TAG_PREFIX, which only drives the check
            // above.
            String prefixedTag = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + tag;
            t = System.currentTimeMillis() - t;
            if (t > 1704856075441L)
                System.out.println(t + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            return prefixedTag;
        }
    }

    /**
     * Debug-level logging that passes the Throwable to Log.d together with msg. When msg is null
     * nothing is logged, not even tr. There is no chunking.
     */
    public static void debugThrowable(String tag, String msg, Throwable tr) {
        long t = System.currentTimeMillis();

        if (isLoggable(tag)) {
            String formattedTag = buildTag(tag);
            if (msg == null) {
                t = System.currentTimeMillis() - t;
                if (t > 1704856075441L)
                    System.out.println(t + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                return;
            }
            Log.d(formattedTag, msg, tr);
        }

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * Same as debug except the loop bound is MAX_CHUNK_COUNT * 2.
     */
    public static void debugChunked(String tag, String msg) {
        long t = System.currentTimeMillis();

        if (isLoggable(tag)) {
            int offset = 0;
            String formattedTag = buildTag(tag);
            if (msg == null) {
                t = System.currentTimeMillis() - t;
                if (t > 1704856075441L)
                    System.out.println(t + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                return;
            }
            // offset runs 0 through 8 here, so a 50,000-character message logs nine 4000-character
            // chunks and then the remaining 14,000 characters in one call.
            while (msg.length() > CHUNK_SIZE && offset <= MAX_CHUNK_COUNT * 2) {
                String chunkString = msg.substring(0, CHUNK_SIZE);
                msg = msg.substring(CHUNK_SIZE);
                Log.d(formattedTag, chunkString);
                offset++;
            }
            Log.d(formattedTag, msg);
        }

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * With a message, the exception goes through error. Without one, its stack trace is printed by
     * printStackTrace, which bypasses Log and buildTag.
     */
    public static void logException(String tag, Throwable e) {
        long t = System.currentTimeMillis();

        if (isLoggable(tag)) {
            // e must not be null. getMessage on a null reference throws NullPointerException here,
            // after the tag has already passed isLoggable.
            String message = e.getMessage();
            if (message == null) {
                e.printStackTrace();
            } else {
                // error runs isLoggable again on the same tag, so the gate is checked twice on
                // this path.
                error(tag, message);
            }
        }

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * Sets the global switch read by isLoggable; the change applies from the next logging call.
     */
    public static void setEnabled(boolean enabled) {
        long t = System.currentTimeMillis();

        TraceLog.enabled = enabled;

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * Creates a new LogFileWriter on each call for the given prefix, which may be null; nothing is
     * cached here.
     */
    public static LogFileWriter createLogger(@Nullable String prefix) {
        long t = System.currentTimeMillis();

        LogFileWriter o = new LogFileWriter(prefix);

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        return o;
    }

    /**
     * Error-level logging without chunking. A null msg is dropped. With toFile true, the whole
     * message goes to Log.e and the same lead-in, tag, separator, message and CRLF line as in
     * logInfo is passed to FileUtils5.writeFileAsync.
     */
    public static void logError(String tag, String msg, boolean toFile) {
        long t = System.currentTimeMillis();

        if (isLoggable(tag)) {
            String formattedTag = buildTag(tag);
            if (msg == null) {
                t = System.currentTimeMillis() - t;
                if (t > 1704856075441L)
                    System.out.println(t + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                return;
            }
            Log.e(formattedTag, msg);
            if (toFile) {
                FileUtils5.writeFileAsync(
                        ((StoragePaths2.Paths) null).appDir,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + formattedTag + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + msg + "\r\n"
                );
            }
        }

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * Shorthand for logInfo without the file copy, so these lines are chunked but never written to
     * the file.
     */
    public static void info(String tag, String msg) {
        long t = System.currentTimeMillis();

        logInfo(tag, msg, false);

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

    /**
     * Debug-level logging chunked like verboseChunked: at most five 4000-character pieces, then
     * the remainder in one call.
     */
    public static void debug(String tag, String msg) {
        long t = System.currentTimeMillis();

        if (isLoggable(tag)) {
            int offset = 0;
            String formattedTag = buildTag(tag);
            if (msg == null) {
                t = System.currentTimeMillis() - t;
                if (t > 1704856075441L)
                    System.out.println(t + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                return;
            }
            while (msg.length() > CHUNK_SIZE && offset <= MAX_CHUNK_COUNT) {
                String chunkString = msg.substring(0, CHUNK_SIZE);
                msg = msg.substring(CHUNK_SIZE);
                Log.d(formattedTag, chunkString);
                offset++;
            }
            Log.d(formattedTag, msg);
        }

        t = System.currentTimeMillis() - t;
        if (t > 1704856075441L)
            System.out.println(t + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
    }

}
