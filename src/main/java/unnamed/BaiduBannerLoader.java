/*
 * A deprecated banner loader built on AdLoader. startLoad records load state -100 and hands
 * control to the base class's loadNext. attachAdView puts the held AdView into the request's
 * container and keeps that container GONE until showAd makes it VISIBLE. isAdReady always answers
 * false, and markShowing defers to the base class. Each method measures its own run time and
 * prints only when that time exceeds a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BaiduBannerLoader extends AdLoader {

    /**
     * The view that attachAdView adds into the container from requestOptions.
     */
    private AdView adView;
    private final AtomicBoolean shownFlag = new AtomicBoolean(false);

    public BaiduBannerLoader(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfig,
                             AdEventListener eventListener, RequestOptions2 requestOptions, String slotTag) {
        super(context, baseAdLoader, positionConfig, eventListener, requestOptions, slotTag);
    }

    private void attachAdView() {
        long startTime = System.currentTimeMillis();

        // The container is hidden before the ad view goes in, so nothing shows until showAd sets
        // it VISIBLE.
        requestOptions.getContainer().setVisibility(View.GONE);
        // -1 for both width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the ad view
        // fills the container.
        requestOptions.getContainer().addView(adView, -1, -1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startLoad() {
        long startTime = System.currentTimeMillis();

        // The -100 state is reported before loadNext runs, so listeners see it ahead of any state
        // the base loader reports.
        updateLoadState(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void markShowing() {
        long startTime = System.currentTimeMillis();
        super.markShowing();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Makes visible the container that attachAdView left GONE; the activity argument is not
        // used.
        requestOptions.getContainer().setVisibility(View.VISIBLE);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074649L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed at false, so callers that check readiness never treat this loader's ad as ready.
        return false;
    }
}
