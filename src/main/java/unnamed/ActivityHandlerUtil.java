/*
 * Checks whether an Activity is still usable, and lazily creates one Handler bound to the main
 * Looper that every later getMainHandler call reuses.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ActivityHandlerUtil {
    private static Handler mainHandler;

    /**
     * @param activity Activity
     * @return Activity是否存在且未结束
     */
    public static boolean isActivityAlive(Activity activity) {
        return null != activity && !activity.isFinishing();
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        return mainHandler;
    }

}
