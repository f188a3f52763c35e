/*
 * Specialises GdtNativeAd for splash slots and reports AdSourceType.SPLASH. When the request
 * options carry a container, it builds a SplashAdView in that container instead of the parent's
 * card view. Only the latest SplashAdView is kept in splashAd. A replaced one has its animator
 * cancelled, and destroy cancels and drops it after the parent's teardown.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdProvider extends GdtNativeAd {

    private SplashAdView splashAd;

    public SplashAdProvider(Context context, BaseAdLoader2 baseADLoader2, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdEventListener eventListener, RequestOptions2 options,
                            String appKey) {
        super(context, baseADLoader2, positionConfigItem, eventListener, options, appKey);
    }

    @Override
    public NativeAdCardView createAdView(NativeAdCardView reformListener) {
        long startTime = System.currentTimeMillis();
        // Without options, or without a container, the parent builds the view and splashAd is left
        // as it was.
        ViewGroup container = null;
        if (options != null) {
            container = options.getContainer();
        }
        if (container == null) {
            NativeAdCardView wrapped = super.createAdView(reformListener);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075358L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return wrapped;
        } else {
            SplashAdView splashAdView = new SplashAdView(context, container);
            // The old view's animator is cancelled before the field moves to the new view, since
            // afterwards it is no longer tracked here.
            if (splashAd != null) {
                splashAd.cancelAnimator();
            }
            splashAd = splashAdView;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075358L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return splashAdView;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075358L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The parent's teardown runs first. splashAd is then nulled, so a later createAdView finds
        // no old view to cancel.
        super.destroy();
        if (splashAd != null) {
            splashAd.cancelAnimator();
            splashAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075358L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
