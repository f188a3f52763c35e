package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.imageaware.ViewAware;

import java.lang.ref.Reference;

/** The image loader's view target base: Universal Image Loader's ViewAware, drawing through iIiil1/Il1l. */
public abstract class iIlIli1I extends ViewAware {
    public final Reference<View> II1l1Ilii;

    public iIlIli1I(View view) {
        this(view, true);
    }

    public iIlIli1I(View view, boolean checkActualViewSize) {
        super(view, checkActualViewSize);
        II1l1Ilii = viewRef;
    }

    public abstract void iIiil1(Bitmap bitmap, View view);

    public abstract void Il1l(Drawable drawable, View view);

    @Override
    protected void setImageBitmapInto(Bitmap bitmap, View view) {
        iIiil1(bitmap, view);
    }

    @Override
    protected void setImageDrawableInto(Drawable drawable, View view) {
        Il1l(drawable, view);
    }
}
