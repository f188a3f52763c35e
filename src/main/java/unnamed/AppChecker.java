/*
 * Interface for a linked chain of checkers, each deciding whether it can handle a package name.
 */
package unnamed;

import android.content.Context;

public interface AppChecker {
    boolean canHandle(Context context, String packageName);
    void setNext(AppChecker nextChecker);
    AppChecker getNext();
}
