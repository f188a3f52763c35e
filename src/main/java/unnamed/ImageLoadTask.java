/*
 * Holds everything needed to finish a custom notification whose image comes from a URL. When run,
 * it starts an asynchronous Glide bitmap load and passes itself to BitmapLoadListener, which fills
 * the image view and posts the notification.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;

public class ImageLoadTask implements Runnable{
    public final Context context;
    public final String url;
    public final NotificationManager manager;
    public final Notification notification;
    public final RemoteViews views;
    public final int imageViewId;
    public final NotificationHelper helper;
    public final int notificationId;
    public ImageLoadTask(final NotificationHelper helper, final Context context, final String url,
                         final NotificationManager manager, final int notificationId, final Notification notification,
                         final RemoteViews views, final int imageViewId) {
        this.helper = helper;
        this.context = context;
        this.url = url;
        this.manager = manager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.views = views;
        this.imageViewId = imageViewId;
    }

    @Override
    public void run() {
        // Using the application context ties the request to the app's lifetime rather than to an
        // activity. submit() loads without a view target, so the result arrives only through the
        // listener.
        Glide.with(context.getApplicationContext()).asBitmap()
                .load(url).listener(new BitmapLoadListener(this)).submit();
    }
}
