/*
 * Builds an ad loader for a slot only when the slot name matches one fixed name, and logs each
 * step under a log id built around the ad content id. createAdLoader reads the slot name and ad
 * type, falling back to "" and -1 when their sources are null. A slot with any other name returns
 * null before the factory is reached. A matching slot passes every argument unchanged to
 * AdLoaderFactory2.createLoader. Both exits print the elapsed time when it is above a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCreator implements AdLoaderProvider2 {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public AdLoader createAdLoader(Context context, BaseAdLoader2 adElement, PositionConfigBean
            .PositionConfigItem positionItem, AdEventListener listener, RequestOptions2 adConfigResume,
                                   String adContentId) {
        final long start = System.currentTimeMillis();
        // These fallbacks let the log line below be built even when adElement or positionItem is
        // null.
        String slotName = adElement != null ? adElement.getSlotName() : "";
        int adType = positionItem != null ? positionItem.getAdType() : -1;
        String adLogId = StringDecoder.decode(new byte[]{}, new byte[]{}) + adContentId
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.info(adLogId, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // The comparison ignores case, so a slot name that differs from the fixed name only in
        // case is still accepted.
        if (!slotName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            TraceLog.error(adLogId, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    slotName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long end = System.currentTimeMillis();
            final long time = end - start;
            if (time > 1704856074631L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader adLoader = AdLoaderFactory2.createLoader(context, adElement, positionItem, listener,
                adConfigResume, adContentId);
        // A null loader from the factory is logged as a warning but still returned, so callers
        // must handle null on this path as well.
        if (adLoader == null) {
            TraceLog.warn(adLogId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.info(adLogId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().
                    getSimpleName());
        }
        final long end = System.currentTimeMillis();
        final long time = end - start;
        if (time > 1704856074632L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

}
