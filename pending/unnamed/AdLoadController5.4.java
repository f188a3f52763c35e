package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain implements Observer {

    public static final int DEFAULT_FLAG = 1;

    private boolean isFailed;

    public boolean destroyed2;

    public AdLoaderChain nextManager;

    public boolean paused2;

    public AdChainController adView;

    public boolean adShowing;

    public boolean adEnabled;

    private boolean cancelled = false;

    private void startLoad(AdLoader adLoader2) {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        this.adEnabled = true;
        String detail = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger.log(this.logTag, this.logPrefix + detail, this.pricesUpdated);
        finishLoad(adLoader2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void prepareLoader2(AdLoader adLoader2) {
        long guard = 1704856075030L;
        long start = System.currentTimeMillis();
        adLoader2.setPrepared(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadFailure() {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        if (this.request != null) {
            this.request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String failMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger.log(this.logTag, this.logPrefix + failMsg, this.pricesUpdated);
        if (this.eventSink != null) {
            String listenerMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.eventSink.onAdFailed(listenerMsg);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadSuccess() {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        AdLoader bestLoader = getBestLoader();
        if (this.request != null && bestLoader != null) {
            this.request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + bestLoader.getSource().getSourceType());
            this.request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + bestLoader.getPositionId());
            this.request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + bestLoader.getEcpm());
            this.request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + this.request.isClosed());
            this.request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + bestLoader.getAdId());
        }
        String loadedKey = bestLoader != null ? bestLoader.getAdId() : "";
        String successMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        String endMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger.log(this.logTag, this.logPrefix + successMsg + loadedKey + endMsg, this.pricesUpdated);
        if (this.eventSink != null) {
            this.eventSink.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void refreshState() {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        String refreshMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger.debug(this.logTag, this.logPrefix + refreshMsg);
        boolean loadReady = this.paused2 || allLoadersReady();
        boolean missingChain = this.nextManager == null;
        boolean missingView = this.destroyed2 && this.adView == null;
        boolean canReportEmptyView = this.adView != null && (this.adView.verifyChain() || this.adView.reportEnabled);
        boolean shouldPreload = missingChain || missingView || canReportEmptyView;
        String reportPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger.debug(this.logTag, this.logPrefix + reportPrefix + loadReady + StringDecoder.decode(
                new byte[]{}, new byte[]{}) + shouldPreload);
        if (loadReady && shouldPreload) {
            this.getRequest().requestAd(this.placeId);
            String preloadLog = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger.debug(this.logTag, this.logPrefix + preloadLog);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void finishLoad(AdLoader finishedLoader2) {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        if (finishedLoader2 != null) {
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(finishedLoader2);
        }
        this.adShowing = false;
        this.loaded = false;
        this.isFailed = true;
        if (this.autoLoad) {
            preload();
        } else {
            scheduleLoad();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // True only when every loader in the chain (at most 25 are checked) has finished without success.
    private boolean isQueueReady() {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        AdLoader loader = this.headLoader;
        int remaining = 25;
        while (loader != null && remaining > 0) {
            if (!loader.loadFinished) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > guard) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (loader.loadSucceeded) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > guard) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            remaining--;
            loader = loader.getNext();
        }
        if (remaining == 0 && AdLogger.isDebug()) {
            AdLogger.error(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void notifyAdLoaded(AdLoader loadedLoader) {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        String prefix2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loadedKey = loadedLoader.getAdId();
        String suffix2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger.log(this.logTag, this.logPrefix + prefix2 + loadedKey + suffix2, this.pricesUpdated);
        if (this.eventSink != null) {
            this.eventSink.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onAdEvent(AdInfo3 minScore) {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        setMinScore(minScore.ecpm);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoadSuccess() {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        AdLoader loaded = getBestLoader();
        if (this.request != null && loaded != null) {
            this.request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loaded.getSource().getSourceType());
            this.request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loaded.getPositionId());
            this.request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loaded.getEcpm());
            this.request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + this.request.isClosed());
            this.request.appendLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loaded.getAdId());
        }
        String winnerId = loaded != null ? loaded.getAdId() : "";
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        String endLog = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger.log(this.logTag, this.logPrefix + logMsg + winnerId + endLog, this.pricesUpdated);
        if (this.eventSink != null) {
            this.eventSink.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void stopOtherLoaders() {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        if (this.cancelled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > guard) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String gdtCheck = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger.info(this.logTag, this.logPrefix + gdtCheck);
        if (this.headLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > guard) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader bestLoader = peekHead();
        if (bestLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > guard) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader loaderIterator = this.headLoader;
        while (loaderIterator != null) {
            if (loaderIterator != bestLoader && loaderIterator.isActive()) {
                if (loaderIterator.isLoading()) {
                    loaderIterator.notifyLoss(bestLoader);
                } else if (loaderIterator.loadFinished && loaderIterator.loadSucceeded) {
                    loaderIterator.notifyLoss(bestLoader);
                }
            }
            loaderIterator = loaderIterator.getNext();
        }
        releaseHead(false);
        moveToHead(bestLoader);
        String mainStopMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger.info(this.logTag, this.logPrefix + mainStopMsg);
        this.cancelled = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
