/*
 * Adapts an ImageView to Universal Image Loader's ViewAware so that decoded bitmaps and drawables
 * are set on the image view. When ViewAware reports no usable size, width and height fall back to
 * the ImageView's private max-width and max-height fields, read by reflection. The scale type is
 * taken from the live view while it is still referenced.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;

import java.lang.reflect.Field;

public class ImageViewAwareTarget extends ViewAware {
    public ImageViewAwareTarget(ImageView imageView) {
        super(imageView);
    }

    public ImageViewAwareTarget(ImageView imageView, boolean useActualViewSize) {
        super(imageView, useActualViewSize);
    }

    // Reads a private ImageView dimension field; 0 when unset or unreadable
    private static int readMaxDimension(Object obj, String fieldName) {
        // Values outside 1..MAX_VALUE-1 give 0, so an ImageView left at its default unbounded
        // maximum of Integer.MAX_VALUE reports no size. Reflection failures, such as a missing
        // field, are logged and also give 0.
        int value = 0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = (Integer) field.get(obj);
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                value = fieldValue;
            }
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
        return value;
    }

    @Override
    public ViewScaleType getScaleType() {
        ImageView imageView = (ImageView) viewRef.get();
        // ViewScaleType.fromImageView maps the view's current ScaleType; the superclass value is
        // used once the weak reference has been cleared.
        if (imageView != null) return ViewScaleType.fromImageView(imageView);
        return super.getScaleType();
    }

    @Override
    public ImageView getWrappedView() {
        return (ImageView) super.getWrappedView();
    }

    @Override
    public int getWidth() {
        int width = super.getWidth();
        // Only a non-positive size from ViewAware triggers the fallback; if the view has been
        // collected, the value stays as ViewAware returned it.
        if (width <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) width = readMaxDimension(imageView, "mMaxWidth");
        }
        return width;
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();
        if (height <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) height = readMaxDimension(imageView, "mMaxHeight");
        }
        return height;
    }

    @Override
    public void setImageBitmapInto(Bitmap bitmap, View view) {
        // The view must be an ImageView, otherwise the cast throws ClassCastException.
        ImageView imageView = (ImageView) view;
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void setImageDrawableInto(Drawable drawable, View view) {
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(drawable);

        // Setting an AnimationDrawable does not play it, so it is started here; other drawables
        // are shown as they are.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }
}
