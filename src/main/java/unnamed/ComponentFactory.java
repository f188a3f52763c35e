/*
 * Builds a non-null RefreshFooter2 for a given context and RefreshLayout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentFactory {
    @NonNull
    RefreshFooter2 create(@NonNull Context context, @NonNull RefreshLayout layout);
}
