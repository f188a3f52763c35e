/*
 * Adds a no-more-data setter that returns a boolean to RefreshHeaderComponent.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface RefreshFooter2 extends RefreshHeaderComponent {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean success);
}
