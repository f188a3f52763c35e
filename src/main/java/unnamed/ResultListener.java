/*
 * Callback for delivering one Sample result, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultListener {
    void onResult(@Nullable Sample sample);
}
