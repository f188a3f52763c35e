/*
 * Tracks whether the app is in the foreground by counting started activities through Application
 * lifecycle callbacks registered on the singleton. When the count moves from 0 to 1, the app has
 * returned to the foreground: the time spent in the background is compared with a configurable
 * interval and may lead to a route to another screen. When the count moves from 1 to 0, the stop
 * time is recorded and, depending on cached preferences, a self-repeating ten second check starts.
 * The static accessors let the anonymous callback object reach the private counters and tasks.
 * stopTimeMillis is -1 whenever no background period is pending.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class AppForegroundTracker {
    /**
     * Number of activities between onStart and onStop; 0 means the app is in the background.
     */
    private int startedCount;
    /**
     * Start of the current foreground period, overwritten on each 0 to 1 transition.
     */
    private long startTimeMillis = System.currentTimeMillis();
    /**
     * Time of the last 1 to 0 transition, or -1 when none is pending; onActivityStarted runs the
     * relaunch check only when it is not -1.
     */
    private long stopTimeMillis = -1;

    /**
     * Grows by 10 on every tick of the ten second loop and accumulates across loops, since nothing
     * here resets it.
     */
    private int delayCounter = 0;
    /**
     * Empty task, posted serially on foreground and queued on a worker after a delay on
     * background.
     */
    private Runnable noopTask = () -> {
    };
    /**
     * Local class names that isWhiteActivity matches exactly; filled once in the static block.
     */
    private static final List<String> whiteList = new ArrayList();
    /**
     * Wraps scheduleCheck in one fixed Runnable instance so the same instance can be removed from
     * the main handler on foreground.
     */
    private Runnable delayedCheckTask = () -> {
        scheduleCheck();
    };

    static {
        whiteList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whiteList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whiteList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whiteList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whiteList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whiteList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        whiteList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true for activities that must not trigger the relaunch route or the foreground
     * notification. That is an exact match on the local class name, or, for classes whose full
     * name contains the external keyword, whatever a static method found by reflection returns.
     * Any failure in the reflective call, including a missing class or a null result that cannot
     * be unboxed, is printed and yields false.
     */
    private boolean isWhiteActivity(Activity activity) {
        if (whiteList.contains(activity.getLocalClassName())) {
            return true;
        }
        if (activity.getClass().getName().contains(AppConstants7.EXTERNAL_ACTIVITY_KEYWORD)) {
            try {
                // invoke receives null as its target, so the looked-up method must be static and
                // take a single Activity.
                return (boolean) Class.forName(AppConstants7.EXTERNAL_ACTIVITY_CHECKER_CLASS).getMethod(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.class).invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * One tick of the background loop: it bumps the counter and reposts delayedCheckTask after
     * 10000 ms, so it repeats every ten seconds until onActivityStarted removes the callback.
     */
    private void scheduleCheck() {
        delayCounter += 10;

        StringDecoder.decode(new byte[]{}, new byte[]{});

        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + delayCounter;

        MainThreadHelper.postMainDelayed(delayedCheckTask, 10000);
    }

    // Static accessors used by the lifecycle callbacks
    public static int getStartedCount(AppForegroundTracker tracker) {
        return tracker.startedCount;
    }

    public static long setStopTimeMillis(AppForegroundTracker tracker, long stopTimeMillis) {
        tracker.stopTimeMillis = stopTimeMillis;
        return stopTimeMillis;
    }

    public static long setStartTimeMillis(AppForegroundTracker tracker, long startTimeMillis) {
        tracker.startTimeMillis = startTimeMillis;
        return startTimeMillis;
    }

    public static long getStopTimeMillis(AppForegroundTracker tracker) {
        return tracker.stopTimeMillis;
    }

    /**
     * Post-decrement returns the count before the change, e.g. 1 when the last activity stops, so
     * callers read getStartedCount afterwards instead.
     */
    public static int decrementStartedCount(AppForegroundTracker tracker) {
        return tracker.startedCount--;
    }

    public static long getStartTimeMillis(AppForegroundTracker tracker) {
        return tracker.startTimeMillis;
    }

    public static Runnable getNoopTask(AppForegroundTracker tracker) {
        return tracker.noopTask;
    }

    public static boolean isActivityExcluded(AppForegroundTracker tracker, Activity activity) {
        return tracker.isWhiteActivity(activity);
    }

    public static Runnable getDelayedCheckTask(AppForegroundTracker tracker) {
        return tracker.delayedCheckTask;
    }

    /**
     * Post-increment returns the previous count, e.g. 0 for the first start; the callbacks ignore
     * it and read the field again.
     */
    public static int incrementStartedCount(AppForegroundTracker tracker) {
        return tracker.startedCount++;
    }

    /**
     * The holder delays creating the singleton until getInstance first runs, and JVM class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final AppForegroundTracker instance = new AppForegroundTracker();
    }

    public static AppForegroundTracker getInstance() {
        return InstanceHolder.instance;
    }

    private AppForegroundTracker() {
    }


    /**
     * Call once per application; each call registers another callback object, and all of them
     * would update the same counters.
     */
    public void registerActivityCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                String classname = activity.getLocalClassName();

                // Activities whose local name contains either marker go onto ActivityStack, except
                // the configured start activity; that early return also skips the MainActivity
                // handling below.
                if (classname.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || classname.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (TextUtils.equals(ComponentManager.Companion.getInstance().getAppService().getStartActivityName(), classname)) {
                        return;
                    }
                    ActivityStack.getInstance().push(activity);
                }

                // Creating MainActivity clears any pending stop time, so the next foreground
                // transition skips the relaunch check; data collection is enabled when the flag
                // reads false.
                if (activity instanceof MainActivity) {
                    setStopTimeMillis(AppForegroundTracker.this, -1);

                    if (!PreferenceStore.getInstance().isFlagDefaultFalse()) {
                        AppBootstrap.getInstance().enableDataCollect2();
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                // The counter goes up before it is read, so the first started activity sees
                // exactly 1.
                incrementStartedCount(AppForegroundTracker.this);

                // Only the 0 to 1 transition counts as a return to the foreground; further starts
                // while visible do nothing more.
                if (getStartedCount(AppForegroundTracker.this) == 1) {
                    UsageTimer.getInstance().getBottomContainer();

                    setStartTimeMillis(AppForegroundTracker.this, System.currentTimeMillis());

                    if (getStopTimeMillis(AppForegroundTracker.this) != -1) {
                        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + isActivityExcluded(AppForegroundTracker.this, activity);

                        if (!isActivityExcluded(AppForegroundTracker.this, activity)) {
                            // The cached value is in seconds and is scaled to milliseconds, and a
                            // negative value falls back to the default interval. For example, 30
                            // gives 30000 ms, and a background gap of 45000 ms exceeds it.
                            long cachedInt = PreferenceStore.getInstance().getCachedInt() * 1000L;
                            if (cachedInt < 0) {
                                cachedInt = AppConstants7.DEFAULT_RELAUNCH_INTERVAL_MILLIS;
                            }

                            // Routes only when the gap is strictly longer than the interval, both
                            // flags hold and the lifecycle service reports nothing showing; the
                            // route opens with no transition animation.
                            if (getStartTimeMillis(AppForegroundTracker.this) - getStopTimeMillis(AppForegroundTracker.this) > cachedInt) {
                                if (PreferenceStore.getInstance().isFlagDefaultTrue()) {
                                    if (PreferenceStore.getInstance().isFlagDefaultFalse()) {
                                        StringDecoder.decode(new byte[]{}, new byte[]{});

                                        StringDecoder.decode(new byte[]{}, new byte[]{});

                                        boolean isShowing = ComponentManager.Companion.getInstance().getLifecycleService().isShowing();

                                        if (!isShowing) {
                                            ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                    .withTransition(0, 0)
                                                    .navigation(activity);
                                        }
                                    }
                                }
                            }
                        }

                        // Cleared whether or not the route was taken, so each background period is
                        // checked at most once.
                        setStopTimeMillis(AppForegroundTracker.this, -1);
                    }

                    // On leaving the background, the serial noop post and the removal of
                    // delayedCheckTask stop the ten second loop started in onActivityStopped.
                    MainThreadHelper.postSerial(getNoopTask(AppForegroundTracker.this));

                    MainThreadHelper.removeMainCallbacks(getDelayedCheckTask(AppForegroundTracker.this));

                    // Excluded activities do not raise the foreground notification.
                    if (!isActivityExcluded(AppForegroundTracker.this, activity)) {
                        ComponentManager.Companion.getInstance().getLifecycleService().onAppForeground();
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().remove(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Records the resumed activity as current; pausing does not clear it.
                ActivityStack.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                // Decrements first, so the check below sees 0 when the last started activity
                // stops.
                decrementStartedCount(AppForegroundTracker.this);

                if (getStartedCount(AppForegroundTracker.this) == 0) {
                    UsageTimer.getInstance().getCloseButton();

                    // The stop time marks the start of the background gap measured on the next
                    // foreground transition.
                    setStopTimeMillis(AppForegroundTracker.this, System.currentTimeMillis());

                    // Two cached preferences decide whether background work is scheduled; when
                    // absent they read as false and 0.
                    PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());

                    boolean isFlagDefaultFlag = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    int flagDefaultInt = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    String d = StringDecoder.decode(new byte[]{}, new byte[]{}) + isFlagDefaultFlag + flagDefaultInt;

                    // Background work is scheduled only when the boolean is false, the override
                    // check is off and the delay is positive. For example, 5 queues the noop on a
                    // worker after 5000 ms and starts the ten second loop; 0 or less schedules
                    // nothing.
                    if (!isFlagDefaultFlag && !PreferenceStore.getInstance().isEnabledWithOverride()) {
                        if (flagDefaultInt > 0) {
                            MainThreadHelper.executeOnWorkerDelayed(getNoopTask(AppForegroundTracker.this), flagDefaultInt * 1000);

                            MainThreadHelper.postMainDelayed(getDelayedCheckTask(AppForegroundTracker.this), 10000);
                        }
                    }

                    // The background notification goes out on every 1 to 0 transition, unlike the
                    // foreground one, which excluded activities suppress.
                    ComponentManager.Companion.getInstance().getLifecycleService().onAppBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
