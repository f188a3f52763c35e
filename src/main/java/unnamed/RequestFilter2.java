/*
 * A single-method predicate that decides whether a RefreshLayout is accepted.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface RequestFilter2 {

    boolean accept(@NonNull RefreshLayout param);

}
