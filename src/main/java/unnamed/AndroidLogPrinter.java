/*
 * LogPrinter that hands each message to LogWriterWrapper.write and then to android.util.Log, using
 * NO_TAG when the tag is null.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AndroidLogPrinter implements LogPrinter {

    public static final String DEFAULT_TAG = "NO_TAG";

    @Override
    public void println(int priority, @Nullable String tag, @NonNull String msg) {

        // Runs before the tag check, so the wrapper receives the message whatever the tag is.
        LogWriterWrapper.write(msg);

        if (tag == null) {
            tag = DEFAULT_TAG;
        }

        Log.println(priority, tag, msg);
    }
}
