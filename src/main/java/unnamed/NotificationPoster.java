/*
 * Shows a notification through the shared dispatcher at once when it is ready, otherwise queues
 * the same call to run once the dispatcher becomes ready.
 */
package unnamed;

import android.app.Notification;

public class NotificationPoster {
    public boolean postNotification(final int id, final Notification notification) {
        if (NotificationDispatcher.getInstance().isReady()) {
            NotificationDispatcher.getInstance().showNotification(id, notification);
            return true;
        }
        // Not ready yet: defer posting until the dispatcher becomes available
        NotificationDispatcher.getInstance().runWhenReady(new Runnable() {
            @Override
            public void run() {
                NotificationDispatcher.getInstance().showNotification(id, notification);
            }
        });
        // false means the notification was deferred, not dropped; it still shows when the queued
        // runnable runs.
        return false;
    }
}
