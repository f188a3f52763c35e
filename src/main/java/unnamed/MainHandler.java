/*
 * Hands out the main-thread Handler kept by ActivityHandlerUtil; the class has no instances.
 */
package unnamed;

import android.os.Handler;

/** The main thread's handler. */
public final class MainHandler {
    private MainHandler() {
    }

    public static Handler getInstance() {
        return ActivityHandlerUtil.getMainHandler();
    }
}
