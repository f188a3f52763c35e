/*
 * Runs a chain of ad loaders, linked from headLoader, from request to display: it starts them,
 * collects their results, ranks them by price and decides whether to show the best one, cache it,
 * compare it with a parent chain's loaders or fall back. Notifications reach update(), which
 * routes work to preload() (posting dispatchLoad) or scheduleLoad() (posting refreshAd) according
 * to autoLoad. Loader results come back through dispatchLoader() in autoLoad mode and waitLoader()
 * otherwise, and these call preload() or scheduleLoad() once allLoadersReady(). Flags such as
 * adShowing, loaded, cacheEnabled, adEnabled, fallbackReady and isFailed, plus the loaderStates
 * map, carry state between these paths; subclasses supply switchLoader.
 */
package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;
import java.util.Observable;

/**
 * 广告加载策略类，具体广告加载策略由继承本类的子类定义。
 */
/**
 * 广告请求链
 *
 */
public abstract class AdLoadController5 extends AdLoaderChain implements Observer {
    /**
     * Same value as DEFAULT_FLAG, which scheduleLoaderMessage uses as the message code, and as the
     * literal 1 that loaderHandler checks and dispatchLoader removes by.
     */
    public static final int MSG_LOADER_FINISHED = 1;
    /**
     * Equals the literal cap of 25 used by the chain walks in findBestLoader(), allLoadersReady()
     * and isQueueReady().
     */
    private static final int MAX_LOADERS = 25;
    /**
     * Same value as the initial bestPrice and maxPrice. In dispatchLoad a negative bestPrice means
     * no price threshold has arrived yet.
     */
    public static final int PRICE_UNSET = -1;
    public boolean bidFinished;
    public boolean loadFailed;
    public AdLoaderChain nextChain;
    private boolean cacheEnabled;
    public boolean loadSucceeded;
    private boolean destroyed;
    public AdLoadLifecycle chainListener;
    private ItemInfo.Stats chainTracker;
    public boolean cacheLoading;
    public AdLoader currentLoader;
    private AdLoader cacheLoader;
    public boolean timedOut;
    private AdLoader lastActiveLoader;
    public boolean isInitialized = false;
    /**
     * Runs on the main looper. It carries the delayed startLoad posts from refreshAd and the
     * cacheStore timeout task from onRelease. dispatchLoader and destroy clear everything on it
     * with removeCallbacksAndMessages(null), so any of those pending tasks can be cancelled
     * together.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Receives the delayed message that scheduleLoaderMessage sends for a two-stage bidding
     * loader. The message arrives only if dispatchLoader has not removed it by then, that is, only
     * if the loader's result is still being awaited when timeoutMs runs out.
     */
    public final Handler loaderHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            // Each method takes a wall-clock start time and prints the elapsed milliseconds only
            // when they exceed the fixed threshold constant; the method's logic does not depend on
            // this pattern.
            long currentTimeMillis = System.currentTimeMillis();
            if (message.what == 1) {
                AdLoader loader = (AdLoader) message.obj;
                // Flips the loader's entry from FALSE to TRUE. allLoadersReady() then counts a
                // loader with cached content as done, and dispatchLoader sends a later success for
                // that loader down the cache-aside path.
                loaderStates.put(loader, Boolean.TRUE);
                TraceLog.logInfo(AdLoadController5.this.logTag,
                        AdLoadController5.this.logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getDetail().getPrice()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getSource()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}), AdLoadController5.this.pricesUpdated);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075029L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    };
    /**
     * Per-loader wait state for two-stage bids. dispatchLoader puts FALSE when it starts the wait,
     * loaderHandler sets TRUE when the wait expires, and the entry is removed once the loader's
     * result is processed. A loader that is absent from the map has never waited.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private double maxPrice = -1.0;
    public boolean callbackDispatched = false;

    public AdLoadController5(ItemInfo itemInfo) {
        super(itemInfo);
    }

    /**
     * Walks the loader chain from the head and returns the loader to use,
     * skipping {@code exclude}.
     */
    private AdLoader findBestLoader(AdLoader exclude) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = headLoader;
        AdLoader best = null;
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        // Walks the whole chain with no cap, keeping best as the highest-priced loader that
        // finished successfully. A bidding loader with a ready price is returned at once if it
        // beats best, or if it is the first priced candidate seen. When the walk ends, loader
        // takes the value of best, so the method returns the best finished loader, or null.
        while (true) {
            if (loader == null) {
                loader = best;
                break;
            }
            // The excluded loader is never returned. refreshAd passes its chosen firstLoader here
            // to get the runner-up that firstLoader is compared against.
            if (loader != exclude) {
                if (loader.isBidding() && loader.isPriceReady()) {
                    // Example: A finished at 3.0, then B bidding with a ready price of 5.0 gives B
                    // at once. A at 3.0, B bidding at 2.0, then C finished at 4.0 gives C. A
                    // loader whose price is null is never chosen.
                    if (best == null && loader.price != null) {
                        break;
                    }
                    Double price = loader.price;
                    if (price != null && price > best.price) {
                        break;
                    }
                }
                // The nested branch stores a loader only when its price is non-null and either no
                // best exists yet or its price is strictly higher. On equal prices the earlier
                // loader is kept.
                if (loader.loadFinished && loader.loadSucceeded) {
                    if (best != null || loader.price == null) {
                        Double price = loader.price;
                        if (price != null && price > best.price) {
                            best = loader;
                        }
                    } else {
                        best = loader;
                    }
                }
            }
            loader = loader.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /** True when every loader in the chain has finished without success. */
    public boolean isAllLoadFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        // An empty chain returns true. A bidding loader with a ready price that is still waiting,
        // any successful loader, and any unfinished loader each return false at once, so true
        // means every loader finished and failed.
        AdLoader loader = headLoader;
        while (loader != null) {
            if (loader.isBidding() && loader.isPriceReady() && loader.isWaiting()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856075031L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            if (loader.loadFinished) {
                if (loader.loadSucceeded) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1704856075031L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return false;
                }
                loader = loader.getNextLoader();
                continue;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void startCacheLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // Setting cacheLoading before startLoader lets code that reacts during startLoader see the
        // cache attempt as in progress. startLoader routes cacheLoader through dispatchLoader or
        // waitLoader according to autoLoad.
        cacheLoading = true;
        TraceLog.logInfo(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
        startLoader(cacheLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075031L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Message code for the loaderHandler timeout message.
     */
    public static final int DEFAULT_FLAG = 1;
    /**
     * Loader that refreshAd defers with a delayed startLoad. waitLoader caches it and clears this
     * field if it later succeeds.
     */
    private AdLoader fallbackLoader;
    /**
     * Head loader that refreshAd or dispatchLoad keeps while its client bid is still loading.
     * waitLoader gives its callback first priority.
     */
    private AdLoader pendingLoader;
    /**
     * Set by applyRequest when the requesting controller has no current loader. When no loader is
     * available, refreshAd and dispatchLoad then call start() instead of taking over
     * currentLoader.
     */
    public boolean fallbackReady;
    /**
     * Set by applyRequest and startLoad. When it is false, refreshAd must first beat the parent
     * chain's loaders and dispatchLoad must first meet bestPrice.
     */
    public boolean adEnabled;
    public AdLoaderChain nextManager;
    public boolean paused2;
    public boolean destroyed2;
    /**
     * Set once an ad is shown or the fallback path has run; finishLoad resets it. While it is
     * true, refreshAd, dispatchLoad and setMinScore return early.
     */
    public boolean adShowing;
    /**
     * Set by finishLoad. It makes refreshAd skip findBestLoader2 and take the no-candidate branch,
     * and it lets fillLoaders request more ads while cacheEnabled.
     */
    private boolean isFailed;

    private void refreshAd() {
        // Decision pass used in non-autoLoad mode and posted by scheduleLoad. It picks the top
        // usable loader, checks it against the parent chain and the display bid limit, fixes the
        // compare loader, then reorders the chain and shows the result. The order of these steps
        // matters because each step changes the head that later steps read.
        long t1 = System.currentTimeMillis();
        String logMsg;
        // While showing, it only keeps currentLoader. If a different best loader now exists,
        // currentLoader goes back into its own chain's cache and is cleared from its controller.
        // Either way nothing new loads.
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
                        if (this.currentLoader.getController() != null) {
                            this.currentLoader.getController().clear(this.adUnitId);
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

        // After finishLoad, isFailed forces firstLoader to null, so the pass falls through to
        // start() or to taking over currentLoader.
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

            // The parent chain's backup and primary loaders set the bar. updated becomes true only
            // if firstLoader's compare price reaches the backup price, or, when the backup has not
            // loaded, reaches the primary price or there is no primary. A missing firstLoader or
            // nextManager leaves updated false and the pass ends.
            if (firstLoader != null && nextManager != null) {
                AdLoaderHolder adLoader = nextManager.getTimeoutConfig();
                AdLoader backupLoader = adLoader.backupLoader;
                AdLoader currentLoader = adLoader.primaryLoader;
                double firstEcpm = firstLoader.getCompareEcpm();
                if (backupLoader != null) {
                    double backupEcpm = backupLoader.getCompareEcpm();

                        logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupEcpm;
                        TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);

                    // Example: first at 5.0 against a backup at 4.0 gives updated with the backup
                    // as fallback. Against a backup at 6.0 that has not loaded and a primary at
                    // 4.0, the primary becomes the fallback. Against a loaded backup at 6.0, the
                    // pass returns.
                    if (firstEcpm >= backupEcpm) {
                        updated = true;
                        tmpFallbackLoader = backupLoader;
                            String str = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                            TraceLog.logInfo(this.logTag, str, this.pricesUpdated);

                    } else if (!backupLoader.loadSucceeded) {
                        // Without a primary loader, updated is set but tmpFallbackLoader stays
                        // null, so the compare loader later comes from this chain's runner-up
                        // only.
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
            // Losing the price comparison with adEnabled false leaves the chain as it is, and
            // nothing is shown in this pass.
            if (!updated) {
                long t2 = System.currentTimeMillis() - t1;
                if (t2 > 1704856075031L)
                    System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        // No candidate: a ready fallback starts a fresh load through start(). Otherwise
        // currentLoader is detached from its own chain and moved to this chain's head as the ad to
        // show.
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
                // loaded must be true before peekHead() and selectLoader() will return anything
                // later in this pass or in later calls.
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
            // Starts true only when nothing is displayed. While displaying, the bid-limit check
            // below decides whether firstLoader may replace the shown ad.
            boolean resetCurrentLoaderFlag = !this.request.isDisplaying();
            boolean displaying = this.request.isDisplaying();

            // 如果currentLoader已经显示，再加载的时候，需要使用新的loader满足竞价价格，否则使用兜底
            if (displaying) {
                Double bidLimitEcpm = this.request.getBidLimitEcpm();
                // A null limit, or a first price at or above the limit, lets firstLoader compete.
                // Example: limit 3.0 and first price 2.5 give the branch below, which gives up on
                // every bidder.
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
                    // Every bidding loader from firstLoader onward is told it lost to firstLoader.
                    // Client-bidding loaders are always told; others only if they loaded
                    // successfully. Then the chain is released and currentLoader keeps the slot.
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
            // Either the parent comparison passed or a ready fallback is in use, so firstLoader
            // wins. Otherwise firstLoader must match currentLoader's price.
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
                    // The compare loader is the fallback only if the fallback loaded successfully
                    // and beats the runner-up, or if there is no runner-up. Otherwise it is the
                    // runner-up. Example: fallback loaded at 4.0 and runner-up at 3.0 give the
                    // fallback; runner-up at 5.0 gives the runner-up.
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
                    // Example: first at 5.0 and current at 4.0 give first the win, compared
                    // against the higher of the runner-up and currentLoader. At 3.0 first loses
                    // and currentLoader is kept.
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
                            // A losing firstLoader that still reaches the display bid limit is
                            // taken out of the chain so it can be cached or retried instead of
                            // discarded.
                            detachLoader(firstLoader, false);
                            firstLoader.setCompareLoader(null);

                            // A client bidder that has not loaded yet becomes fallbackLoader. A
                            // delayed startLoad gives it timeoutMs before the controller restarts
                            // without it, and its loss is reported now.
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
                                    // A normal loader that already loaded goes to the cache and is
                                    // reported to the request.
                                    String str = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    TraceLog.logInfo(this.logTag, str, this.pricesUpdated);
                                    cacheLoader(this.adUnitId, firstLoader);
                                    notifyRequest(firstLoader);
                                }
                            }
                        }

                        // currentLoader leaves its own chain and becomes this chain's head, so it
                        // is the one shown below.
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

        // Runs once per instance: it tells the losers about the head loader and releases the
        // chain.
        stopOtherLoaders();
        // 检测缓存广告
        if (cacheEnabled) {
            logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
            // peekHead() returns null unless loaded is true, so when nothing was marked loaded
            // this block has no head to check.
            AdLoader nextLoader = peekHead();
            if (nextLoader == null) {
                if (!loaded) {
                    logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                    TraceLog.warn(this.logTag, logMsg);
                }
            } else {
                nextLoader.markUsed();
            }
            // A client-bid head that has not loaded is kept as pendingLoader and the pass stops
            // without showing. waitLoader handles its callback, and the delayed startLoad restarts
            // the controller if it takes longer than timeoutMs.
            if (nextLoader instanceof BaseBiddingLoader  && (nextLoader.isBidding() && nextLoader.isClientBidding() && !nextLoader.loadSucceeded)) {
                logMsg = this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.logInfo(this.logTag, logMsg, this.pricesUpdated);
                this.pendingLoader = nextLoader;
                adShowing = true;
                mainHandler.postDelayed(() -> startLoad(pendingLoader), timeoutMs);
                ((BaseBiddingLoader)pendingLoader).reportLoss();
                pendingLoader.statistics.setStartTime(SystemClock.uptimeMillis());

                long t2 = System.currentTimeMillis() - t1;
                if (t2 > 1704856075031L)
                    System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        // Show path: the best loader replaces currentLoader through the subclass switch only when
        // it is bidding or cached. It is marked used, the chain is refilled and tried, and success
        // is reported asynchronously on the main thread.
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

        // adShowing is set after the success report is posted and before dispatchShow, so a
        // refreshAd or dispatchLoad that runs next returns early.
        HandlerUtils.postToMainThread(this::handleLoadSuccess);
        adShowing = true;

        // 上报广告广播
        if (this.request != null)
            this.request.dispatchShow(this.adUnitId);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1704856075031L)
            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    private double bestPrice = -1.0;

    private void scheduleLoaderMessage(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Message.obtain reuses a pooled message with what = DEFAULT_FLAG and obj = loader.
        // Because dispatchLoader removes messages by that same (code, loader) pair, each loader's
        // timeout can be cancelled on its own.
        Message message = Message.obtain(loaderHandler, DEFAULT_FLAG, loader);
        loaderHandler.sendMessageDelayed(message, timeoutMs);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075031L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the loader to start from the current state and the compared prices.
     */
    private void dispatchLoad() {
        long startTime = System.currentTimeMillis();
        // autoLoad counterpart of refreshAd, posted by preload(). While showing, it only clears
        // the request for adUnitId.
        if (this.adShowing) {
            TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (this.getRequest() != null) {
                this.getRequest().clear(adUnitId);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unlike refreshAd, this check ignores destroyed2: only paused2 bypasses chain
        // verification.
        if (!paused2 && !verifyChain()) {
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // bestLoader is the top usable priced loader, including valid caches. bestBiddingLoader is
        // the top finished successful loader among the first 25 and drives the later branches.
        AdLoader bestLoader = findBestLoader2();
        AdLoader bestBiddingLoader = findBestLoader();
        if (bestBiddingLoader == null) {
            TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestBiddingLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestBiddingLoader.getEcpm());
        }
        boolean preemptLoad = false;
        boolean preemptedByBid = false;
        if (adEnabled) {
            // With a request in hand, currentLoader is kept when its threshold price beats the
            // best candidate and no fallback is ready. Example: threshold 4.0 against best 3.5
            // gives preemptLoad.
            preemptLoad = bestLoader != null && !fallbackReady && this.currentLoader.getThresholdEcpm() > bestLoader.getEcpm();
            if (preemptLoad) {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getThresholdEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            } else if (bestLoader == null) {
                TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a request, loading goes on only after setMinScore has stored a non-negative
            // bestPrice that the best finished loader meets. Example: bestPrice 2.0 and loader 2.5
            // proceed; bestPrice -1.0 returns.
            preemptedByBid = bestPrice >= 0.0 && bestBiddingLoader != null;
            if (preemptedByBid) {
                double price = bestBiddingLoader.getEcpm();
                if (price >= bestPrice) {
                    TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    preemptedByBid = true;
                } else {
                    preemptedByBid = false;
                }
            }
            if (!preemptedByBid) {
                TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075031L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // preemptLoad detaches currentLoader from its own chain and restarts it here.
        // preemptedByBid starts the winning bidder and turns on caching when its type supports it.
        if (preemptLoad) {
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getThresholdEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            callbackDispatched = true;
            AdLoaderChain root = this.currentLoader.getLoaderChain();
            if (root != null) {
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                root.detachLoader(this.currentLoader, false);
            }
            startLoader(this.currentLoader);

        } else if (preemptedByBid) {
            if (bestBiddingLoader.isBiddingType() && bestBiddingLoader.isCacheSupported()) {
                cacheEnabled = true;
            }
            startLoader(bestBiddingLoader);
        } else {
            // In the no-preemption branch, results still pending stop the pass unless paused2 is
            // set. A later loader result calls preload() again.
            if (!allLoadersReady() && !paused2) {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075032L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (bestBiddingLoader != null) {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                // With a ready fallback the best bidder always starts. Otherwise it must match
                // currentLoader's price: equal prices go to the bidder, and a lower price restarts
                // currentLoader.
                if (adEnabled && fallbackReady) {
                    TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                    if (bestBiddingLoader.isBiddingType() && bestBiddingLoader.isCacheSupported()) {
                        cacheEnabled = true;
                    }
                    startLoader(bestBiddingLoader);
                } else {
                    TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestBiddingLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), pricesUpdated);
                    if (bestBiddingLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                        if (bestBiddingLoader.isBiddingType() && bestBiddingLoader.isCacheSupported()) {
                            cacheEnabled = true;
                        }
                        startLoader(bestBiddingLoader);
                    } else {
                        TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                        callbackDispatched = true;
                        if (this.currentLoader != null) {
                            AdLoaderChain root = this.currentLoader.getLoaderChain();
                            if (root != null) {
                                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                root.detachLoader(this.currentLoader, false);
                            }
                        }
                        startLoader(this.currentLoader);
                    }
                }
            } else {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                // No finished loader: a ready fallback starts a fresh load. Otherwise
                // currentLoader is taken over as in refreshAd.
                if (fallbackReady) {
                    start();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856075032L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType, pricesUpdated);
                callbackDispatched = true;
                if (this.currentLoader != null) {
                    AdLoaderChain root = this.currentLoader.getLoaderChain();
                    if (root != null) {
                        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        root.detachLoader(this.currentLoader, false);
                    }
                }
                startLoader(this.currentLoader);
            }
        }
        // In cache mode, callbackDispatched records whether any finished loader exists. A
        // cache-capable bidding head is kept as pendingLoader so that waitLoader recognises its
        // callback.
        if (cacheEnabled) {
            callbackDispatched = findBestLoader() != null;
            AdLoader bestToLoad = peekHead();
            if (bestToLoad instanceof BaseBiddingLoader && bestToLoad.isBiddingType() && bestToLoad.isCacheSupported()) {
                pendingLoader = bestToLoad;
            }
        }
        // Every branch that did not return shows the current best through runLoadCycle.
        runLoadCycle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075032L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    public AdChainController adView;

    private boolean cancelled = false;

    private void startLoad(AdLoader adLoader2) {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        // Runs after the timeoutMs delay posted by refreshAd. Setting adEnabled first means the
        // next refreshAd skips the parent-chain comparison.
        this.adEnabled = true;
        String detail = StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.logInfo(this.logTag, this.logPrefix + detail, this.pricesUpdated);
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
        // Posted by start() when no loader is available. The failure reaches eventSink only if one
        // is set.
        if (this.request != null) {
            this.request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String failMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.logInfo(this.logTag, this.logPrefix + failMsg, this.pricesUpdated);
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
        // The best loader is read when this posted task runs, not when it was posted, so the
        // logged details reflect the chain at that moment. With no loader, the key logged is an
        // empty string.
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
        TraceLog.logInfo(this.logTag, this.logPrefix + successMsg + loadedKey + endMsg, this.pricesUpdated);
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
        TraceLog.debug(this.logTag, this.logPrefix + refreshMsg);
        // A load refresh is requested only when results are settled (or paused2) and the chain has
        // somewhere to report: no parent manager, destroyed2 with no adView, or an adView that
        // verifies or has reporting enabled.
        boolean loadReady = this.paused2 || allLoadersReady();
        boolean missingChain = this.nextManager == null;
        boolean missingView = this.destroyed2 && this.adView == null;
        boolean canReportEmptyView = this.adView != null && (this.adView.verifyChain() || this.adView.reportEnabled);
        boolean shouldPreload = missingChain || missingView || canReportEmptyView;
        String reportPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.debug(this.logTag, this.logPrefix + reportPrefix + loadReady + StringDecoder.decode(
                new byte[]{}, new byte[]{}) + shouldPreload);
        if (loadReady && shouldPreload) {
            this.getRequest().requestAd(this.placeId);
            String preloadLog = StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.debug(this.logTag, this.logPrefix + preloadLog);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void finishLoad(AdLoader finishedLoader2) {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        // Takes the given loader out of the chain, then clears adShowing and loaded so the next
        // pass can choose again. isFailed stays true, which sends refreshAd to its no-candidate
        // branch.
        if (finishedLoader2 != null) {
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(finishedLoader2);
        }
        this.adShowing = false;
        this.loaded = false;
        this.isFailed = true;
        // The restart uses the same mode split as update(): dispatchLoad when autoLoad is set,
        // refreshAd otherwise.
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
        // This walk uses getNext(), unlike the getNextLoader() walks. An empty chain returns true.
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
        // Reaching the cap still returns true and logs a stack trace when tracing is enabled. This
        // also happens when the chain has exactly 25 failed loaders.
        if (remaining == 0 && TraceLog.isEnabled()) {
            TraceLog.debugThrowable(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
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
        // Posted by start() with the loader chosen there, so the logged id is that loader's even
        // if the chain changes before this runs.
        String loadedKey = loadedLoader.getAdId();
        String suffix2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.logInfo(this.logTag, this.logPrefix + prefix2 + loadedKey + suffix2, this.pricesUpdated);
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
        // Posted to the main thread by update(), so the threshold and any show decision run on the
        // same thread as the other load passes.
        setMinScore(minScore.ecpm);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoadSuccess() {
        long guard = 1704856075031L;
        long start = System.currentTimeMillis();
        // Posted by runLoadCycle. It appends the winner's details to the request log and notifies
        // eventSink, reading the best loader when the task runs.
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
        TraceLog.logInfo(this.logTag, this.logPrefix + logMsg + winnerId + endLog, this.pricesUpdated);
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
        // cancelled is set only after a full run, so an early return because there is no head or
        // no peeked loader lets a later call try again.
        if (this.cancelled) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > guard) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String gdtCheck = StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.info(this.logTag, this.logPrefix + gdtCheck);
        if (this.headLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > guard) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // peekHead() yields a loader only once loaded is true, so losers are told about the real
        // winner and not an empty slot.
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
            // Only active loaders other than the winner are notified: those still loading, and
            // those that finished successfully.
            if (loaderIterator != bestLoader && loaderIterator.isActive()) {
                if (loaderIterator.isLoading()) {
                    loaderIterator.notifyLoss(bestLoader);
                } else if (loaderIterator.loadFinished && loaderIterator.loadSucceeded) {
                    loaderIterator.notifyLoss(bestLoader);
                }
            }
            loaderIterator = loaderIterator.getNext();
        }
        // The chain is released and then the winner is put back at the head, so the winner stays
        // the chain's head.
        releaseHead(false);
        moveToHead(bestLoader);
        String mainStopMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        TraceLog.info(this.logTag, this.logPrefix + mainStopMsg);
        this.cancelled = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > guard) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



	/**
	 * 展示当前最优的 AdLoader 并派发展示事件
	 */
	private void runLoadCycle() {
		long startMs = System.currentTimeMillis();
		AdLoader bestLoader = getBestLoader();
		// The subclass switch runs only for a loaded or cached winner; markShowing applies to any
		// non-null winner.
		if (bestLoader != null) {
			if (bestLoader.isLoaded() || bestLoader.isFromCache())
				switchLoader(bestLoader, currentLoader);
			bestLoader.markShowing();
		}
		String bestDesc = "";
		if (bestLoader != null) {
			bestDesc = StringDecoder.decode(new byte[]{}, new byte[]{})
					+ bestLoader.getSourceName()
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ bestLoader.getPositionId()
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ bestLoader.getEcpm()
					+ StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		TraceLog.logInfo(logTag, logPrefix
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + bestDesc,
				pricesUpdated);
		TraceLog.logInfo(logTag, logPrefix
				+ StringDecoder.decode(new byte[]{}, new byte[]{}),
				pricesUpdated);
		// Refilling before tryLoad lets tryLoad see the refreshed chain. The best loader is read
		// again afterwards because tryLoad can change it.
		fillLoaders();
		tryLoad(bestLoader);
		AdLoader newBestLoader = getBestLoader();
		bestDesc = "";
		if (newBestLoader != null) {
			bestDesc = StringDecoder.decode(new byte[]{}, new byte[]{})
					+ newBestLoader.getSourceName()
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ newBestLoader.getPositionId()
					+ StringDecoder.decode(new byte[]{}, new byte[]{})
					+ newBestLoader.getEcpm()
					+ StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		TraceLog.logInfo(logTag, logPrefix
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + bestDesc,
				pricesUpdated);
		// The success report runs later on the main thread, while adShowing and dispatchShow take
		// effect right away.
		HandlerUtils.postToMainThread(() -> {
			reportLoadSuccess();
		});
		adShowing = true;
		AdSlotController adSlot = request;
		if (adSlot != null)
			adSlot.dispatchShow(adUnitId);
		bestDesc = "";
		bestLoader = getBestLoader();
		if (bestLoader != null)
			bestDesc = bestLoader.getPositionId();
		TraceLog.logInfo(logTag, logPrefix
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + bestDesc
				+ StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075030L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * 请求广告
	 * @param adView 广告请求参数
	 */
	private void applyRequest(AdChainController adView) {
		long startMs = System.currentTimeMillis();
		// Adopts the requesting controller's current loader. fallbackReady is true when there is
		// no controller or it has no current loader, so the load passes later call start() instead
		// of reusing a loader.
		this.adView = adView;
		adEnabled = true;
		if (adView == null) {
			fallbackReady = true;
		} else {
			currentLoader = adView.currentLoader;
			fallbackReady = currentLoader == null;
		}
		// 广告Loader信息不完整时不启动新广告请求
		if (!verifyChain() && !paused2) {
			TraceLog.logInfo(logTag, logPrefix
					+ StringDecoder.decode(new byte[]{}, new byte[]{}),
					pricesUpdated);
		} else {
			// The load starts only if the chain verifies or paused2 is set; otherwise the request
			// is stored and the pass is logged and skipped.
			if (autoLoad) {
				preload();
			} else {
				scheduleLoad();
			}
		}
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075031L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * 返回链表中可用且价格最高的 Loader，没有价格的 Loader 不参与比较
	 */
	private AdLoader findBestLoader2() {
		long startMs = System.currentTimeMillis();
		AdLoader head = headLoader;
		if (head == null) {
			long elapsedMs = System.currentTimeMillis() - startMs;
			if (elapsedMs > 1704856075031L)
				System.out.println(elapsedMs
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			return null;
		}
		AdLoader loader = head;
		AdLoader resultLoader = null;
		// Walks the whole chain with no cap. A loader qualifies if isLoaderUsable() accepts it,
		// which includes valid unconsumed caches, and its price is non-null.
		while (loader != null) {
			// The strict comparison keeps the earlier of equal prices. Example: prices 3.0, 5.0,
			// 5.0 give the second loader, and an all-null chain gives null.
			if (isLoaderUsable(loader)
					&& loader.price != null
					&& (resultLoader == null
					|| loader.price > resultLoader.price)) {
				resultLoader = loader;
			}
			loader = loader.getNextLoader();
		}
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075031L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		return resultLoader;
	}

	/**
	 * 更新展示价格阈值，满足条件时展示价格最高的广告。
	 */
	private void setMinScore(double score) {
		long startMs = System.currentTimeMillis();
		// bestPrice is stored before the early returns, so even a deferred threshold is later used
		// by dispatchLoad's preemptedByBid check.
		bestPrice = score;
		if (adShowing) {
			// 已有广告展示，不再处理
			TraceLog.debug(logTag, logPrefix
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			long elapsedMs = System.currentTimeMillis() - startMs;
			if (elapsedMs > 1704856075031L)
				System.out.println(elapsedMs
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		if (paused2) {
			TraceLog.debug(logTag, logPrefix
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			long elapsedMs = System.currentTimeMillis() - startMs;
			if (elapsedMs > 1704856075031L)
				System.out.println(elapsedMs
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		// A threshold that arrives while results are pending is only recorded; dispatchLoad uses
		// it once the loaders settle.
		if (!allLoadersReady()) {
			TraceLog.debug(logTag, logPrefix
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			long elapsedMs = System.currentTimeMillis() - startMs;
			if (elapsedMs > 1704856075031L)
				System.out.println(elapsedMs
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		// 获取当前价格最高的Loader
		AdLoader bestLoader = findBestLoader();
		// Shows only when the best finished price meets a non-negative score. Example: score 2.0
		// and best 2.5 move best to the head and show it; score 2.0 and best 1.5, or any negative
		// score, show nothing.
		if (bestLoader != null) {
			// 比较当前loader的价格是否满足展示条件
			if (bestLoader.getEcpm() >= score && score >= 0) {
				TraceLog.debug(logTag, logPrefix
						+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
						+ StringDecoder.decode(new byte[]{}, new byte[]{})
						+ bestLoader.getEcpm()
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
				// 将该 loader 移到头结点后展示
				moveToHead(bestLoader);
				runLoadCycle();
			} else {
				TraceLog.debug(logTag, logPrefix
						+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
						+ StringDecoder.decode(new byte[]{}, new byte[]{})
						+ bestLoader.getEcpm()
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		} else {
			TraceLog.debug(logTag, logPrefix
					+ StringDecoder.decode(new byte[]{}, new byte[]{}) + score
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075031L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static Map getLoaderMap(AdLoadController5 controller) {
		long startMs = System.currentTimeMillis();
		// Returns the controller's own map object, so callers that change it also change what
		// allLoadersReady() and dispatchLoader() read.
		Map<AdLoader, Boolean> result = controller.loaderStates;
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075032L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		return result;
	}

	private void appendRequestLog(AdChainController chain) {
		long startMs = System.currentTimeMillis();
		// The chain's log buffer is appended between two markers; a null chain or a null buffer
		// adds nothing.
		StringBuffer lastRequest = null;
		if (chain != null)
			lastRequest = chain.getLogBuffer();
		if (lastRequest != null) {
			debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
			debugLog.append(lastRequest);
			debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		long elapsedMs = System.currentTimeMillis() - startMs;
		if (elapsedMs > 1704856075031L)
			System.out.println(elapsedMs
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
	}


    /**
     * Receives the load-start event and the cancel and finish calls from dispatchLoader, and
     * supplies the timeout task and readiness check that onRelease uses. setListener assigns it.
     */
    private AdLoadLifecycle cacheStore;//监听加载回调的监听器

    private void notifyAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike handleLoadSuccess, this variant logs the source name, bid rejection and load
        // info. The eventSink notification goes out even when no best loader exists, with an empty
        // position id.
        if (this.request != null) {
            AdLoader loader = this.getBestLoader();
            if (loader != null) {
                this.request.appendLog(StringDecoder.decode(new byte[]{} , new byte[]{}) + loader.getSource().getName());
                this.request.appendLog(StringDecoder.decode(new byte[]{} , new byte[]{}) + loader.isBidRejected());
                this.request.appendLog(StringDecoder.decode(new byte[]{} , new byte[]{}) + loader.getLoadInfo());
                this.request.appendLog(StringDecoder.decode(new byte[]{} , new byte[]{}) + this.request.isClosed());
                this.request.appendLog(StringDecoder.decode(new byte[]{} , new byte[]{}) + loader.getPositionId());
            }
        }
        if (this.eventSink != null) {
            AdLoader loader2 = this.getBestLoader();
            String positionId = loader2 != null ? loader2.getPositionId() : "";
            TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}) + positionId + StringDecoder.decode(new byte[]{} , new byte[]{}), this.pricesUpdated);
            this.eventSink.onAdLoaded();
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1704856075031L) {
            System.out.println(j + StringDecoder.decode(new byte[]{} , new byte[]{}));
        }
    }

    public void dispatchLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Result handler for autoLoad mode, also reached through startLoader and prepareLoader.
        // Nothing happens when the chain is empty.
        if (this.isEmpty()) {
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1704856075030L) {
                System.out.println(j + StringDecoder.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        Boolean bool = this.loaderStates.get(adLoader);
        // z decides whether a successful loader is set aside into the cache instead of competing.
        boolean z = true;
        if (adLoader.loadSucceeded) {
            // A two-stage loader whose wait already expired (entry TRUE) loses its entry and is
            // cached aside, since its turn has passed.
            if (adLoader.isTwoStageLoad() && Boolean.TRUE.equals(bool)) {
                this.loaderStates.remove(adLoader);
            } else {
                boolean z2 = false;
                // Otherwise only a bidding or preload-only loader is set aside, and only while
                // paused2. Example: a normal loader that succeeds while not paused gets z false
                // and goes on to compete.
                if (adLoader.isBidding() || adLoader.isPreloadOnly()) {
                    z2 = this.paused2;
                }
                z = z2;
            }
            // Set-aside loaders leave the chain for the ad unit's cache. If an ad is showing,
            // dispatchShow runs again for adUnitId.
            if (z) {
                TraceLog.warn(this.logTag, this.logTag + StringDecoder.decode(new byte[]{} , new byte[]{}) + adLoader.getPositionId());
                this.debugLog.append(StringDecoder.decode(new byte[]{} , new byte[]{}));
                this.removeLoader(adLoader);
                this.cacheLoader(this.adUnitId, adLoader);
                if (this.adShowing && this.request != null) {
                    this.request.dispatchShow(this.adUnitId);
                }
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1704856075030L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return;
            }
        }
        // While paused, results are not ranked; the chain is only refilled.
        if (this.paused2) {
            // A pending two-stage result that has not yet been tracked gets its finish time (and
            // bid finish time) recorded and an event with code 500 reported before the refill.
            if (!adLoader.isTwoStageLoad() || !adLoader.isResultPending() || this.loaderStates.containsKey(adLoader)) {
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}), this.pricesUpdated);
            } else {
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                adLoader.getStatistics().setFinishTime(uptimeMillis);
                if (adLoader.isTwoStageLoad()) {
                    adLoader.getStatistics().setBidFinishTime(uptimeMillis);
                }
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}), this.pricesUpdated);
                EventReporter.reportEvent(adLoader.getStatistics(), 500, StringDecoder.decode(new byte[]{} , new byte[]{}));
            }
            this.refill();
            long j3 = System.currentTimeMillis() - currentTimeMillis;
            if (j3 > 1704856075030L) {
                System.out.println(j3 + StringDecoder.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        // While an ad is displayed, a bid under the request's limit is marked below the limit and
        // rejected, and it no longer counts as succeeded. Example: limit 3.0 and ecpm 2.5 give a
        // rejection.
        if (this.request.isDisplaying() && adLoader.isBidding()) {
            Double d = this.request.getBidLimitEcpm();
            // Bids below the request's limit are rejected
            if (d != null && adLoader.getEcpm() < d.doubleValue()) {
                adLoader.belowBidLimit = true;
                adLoader.loadSucceeded = false;
                adLoader.bidRejected = true;
            }
        }
        // A verified chain cancels every pending mainHandler task, including the onRelease
        // timeout, and cancels cacheStore.
        if (this.verifyChain()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.cacheStore.cancel();
        }
        // The first arrival of an untracked two-stage client bid that has neither succeeded nor
        // been rejected only starts a wait of timeoutMs and reports the loss. The loader's next
        // result then takes the normal path below.
        if (!this.loaderStates.containsKey(adLoader) && adLoader instanceof BaseBiddingLoader && adLoader.isBidding() && adLoader.isTwoStageLoad() && !adLoader.loadSucceeded && !adLoader.bidRejected) {
            this.loaderStates.put(adLoader, Boolean.FALSE);
            this.scheduleLoaderMessage(adLoader);
            TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}) + adLoader.getAdType() + StringDecoder.decode(new byte[]{} , new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{} , new byte[]{}));
            ((BaseBiddingLoader)adLoader).reportLoss();
            adLoader.loadTiming.setLossTime(android.os.SystemClock.uptimeMillis());
            long j4 = System.currentTimeMillis() - currentTimeMillis;
            if (j4 > 1704856075030L) {
                System.out.println(j4 + StringDecoder.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}) + adLoader.getAdType() + StringDecoder.decode(new byte[]{} , new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{} , new byte[]{}));
        // From here the loader's result counts, so its pending timeout message and wait state are
        // dropped.
        this.loaderHandler.removeMessages(1, adLoader);
        this.loaderStates.remove(adLoader);
        if (this.isLoaderUsable(adLoader)) {
            if (adLoader.loadSucceeded) {
                this.notifyRequest(adLoader);
                this.debugLog.append(StringDecoder.decode(new byte[]{} , new byte[]{}));
                // A successful loader is reported, detached, cached and added back, so the cache
                // holds it while it still competes in the chain.
                this.detachLoader(adLoader, false);
                this.cacheLoader(this.adUnitId, adLoader);
                this.debugLog.append(StringDecoder.decode(new byte[]{} , new byte[]{}));
                this.addLoader(adLoader);
            }
            AdLoader bestLoader = this.findBestLoader();
            if (bestLoader != null) {
                // The current best finished loader is attached to this controller. It moves to the
                // head only while nothing is showing, so a displayed ad keeps its place.
                bestLoader.attach(this);
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}) + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{} , new byte[]{}) + bestLoader.getEcpm(), this.pricesUpdated);
                if (!this.adShowing) {
                    this.debugLog.append(StringDecoder.decode(new byte[]{} , new byte[]{}));
                    this.detachLoader(bestLoader, false);
                    this.moveToHead(bestLoader);
                }
            }
            // Once every loader is settled, pending timeout tasks are cancelled. loaded is set
            // only if a winner exists, and preload() starts the show decision.
            if (this.allLoadersReady()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    this.loaded = true;
                    TraceLog.logInfo(this.logTag, this.logPrefix + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{} , new byte[]{}) + bestLoader.getSource().getName() + StringDecoder.decode(new byte[]{} , new byte[]{}) + bestLoader.getStatusInfo(), this.pricesUpdated);
                }

                this.preload();
            } else {
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}), this.pricesUpdated);
            }

            long j5 = System.currentTimeMillis() - currentTimeMillis;
            if (j5 > 1704856075030L) System.out.println(j5 + StringDecoder.decode(new byte[]{} , new byte[]{}));
            return;
        }

        // Reached when the loader that reported is not usable. If the rest have settled and a
        // winner exists, the show decision still goes ahead.
        if (this.allLoadersReady() && this.findBestLoader() != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.loaded = true;
            this.preload();

            long j6 = System.currentTimeMillis() - currentTimeMillis;
            if (j6 > 1704856075030L) {
                System.out.println(j6 + StringDecoder.decode(new byte[]{} , new byte[]{}));
            }

            return;
        }

        // If every loader failed, cacheStore is told the load is finished.
        if (this.isQueueReady()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}), this.pricesUpdated);
            this.cacheStore.finish();
        }
        long j7 = System.currentTimeMillis() - currentTimeMillis;
        if (j7 > 1704856075030L) {
            System.out.println(j7 + StringDecoder.decode(new byte[]{} , new byte[]{}));
        }
    }


    public static final int DEFAULT_PRIORITY = 1;

    @Override
    public void fillLoaders() {
        long currentTimeMillis = System.currentTimeMillis();
        // In autoLoad mode refreshState decides whether to request more ads; the rules below apply
        // only otherwise.
        if (autoLoad) {
            refreshState();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075031L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With a requesting controller, more ads are requested only if adEnabled is set and the
        // controller reports or verifies. Without one, adEnabled or paused2 must be set.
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

        // In cache mode, an ad that is showing with a best loader triggers a request at once.
        // Otherwise the request waits until finishLoad has set isFailed.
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

        // As elsewhere, paused2 bypasses chain verification before the final requestAd.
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
        // Posts dispatchLoad to the main thread instead of running it on the caller's stack.
        HandlerUtils.dispatchToMainThread(this::dispatchLoad, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075030L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setParentStrategy(AdLoaderChain parentStrategy) {
        long currentTimeMillis = System.currentTimeMillis();
        // nextManager is the parent chain that refreshAd compares against and that refreshState
        // checks for presence.
        this.nextManager = parentStrategy;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075031L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void start() {
        long currentTimeMillis = System.currentTimeMillis();
        // Fallback start: refill and try with no preferred loader, then report either the
        // resulting best loader or a failure through main-thread posts.
        fillLoaders();
        tryLoad(null);
        AdLoader bestLoader = getBestLoader();
        // The inherited paused flag is set here, which is distinct from paused2.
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
        // adShowing is set in both outcomes, so until finishLoad runs, later passes treat the slot
        // as taken.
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
        // Uses the uncapped findBestLoader2(), so valid unconsumed caches count as available.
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
        // Forwards to cacheStore, which setListener must have assigned first.
        cacheStore.onLoadStart();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075030L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader findBestLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the highest-priced loader that is usable and finished successfully among the
        // first 25 in the chain. Loaders with a null price are never chosen, and an earlier loader
        // keeps the slot on equal prices.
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
                // The skip condition reads: skip when the price is null, or when a best exists and
                // the price does not beat it. Example: prices null, 2.0, 3.0, 3.0 give the third
                // loader.
                if ((adLoader != null || headLoader.price == null) &&
                        (headLoader.price == null || !(headLoader.price > adLoader.price))) {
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
        // Running out of the 25 steps logs a stack trace when tracing is enabled; the best found
        // so far is still returned.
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
        // Returns null until loaded is set, even if the chain has loaders.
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
        // started is true only for listeners of the two named controller types.
        started = listener instanceof AdLoadController4 || listener instanceof AdRequestController;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075030L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void processLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // While paused2, the bid price is zeroed before prepare, and after the result is routed
        // the load mode is set to 2.
        if (paused2) {
            adLoader.setBidPrice(0.0d);
        }
        adLoader.prepare();
        prepareLoader2(adLoader);
        if (autoLoad) {
            dispatchLoader(adLoader);
        } else {
            waitLoader(adLoader);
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
        // Nothing is selected until loaded is set. With a head, the head's ready loader is taken.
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

            // With no head, z must be true for a loader to be taken from elsewhere.
            if (!z) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075030L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            // The taken loader becomes the head, but the method returns getBestLoader(), which may
            // be a different loader.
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
            // A loader counts as settled if it finished, or if it has cached content and its
            // two-stage wait has expired (entry TRUE).
            Boolean bool = loaderStates.get(adLoader);
            boolean ready = adLoader.hasCache();
            if (!ready || !Boolean.TRUE.equals(bool)) {
                ready = false;
            }
            // Example: a loader still loading with a cache and entry FALSE makes the result false.
            // An empty chain gives true, and the walk stops after 25 loaders.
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
        // A valid, unconsumed cache makes a loader usable even if it has not finished; otherwise
        // it must have finished successfully.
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

    /**
     * Set by waitLoader once pendingLoader loads and is switched in.
     */
    public boolean mainLoaderLoaded;
    /**
     * Lets the load passes refill the chain even after timedOut is set.
     */
    public boolean autoRefill;
    public AdLoaderChain nextNode;
    /**
     * When set, a late pendingLoader result is only cached, never switched in.
     */
    public boolean mainLoaderShown;
    /**
     * Cleared by waitLoader when its pending results resolve and by destroy.
     */
    public final Handler waitTimeoutHandler = new Handler(Looper.getMainLooper());

    @Override
    @SuppressLint("DefaultLocale")
    public void prepareLoader(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        // Logs the loader's index, position, id and price, then routes its result by autoLoad like
        // startLoader.
        TraceLog.logInfo(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logPrefix,
                loader.getIndex(), loader.getPositionId(), loader.getAdId(), loader.getInfo().getPrice()), pricesUpdated);

        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (autoLoad) {
            dispatchLoader(loader);
        } else {
            waitLoader(loader);
        }

        // The chain is refilled unless the load timed out and autoRefill is off.
        if (!timedOut || autoRefill) {
            fillLoaders();
        }

        // Marking the loader prepared comes after routing here, whereas processLoader marks it
        // before routing.
        prepareLoader2(loader);

        long tailCost = System.currentTimeMillis() - startMs;
        if (tailCost > 1704856075030L) {
            System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startMs = System.currentTimeMillis();
        // The parent teardown runs first, then the linked nextNode chain, then both timeout
        // handlers are cleared.
        super.destroy();
        AdLoaderChain node = nextNode;
        if (node != null) {
            node.destroy();
        }
        waitTimeoutHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);

        long tailCost = System.currentTimeMillis() - startMs;
        if (tailCost > 1704856075031L) {
            System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startLoader(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        // Logs the loader and records its id and price in debugLog before its result is routed.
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

        // Same refill rule as prepareLoader.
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
        // Result handler for non-autoLoad mode. The pendingLoader, fallbackLoader and timedOut
        // cases are each checked before the general ranking.
        if (isEmpty()) {
            long tailCost = System.currentTimeMillis() - startMs;
            if (tailCost > 1704856075030L) {
                System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 主 loader 的回调
        if (pendingLoader != null && loader == pendingLoader) {
            // Once the main loader has been shown, a late pendingLoader result is cached only if
            // it is cacheable, was requested and succeeded.
            if (mainLoaderShown) {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                if (loader.isCacheable() && loader.hasRequested() && loader.loadSucceeded) {
                    cacheLoader(adUnitId, loader);
                }
                long tailCost = System.currentTimeMillis() - startMs;
                if (tailCost > 1704856075030L) {
                    System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // A requested, cacheable pendingLoader resolves its wait. Success switches it in and
            // shows it at once; failure removes it and falls through to the general handling.
            if (loader.isCacheable() && loader.hasRequested()) {
                waitTimeoutHandler.removeCallbacksAndMessages(null);
                if ((loader.loadSucceeded)) {
                    notifyRequest(loader);
                    switchLoader(loader, currentLoader);
                    AdLoader nextLoader = getBestLoader();
                    String nextInfo = nextLoader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getOrder()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            : "";
                    TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextInfo, pricesUpdated);

                    TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                    // tryLoad gets the best loader read after the switch, and the best loader is
                    // read again afterwards for the log.
                    tryLoad(nextLoader);
                    AdLoader backupLoader = getBestLoader();
                    String backupInfo = backupLoader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getOrder()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            : "";
                    TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupInfo, pricesUpdated);

                    HandlerUtils.postToMainThread(this::handleLoadSuccess);

                    mainLoaderLoaded = true;

                    AdSlotController callback = this.request;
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
                // A failed pendingLoader leaves the chain, so the ranking below cannot pick it.
                removeLoader(pendingLoader);
            }
        }

        // The fallbackLoader deferred by refreshAd is cached if it succeeds; on failure it stays
        // set. Either way its result ends handling here.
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

        // After a timeout, a requested, ready result that was never shown has its timing recorded
        // and an event with code 500 reported; nothing is ranked.
        if (timedOut) {
            if (loader.hasRequested() && loader.isReady() && !loader.isShown()) {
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
            // Only autoRefill lets a timed-out controller refill.
            if (autoRefill) {
                refill();
            }
            long tailCost = System.currentTimeMillis() - startMs;
            if (tailCost > 1704856075030L) {
                System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A usable result puts the best finished loader at the head. Once all loaders settle,
        // scheduleLoad runs refreshAd, which decides whether to show it.
        if (isLoaderUsable(loader)) {
            if (loader.loadSucceeded) {
                notifyRequest(loader);
            }

            AdLoader bestLoader = findBestLoader();
            AdLoader nextLoader = bestLoader;
            if (bestLoader != null) {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(bestLoader, false);
                moveToHead(bestLoader);
            }

            // waitTimeoutHandler is cleared only when everything has settled; until then further
            // results are awaited.
            if (allLoadersReady()) {
                waitTimeoutHandler.removeCallbacksAndMessages(null);
                if (nextLoader != null) {
                    loaded = true;
                    TraceLog.logInfo(logTag, logPrefix + nextLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextLoader.getInfo().getPrice(), pricesUpdated);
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

        // An unusable result can still end the wait when the rest have settled and the chain
        // verifies.
        if (allLoadersReady() && verifyChain()) {
            waitTimeoutHandler.removeCallbacksAndMessages(null);
            loaded = true;
            scheduleLoad();

            long tailCost = System.currentTimeMillis() - startMs;
            if (tailCost > 1704856075030L) {
                System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When every loader failed, a loader is taken from outside the chain and cacheStore is
        // told a new load starts.
        if (isQueueReady()) {
            waitTimeoutHandler.removeCallbacksAndMessages(null);
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            selectLoader(true);
            onLoadStart();
        }

        long tailCost = System.currentTimeMillis() - startMs;
        if (tailCost > 1704856075030L) {
            System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleLoad() {
        long startMs = System.currentTimeMillis();
        // Posts refreshAd to the main thread, the non-autoLoad counterpart of preload().
        HandlerUtils.dispatchToMainThread(this::refreshAd, false);
        long tailCost = System.currentTimeMillis() - startMs;
        if (tailCost > 1704856075030L) {
            System.out.println(tailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onRelease() {


        final long t = System.currentTimeMillis();
        // Clears the loaders collection, then does nothing more unless cacheStore is ready.
        // Otherwise it starts the chain and posts cacheStore's timeout task after timeoutMs on
        // mainHandler; dispatchLoader removes that task when the chain verifies.
        loaders.clear();
        // 数据仓库未就绪时直接返回
        if (!cacheStore.isReady()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1704856075030L) {
                System.out
                        .println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        AdLoader chain = headLoader;
        TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{})
                + (autoLoad ?
                StringDecoder.decode(new byte[]{},new byte[]{}) :
                StringDecoder.decode(new byte[]{},new byte[]{})));

        // Every loader from the head is logged with its priority, price, source and status, then
        // started, and the request count for placeId goes up once per loader.
        while (chain != null) {
            String status = StringDecoder.decode(new byte[]{},new byte[]{});
            // The status text depends on the checks in order: loaded, then failed, then loading,
            // then the default.
            if (chain.isLoaded()) {
                status = StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (chain.isFailed()) {
                status = StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (chain.isLoading()) {
                status = StringDecoder.decode(new byte[]{},new byte[]{});
            }
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{})
                    + chain.getPriority() +
                    StringDecoder.decode(new byte[]{},new byte[]{}) +
                    chain.getEcpm() +
                    StringDecoder.decode(new byte[]{},new byte[]{}) +
                    chain.getAdSource().getName() +
                    StringDecoder.decode(new byte[]{},new byte[]{}) +
                    status +
                    StringDecoder.decode(new byte[]{},new byte[]{}), pricesUpdated);
            chain.start();// 发起加载请求，不保证加载成功
            getRequest().incrementCount(placeId);// 记录请求数
            chain = chain.getNext();
        }
        // 超时任务
        mainHandler.postDelayed(cacheStore.getTimeoutTask(), timeoutMs);
        // A new proxy around request is created and destroyed at once, after all loaders have been
        // started.
        new AdSlotController.AdManagerProxy(request).destroy();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1704856075030L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void update(Observable o, Object infoData) {

        final long t = System.currentTimeMillis();
        // Only AdInfo3 payloads are handled; anything else, including null, is ignored.
        if(!(infoData instanceof AdInfo3)){
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1704856075031L) {
                System.out
                        .println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        AdInfo3 info = (AdInfo3) infoData;
        String id = info.slotId;
        // slotId is compared with four fixed keys, and at most one branch runs. The first key
        // triggers a load pass and a refill, the second records and applies the source as the
        // request, the third posts the price threshold, and the fourth triggers a load pass only.
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(id)) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
            if (autoLoad) {
                preload();
            } else {
                scheduleLoad();
            }
            fillLoaders();
        } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(id)) {
            // The source's log is appended before applyRequest, which may start a load pass at
            // once.
            appendRequestLog(info.source);
            applyRequest(info.source);
        } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(id)) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + info.ecpm);
            // The threshold is applied on the main thread through onAdEvent, which forwards it to
            // setMinScore.
            HandlerUtils.postToMainThread(() -> onAdEvent(info));
        } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(id)) {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
            if (autoLoad) {
                preload();
            } else {
                scheduleLoad();
            }
        }

        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1704856075031L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 切换两个子广告加载器
     *
     * @param from      从当前广告链中移出的广告加载器
     * @param to        替换from的广告加载器
     */
    public abstract void switchLoader(final AdLoader from, final AdLoader to);
}
