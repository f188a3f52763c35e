/*
 * Maps an ad position's configured type to a concrete AdLoader, building every kind with the same
 * six arguments. The slot name read from the base loader gates all construction: only when it
 * equals the decoded constant is the type looked up, and otherwise null is returned. The call's
 * duration is compared with a fixed threshold and printed when it exceeds it.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂类
 */
public class AdLoaderFactory5 {

    /**
     * Returns null when the slot name does not match, when positionConfigItem is null (the type
     * stays -1), or when the type is not 3, 22, 23 or 6 to 13, so callers must handle a null
     * loader. Example: the slot matches and getAdType() returns 8, so the if chain skips, the
     * switch takes case 8 and a SplashAdLoader3 is returned.
     */
    public static AdLoader createAdLoader(Context context, BaseAdLoader2 baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, RequestOptions2 requestOptions, String extraParam) {
        long startTime = System.currentTimeMillis();
        String slotName3;
        // A null base loader yields an empty slot name, so the comparison below does not
        // dereference a null loader.
        if (baseLoader != null) {
            slotName3 = baseLoader.getSlotName();
        } else {
            slotName3 = "";
        }
        // -1 stays when no config is given, and it matches no branch below.
        int adType4 = -1;
        if (positionConfigItem != null) {
            adType4 = positionConfigItem.getAdType();
        }
        AdLoader adLoader5 = null;
        if (slotName3.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (adType4 == 3) {
                adLoader5 = new GdtNativeExpressAd(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
            } else if (adType4 == 22) {
                adLoader5 = new SplashAdProvider(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
            } else if (adType4 == 23) {
                adLoader5 = new InterstitialAdWrapper(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
            }
            // The switch runs after the if chain, but its cases never overlap 3, 22 or 23, so an
            // earlier choice is never overwritten; keep the two sets disjoint when adding types.
            switch(adType4) {
                case 6:
                    adLoader5 = new RewardVideoLoader2(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
                    break;
                case 7:
                    adLoader5 = new GdtNativeAd(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
                    break;
                case 8:
                    adLoader5 = new SplashAdLoader3(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
                    break;
                case 9:
                    adLoader5 = new GdtInterstitialAdWrapper(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
                    break;
                case 10:
                    adLoader5 = new FeedAdLoader3(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
                    break;
                case 11:
                    adLoader5 = new GdtNativeAd2(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
                    break;
                case 12:
                    adLoader5 = new TencentInterstitialAdapter(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
                    break;
                case 13:
                    adLoader5 = new RewardVideoAd2(context, baseLoader, positionConfigItem, adEventListener, requestOptions, extraParam);
                    break;
            }
        }

            // Elapsed time is printed only when it exceeds the fixed threshold; the loader is
            // returned either way.
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856075365L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
return adLoader5;
    }
}
