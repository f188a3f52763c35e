/*
 * Connects the splash transition callbacks to a CSJ splash ad. When the animation ends, it shows
 * the ad's click-eye view inside the controller's container and resets the shared
 * SplashAdTransition. The start callback only times itself.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeAdapter implements SplashAdTransition.AnimationCallback {

    public final CSJSplashAd splashAd;
    public final CsjSplashLoader.ClickEyeController slot;

    public SplashClickEyeAdapter(CsjSplashLoader.ClickEyeController slot, CSJSplashAd splashAd) {
        this.slot = slot;
        this.splashAd = splashAd;
    }

    @Override
    public void onAnimationStart2(int delay) {
        long cardAmount = System.currentTimeMillis();
        try {
        } finally {
            if ((System.currentTimeMillis() - cardAmount) > 1704856075494L) {
                System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onAnimationEnd2() {
        long cardAmount = System.currentTimeMillis();
        try {
            // The container comes from the controller given at construction, and reset is called
            // on the shared transition singleton only after the view is shown.
            splashAd.showSplashClickEyeView(slot.container);
            SplashAdTransition.getInstance().reset();
        } finally {
            if ((System.currentTimeMillis() - cardAmount) > 1704856075494L) {
                System.out.println((System.currentTimeMillis() - cardAmount) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
