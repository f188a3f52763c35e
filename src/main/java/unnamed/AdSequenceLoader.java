/*
 * Wraps one AdLoader as a chain whose head and tail start as that loader, keeps a loaded flag from
 * the last load result, and uses it to pick, replace or show the best loader in the chain. Load
 * results come in through startLoader or prepareLoader, and both pass to handleLoad. handleLoad
 * sets loaded and posts the loaded or failed callback to the main thread. canLoad, showAd and
 * selectLoader move a replacement loader to the head when the current one cannot be used, and
 * canLoad and showAd then call themselves to judge the new head. Each method times itself and
 * prints the elapsed time only when it exceeds a fixed limit.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器
 */
public class AdSequenceLoader extends AdLoaderChain {

    public AdSequenceLoader(ItemInfo config) {
        super(config);

        // The label depends on AdConfig7.isEnabled() and is used only in logPrefix. The prefix is
        // built once here and reused by every log call in this class.
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdConfig7.isEnabled()) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        
        // adType and mode are read after super(config) has run, so the prefix holds whatever
        // values the parent constructor leaves in them.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getLabel() + 
                StringDecoder.decode(new byte[]{}, new byte[]{}) + mode +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + label +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Use this instead of the constructor alone. bindLoader is what sets headLoader and tailLoader
     * to the given loader and makes this chain its load listener.
     */
    public static AdSequenceLoader create(ItemInfo config, AdLoader loader) {
        // Every method repeats this timing pattern. The elapsed milliseconds are printed only when
        // they exceed the fixed limit, and each early return repeats the check before leaving.
        long p0 = System.currentTimeMillis();
        AdSequenceLoader loader0 = new AdSequenceLoader(config);
        loader0.bindLoader(loader);
        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader0;
    }

    /**
     * Shared end of startLoader and prepareLoader. On an empty chain it returns without changing
     * loaded or firing any callback. Otherwise loadSucceeded of the given loader decides the flag
     * and which callback is posted.
     */
    private void handleLoad(AdLoader loader0) {
        long p0 = System.currentTimeMillis();
        if (isEmpty()) {
            long p00 = System.currentTimeMillis() - p0;
            if (p00 > 1704856075052L) {
                System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (loader0.loadSucceeded) {
            this.loaded = true;

            // The summary of the best loader's source, position and eCPM is built only for the
            // log. It stays an empty string when no best loader exists.
            AdLoader loader1 = getBestLoader();
            String s0 = "";
            if (loader1 != null) {
                s0 = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        loader1.getSourceName() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        loader1.getPositionId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        loader1.getEcpm() +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader0.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader0.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader0.getPositionId(), this.pricesUpdated);
            TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + s0, this.pricesUpdated);
            // The callback is posted, not called, so the listener runs on the main thread after
            // loaded is already true. A showAd made from that callback therefore gets past the
            // not-loaded check.
            HandlerUtils.postToMainThread(() -> this.notifyAdLoaded());
        } else {
            // A failed load clears loaded, so a later showAd reports -500 until another load
            // succeeds.
            this.loaded = false;
            HandlerUtils.postToMainThread(() -> this.notifyAdFailed());
        }

        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure is reported only when an eventSink is set. With no sink the failure goes unreported.
     */
    private void notifyAdFailed() {
        long p0 = System.currentTimeMillis();
        if (this.eventSink != null) {
            this.eventSink.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The log line is written even when there is no eventSink to notify.
     */
    private void notifyAdLoaded() {
        long p0 = System.currentTimeMillis();
        TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);
        if (this.eventSink != null) {
            this.eventSink.onAdLoaded();
        }
        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs prepareLoader on the current head. onRelease schedules this on the main thread, and a
     * null head makes prepareLoader return at once.
     */
    private void reloadCurrent() {
        long p0 = System.currentTimeMillis();
        this.prepareLoader(this.headLoader);
        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes loader0 the whole chain and takes over its load callbacks, unless the loader already
     * reports to an AdSequenceLoader.
     */
    private void bindLoader(AdLoader loader0) {
        long p0 = System.currentTimeMillis();
        this.headLoader = loader0;
        this.tailLoader = loader0;

        // The instanceof test accepts any AdSequenceLoader, so a loader whose listener is already
        // another instance of this class keeps that listener and is not removed.
        if (loader0.getLoadListener() == null || !(loader0.getLoadListener() instanceof AdSequenceLoader)) {
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.removeLoader(loader0);

            // Head and tail are set again after removeLoader, so both point at loader0 whatever
            // removeLoader did to them.
            this.headLoader = loader0;
            this.tailLoader = loader0;

            loader0.setLoadListener(this);
        }

        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing beyond the timing check, so this chain adds no loaders here.
     */
    @Override
    public void fillLoaders() {
        long p0 = System.currentTimeMillis();
        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing beyond the timing check.
     */
    @Override
    public void onLoadStart() {
        long p0 = System.currentTimeMillis();
        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether the best loader can still be used, replacing it from the chain when it
     * cannot. With no best loader it returns false.
     */
    @Override
    public boolean canLoad() {
        long p0 = System.currentTimeMillis();
        AdLoader loader0 = getBestLoader();

        if (loader0 != null) {
            // Passes when the loader is not from cache, not ready and not bidding (a load not yet
            // done), or when it is not shown and not expired. Example: a ready loader that is
            // already shown fails both parts and falls through to replacement.
            if ((!loader0.isFromCache() && !loader0.isReady() && !loader0.isBidding()) ||
                    (!loader0.isShown() && !CachedLoader.isLoaderExpired(loader0))) {
                long p00 = System.currentTimeMillis() - p0;
                if (p00 > 1704856075052L) {
                    System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            // The replacement is taken with the same bidding flag as the loader it replaces.
            AdLoader loader1 = this.takeLoader(loader0.isBidding());
            if (loader1 != null) {
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getPositionId(), this.pricesUpdated);
                this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The old head is removed before the replacement becomes head. The recursive
                // canLoad then tests the new head, and the recursion ends when a head passes or
                // takeLoader returns null.
                this.removeLoader(loader0);
                // 刷新下一个广告源
                this.moveToHead(loader1);

                // 换上下一个广告源后重新判断
                boolean b = canLoad();
                long p00 = System.currentTimeMillis() - p0;
                if (p00 > 1704856075052L) {
                    System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return b;
            }

            long p00 = System.currentTimeMillis() - p0;
            if (p00 > 1704856075052L) {
                System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // With no replacement the result is false, and the unusable loader is not removed on
            // this path.
            return false;
        }

        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Shows the best loader, or reports why it cannot. Failures go through sendEvent with codes
     * -500, 509 or 503, or, while a preload is pending, through onUpdateFailed with 506 or -500.
     */
    @Override
    public void showAd(Activity activity, int i) {
        long p0 = System.currentTimeMillis();
        TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);
        // A chain that has not loaded successfully rejects the show at once with -500.
        if (!this.loaded) {
            TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);
            this.sendEvent(new IndexedLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long p00 = System.currentTimeMillis() - p0;
            if (p00 > 1704856075052L) {
                System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader loader0 = getBestLoader();
        if (loader0 == null) {
            // While the request has a preload pending and a sink exists, the missing loader is
            // reported as an update failure (506). Otherwise it goes out as a 509 event.
            if (this.getRequest() != null && this.getRequest().isPreloadPending() && this.eventSink != null) {
                this.eventSink.onUpdateFailed(new IndexedLabel(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                long p00 = System.currentTimeMillis() - p0;
                if (p00 > 1704856075052L) {
                    System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);
            this.sendEvent(new IndexedLabel(509, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long p00 = System.currentTimeMillis() - p0;
            if (p00 > 1704856075052L) {
                System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The listener is set before any branch, so callbacks from loader0 reach this chain even
        // when it is swapped out below.
        loader0.setLoadListener(this);
        TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);

        boolean b0 = loader0.isShown();
        boolean b1 = CachedLoader.isLoaderExpired(loader0);
        if (b0 || b1) {
            // 当前广告源不可再用，丢弃并换下一个
            String s1;
            // Shown takes precedence over expired when both hold, and s1 carries that reason into
            // the logs, the fail reason and the 503 event.
            if (b0) {
                s1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                s1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            TraceLog.logInfo(this.logTag, this.logPrefix + s1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader0.getPositionId(), this.pricesUpdated);

            this.removeLoader(loader0);
            // The replacement is polled with the same bidding flag as loader0. loader0 is removed
            // before the poll.
            AdLoader loader1 = this.pollLoader(loader0.isBidding(), true);

            // 取回的仍是当前广告源时视为没有
            if (loader1 == loader0) {
                loader1 = null;
            }

            // On a replacement, loader0 is detached and the new head is shown by calling showAd
            // again. This repeats until a head is neither shown nor expired or no replacement
            // remains.
            if (loader1 != null) {
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getPositionId(), this.pricesUpdated);
                this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                this.detachLoader(loader0, false);
                // 刷新下一个广告源
                this.moveToHead(loader1);

                this.showAd(activity, i);
            } else {
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);

                // A pending preload again reports 506 to the sink and skips the 503 event. The
                // fail reason is still stored on loader0 first.
                if (this.getRequest() != null && this.getRequest().isPreloadPending() && this.eventSink != null) {
                    loader0.setShowFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.eventSink.onUpdateFailed(new IndexedLabel(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    long p00 = System.currentTimeMillis() - p0;
                    if (p00 > 1704856075052L) {
                        System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                loader0.setShowFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}) + s1);
                this.sendEvent(new IndexedLabel(503, s1));
            }

            long p00 = System.currentTimeMillis() - p0;
            if (p00 > 1704856075052L) {
                System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader0.getPositionId());

        // Whether loader0 has a cached ad is passed to findNext or fetchAll below.
        boolean b2 = AdLoadCache.hasCachedAd(loader0);
        AdLoader loader2 = null;
        // With autoLoad off, findNext picks the loader that takes over the head. That loader, not
        // loader0, is the one shown or reported at the end.
        if (!this.autoLoad) {
            loader2 = this.findNext(loader0, b2);
            if (loader2 != null) {
                this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                removeLoader(loader0);
                // 刷新下一个广告源
                moveToHead(loader2);

                // Only a loader that did not come from cache is stored with cacheLoader under
                // adUnitId and followed by dispatchShow. getRequest() must be non-null here, since
                // its result is used without a check.
                if (!loader0.isFromCache()) {
                    this.cacheLoader(this.adUnitId, loader0);
                    this.getRequest().dispatchShow(this.adUnitId);
                }

                TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getLoaderName() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader0.getLoaderName() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // With no next loader and a valid cache, the cache is consumed if loader0 came
                // from it. The event is reported, loaded is cleared, and the sink gets -500
                // instead of a show. Without a valid cache, loader0 itself is shown.
                if (AdLoadCache.isCacheValid(loader0)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    TraceLog.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (loader0.isFromCache()) {
                        TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loader0.consumeCache();
                    }

                    EventReporter.reportEvent(loader0.getReportInfo(), 1);

                    this.loaded = false;
                    if (this.eventSink != null) {
                        this.eventSink.onUpdateFailed(new IndexedLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                    long p00 = System.currentTimeMillis() - p0;
                    if (p00 > 1704856075052L) {
                        System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader2 = loader0;
                }
            }
        } else {

            // fetchAll must return at least two entries. Index 0 is the loader to show or report,
            // and index 1 is the fallback passed to showWithFallback.
            AdLoader[] loaders = fetchAll(loader0, b2);
            loader2 = loaders[0];
            AdLoader loader3 = loaders[1];

            if (loader2 != null) {
                // In this branch the cache is consumed before the isFromCache test below. In the
                // autoLoad-off branch the test comes first.
                if (loader0.isFromCache()) {
                    loader0.consumeCache();
                }

                this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                this.removeLoader(loader0);
                // 刷新下一个广告源
                this.moveToHead(loader2);

                if (!loader0.isFromCache()) {
                    this.cacheLoader(this.adUnitId, loader0);
                    this.getRequest().dispatchShow(this.adUnitId);
                }

                // 上报缓存显示
                if (AdLoadCache.isCacheValid(loader0)) {
                    EventReporter.reportEvent(loader0.getReportInfo(), 1);
                }

                TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getLoaderName() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader0.getLoaderName() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Same rule as in the autoLoad-off branch: a valid cache with no next loader ends
                // the show with -500 and clears loaded.
                if (AdLoadCache.isCacheValid(loader0)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    TraceLog.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (loader0.isFromCache()) {
                        TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        loader0.consumeCache();
                    }

                    EventReporter.reportEvent(loader0.getReportInfo(), 1);

                    this.loaded = false;
                    if (this.eventSink != null) {
                        this.eventSink.onUpdateFailed(new IndexedLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                    long p00 = System.currentTimeMillis() - p0;
                    if (p00 > 1704856075052L) {
                        System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader2 = loader0;
                }
            }

            // showWithFallback runs only under the same condition that makes the code below show a
            // copy rather than report.
            if (this.request != null && !this.request.isEcpmBelowLimit(null, loader2)) {
                AdShowHelper.showWithFallback(loader2, loader0, loader3);
            }
        }

        // When there is no request or the eCPM is below the limit, the loader is only reported
        // through reportLoaded and nothing is shown.
        if (this.request == null || this.request.isEcpmBelowLimit(null, loader2)) {
            this.reportLoaded(loader2);
        } else {
            // A copy of loader2 is built from this chain's context, request, config, placeId and
            // sink. Its callbacks are bound to this chain before show is called.
            AdLoader cacheLoader = loader2.copyForShow(this.context, this.getRequest(),
                    this.config, this.placeId, this.eventSink);
            // 绑定并展示
            cacheLoader.setLoadListener(this);
            cacheLoader.show(activity, i);
        }

        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null unless loaded is true. With a head it returns the head's loaded loader. With no
     * head, the parameter b decides whether a replacement is taken with bidding false and the best
     * loader is returned after it becomes head.
     */
    @Override
    public AdLoader selectLoader(boolean b) {
        long p0 = System.currentTimeMillis();

        if (this.loaded) {
            if (this.headLoader != null) {
                AdLoader loader0 = this.headLoader.getLoadedLoader();
                long p00 = System.currentTimeMillis() - p0;
                if (p00 > 1704856075052L) {
                    System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loader0;
            }

            if (!b) {
                long p00 = System.currentTimeMillis() - p0;
                if (p00 > 1704856075052L) {
                    System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            // When takeLoader finds nothing, control falls through to the final null.
            AdLoader loader1 = this.takeLoader(false);
            if (loader1 != null) {
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getPositionId(), this.pricesUpdated);
                this.moveToHead(loader1); // 刷新下一个广告源

                AdLoader loader2 = getBestLoader();
                long p00 = System.currentTimeMillis() - p0;
                if (p00 > 1704856075052L) {
                    System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loader2;
            }
        }

        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * A null loader is ignored. Otherwise the load is logged and handed to handleLoad like
     * startLoader does.
     */
    @Override
    public void prepareLoader(AdLoader loader0) {
        long p0 = System.currentTimeMillis();
        if (loader0 == null) {
            long p00 = System.currentTimeMillis() - p0;
            if (p00 > 1704856075052L) {
                System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader0.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader0.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

        this.handleLoad(loader0);
        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * loader0 must not be null. Unlike prepareLoader, it is dereferenced for the log before
     * handleLoad.
     */
    @Override
    public void startLoader(AdLoader loader0) {
        long p0 = System.currentTimeMillis();
        TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader0.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader0.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

        this.handleLoad(loader0);
        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On an empty chain nothing happens. Otherwise the head's position is logged and reloadCurrent
     * is queued on the main thread, so the reload runs after this call returns.
     */
    @Override
    public void onRelease() {
        long p0 = System.currentTimeMillis();
        if (this.isEmpty()) {
            long p00 = System.currentTimeMillis() - p0;
            if (p00 > 1704856075052L) {
                System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TraceLog.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.headLoader.getPositionId());
        HandlerUtils.dispatchToMainThread(() -> this.reloadCurrent(), false);

        long p00 = System.currentTimeMillis() - p0;
        if (p00 > 1704856075052L) {
            System.out.println(p00 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
