/*
 * Maps an ad configuration entry to a concrete AdLoader. It does so only when the parent's slot
 * name equals one decoded value, and it switches on the configured ad type. A null parent, a null
 * configItem, a non-matching slot name or an unlisted type all lead to a null return, so callers
 * must handle null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {

    public static AdLoader createAdLoader(Context context, BaseAdLoader2 parent,
                                          PositionConfigBean.PositionConfigItem configItem,
                                          AdEventListener listener,
                                          RequestOptions2 requestOptions, String slotId) {
        long startTime = System.currentTimeMillis();
        // A null parent gives an empty slot name rather than an exception, which then fails the
        // slot-name match below.
        String slotName = parent != null ? parent.getSlotName(): "";
        AdLoader loader = null;
        // -1 marks "no config" and matches no case, so a null configItem always yields null.
        int adType = -1;
        if (configItem != null) {
            adType = configItem.getAdType();
        }

        // Only this one slot name produces loaders, so any other slot gets null regardless of
        // adType.
        if (slotName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                // Each case passes the same six arguments unchanged. Types 5, 6, 8 and any value
                // above 11 fall to the default.
                case 1:
                    loader = new RewardVideoAdHandler(context, parent, configItem, listener, requestOptions, slotId);
                    break;
                case 2:
                    loader = new KsFullScreenVideoAdapter(context, parent, configItem, listener, requestOptions, slotId);
                    break;
                case 3:
                    loader = new KuaishouNativeAdLoader(context, parent, configItem, listener, requestOptions, slotId);
                    break;
                case 4:
                    loader = new FeedAdLoader(context, parent, configItem, listener, requestOptions, slotId);
                    break;
                case 7:
                    loader = new KsSplashAdAdapter(context, parent, configItem, listener, requestOptions, slotId);
                    break;
                case 9:
                    loader = new KsInterstitialAdImpl(context, parent, configItem, listener, requestOptions, slotId);
                    break;
                case 10:
                    loader = new KsFullScreenVideoAdSource(context, parent, configItem, listener, requestOptions, slotId);
                    break;
                case 11:
                    loader = new InteractionAd(context, parent, configItem, listener, requestOptions, slotId);
                    break;
                default:
                    // loader stays null here, and that null is returned.
                    break;
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856074829L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
