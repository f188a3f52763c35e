/*
 * Shows a splash ad by animating its view into the activity's content area, using state held by
 * the SplashAdTransition singleton. When no transition is running, showSplash just resets that
 * state. Otherwise it reads the softly referenced ad and the stored splash view and asks the
 * transition to animate the view. When that yields a container, it turns off the activity's
 * pending transition animation and registers a SplashClickEyeCallback on the ad. Closing through
 * that callback hides and detaches the container and resets the shared transition state.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 开屏广告显示控制器
 */
public class SplashDisplayController {

    public final Activity activity;

    public SplashDisplayController(Activity activity) {
        this.activity = activity;
    }

    /**
     * 显示开屏广告
     */
    public void showSplash() {
        long startTime = System.currentTimeMillis();
        SplashAdTransition transition = SplashAdTransition.getInstance();
        // 未处于转场中：重置后直接返回
        if (!transition.animating) {
            transition.reset();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1704856075520L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // 显示开屏广告
        SplashAdTransition current = SplashAdTransition.getInstance();
        SoftReference<CSJSplashAd> refAd = current.splashAdRef;
        // The ad is held softly, so it may already have been reclaimed; in that case nothing is
        // animated and the method returns below.
        CSJSplashAd splashAd = refAd != null ? refAd.get() : null;
        ViewGroup adContainer = null;
        if (splashAd != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            SplashAnimationCallback animationCallback = new SplashAnimationCallback(this, splashAd, current);
            if (content != null) {
                View splashView = current.splashView;
                if (splashView != null) {
                    adContainer = current.animateView(splashView, content, animationCallback);
                }
            }
        }
        // A null container covers every earlier failure: missing ad, missing content view, missing
        // splash view, or animateView returning null.
        if (adContainer == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1704856075520L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Passing zero for both animations turns off the window transition animation for the
        // pending change.
        activity.overridePendingTransition(0, 0);
        CSJSplashAd splashAdFinal = null;
        // The ad is read again from the soft reference. If it has been reclaimed since the first
        // read, the callback is built but never registered.
        SoftReference<CSJSplashAd> adRef = transition.splashAdRef;
        if (adRef != null) {
            splashAdFinal = adRef.get();
        }
        SplashClickEyeCallback callback = new SplashClickEyeCallback(adContainer, splashAdFinal);
        if (splashAdFinal != null) {
            splashAdFinal.setSplashClickEyeListener(callback);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075520L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开屏广告点击眼回调
     */
    public static class SplashClickEyeCallback implements CSJSplashAd.SplashClickEyeListener {
        /**
         * Holds the container softly so the listener does not keep the view alive. It is set to
         * null after the first close.
         */
        public SoftReference<View> viewRef;

        public SplashClickEyeCallback(View view, CSJSplashAd splashAd) {
            this.viewRef = new SoftReference<>(view);
            // 该引用未被保存
            new SoftReference<>(splashAd);
        }

        /**
         * View work runs only while the reference is set and still points to a view, so a second
         * close skips it, but the transition is reset on every call.
         */
        @Override
        public void onSplashClickEyeClose() {
            long startTime = System.currentTimeMillis();
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                ViewUtils.detachFromParent(viewRef.get());
                viewRef = null; // 释放引用
            }
            SplashAdTransition.getInstance().reset();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1704856075530L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long startTime = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1704856075530L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            long startTime = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1704856075530L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
