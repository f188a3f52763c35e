/*
 * A callback that receives an int code, optional request text and non-null response text.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback4 {
    void onResult(int code, @Nullable String request, @NonNull String response);
}
