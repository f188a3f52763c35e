/*
 * Tracks live activities by registering itself as the Application's lifecycle callbacks: created
 * activities are appended to a list and destroyed ones removed, so the last entry is the newest
 * one still alive. init must run first; until then getAppContext returns null and nothing is
 * recorded. exitApp drains the list, finishing each activity, then ends the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * activity 栈管理
 */
public final class ActivityStack2 implements Application.ActivityLifecycleCallbacks {

    /**
     * Built eagerly as the single shared instance; init registers this same object, so callers
     * going through getInstance see the list the callbacks fill.
     */
    private static ActivityStack2 instance = new ActivityStack2();

    /**
     * Kept in creation order: the head is the oldest activity and the tail the newest.
     */
    private LinkedList<Activity> activityStack = new LinkedList<>();
    private Context appContext;

    public static ActivityStack2 getInstance() {
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void exitApp() {
        while (!activityStack.isEmpty()) {
            // pop takes from the head, so activities are finished oldest first.
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 最近创建且未销毁的Activity，没有时返回null
     */
    public Activity getTopActivity() {
        return !activityStack.isEmpty() ? activityStack.getLast() : null;
    }

    public void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(getInstance());
        appContext = context.getApplicationContext();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check keeps one entry per activity even if init ran twice and the callback
        // fires twice.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

}
