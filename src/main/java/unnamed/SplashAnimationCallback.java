/*
 * Reacts to a splash ad's transition animation: when it ends, the ad's click-eye view is shown in
 * the holder activity's content frame and the transition is then reset.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Holds the controller whose activity supplies the content frame, the ad to show, and the
 * transition to reset.
 */
public class SplashAnimationCallback implements SplashAdTransition.AnimationCallback {
    public final SplashDisplayController activityHolder;
    public final CSJSplashAd splashAd;
    public final SplashAdTransition callback;
    public SplashAnimationCallback(SplashDisplayController activityHolder, CSJSplashAd splashAd, SplashAdTransition callback) {
        this.activityHolder = activityHolder;
        this.splashAd = splashAd;
        this.callback = callback;
    }

    @Override public void onAnimationStart2(int i) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075525L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override public void onAnimationEnd2() {
        long startTime = System.currentTimeMillis();
        // Passes the activity's root content frame (android.R.id.content) as the container;
        // activityHolder.activity must be set by now, or findViewById throws a
        // NullPointerException.
        splashAd.showSplashClickEyeView((ViewGroup) activityHolder.activity.findViewById(android.R.id.content));
        callback.reset();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075525L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
