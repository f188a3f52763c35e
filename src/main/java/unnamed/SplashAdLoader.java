/*
 * Specialises the feed loader for splash placement. When the request options carry a container, it
 * builds a SplashAdView in it and keeps the view so its animator can be stopped later. Without
 * options or a container, it falls back to the inherited card view. It always reports
 * AdSourceType.SPLASH, and destroy runs the inherited teardown and then stops the kept view's
 * animator.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdLoader extends FeedAdLoader2 {

    /**
     * Only the newest splash view is kept. Each createAdView call that has a container replaces it
     * and first cancels its predecessor's animator.
     */
    public SplashAdView adView;

    public SplashAdLoader(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem configItem, AdEventListener adEventListener, RequestOptions2 requestOptions, String slotId) {
        super(context, baseAdLoader, configItem, adEventListener, requestOptions, slotId);
    }

    @Override
    public NativeAdCardView createAdView(NativeAdCardView cardView) {
        long startTime = System.currentTimeMillis();
        ViewGroup container = requestOptions == null ? null : requestOptions.getContainer();
        //在container为空的时候，使用非开屏样式的广告
        if (container == null) {
            NativeAdCardView result = super.createAdView(cardView);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075491L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // The local shadows the field, so this.adView below still means the previous view until
        // the assignment.
        SplashAdView adView = new SplashAdView(context, container);
        if (this.adView != null) {
            this.adView.cancelAnimator();
        }
        this.adView = adView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * The inherited teardown runs first. Clearing the field afterwards lets a later destroy call
     * skip the cancel.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (adView != null) {
            adView.cancelAnimator();
            adView = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075491L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
