/*
 * Holds the process-wide Application set once by init and hands out its application context, with
 * init also refreshing storage directory paths from the same Application. getContext needs init to
 * have run first, otherwise it throws IllegalStateException. Each timed method measures its own
 * body in milliseconds and prints the cost only when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** 全局上下文类. */
public class AppContext {

    /**
     * Static, so every caller shares it; it stays null until init runs.
     */
    private static Application application;

    /**
     * 初始化上下文.
     *
     * @param application application对象.
     */
    public static void init(Application application) {
        long startTime = System.currentTimeMillis();
        AppContext.application = application;
        // Runs after the field is assigned, so any getContext call made during the refresh already
        // sees the new Application.
        StoragePaths2.StorageDirs.refreshPaths(application);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1704856075401L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * 获取上下文.
     *
     * @return 上下文对象.
     */
    public static Context getContext() {
        long startTime = System.currentTimeMillis();
        if (application == null) {
            // Built before the timing check so the measured time covers its creation; it is thrown
            // only after the check.
            IllegalStateException e = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1704856075401L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        // Returns the application-level context, unlike getApplication, which returns the
        // Application object itself.
        Context context = application.getApplicationContext();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1704856075401L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }
}
