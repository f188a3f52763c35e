/*
 * An AdListManager subclass that builds the ad slot candidates for a position from its config. It
 * uses AdChainController.resultMap, keyed by ad platform, to decide which config items take part.
 * getAds resolves each item's platform entry through findPlatformConfig and asks
 * ConfigResolver.findRange for a Metrics matching the item's eCPM. It drops items priced below the
 * entry's sampleRate and wraps the rest in AdSlotState. bindLoader later hands each slot's stored
 * entry and Metrics to AdLoader.applyPriceConfig. The remaining overrides delegate to the
 * superclass and only add elapsed-time measurement.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TimedPositionLoader extends AdListManager {
    /**
     * Holds the same controller passed to super. It is kept here so findPlatformConfig can read
     * resultMap.
     */
    public AdChainController adManager;

    public TimedPositionLoader(AdChainController adChainController, PositionConfigBean positionConfigBean, ItemInfo adLoaderConfig, boolean isPriced) {
        super(adChainController, positionConfigBean, adLoaderConfig, isPriced);
        this.adManager = adChainController;
    }

    @Override
    public void logAdList(List<AdSlotState> adList) {
        long start = System.currentTimeMillis();
        super.logAdList(adList);
        // Logs only the list size, after the superclass has handled the list itself.
        AdLogger2.logMessage(String.valueOf(adList.size()));
        long elapsedTime = System.currentTimeMillis() - start;
        // Prints the elapsed milliseconds only when they exceed the fixed constant. The same
        // pattern closes every method in this class.
        if (elapsedTime > 1704856075060L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestAds(@MainThread final ResultCallback2 callback) {
        long start = System.currentTimeMillis();
        super.requestAds(callback);
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075060L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void bindLoader(AdSlotState adSlotState, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.bindLoader(adSlotState, adLoader);
        // Passes the ResolvedValue that getAds stored as dataListener and the Metrics it stored as
        // callback.
        adLoader.applyPriceConfig(adSlotState.dataListener, adSlotState.callback);
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075060L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public List<AdSlotState> getAds() {
        long start = System.currentTimeMillis();
        List<AdSlotState> adSlotStates = new ArrayList<>();
        // Reads the inherited position config. A null or empty item list yields an empty result.
        ArrayList<PositionConfigBean.PositionConfigItem> config = positionConfig.getAdConfig();
        if (config != null && config.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : config) {
                double ecpmPrice = item.getEcpmPrice();
                ConfigResolver.ResolvedValue rvp = findPlatformConfig(item.getAdPlatform());
                Catalog.Metrics metrics = null;
                if (rvp != null) {
                    // A null result means no Metrics matched this price for the platform entry.
                    // Such items fall through to the warnings below and are not added.
                    metrics = ConfigResolver.findRange(ecpmPrice, rvp);
                }
                if (metrics != null) {
                    // The price floor applies only when sampleRate is positive. For example, with
                    // rate 1.5 an item at eCPM 1.2 is skipped with a warning, an item at 2.0 is
                    // kept, and a rate of 0 keeps every item that has a range.
                    double rate = rvp.sampleRate;
                    // skip items whose eCPM is below the configured threshold
                    if (rate > 0.0 && ecpmPrice < rate) {
                        TraceLog.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + rvp.offset + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + rate + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                    // The slot carries the platform entry and the matched Metrics so that
                    // bindLoader can apply pricing without repeating the lookup. Slots keep the
                    // config's order.
                    AdSlotState slot = new AdSlotState();
                    slot.dataListener = rvp;
                    slot.positionConfig = item;
                    slot.callback = metrics;
                    adSlotStates.add(slot);
                    // The info line is only concatenated when tracing is enabled.
                    if (TraceLog.isEnabled()) {
                        TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + rvp.offset + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + metrics.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + metrics.getDepth() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Skips the warnings below, which are meant only for items without a matching
                    // range.
                    continue;
                }
                // rvp is null only when resultMap holds neither the item's platform nor the
                // fallback key.
                if (rvp == null) {
                    if (TraceLog.isEnabled()) {
                        TraceLog.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    continue;
                }
                // At this point the platform entry exists but no range matched the price, so the
                // item is dropped with a warning.
                if (TraceLog.isEnabled()) {
                    TraceLog.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + rvp.offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075060L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adSlotStates;
    }

    /**
     * The result can still be null when the fallback key is also absent from resultMap.
     */
    public ConfigResolver.ResolvedValue findPlatformConfig(String platform) {
        long start = System.currentTimeMillis();
        // fall back to the default entry when the platform is not configured
        if (!adManager.resultMap.containsKey(platform)) {
            platform = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        ConfigResolver.ResolvedValue ov = adManager.resultMap.get(platform);
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075060L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ov;
    }

    @Override
    public List sortAds(List list, Comparator comparator) {
        long start = System.currentTimeMillis();
        List result = super.sortAds(list, comparator);
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075060L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public List filterAds(List adList) {
        long start = System.currentTimeMillis();
        List result = super.filterAds(adList);
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075060L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public List limitAds(List adList) {
        long start = System.currentTimeMillis();
        List result = super.limitAds(adList);
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075060L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void setPositionConfig(PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        super.setPositionConfig(bean);
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075060L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void cacheValue(String key, String value) {
        long start = System.currentTimeMillis();
        super.cacheValue(key, value);
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075060L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
