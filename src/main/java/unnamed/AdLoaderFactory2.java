/*
 * Picks a concrete AdLoader for one ad slot. When the base loader's slot name equals a decoded
 * constant, the config item's integer ad type selects one of twelve loader classes, and each is
 * built from the same six arguments. Otherwise, or for an unlisted type, the result is null. Each
 * call is timed, and the elapsed milliseconds are printed with a decoded suffix only when they
 * exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The Baidu loaders by ad type (AdLoaderCreator's factory): the types first stood for loader names that no file holds; each points at the Baidu loader of one kind, in the order splash, feed, express feed, full-screen video, reward video, interstitial, native, feed, native feed, reward video, splash over interstitial, banner. */
public class AdLoaderFactory2 {
    /**
     * Callers must handle a null return, which comes back for a mismatched slot name, a null
     * config item or any ad type outside 2 to 13. The arguments are passed through untouched, so a
     * null context or listener reaches the chosen loader as is.
     */
    public static AdLoader createLoader(Context context,
                                        BaseAdLoader2 baseAdLoader2,
                                        PositionConfigBean.PositionConfigItem configItem,
                                        AdEventListener adEventListener,
                                        RequestOptions2 requestOptions, String slotId) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = null;
        // A null base loader is treated as an empty slot name rather than failing, so the
        // comparison below still runs.
        String thirdId = baseAdLoader2 == null ? "" : baseAdLoader2.getSlotName();
        // -1 marks a missing config item and matches no case, so even with a matching slot name no
        // loader is built.
        int adType = configItem == null ? -1 : configItem.getAdType();
        if (thirdId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 2:
                    adLoader = new BaiduSplashAdapter(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 3:
                    adLoader = new BaiduFeedAdapter(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 4:
                    adLoader = new BaiduExpressAd(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 5:
                    adLoader = new FullScreenVideoLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 6:
                    adLoader = new RewardVideoAdWrapper(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 7:
                    adLoader = new BaiduInterstitialAdapter(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 8:
                    adLoader = new BaiduNativeAdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 9:
                    adLoader = new BaiduFeedAdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 10:
                    adLoader = new BaiduNativeFeedAd(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 11:
                    adLoader = new RewardVideoAdapter(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 12:
                    adLoader = new SplashAd2(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 13:
                    adLoader = new BaiduBannerLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                default:
                    adLoader = null;
                    break;
            }
        }
        // The timing covers every path, including a null result, so the check sees the full cost
        // of choosing and constructing a loader.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074645L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
