/*
 * Creates an ad loader only when the parent node's slot name matches one fixed name, compared
 * without regard to case. On a mismatch it logs an error and returns null. A matching request goes
 * unchanged to AdLoaderFactory5.createAdLoader, and that result is returned as is. Before
 * returning, it logs the loader's simple class name, or a warning with the ad type when the result
 * is null. Every log line uses one tag built around billingId.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory4 implements AdLoaderProvider2 {

    /**
     * A null parentNode leaves slotName empty, and a null config leaves adType at -1, which
     * appears only in log text. The slot check runs before any loader is built, so a request that
     * fails the check never reaches the delegate factory.
     */
    @Override
    public AdLoader createAdLoader(Context context,
                                         BaseAdLoader2 parentNode,
                                         PositionConfigBean.PositionConfigItem config,
                                         AdEventListener adLoadListener,
                                         RequestOptions2 requestOptions,
                                         String billingId) {
        long startTime = System.currentTimeMillis();
        String slotName = "";
        if (parentNode != null) {
            slotName = parentNode.getSlotName();
        }
        int adType = -1;
        if (config != null) {
            adType = config.getAdType();
        }
        final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{})
                + billingId + StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

        //只有匹配的slotName才创建加载器
        if (!slotName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075353L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Every argument, including a possibly null config, is passed through untouched. Choosing
        // the concrete loader class is left entirely to this delegate.
        AdLoader loader = AdLoaderFactory5.createAdLoader(context, parentNode, config, adLoadListener,
                requestOptions, billingId);
        // A null result is not treated as an error. It is logged as a warning and still returned
        // to the caller.
        if (loader != null) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getClass().getSimpleName());
        } else {
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

}
