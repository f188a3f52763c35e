/*
 * Builds an ad loader for a placement, with a check on the loader's slot name first. The slot name
 * and ad type are read with null-safe defaults and logged under a tag built around posId. Unless
 * the slot name matches a fixed decoded value, ignoring case, the call logs an error and returns
 * null. Otherwise creation is handed to AdLoaderFactory, and the outcome is logged before
 * returning: the loader's simple class name, or a warning with the ad type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderDispatcher implements AdLoaderProvider2 {

    @Override
    public AdLoader createAdLoader(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, RequestOptions2 requestOptions, String posId) {
        long start = System.currentTimeMillis();
        // A null baseAdLoader gives an empty slot name, which then goes through the same
        // comparison below instead of throwing.
        String slotName = (baseAdLoader != null) ? baseAdLoader.getSlotName() : "";
        // An ad type of -1 stands in for a missing position config and is only used in log
        // messages here.
        int adType = (positionConfigItem != null) ? positionConfigItem.getAdType() : -1;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.info(tag,
                (StringDecoder.decode(new byte[]{}, new byte[]{}) + slotName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType));
        // A rejected slot returns null, so callers get null both here and when the factory yields
        // no loader.
        if (!slotName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            TraceLog.error(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + slotName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            if ((end - start) > 1704856074816L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader adLoader = AdLoaderFactory.createAdLoader(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions, posId);
        if (adLoader != null) {
            TraceLog.info(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            TraceLog.warn(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1704856074816L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
