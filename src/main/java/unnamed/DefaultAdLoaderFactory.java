/*
 * Chooses and builds the AdLoader for one ad position from the base loader's slot name and the
 * position config's ad type. It logs the request under a tag built from the position id, and
 * returns null at once when the slot name does not match the expected name. Otherwise it switches
 * on the ad type to construct one concrete loader, passing all six arguments through unchanged. Ad
 * types with no case leave the result null, which is logged as a warning. Each return path
 * measures the time since entry and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory implements AdLoaderProvider2 {
    @Override
    public AdLoader createAdLoader(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, RequestOptions2 requestOptions2, String positionId) {
        long start = System.currentTimeMillis();
        String source = "";
        // Falls back to "" when there is no base loader, so the equalsIgnoreCase receiver below is
        // not null.
        String slotName = baseAdLoader != null ? baseAdLoader.getSlotName() : "";
        int adType2 = -1;
        // Used only for logging; -1 when no config is given.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // One tag per position id, shared by every log call in this method.
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        AdLoader loader = null;
        // Slot names are compared ignoring case here, but the later check on source compares
        // exactly.
        if (!slotName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            TraceLog.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            // Both branches return null; the elapsed time is printed only past the threshold.
            if (elapsed <= 1704856075491L) {
                return null;
            }
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // source and adType2 re-read the same values as slotName and adType, with the same
        // fallbacks of "" and -1.
        if (baseAdLoader != null) {
            source = baseAdLoader.getSlotName();
        }
        if (positionConfigItem != null) {
            adType2 = positionConfigItem.getAdType();
        }
        // Case-sensitive, so a slot name that passed the earlier check only by ignoring case
        // leaves loader null.
        if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each listed code maps to one loader class, e.g. 5 builds FullScreenVideoAdProvider,
            // 25 FullScreenVideoAdLoader and 27 FullScreenVideoAdSource; codes such as 3 or -1
            // reach the default.
            switch (adType2) {
                case 1:
                    loader = new TtBiddingAd(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 2:
                    loader = new RewardVideoAdLoader(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 4:
                    loader = new FeedAdLoader2(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 5:
                    loader = new FullScreenVideoAdProvider(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 6:
                    loader = new NativeAdLoader2(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 7:
                    loader = new CsjSplashLoader(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 8:
                    loader = new DrawFeedAdLoader(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 12:
                    loader = new ActivityAdLoader(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 15:
                    loader = new ExpressNativeAd2(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 16:
                    loader = new ExpressNativeAdLoader(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 17:
                    loader = new NativeExpressAd(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 20:
                    loader = new ExpressNativeAd(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 21:
                    loader = new NativeAdLoader(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 22:
                    loader = new SplashAdLoader(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 25:
                    loader = new FullScreenVideoAdLoader(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                case 27:
                    loader = new FullScreenVideoAdSource(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, positionId);
                    break;
                // Unknown ad types are not an error here; loader stays null and the caller
                // receives null.
                default:
                    break;
            }
        }
        // Logs which concrete loader class was chosen, by simple name.
        if (loader != null) {
            TraceLog.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            // Reports the ad type that matched no case; adType and adType2 hold the same value.
            TraceLog.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        // The loader, or null, is returned either way; only the printing depends on the elapsed
        // time.
        if (elapsed <= 1704856075491L) {
            return loader;
        }
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return loader;
    }
}
