/*
 * Decides, per loader and by the active AdConfig7 mode, whether a splash ad request or cache step
 * should run or be skipped, passing the rest to AdLoadController5. notifyRequest and cacheLoader
 * each return early when a loader is both ready (isLoaderReady) and within the price rule
 * (isPriceValid), and otherwise call the superclass. switchLoader uses the price rule alone to
 * choose between only removing a replaced loader and removing, re-caching and moving it to the
 * head. The constructor builds logPrefix, which every log line reads, and most methods time their
 * own bodies.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按加价/竞价模式的价格判断，决定广告的请求、缓存与切换
 */
public class SplashAdLoader2 extends AdLoadController5 {

    /**
     * Builds logPrefix once from a mode-dependent prefix and log group, adType, the item's label
     * and mode, which are read after super(itemInfo) has run.
     */
    public SplashAdLoader2(ItemInfo itemInfo) {
        super(itemInfo);
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String logGroup;
        // The flags are tested in order and the first true one wins, so a cacheable config takes
        // the first group even if the priced or bid flag is also set.
        if (AdConfig7.isCacheable()) { // 可以缓存广告数据
            logGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdConfig7.isPriced()) { // 加价模式
            logGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdConfig7.isWaterfall()) { // 瀑布流加载模式
            logGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdConfig7.isBidMode()) { // 竞价模式
            logGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Only bid mode replaces the default prefix; the other branches keep the one decoded
            // above.
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // With no mode flag set the group is empty, so logPrefix still builds without a null
            // piece.
            logGroup = "";
        }
        logPrefix = prefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adType + StringDecoder.decode(new byte[]{}, new byte[]{})
                + itemInfo.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + mode + StringDecoder.decode(new byte[]{}, new byte[]{})
                + logGroup + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Gives the price rule for the current mode, checking the priced flag before bid mode, so the
     * priced rule applies when both are set; any other mode yields false.
     */
    private boolean isPriceValid(AdLoader loader) {
//        <debug-track-start>
        long startTime = System.currentTimeMillis();
//        <debug-track-end>

        double price = loader.getPrice();
        TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                + price);

        if (AdConfig7.isPriced()) {
            // 广告是否在底价范围内
            double priceFloor = AdConfig7.getPriceFloor() != null
                    ? AdConfig7.getPriceFloor() : 0.0;
            TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + priceFloor
            );

            // A null floor counts as 0.0, so the rule passes only for prices at or below zero.
            // With a floor of 2.0, a price of 2.0 passes and 2.5 fails.
            boolean ok = price <= priceFloor;

//            <debug-track-start>
            long costTime = System.currentTimeMillis() - startTime;
            // costTime is the time since method entry, and it is printed only when it exceeds this
            // constant; the check never changes the return value. The same pattern repeats in the
            // other methods.
            if (costTime > 1704856075051L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
//            <debug-track-end>
            return ok;
        } else if (AdConfig7.isBidMode()) {
            Double maxPrice = AdConfig7.getBidCeiling();

            TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + maxPrice
            );

            // A null ceiling fails the check. The bound is strict, so with a ceiling of 3.0 a
            // price of 3.0 fails and 2.9 passes.
            boolean ok = maxPrice != null && price < maxPrice;

//        <debug-track-start>
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1704856075051L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
//        <debug-track-end>
            return ok;
        }

//            <debug-track-start>
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075051L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
//            <debug-track-end>

        return false;
    }

    /**
     * Null-safe: a null loader is not ready, and a loader counts as ready while its load is still
     * in progress as well as after it has finished.
     */
    private boolean isLoaderReady(AdLoader loader) {
//        <debug-track-start>
        long startTime = System.currentTimeMillis();
//        <debug-track-end>

        boolean ok = loader != null && (loader.isLoaded() || loader.isLoading());

//            <debug-track-start>
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075051L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
//            <debug-track-end>

        return ok;
    }

    /**
     * Returns false without reading the loader; only the timing block runs.
     */
    @Override
    public boolean tryLoad(AdLoader loader) {
//        <debug-track-start>
        long startTime = System.currentTimeMillis();
//        <debug-track-end>

//        <debug-track-start>
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075051L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
//        <debug-track-end>
        return false;
    }

    /**
     * Because of the && short-circuit, isPriceValid and its log lines run only for a ready loader.
     */
    @Override
    public void notifyRequest(AdLoader loader) {
//        <debug-track-start>
        long startTime = System.currentTimeMillis();
//        <debug-track-end>

        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        // 已加载且价格符合时不再请求
        if (isLoaderReady(loader) && isPriceValid(loader)) {
            // Logs the skipped loader's name, source and price and then returns, so the superclass
            // never sees this request.
            TraceLog.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                          + loader.getName()
                                          + StringDecoder.decode(new byte[]{}, new byte[]{})
                                          + loader.getSource()
                                          + StringDecoder.decode(new byte[]{}, new byte[]{})
                                          + loader.getPrice()
                                          + StringDecoder.decode(new byte[]{}, new byte[]{})
            );

//        <debug-track-start>
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1704856075051L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
//        <debug-track-end>
            return;
        }
        // A loader that is null, not ready or outside the price rule gets the base request
        // handling.
        super.notifyRequest(loader);

//        <debug-track-start>
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075051L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
//        <debug-track-end>
    }

    /**
     * The result is fixed at false whatever the state of the loaders.
     */
    @Override
    public boolean canLoad() {
//        <debug-track-start>
        long startTime = System.currentTimeMillis();
//        <debug-track-end>

        boolean canLoad;
        canLoad = false;

//        <debug-track-start>
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075051L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
//        <debug-track-end>

        return canLoad;
    }

    /**
     * Does nothing when removeLoader is null. A loader within the price rule is only removed. Any
     * other loader is removed, cached and moved to the head.
     */
    @Override
    public void switchLoader(AdLoader removeLoader,
                             AdLoader newLoader) {
//        <debug-track-start>
        long startTime = System.currentTimeMillis();
//        <debug-track-end>

        if (removeLoader != null) {
            // The price is read here for the bid-mode log line below.
            double price = removeLoader.getPrice();
            TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (isPriceValid(removeLoader)) {
                if (AdConfig7.isPriced()) { // 加价
                    // debugLog records which branch was taken; the priced and bid branches log
                    // differently but end in the same removeLoader call.
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                } else if (AdConfig7.isBidMode()) { // 竞价
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Besides the price, this line logs the removed loader's fallbackReady field.
                    TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + removeLoader.fallbackReady + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + price + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
                removeLoader(removeLoader);
            } else {
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 不符合的放入缓存队列
                removeLoader(removeLoader);
                // This call reaches the override below. The loader has just failed isPriceValid,
                // so the override's guard fails as long as the price is unchanged, and the loader
                // goes on to super.cacheLoader.
                cacheLoader(adUnitId, removeLoader);
                moveToHead(removeLoader);
            }
        }

//        <debug-track-start>
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075051L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
//        <debug-track-end>
    }

    /**
     * 已加载且价格符合时不再缓存
     */
    @Override
    public void cacheLoader(String adUnitId, AdLoader loader) {
//        <debug-track-start>
        long startTime = System.currentTimeMillis();
//        <debug-track-end>

        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // 是否允许缓存
        if (isLoaderReady(loader) && isPriceValid(loader)) {
            // Logs and returns, so a loader that is ready and within the price rule is kept out of
            // the base cache.
            TraceLog.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                           + loader.getName()
                                           + StringDecoder.decode(new byte[]{}, new byte[]{})
                                           + loader.getSource()
                                           + StringDecoder.decode(new byte[]{}, new byte[]{})
                                           + loader.getPrice()
                                           + StringDecoder.decode(new byte[]{}, new byte[]{})
            );

//            <debug-track-start>
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1704856075051L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
//            <debug-track-end>
            return;
        }

        // Every other loader, including a null one, is passed on to the superclass cache for this
        // adUnitId.
        super.cacheLoader(adUnitId, loader);

//            <debug-track-start>
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075051L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
//            <debug-track-end>
    }

    @Override
    public void showAd(Activity activity, int containerId) {
//        <debug-track-start>
        long startTime = System.currentTimeMillis();
//        <debug-track-end>

//        <debug-track-start>
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1704856075051L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
//        <debug-track-end>
    }
}
