/*
 * A shared queue of work that needs the application. runWhenReady runs a task at once when
 * BaseApplication holds an application and otherwise queues it, and isReady drains the queue once
 * one is held. Both hold the instance lock, so queued tasks run in arrival order.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Posts notifications once the app is up; what arrives earlier waits and runs when it is ready. */
public class NotificationDispatcher {

    private static final NotificationDispatcher instance = new NotificationDispatcher();
    private final List<Runnable> waiting = new ArrayList<>();

    public static NotificationDispatcher getInstance() {
        return instance;
    }

    public synchronized boolean isReady() {
        if (BaseApplication.getApplication() == null) {
            return false;
        }
        // The queue is copied and cleared before running, so a task that calls runWhenReady runs
        // at once instead of being added to the list being iterated.
        List<Runnable> due = new ArrayList<>(waiting);
        waiting.clear();
        for (Runnable r : due) {
            r.run();
        }
        return true;
    }

    public synchronized void runWhenReady(Runnable runnable) {
        if (BaseApplication.getApplication() != null) {
            runnable.run();
        } else {
            waiting.add(runnable);
        }
    }

    public void showNotification(int id, Notification notification) {
        Application app = BaseApplication.getApplication();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
