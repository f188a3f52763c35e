/*
 * Logging contract for the ad code. Level methods take a message plus format arguments, and error
 * also takes a throwable. json and xml take raw text, and log takes an explicit priority and tag.
 * withTag returns a tagged logger, and ResultCallback3 adapters can be added or cleared.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdLogger {


    void trace(@NonNull String message, @Nullable Object... args);

    void debug(@NonNull String message, @Nullable Object... args);
    void info(@NonNull String message, @Nullable Object... args);
    void warn(@NonNull String message, @Nullable Object... args);
    void error(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);
    void verbose(@NonNull String message, @Nullable Object... args);
    void wtf(@NonNull String message, @Nullable Object... args);
    void json(@Nullable String json);
    void xml(@Nullable String xml);
    void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable);
    void d(@Nullable Object object);

    AdLogger withTag(@Nullable String tag);
    void addAdapter(@NonNull ResultCallback3 adAdapter);
    void clearAdapters();
}
