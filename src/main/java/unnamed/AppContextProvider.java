/*
 * Contract for storing the Application through setApplication and reading it back, along with a
 * Context, through getters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface AppContextProvider {
    void setApplication(Application application);
    Application getApplication();
    Context getContext();
}
