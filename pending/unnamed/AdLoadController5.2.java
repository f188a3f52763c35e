package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain implements  Observer {

    public static final int DEFAULT_FLAG = 1;

    public AdLoader currentLoader;
    private AdLoader fallbackLoader;
    private AdLoader pendingLoader;
    public boolean fallbackReady;
    private boolean cacheEnabled;
    public boolean adEnabled;
    public AdLoaderChain nextManager;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean paused2;
    public boolean destroyed2;
    public boolean adShowing;
    private boolean isFailed;

    private void refreshAd() {
        long t1 = System.currentTimeMillis();
        String logMsg;
        if (adShowing) {
            if (currentLoader != null) {
                // 如果当前获取的最佳广告就是已加载过的广告，不需要再去刷新
                AdLoader curBestLoader = getBestLoader();
                if (curBestLoader != null && curBestLoader == currentLoader) {
                    long t2 = System.currentTimeMillis() - t1;
                    if (t2 > 1704856075031L)
                        System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    AdLoaderChain chain = this.currentLoader.getLoaderChain();
                    if (chain != null) {
                        chain.cacheLoader(this.adUnitId, this.currentLoader);
                        // 清除广告
                        if (this.currentLoader.getAdCache() != null) {
                            this.currentLoader.getAdCache().removeCache(this.adUnitId);
                        }
                    }
                }
            }
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1704856075031L)
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } else if (!paused2 && !destroyed2 && !verifyChain()) {
            logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.logInfo(this.logTag, this.logPrefix + logMsg, this.pricesUpdated);
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1704856075031L)
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TraceLog.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLoader firstLoader = isFailed  ? null : findBestLoader2();
        if (firstLoader == null) {
            logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.info(this.logTag, logMsg);
        } else {
            logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                     firstLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                     firstLoader.getEcpm();
            TraceLog.info(this.logTag, logMsg);
        }
        boolean updated = false;
        AdLoader tmpFallbackLoader = null;

        // 与下一级缓存的广告比价，价格不足时不再继续刷新
        if (!adEnabled) {

                logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);

            if (firstLoader != null && nextManager != null) {
                AdLoaderHolder adLoader = nextManager.getTimeoutConfig();
                AdLoader backupLoader = adLoader.backupLoader;
                AdLoader currentLoader = adLoader.primaryLoader;
                double firstEcpm = firstLoader.getCompareEcpm();
                if (backupLoader != null) {
                    double backupEcpm = backupLoader.getCompareEcpm();

                        logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupEcpm;
                        TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);

                    if (firstEcpm >= backupEcpm) {
                        updated = true;
                        tmpFallbackLoader = backupLoader;
                            String str = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                            TraceLog.logInfo(this.logTag, str, this.pricesUpdated);

                    } else if (!backupLoader.loadSucceeded) {
                        if (currentLoader == null) {
                            logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                            TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                            updated = true;
                        } else {
                            double ecpm = currentLoader.getCompareEcpm();
                            logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm;
                            TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                            if (firstEcpm >= ecpm) {
                                logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                                TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                                updated = true;
                                tmpFallbackLoader = currentLoader;
                            }
                        }
                    }
                } else if (currentLoader != null) {
                    double ecpm = currentLoader.getCompareEcpm();

                        logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm;
                        TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);

                    if (firstEcpm >= ecpm) {
                        updated = true;
                        tmpFallbackLoader = currentLoader;
                            String str = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                            TraceLog.logInfo(this.logTag, str, this.pricesUpdated);

                    }
                }
            }
            if (!updated) {
                long t2 = System.currentTimeMillis() - t1;
                if (t2 > 1704856075031L)
                    System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        if (firstLoader == null) {
            logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);

            if (this.fallbackReady) {
                start();
                long t2 = System.currentTimeMillis() - t1;
                if (t2 > 1704856075031L)
                    System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.logInfo(this.logTag, logMsg + this.adType, this.pricesUpdated);
                loaded = true;
                if (currentLoader != null) {
                    AdLoaderChain chain = this.currentLoader.getLoaderChain();
                    if (chain != null) {
                        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        chain.detachLoader(this.currentLoader, false);
                    }
                }
                moveToHead(this.currentLoader);
            }
        } else {
            logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
            boolean resetCurrentLoaderFlag = !this.request.isDisplaying();
            boolean displaying = this.request.isDisplaying();

            // 如果currentLoader已经显示，再加载的时候，需要使用新的loader满足竞价价格，否则使用兜底
            if (displaying) {
                Double bidLimitEcpm = this.request.getBidLimitEcpm();
                if (bidLimitEcpm == null || !(firstLoader.getEcpm() < bidLimitEcpm)) {
                    logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                             this.request.getBidLimitEcpm();
                    TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                    resetCurrentLoaderFlag = true;
                } else {
                    logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                             firstLoader.adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                             this.request.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                    for (AdLoader tmpLoader = firstLoader; tmpLoader != null; tmpLoader = tmpLoader.getNextLoader()) {
                        if (tmpLoader.isBidding()) {
                            if (tmpLoader.isClientBidding()) {
                                tmpLoader.notifyBidLoss(firstLoader);
                            } else {
                                if (tmpLoader.loadFinished && tmpLoader.loadSucceeded) {
                                    tmpLoader.notifyBidLoss(firstLoader);
                                }
                            }
                        }
                    }
                    releaseHead(false);
                    loaded = true;
                    cacheEnabled = false;
                    if (this.currentLoader != null) {
                        AdLoaderChain chain = this.currentLoader.getLoaderChain();
                        if (chain != null) {
                            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            chain.detachLoader(this.currentLoader, false);
                        }
                        moveToHead(this.currentLoader);
                    }

                }
            }
            if (resetCurrentLoaderFlag) {
                AdLoader currentPriorityLoader2;
                if (updated || (adEnabled && fallbackReady)) {

                    if (updated) {
                        logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                        TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                    }
                    if (adEnabled && fallbackReady) {
                        logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                        TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                    }
                    currentPriorityLoader2 = findBestLoader(firstLoader);
                    firstLoader.setCompareLoader(tmpFallbackLoader == null || !tmpFallbackLoader.loadFinished || !tmpFallbackLoader.loadSucceeded
                            || currentPriorityLoader2 != null && !(tmpFallbackLoader.getEcpm() > currentPriorityLoader2.getEcpm())
                            ? currentPriorityLoader2 : tmpFallbackLoader);

                    if (firstLoader.isBidding() && firstLoader.isClientBidding())
                        cacheEnabled = true;
                    moveToHead(firstLoader);
                } else {
                    logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                             firstLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                             this.currentLoader.getEcpm();
                    TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                    if (firstLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                        TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                        currentPriorityLoader2 = findBestLoader(firstLoader);
                        firstLoader.setCompareLoader(currentPriorityLoader2 != null && currentPriorityLoader2.getEcpm() > this.currentLoader.getEcpm() ? currentPriorityLoader2 : this.currentLoader);

                        if (firstLoader.isBidding() && firstLoader.isClientBidding())
                            cacheEnabled = true;
                        moveToHead(firstLoader);
                    } else {
                        logMsg = this.logPrefix +
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                        TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                        loaded = true;

                        // 旧竞价广告展示不足价格可以入缓存
                        if (this.request.isDisplaying() && this.request.getBidLimitEcpm() != null &&
                                firstLoader.getCompareEcpm() >= this.request.getBidLimitEcpm()) {
                            logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                                     this.request.getBidLimitEcpm();
                            TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            detachLoader(firstLoader, false);
                            firstLoader.setCompareLoader(null);

                            if (firstLoader.isClientBidding()) {
                                // 竞价广告入缓存
                                if (!firstLoader.loadSucceeded) {
                                    adShowing = true;
                                    fallbackLoader = firstLoader;
                                    AdLoader finalFirstLoader5 = firstLoader;
                                    mainHandler.postDelayed(() -> startLoad(finalFirstLoader5), timeoutMs);
                                    ((BaseBiddingLoader)firstLoader).reportLoss();
                                }
                            } else {
                                // 普通广告入缓存
                                if (firstLoader.loadSucceeded) {
                                    String str = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    TraceLog.logInfo(this.logTag, str, this.pricesUpdated);
                                    cacheLoader(this.adUnitId, firstLoader);
                                    notifyRequest(firstLoader);
                                }
                            }
                        }

                        if (this.currentLoader != null) {
                            AdLoaderChain chain = this.currentLoader.getLoaderChain();
                            if (chain != null) {
                                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                chain.detachLoader(this.currentLoader, false);
                            }
                        }
                        moveToHead(this.currentLoader);
                    }

                }
            }
        }

        stopOtherLoaders();
        // 检测缓存广告
        if (cacheEnabled) {
            logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
            AdLoader nextLoader = peekHead();
            if (nextLoader == null) {
                if (!loaded) {
                    logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                    TraceLog.warn(this.logTag, logMsg);
                }
            } else {
                nextLoader.markUsed();
            }
            if (nextLoader instanceof BaseBiddingLoader  && (nextLoader.isBidding() && nextLoader.isClientBidding() && !nextLoader.loadSucceeded)) {
                logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                this.pendingLoader = nextLoader;
                adShowing = true;
                mainHandler.postDelayed(() -> startPendingLoad(), timeoutMs);
                ((BaseBiddingLoader)pendingLoader).reportLoss();
                pendingLoader.statistics.setStartTime(SystemClock.uptimeMillis());

                long t2 = System.currentTimeMillis() - t1;
                if (t2 > 1704856075031L)
                    System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        AdLoader bestLoader = getBestLoader();

        if (bestLoader != null) {
            if (bestLoader.isBidding() || bestLoader.isCached()) {
                switchLoader(bestLoader, this.currentLoader);
            }
            bestLoader.markUsed();
        }
        fillLoaders();
        StringBuilder log = new StringBuilder();
        if (bestLoader != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(bestLoader.getSourceType())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(bestLoader.getSourceId())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(bestLoader.getEcpm())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String logMsg3 = log.toString();
        String logMsg2 = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + logMsg3;
        TraceLog.logInfo(this.logTag, logMsg2, this.pricesUpdated);
        logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
        tryLoad(bestLoader);
        StringBuilder log1 = new StringBuilder();
        AdLoader bestLoader3 = getBestLoader();
        if (bestLoader3 != null) {
            log1.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(bestLoader3.getSourceType())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(bestLoader3.getSourceId())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(bestLoader3.getEcpm())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String logMsg4 = log1.toString();
        String logMsg1 = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + logMsg4;
        TraceLog.logInfo(this.logTag, logMsg1, this.pricesUpdated);

        HandlerUtils.postToMainThread(this::handleLoadSuccess);
        adShowing = true;

        // 上报广告广播
        if (this.request != null)
            this.request.dispatchShow(this.adUnitId);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1704856075031L)
            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
