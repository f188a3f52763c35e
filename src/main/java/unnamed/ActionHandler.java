/*
 * Contract for a handler given a Context, reporting a Boolean state through a callback.
 */
package unnamed;

import android.content.Context;

public interface ActionHandler {
    public void attachContext(Context context);
    public void checkState(SuccessCallback<Boolean> callback);
}
