/*
 * Handles the result of a Glide bitmap download for a notification. On success it puts the bitmap
 * into the task's RemoteViews. On both success and failure it then posts the task's prepared
 * notification through the task's manager and reports it to PushAutoTrackHelper.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BitmapLoadListener implements RequestListener<Bitmap> {
    public final ImageLoadTask imageLoadTask;
    public BitmapLoadListener(final ImageLoadTask imageLoadTask) {
        this.imageLoadTask = imageLoadTask;
    }
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (imageLoadTask.manager != null) {
            imageLoadTask.manager.notify(imageLoadTask.notificationId, imageLoadTask.notification);
            PushAutoTrackHelper.onNotify(imageLoadTask.manager, imageLoadTask.notificationId, imageLoadTask.notification);
        }
        // Returning false lets Glide carry on with its usual failure handling. The notification is
        // still posted here, just without the image.
        return false;
    }


    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // The bitmap is set before notify so that the posted notification already carries the
        // image.
        imageLoadTask.views.setImageViewBitmap(imageLoadTask.imageViewId, resource);
        if (imageLoadTask.manager != null) {
            imageLoadTask.manager.notify(imageLoadTask.notificationId, imageLoadTask.notification);
            PushAutoTrackHelper.onNotify(imageLoadTask.manager, imageLoadTask.notificationId, imageLoadTask.notification);
        }
        return true;
    }
}
