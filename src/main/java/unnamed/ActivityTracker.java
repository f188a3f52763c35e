/*
 * Registered as Android activity lifecycle callbacks, it keeps a weak, class-wide reference to the
 * latest created, started or resumed activity and counts started activities to detect when the app
 * moves to the foreground or background. Start and stop events adjust the count: the step from 0
 * to 1 schedules a session refresh, posts a foreground event on the default EventBus and tells
 * UserService, while the step from 1 to 0 posts a background event. An optional SessionTracker,
 * built only when the config names a loader class, receives create, start and stop events along
 * with the current count. Every resume also runs a compliance dialog check for that activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Null when no loader class name is available; every call on it is guarded by a null check.
     */
    private final SessionTracker tracker;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; it reaches zero only
     * after the last visible activity stops, since Android starts the next activity before
     * stopping the previous one.
     */
    private int startedCount;
    /**
     * Static so getCurrentActivity works without an instance and all instances share it; weak so a
     * tracked activity can still be garbage collected after it finishes.
     */
    private static WeakReference<Activity> currentActivity;
    private boolean firstCreate = true;

    public ActivityTracker(AdConfig2 adConfig) {
        // A null config and a config without a loader class both leave the name null, and the next
        // line treats an empty name the same way.
        String loaderClass = adConfig == null || adConfig.getLoaderClass() == null ? null : adConfig.getLoaderClass().getName();
        this.tracker = TextUtils.isEmpty(loaderClass)
                ? null
                : new SessionTracker(loaderClass);
    }

    private void trackActivity(Activity act) {
        final long starTs = System.currentTimeMillis();

        try {
            // A WeakReference cannot be pointed at a new object, so switching activities means
            // clearing the old reference and wrapping the new activity in a fresh one below; this
            // is also true for an already cleared reference, whose get() returns null, and
            // clearing it again is harmless.
            if (currentActivity != null && currentActivity.get() != act) {
                currentActivity.clear();
            }

            // 用本地变量替代多次访问
            WeakReference<Activity> ref = currentActivity;
            // Replaces the reference only when it is missing or empty, which after the step above
            // covers every new activity; for example with A tracked, resuming B clears A's
            // reference and stores B, while resuming A again changes nothing.
            if (ref == null || ref.get() == null) {
                currentActivity = new WeakReference<>(act);
            }

        } finally {
            final long loadTime = System.currentTimeMillis() - starTs;
            if (loadTime > 1704856075110L) {
                System.out.println(loadTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }


    /**
     * Returns null before any activity has been tracked, or after the tracked one was destroyed or
     * collected.
     */
    public static Activity getCurrentActivity() {
        final long starTs = System.currentTimeMillis();
        try {
            WeakReference<Activity> ref = currentActivity;
            return ref == null ? null : ref.get();
        } finally {
            final long loadTime = System.currentTimeMillis() - starTs;
            if (loadTime > 1704856075110L) {
                System.out.println(loadTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    @Override
    public void onActivityCreated(Activity act, Bundle arg1) {
        final long starTs = System.currentTimeMillis();
        try {
            TraceLog.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + act.getLocalClassName());
            trackActivity(act);
            // 更新 SessionTracker 的生命周期感知
            if (tracker != null) {
                tracker.onActivityResumed(act);
            }
            if (firstCreate) {
                firstCreate = false;
            }
        } finally {
            final long loadTime = System.currentTimeMillis() - starTs;
            if (loadTime > 1704856075110L) {
                System.out.println(loadTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    @Override public void onActivityDestroyed(Activity act) {
        final long starTs = System.currentTimeMillis();
        try {// 只有当前记录的 activity 正是被销毁的 activity 时，才清空
            if (currentActivity != null && currentActivity.get() == act) {
                currentActivity.clear();
            }
        } finally {
            final long loadTime = System.currentTimeMillis() - starTs;
            if (loadTime > 1704856075110L) {
                System.out.println(loadTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }

    }

    @Override public void onActivityPaused(Activity act) {
        final long starTs = System.currentTimeMillis();
        try {
        } finally {
            final long loadTime = System.currentTimeMillis() - starTs;
            if (loadTime > 1704856075110L) {
                System.out.println(loadTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    @Override
    public void onActivityResumed(Activity act) {
        final long starTs = System.currentTimeMillis();
        try {
            TraceLog.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + act.getLocalClassName());
            trackActivity(act);
            // Runs on every resume, after the activity has been recorded as current, so the check
            // repeats each time an activity returns to the front.
            ComplianceManager.checkAndShowDialog(act);
        } finally {
            final long loadTime = System.currentTimeMillis() - starTs;
            if (loadTime > 1704856075110L) {
                System.out.println(loadTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    @Override public void onActivitySaveInstanceState(Activity act, Bundle arg1) {
        final long starTs = System.currentTimeMillis();
        try {
        } finally {
            final long loadTime = System.currentTimeMillis() - starTs;
            if (loadTime > 1704856075110L) {
                System.out.println(loadTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    @Override public void onActivityStarted(Activity act) {
        final long starTs = System.currentTimeMillis();
        try {
            TraceLog.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + act.getLocalClassName());
            trackActivity(act);
            
            startedCount++; // 先 + 1
            // Incrementing before the test makes the first started activity see 1; e.g. launch
            // starts A (0 to 1, foreground work runs), then opening B gives 2 and A stopping
            // brings it back to 1, so neither event fires again.
            if (startedCount == 1) {
                UserSessionManager.getInstance().scheduleRefresh();
                // App 切到前台
                ResultCode2 event = new ResultCode2(1);
                // Subscribers to ResultCode2 tell the two transitions apart by the code passed in:
                // 1 here, 2 in onActivityStopped.
                EventBus.getDefault().post(event);
                // 通知 UserService App 进入前台
                ServiceRegistry.getInstance(UserService.class).onAppForeground();
            }
            // 更新 SessionTracker 的生命周期感知
            if (tracker != null) {
                // Called on every start, not only the first, with the already updated count, so
                // the tracker sees the same value the foreground test used.
                tracker.onActivityStarted(act, startedCount);
            }
        } finally {
            final long loadTime = System.currentTimeMillis() - starTs;
            if (loadTime > 1704856075110L) {
                System.out.println(loadTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    @Override public void onActivityStopped(Activity act) {
        final long starTs = System.currentTimeMillis();
        try {
            // Stop does not call trackActivity, so the current activity reference is left to the
            // next resume or to onActivityDestroyed.
            startedCount--;
            // Zero means no activity is started any more; the next start takes the count back to 1
            // and runs the foreground path again.
            if (startedCount == 0) {
                // App 切到后台
                ResultCode2 event = new ResultCode2(2);
                EventBus.getDefault().post(event);
            }
            // 更新 SessionTracker 的生命周期感知
            if (tracker != null) {
                // Receives the count after the decrement, so a value of 0 tells the tracker the
                // app has just gone to the background.
                tracker.onActivityPaused(act, startedCount);
            }
        } finally {
            final long loadTime = System.currentTimeMillis() - starTs;
            if (loadTime > 1704856075110L) {
                System.out.println(loadTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }
}
