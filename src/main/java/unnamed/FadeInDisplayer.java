/*
 * Sets a loaded bitmap on its target, then fades the wrapped view in from transparent to opaque
 * when the image's source is one enabled for animation. The one-argument constructor enables the
 * fade for network, disc cache and memory cache alike.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class FadeInDisplayer implements ImageLoadCallback {
    private final int durationMs;
    private final boolean animateFromNetwork;
    private final boolean animateFromDisc;
    private final boolean animateFromMemory;

    public FadeInDisplayer(int durationMs) {
        this(durationMs,true,true, true);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom){
        imageAware.setImageBitmap(bitmap);
        // && binds tighter than ||, so the fade runs when any enabled flag matches the source;
        // with animateFromMemory false and loadedFrom MEMORY_CACHE, the image just appears.
        if(animateFromNetwork && loadedFrom == LoadedFrom.NETWORK || animateFromDisc && loadedFrom == LoadedFrom.DISC_CACHE || animateFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE) {
            startFadeIn(imageAware.getWrappedView(), durationMs);
        }
    }

    public static void startFadeIn(View view, int durationMs){
        // With no wrapped view only the bitmap is shown, since it was already set.
        if (view == null){
            return;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
        alphaAnimation.setDuration(durationMs);
        // Alpha rises fast and eases toward 1 over durationMs.
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(alphaAnimation);
    }

    public FadeInDisplayer(int durationMs, boolean animateFromNetwork, boolean animateFromDisc, boolean animateFromMemory) {
        this.durationMs = durationMs;
        this.animateFromNetwork = animateFromNetwork;
        this.animateFromDisc = animateFromDisc;
        this.animateFromMemory = animateFromMemory;
    }
}
