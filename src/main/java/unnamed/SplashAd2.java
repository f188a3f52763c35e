/*
 * Reuses the Baidu interstitial adapter's behaviour, passing every constructor argument straight
 * to it, and only changes the source type it reports to SPLASH.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAd2 extends BaiduInterstitialAdapter {
    public SplashAd2(Context context, BaseAdLoader2 adLoader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, RequestOptions2 options, String type) {
        super(context, adLoader2, positionConfigItem, listener, options, type);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long __enterTime = System.currentTimeMillis();
        // The type is fixed, so any code that branches on getAdSourceType treats this adapter as a
        // splash source whatever the inherited loading logic does.
        AdSourceType __result = AdSourceType.SPLASH;
        long __costTime = System.currentTimeMillis() - __enterTime;
        if (__costTime > 1704856074646L) {
            System.out.println(__costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }
}
