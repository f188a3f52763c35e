/*
 * Chooses one of four AdLoadCallback3 implementations from an AdLoader's strategy flags. When a
 * load finishes, the chosen callback records the loaded AdLoader in a matching registry obtained
 * from AdLoaderCache4. Each strategy keys its work by a different string read from the shared
 * AdSlotController. It copies the placement for that key onto the AdPositionInfo, sends a code
 * event, stores the loader and then refreshes the placement. createAdStrategy runs first; the
 * returned callback's onAdLoaded does the storing.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdStrategyFactory {
    /**
     * Checks the flags in a fixed order, so fallback wins over cache and cache wins over reserve.
     * For example, a loader reporting isFallbackStrategy false and isCacheStrategy true gets
     * CacheAdStrategy even if isReserveStrategy is also true. With no flag set, DefaultAdStrategy
     * is used.
     */
    public static AdLoadCallback3 createAdStrategy(@NonNull AdLoader adLoader, AdSlotController adSlotController, String tag) {
        long remoteTimeMillis = System.currentTimeMillis();
        AdLoadCallback3 adStrategy;
        //是否需要进行兜底的策略加载
        if (adLoader.isFallbackStrategy()) {
            adStrategy = new FallbackAdStrategy(adSlotController, tag);
        } else if (adLoader.isCacheStrategy()) {
            adStrategy = new CacheAdStrategy(adSlotController, tag);
        } else if (adLoader.isReserveStrategy()) {
            adStrategy = new ReserveAdStrategy(adSlotController, tag);
        } else {
            adStrategy = new DefaultAdStrategy(adSlotController, tag);
        }
// Measures how long the selection took and prints it with a decoded suffix only when it exceeds a
// fixed threshold; each onAdLoaded below ends with the same kind of check.
long remoteTimeMillis1 = System.currentTimeMillis()-remoteTimeMillis;
        if (remoteTimeMillis1 > 1704856075092L) {
            System.out.println(remoteTimeMillis1+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adStrategy;
    }

    /**
     * Keys by the controller's request id and stores through the settings registry's load method.
     */
    public static final class DefaultAdStrategy implements AdLoadCallback3 {
        private final AdSlotController adSlotController;
        private final String tag;

        public DefaultAdStrategy(AdSlotController adSlotController, String tag) {
            this.adSlotController = adSlotController;
            this.tag = tag;
        }

        @Override
        public void onAdLoaded(AdPositionInfo position, AdLoader adLoader) {
            long remoteTimeMillis = System.currentTimeMillis();
            // The request id is read once and reused as the key for lookup, event and storage, so
            // all three refer to the same entry.
            String requestId = adSlotController.getRequestId();
            TraceLog.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getSourceName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getCodeId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + requestId);
            // The registry is fetched from AdLoaderCache4 on every call rather than held in a
            // field, so each load uses whatever instance AdLoaderCache4 returns at that moment.
            AdLoaderRegistry3 settings = AdLoaderCache4.getSettings();
            // Set before the event is sent, so the reported position carries the placement known
            // before this loader is stored.
            position.setLookupKey(settings.getPlacement(requestId));
            EventReporter.sendCodeEvent(position, requestId, 3, adLoader.getCodeId());
            settings.load(requestId, adLoader);
            // Looked up again after storing, so the position ends with the placement the registry
            // returns once the loader is in it.
            position.setLookupKey(settings.getPlacement(requestId));
long remoteTimeMillis1 = System.currentTimeMillis()-remoteTimeMillis;
            if (remoteTimeMillis1 > 1704856075092L) {
                System.out.println(remoteTimeMillis1+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }



    /**
     * Keys by the controller's request count and stores via putLoader on the main-config registry;
     * otherwise the steps match DefaultAdStrategy.
     */
    public static final class FallbackAdStrategy implements AdLoadCallback3 {
        private final String tag;
        private final AdSlotController adSlotController;

        public FallbackAdStrategy(AdSlotController adSlotController, String tag) {
            this.tag = tag;
            this.adSlotController = adSlotController;
        }

        @Override
        public void onAdLoaded(AdPositionInfo position, AdLoader adLoader) {
            long remoteTimeMillis = System.currentTimeMillis();
            String requestCount = adSlotController.getRequestCount();
            TraceLog.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getSourceName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getCodeId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCount);
            AdLoaderRegistry2 registry2 = AdLoaderCache4.getMainConfig();
            position.setLookupKey(registry2.getPlacement(requestCount));
            EventReporter.sendCodeEvent(position, requestCount, 3, adLoader.getCodeId());
            registry2.putLoader(requestCount, adLoader);
            position.setLookupKey(registry2.getPlacement(requestCount));
long remoteTimeMillis1 = System.currentTimeMillis()-remoteTimeMillis;
            if (remoteTimeMillis1 > 1704856075092L) {
                System.out.println(remoteTimeMillis1+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * Keys by the status text and stores via registerLoader on the shared-helper registry, in the
     * same lookup, event, store and refresh order.
     */
    public static final class CacheAdStrategy implements AdLoadCallback3 {
        private final AdSlotController adSlotController;
        private final String tag;

        public CacheAdStrategy(AdSlotController adSlotController, String tag) {
            this.adSlotController = adSlotController;
            this.tag = tag;
        }
        @Override
        public void onAdLoaded(AdPositionInfo position, AdLoader adLoader) {
            long remoteTimeMillis = System.currentTimeMillis();
            String statusText = adSlotController.getStatusText();
            TraceLog.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getSourceName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getCodeId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + statusText);
            AdLoaderRegistry adLoaderRegistry = AdLoaderCache4.getSharedHelper();
            position.setLookupKey(adLoaderRegistry.getPlacement(statusText));
            EventReporter.sendCodeEvent(position, statusText, 3, adLoader.getCodeId());
            adLoaderRegistry.registerLoader(statusText, adLoader);
            position.setLookupKey(adLoaderRegistry.getPlacement(statusText));
long remoteTimeMillis1 = System.currentTimeMillis()-remoteTimeMillis;
            if (remoteTimeMillis1 > 1704856075092L) {
                System.out.println(remoteTimeMillis1+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }


    /**
     * Keys by the request count text and stores via putLoader3 on the config cache, in the same
     * lookup, event, store and refresh order.
     */
    public static final class ReserveAdStrategy implements AdLoadCallback3 {
        private final String tag;
        private final AdSlotController adSlotController;

        public ReserveAdStrategy(AdSlotController adSlotController, String tag) {
            this.tag = tag;
            this.adSlotController = adSlotController;
        }
        @Override
        public void onAdLoaded(AdPositionInfo position, AdLoader adLoader) {
            long remoteTimeMillis = System.currentTimeMillis();
            String requestCountText = adSlotController.getRequestCountText();
            TraceLog.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getSourceName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getCodeId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCountText);
            AdLoaderCache2 config = AdLoaderCache4.getConfig();
            position.setLookupKey(config.getPlacement(requestCountText));
            EventReporter.sendCodeEvent(position, requestCountText, 3, adLoader.getCodeId());
            config.putLoader3(requestCountText, adLoader);
            position.setLookupKey(config.getPlacement(requestCountText));
long remoteTimeMillis1 = System.currentTimeMillis()-remoteTimeMillis;
            if (remoteTimeMillis1 > 1704856075091L) {
                System.out.println(remoteTimeMillis1+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

}
