/*
 * Picks and shows an ad from this controller's list of loaders, where index 0 is the head, and
 * swaps in a replacement when the head loader has already been shown or has expired. It relies on
 * helpers it inherits from AdLoadController5, such as getBestLoader, moveToHead, removeLoader and
 * cacheLoader, which all act on that one shared list. canLoad and showAd both inspect the head
 * and, when it is unusable, promote another loader and call themselves again, so the head can
 * change several times in one call. Loaders taken off the head that are not yet cached are stored
 * under adUnitId. Each public method times itself and prints the elapsed milliseconds only past a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class WaterfallAdShower extends AdLoadController5 {

    /**
     * Builds logPrefix from adType, the slot label and mode, so every trace line from this class
     * carries those three values. It reads adType and mode only after super(slot) has run.
     */
    public WaterfallAdShower(ItemInfo slot) {
        super(slot);
        String decode;
        String decode2;
        String decode3;
        decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        decode3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.logPrefix = decode + this.adType + decode2 + slot.getLabel() + decode3 + this.mode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Makes newLoader the head of this controller's list and keeps both loaders available through
     * the cache. oldLoader is first detached from whatever controller holds it. newLoader must not
     * be null, because isCached is called on it unconditionally.
     */
    @Override
    public void switchLoader(AdLoader newLoader, AdLoader oldLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null oldLoader skips both detaching and caching. A non-null one is cached only when it
        // is not cached already, so repeated switches do not store it twice.
        if (oldLoader != null) {
            if (oldLoader.getController() != null) {
                this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                oldLoader.getController().removeLoader(oldLoader);
            }
            if (!oldLoader.isCached()) {
                cacheLoader(this.adUnitId, oldLoader);
            }
        }
        // An uncached newLoader is taken out of its current place in the list, cached, and then
        // put at the head. A newLoader that is already cached leaves the list unchanged.
        if (!newLoader.isCached()) {
            this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(newLoader);
            cacheLoader(this.adUnitId, newLoader);
            moveToHead(newLoader);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The elapsed time is printed only when it exceeds this constant; below it the method
        // stays silent.
        if (currentTimeMillis2 > 1704856075050L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader bestLoader = getBestLoader();
        if (bestLoader != null) {
            if (bestLoader.isCached() || bestLoader.isLoading() || bestLoader.isPrimary()) {
                if (bestLoader.isShown() || CachedLoader.isLoaderExpired(bestLoader)) {
                    // The head loader can't be shown; try to promote another one
                    AdLoader findLoaderByKey = takeLoader(bestLoader.isPrimary());
                    // When takeLoader finds a replacement, the unusable head is removed and the
                    // replacement becomes the head. The recursive call then checks that new head,
                    // so several promotions can chain in one call.
                    if (findLoaderByKey != null) {
                        TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + findLoaderByKey.getDebugInfo(), this.pricesUpdated);
                        this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        removeLoader(bestLoader);
                        moveToHead(findLoaderByKey);
                        boolean canLoad = canLoad();
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1704856075051L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return canLoad;
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1704856075051L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1704856075051L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1704856075051L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);
        AdLoader bestLoader = getBestLoader();
        if (bestLoader == null) {
            // Only the first selected loader is used. An empty array leaves bestLoader null, which
            // leads to the no-loader branch further down.
            AdLoader[] selectBestLoaders = AdLoaderSelector.selectBestLoaders(this.adType, this.request, null, true, false);
            if (selectBestLoaders.length > 0) {
                bestLoader = selectBestLoaders[0];
            }
            if (bestLoader != null) {
                this.loaded = true;
                moveToHead(bestLoader);
            } else {
                TraceLog.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Captures the current list head, which may differ from bestLoader, as the candidate
        // replacement. It is null when the list is empty.
        AdLoader adLoader = this.loaders.size() > 0 ? this.loaders.get(0) : null;
        if (bestLoader != null) {
            bestLoader.setController(this);
            TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);
            boolean shown = bestLoader.isShown();
            boolean isLoaderExpired = CachedLoader.isLoaderExpired(bestLoader);
            if (shown || isLoaderExpired) {
                // The reason text depends on whether the loader was shown or expired. The same
                // text later goes into the fail reason and the 503 event.
                String decode = shown ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                TraceLog.logInfo(this.logTag, this.logPrefix + decode + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getDebugInfo(), this.pricesUpdated);
                if (adLoader != null) {
                    TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDebugInfo(), this.pricesUpdated);
                } else {
                    // With an empty list, bestLoader is dropped and pollLoader supplies a
                    // replacement of the same primary kind. A result identical to bestLoader is
                    // discarded, so the retry below never reruns with that same unusable loader.
                    removeLoader(bestLoader);
                    adLoader = pollLoader(bestLoader.isPrimary(), true);
                    if (adLoader == bestLoader) {
                        adLoader = null;
                    }
                    if (adLoader != null) {
                        TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDebugInfo(), this.pricesUpdated);
                    }
                }
                if (adLoader != null) {
                    // Retry the show with the replacement loader
                    this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The failed loader is detached before the replacement is promoted. The
                    // recursive showAd then repeats the full selection, so the timing below
                    // includes the nested call.
                    detachLoader(bestLoader, false);
                    moveToHead(adLoader);
                    showAd(activity, i);
                } else {
                    TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);
                    bestLoader.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}) + decode);
                    // Without a replacement, the show fails with code 503 and the recorded reason,
                    // and nothing is displayed.
                    sendEvent(new IndexedLabel(503, decode));
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075050L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getDebugInfo());
            // hasCachedAd is taken from the original bestLoader before any swap, and it steers
            // both findNext and fetchAll.
            boolean hasCachedAd = AdLoadCache.hasCachedAd(bestLoader);
            if (!this.autoLoad) {
                // When compareLoaders returns a negative value, the captured list head replaces
                // bestLoader and is moved to the front.
                if (compareLoaders(bestLoader, adLoader) < 0) {
                    this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(adLoader);
                    moveToHead(adLoader);
                    bestLoader = adLoader;
                }
                // If findNext yields a successor, it becomes the head and the one that gets shown.
                // The displaced bestLoader is cached, and a show is dispatched for adUnitId only
                // when it was not cached already.
                AdLoader findNext = findNext(bestLoader, hasCachedAd);
                if (findNext != null) {
                    this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(bestLoader);
                    moveToHead(findNext);
                    if (!bestLoader.isCached()) {
                        cacheLoader(this.adUnitId, bestLoader);
                        getRequest().dispatchShow(this.adUnitId);
                    }
                    TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + findNext.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bestLoader = findNext;
                } else {
                    // No successor and a valid cache abandon the show. loaded is cleared, an event
                    // is reported, and the loader is cached if uncached or dropped from the cache
                    // if cached. eventSink receives -500 and the method returns. An invalid cache
                    // instead falls through and shows bestLoader itself.
                    if (AdLoadCache.isCacheValid(bestLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        TraceLog.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.loaded = false;
                        EventReporter.reportEvent(bestLoader.getReportKey(), 1);
                        if (!bestLoader.isCached()) {
                            cacheLoader(this.adUnitId, bestLoader);
                            getRequest().dispatchShow(this.adUnitId);
                        } else {
                            TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bestLoader.removeFromCache();
                        }
                        UpdateListener2 callback = this.eventSink;
                        if (callback != null) {
                            callback.onUpdateFailed(new IndexedLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis3 > 1704856075050L) {
                            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        return;
                    }
                    TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // fetchAll must return at least two entries. Index 0 is the loader to show, and
                // index 1 is passed as the extra fallback to showWithFallback.
                AdLoader[] fetchAll = fetchAll(bestLoader, hasCachedAd);
                AdLoader adLoader2 = fetchAll[0];
                AdLoader adLoader3 = fetchAll[1];
                if (adLoader2 != null) {
                    if (bestLoader.isCached()) {
                        bestLoader.removeFromCache();
                    }
                    this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(bestLoader);
                    moveToHead(adLoader2);
                    if (!bestLoader.isCached()) {
                        cacheLoader(this.adUnitId, bestLoader);
                        getRequest().dispatchShow(this.adUnitId);
                    }
                    // Unlike the findNext path, a valid cache here only reports an event and does
                    // not stop the show.
                    if (AdLoadCache.isCacheValid(bestLoader)) {
                        EventReporter.reportEvent(bestLoader.getReportKey(), 1);
                    }
                    TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdLoadCache.isCacheValid(bestLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        TraceLog.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.loaded = false;
                        EventReporter.reportEvent(bestLoader.getReportKey(), 1);
                        if (!bestLoader.isCached()) {
                            cacheLoader(this.adUnitId, bestLoader);
                            getRequest().dispatchShow(this.adUnitId);
                        } else {
                            TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bestLoader.removeFromCache();
                        }
                        UpdateListener2 callback2 = this.eventSink;
                        if (callback2 != null) {
                            callback2.onUpdateFailed(new IndexedLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis4 > 1704856075050L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        return;
                    }
                    TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With no alternative and an invalid cache, bestLoader itself is the one
                    // shown.
                    adLoader2 = bestLoader;
                }
                // showWithFallback runs only when a request exists and its eCPM check does not
                // flag adLoader2 as below the limit.
                if (!(this.request == null || this.request.isEcpmBelowLimit(null, adLoader2))) {
                    AdShowHelper.showWithFallback(adLoader2, bestLoader, adLoader3);
                }
                bestLoader = adLoader2;
            }
            // Final gate: with no request, or an eCPM below the limit, the loader is only reported
            // as loaded. Otherwise a copy built from this controller's context, request, config,
            // placeId and eventSink is attached here and shown.
            if (this.request == null || this.request.isEcpmBelowLimit(null, bestLoader)) {
                reportLoaded(bestLoader);
            } else {
                AdLoader iloadertest = bestLoader.copyForShow(this.context, getRequest(), this.config, this.placeId, this.eventSink);
                iloadertest.setController(this);
                iloadertest.show(activity, i);
            }
        } else {
            int i2;
            String str;
            TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.pricesUpdated);
            this.loaded = false;
            // Code 509 marks a slot that the request has already shown for placeId; every other
            // case without a loader gets 500.
            if (getRequest().isSlotShown(this.placeId)) {
                i2 = 509;
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                i2 = 500;
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            sendEvent(new IndexedLabel(i2, str));
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1704856075051L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
