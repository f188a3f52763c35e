package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告加载策略类，具体广告加载策略由继承本类的子类定义。
 */
public abstract class AdLoadController5 extends AdLoaderChain implements Observer {

    public static final int DEFAULT_PRIORITY = 1;

    private AdLoadLifecycle cacheStore;//监听加载回调的监听器
    public AdChainController adView;//链条适配器
    public AdLoaderChain nextManager;

    public boolean paused2;
    public boolean adShowing;
    private boolean isFailed;
    private boolean cacheEnabled;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();//所有加载器的状态

    public boolean adEnabled;//该加载策略有效

    @Override
    public void fillLoaders() {
        long currentTimeMillis = System.currentTimeMillis();
        if (autoLoad) {
            refreshState();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075031L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoaderChain chain = adView;
        if (chain != null) {
            if (!adEnabled) {
                TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1704856075031L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (!(chain.reportEnabled || chain.verifyChain())) {
                TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1704856075031L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!adEnabled && !paused2) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1704856075031L) {
                System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (cacheEnabled) {
            if (adShowing && getBestLoader() != null) {
                TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getRequest().requestAd(placeId);
                long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis6 > 1704856075031L) {
                    System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }

            if (!isFailed) {
                TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis7 > 1704856075031L) {
                    System.out.println(currentTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (!paused2 && !verifyChain()) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis8 > 1704856075031L) {
                System.out.println(currentTimeMillis8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getRequest().requestAd(placeId);
        long currentTimeMillis9 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis9 > 1704856075031L) {
            System.out.println(currentTimeMillis9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void preload() {
        long currentTimeMillis = System.currentTimeMillis();
        HandlerUtils.dispatchToMainThread(this::dispatchLoad, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075030L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setParentStrategy(AdLoaderChain parentStrategy) {
        long currentTimeMillis = System.currentTimeMillis();
        this.nextManager = parentStrategy;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075031L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void start() {
        long currentTimeMillis = System.currentTimeMillis();
        fillLoaders();
        tryLoad(null);
        AdLoader bestLoader = getBestLoader();
        if (bestLoader != null) {
            paused = true;
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    pricesUpdated);
            HandlerUtils.postToMainThread(() -> notifyAdLoaded(bestLoader));
        } else {
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType, pricesUpdated);
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            HandlerUtils.postToMainThread(this::handleLoadFailure);
        }
        adShowing = true;
        AdSlotController request = this.request;
        if (request != null) {
            request.dispatchShow(adUnitId);
        }

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075030L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = findBestLoader2() != null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075031L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void onLoadStart() {
        long currentTimeMillis = System.currentTimeMillis();
        cacheStore.onLoadStart();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075030L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader findBestLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader headLoader = this.headLoader;
        if (headLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075031L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader adLoader = null;
        // 最多遍历 25 个加载器，取价格最高的可用加载器
        int i = 25;
        while (headLoader != null && i > 0) {
            if (isLoaderUsable(headLoader) && headLoader.loadFinished && headLoader.loadSucceeded) {
                if ((adLoader != null || headLoader.ecpm == null) &&
                        (headLoader.ecpm == null || !(headLoader.ecpm > adLoader.ecpm))) {
                    headLoader = headLoader.getNextLoader();
                    i--;
                } else {
                    adLoader = headLoader;
                    headLoader = headLoader.getNextLoader();
                    i--;
                }
            } else {
                headLoader = headLoader.getNextLoader();
                i--;
            }
        }
        if (i == 0 && TraceLog.isEnabled()) {
            TraceLog.debugThrowable(
                    logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856075031L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public AdLoader peekHead() {
        long currentTimeMillis = System.currentTimeMillis();
        if (loaded && headLoader != null) {
            AdLoader peekedLoader = headLoader.peekLoader();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075030L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return peekedLoader;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856075030L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AdLoaderChain getParentStrategy() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain adLoaderChain = this.nextManager;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075031L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderChain;
    }

    public void setListener(AdLoadLifecycle listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cacheStore = listener;
        started = listener instanceof AdLoadController4 || listener instanceof AdRequestController;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075030L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void processLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (paused2) {
            adLoader.setBidPrice(0.0d);
        }
        adLoader.prepare();
        prepareLoader2(adLoader);
        if (autoLoad) {
            dispatchLoader(adLoader);
        } else {
            queueLoader(adLoader);
        }

        if (paused2) {
            adLoader.setLoadMode(2);
        }

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075030L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader selectLoader(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loaded) {
            AdLoader headLoader = this.headLoader;
            if (headLoader != null) {
                AdLoader readyLoader = headLoader.takeReadyLoader();
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1704856075030L) {
                    System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return readyLoader;
            }

            if (!z) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075030L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            AdLoader takeLoader = takeLoader(false);
            if (takeLoader != null) {
                TraceLog.logInfo(
                        logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + takeLoader.getDescription(),
                        pricesUpdated);
                moveToHead(takeLoader);
                AdLoader bestLoader = getBestLoader();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1704856075030L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return bestLoader;
            }
        }

        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1704856075030L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public boolean allLoadersReady() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = headLoader;
        // 最多遍历 25 个加载器
        int i = 25;
        while (adLoader != null && i > 0) {
            Boolean bool = loaderStates.get(adLoader);
            boolean ready = adLoader.hasCache();
            if (!ready || !Boolean.TRUE.equals(bool)) {
                ready = false;
            }
            if (adLoader.loadFinished || ready) {
                adLoader = adLoader.getNextLoader();
                i--;
            } else {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075030L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        if (i == 0 && TraceLog.isEnabled()) {
            TraceLog.debugThrowable(
                    logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856075030L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean isLoaderUsable(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader.isCacheEnabled() && adLoader.hasCache() && adLoader.isCacheValid() && !adLoader.cacheConsumed) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075030L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean z = adLoader.loadFinished && adLoader.loadSucceeded;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1704856075030L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}
