package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController5 extends AdChainNode implements Observer {
    public static final int DEFAULT_FLAG = 1;
    public boolean mainLoaderLoaded;
    public boolean autoRefill;
    public AdChainNode nextNode;
    public boolean timedOut;
    public boolean mainLoaderShown;

    public AdLoader currentLoader;

    private AdLoader pendingLoader; // 当前等待回调的 loader。
    private AdLoader fallbackLoader;
    public final Handler waitTimeoutHandler = new Handler(Looper.getMainLooper());
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private double bestPrice = -1.0;

    @Override
    @SuppressLint("DefaultLocale")
    public void prepareLoader(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        TraceLog.logInfo(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logPrefix,
                loader.getIndex(), loader.positionId, loader.getAdId(), loader.getAdInfo().getPrice()), pricesUpdated);

        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (autoLoad) {
            dispatchLoader(loader);
        } else {
            waitLoader(loader);
        }

        if (!timedOut || autoRefill) {
            fillLoaders();
        }

        prepareLoader2(loader);

        long tailCost = System.currentTimeMillis() - startMs;
        if (tailCost > 1704856075030L) {
            System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startMs = System.currentTimeMillis();
        super.destroy();
        AdChainNode node = nextNode;
        if (node != null) {
            node.destroy();
        }
        waitTimeoutHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);

        long tailCost = System.currentTimeMillis() - startMs;
        if (tailCost > 1704856075031L) {
            System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleLoaderResult(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getIndex()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (autoLoad) {
            dispatchLoader(loader);
        } else {
            waitLoader(loader);
        }

        if (!timedOut || autoRefill) {
            fillLoaders();
        }

        long tailCost = System.currentTimeMillis() - startMs;
        if (tailCost > 1704856075031L) {
            System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void waitLoader(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        if (required()) {
            long tailCost = System.currentTimeMillis() - startMs;
            if (tailCost > 1704856075030L) {
                System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 主 loader 的回调
        if (pendingLoader != null && loader == pendingLoader) {
            if (mainLoaderShown) {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                if (loader.isCacheable() && loader.hasRequested() && loader.loadSucceeded) {
                    loaderList.add(loader);
                }
                long tailCost = System.currentTimeMillis() - startMs;
                if (tailCost > 1704856075030L) {
                    System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (loader.isCacheable() && loader.hasRequested()) {
                waitTimeoutHandler.removeCallbacksAndMessages(null);
                if ((loader.loadSucceeded)) {
                    notifyRequest(loader);
                    switchLoader(loader, currentLoader);
                    AdLoader nextLoader = findLoaderForOmaha1();
                    String nextInfo = nextLoader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getOrder()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            : "";
                    TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextInfo, pricesUpdated);

                    TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                    requestBackup(nextLoader);
                    AdLoader backupLoader = findLoaderForOmaha1();
                    String backupInfo = backupLoader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getOrder()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            : "";
                    TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupInfo, pricesUpdated);

                    HandlerUtils.execute(this::handleMainLoaded);

                    mainLoaderLoaded = true;

                    LoadCallback callback = this.request2;
                    if (callback != null) {
                        callback.dispatchShow(adUnitId);
                    }

                    long tailCost = System.currentTimeMillis() - startMs;
                    if (tailCost > 1704856075030L) {
                        System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingLoader.getAdId());
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingLoader.getAdId(), pricesUpdated);
                releaseLoaderInternal(pendingLoader);
            }
        }

        if (fallbackLoader != null && loader == fallbackLoader) {
            if (loader.loadSucceeded) {
                waitTimeoutHandler.removeCallbacksAndMessages(null);
                cacheLoader(adUnitId, loader);
                fallbackLoader = null;
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            } else {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            }
            long tailCost = System.currentTimeMillis() - startMs;
            if (tailCost > 1704856075030L) {
                System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (timedOut) {
            if (loader.hasRequested() && loader.isReady() && !loader.hasShown) {
                long nowMs = SystemClock.uptimeMillis();
                loader.getStatistics().setCallbackTime(nowMs);
                if (loader.hasRequested()) {
                    loader.getStatistics().setFinishTime(nowMs);
                }
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

                EventReporter.reportEvent(loader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            }
            if (autoRefill) {
                refill();
            }
            long tailCost = System.currentTimeMillis() - startMs;
            if (tailCost > 1704856075030L) {
                System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isLoaderUsable(loader)) {
            if (loader.loadSucceeded) {
                notifyRequest(loader);
            }

            AdLoader bestLoader = pickWinningLoader();
            AdLoader nextLoader = bestLoader;
            if (bestLoader != null) {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(bestLoader, false);
                moveToHead(bestLoader);
            }

            if (allLoadersDone()) {
                waitTimeoutHandler.removeCallbacksAndMessages(null);
                if (nextLoader != null) {
                    waitingResponse = true;
                    TraceLog.logInfo(logTag, logPrefix + nextLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextLoader.getAdInfo().getPrice(), pricesUpdated);
                }
                scheduleLoad();
            } else {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            }

            long tailCost = System.currentTimeMillis() - startMs;
            if (tailCost > 1704856075030L) {
                System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (allLoadersDone() && verifyChain()) {
            waitTimeoutHandler.removeCallbacksAndMessages(null);
            waitingResponse = true;
            scheduleLoad();

            long tailCost = System.currentTimeMillis() - startMs;
            if (tailCost > 1704856075030L) {
                System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (canLoadNext()) {
            waitTimeoutHandler.removeCallbacksAndMessages(null);
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            openNextPendingLoader(true);
            onLoadStart();
        }

        long tailCost = System.currentTimeMillis() - startMs;
        if (tailCost > 1704856075030L) {
            System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleLoad() {
        long startMs = System.currentTimeMillis();
        HandlerUtils.dispatchToMainThread(this::finishLoad, false);
        long tailCost = System.currentTimeMillis() - startMs;
        if (tailCost > 1704856075030L) {
            System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
