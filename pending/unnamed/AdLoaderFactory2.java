package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {
    public static AdLoader createLoader(Context context,
                                        BaseAdLoader2 baseAdLoader2,
                                        PositionConfigBean.PositionConfigItem configItem,
                                        AdEventListener adEventListener,
                                        RequestOptions2 requestOptions, String slotId) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = null;
        String thirdId = baseAdLoader2 == null ? "" : baseAdLoader2.getSlotName();
        int adType = configItem == null ? -1 : configItem.getAdType();
        if (thirdId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 2:
                    adLoader = new Type2AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 3:
                    adLoader = new Type3AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 4:
                    adLoader = new Type4AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 5:
                    adLoader = new Type5AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 6:
                    adLoader = new Type6AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 7:
                    adLoader = new Type7AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 8:
                    adLoader = new Type8AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 9:
                    adLoader = new Type9AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 10:
                    adLoader = new Type10AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 11:
                    adLoader = new Type11AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 12:
                    adLoader = new Type12AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 13:
                    adLoader = new Type13AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 14:
                    adLoader = new Type14AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                case 15:
                    adLoader = new Type15AdLoader(context, baseAdLoader2, configItem, adEventListener, requestOptions, slotId);
                    break;
                default:
                    adLoader = null;
                    break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074645L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
