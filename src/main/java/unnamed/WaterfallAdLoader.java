/*
 * Picks and shows an ad from a controller's chain of ad loaders, falling back step by step when
 * the head loader cannot be used. showAd hands the work to the static showWithFallback. That
 * method takes the head loader from pollNextLoader and ranks the whole chain with
 * selectBestLoader. It then replaces a stale or expired head, swaps in a better candidate (through
 * findNext or fetchAll, depending on autoLoad), and either reports or shows the chosen loader
 * through a copy, or defers to the parent or eventSink when nothing is available. canLoad walks
 * the same chain, discarding unusable heads and recursing, and asks the parent when the chain
 * yields nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 优先级瀑布复合加载器
 */
public class WaterfallAdLoader extends AdChainController {

    public WaterfallAdLoader(ItemInfo itemInfo) {
        super(itemInfo);
        // Joins adType, the item's label and mode into logPrefix, which the log lines below put in
        // front of every message.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemInfo.getLabel() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + mode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * 根据优先级、出价、加载时间选择最优广告加载器
     *
     * @param chain 候选广告加载器链表
     * @return 返回最优广告加载器
     */
    private static AdLoader selectBestLoader(List<AdLoader> chain) {
        // Ranks by priority first, then by price, then by load time; higher wins at each level,
        // and a full tie keeps the earlier loader. Example: A(priority 2, price 5), B(2, 8), C(1,
        // 20): A starts as best, B ties on priority and 5 < 8 so B wins, C's priority 1 < 2 so B
        // stays. An empty chain returns null.
        long startTime = System.currentTimeMillis();
        AdLoader bestLoader = null;

        for (AdLoader currentLoader : chain) {
            if (bestLoader == null) {
                bestLoader = currentLoader;
            } else if (bestLoader.getPriority() == currentLoader.getPriority()) {
                if (bestLoader.getPrice() == currentLoader.getPrice()) {
                    // 优先级和价格都相同时，选取加载时间值更大的广告
                    if (bestLoader.getLoadTime() < currentLoader.getLoadTime()) {
                        bestLoader = currentLoader;
                    }
                } else {
                    // 选取价格更高的广告
                    if (bestLoader.getPrice() < currentLoader.getPrice()) {
                        bestLoader = currentLoader;
                    }
                }
            } else if (bestLoader.getPriority() < currentLoader.getPriority()) {
                // 选取广告源优先级更高的广告
                bestLoader = currentLoader;
            }
        }

        // Prints the elapsed time only when it exceeds the fixed threshold; the same check is
        // repeated before each return below.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075055L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }



    /**
     * 展示广告
     * <p>
     * 优先使用当前加载器，必要时切换到更优的广告源；
     * 没有可用加载器时交给上级适配器，若无上级则向 eventSink 回调失败事件
     *
     * @param adapter  广告链控制器
     * @param activity 上下文
     * @param loadType 加载类型
     */
    public static void showWithFallback(AdChainController adapter, Activity activity, int loadType) {
        long startTime = System.currentTimeMillis();

        TraceLog.info(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // primaryLoader is the head candidate, while selectedBestLoader is ranked over whatever
        // adapter.loaders holds afterwards, so the two may be the same object.
        AdLoader primaryLoader = adapter.pollNextLoader(true);
        AdLoader selectedBestLoader = selectBestLoader(adapter.loaders); // 选择最佳广告源

        // Signals a show for adUnitId whenever the chain is non-empty, before any loader is
        // chosen; it is signalled again below each time the old head is moved into the cache.
        if (adapter.loaders.size() > 0) {
            adapter.getRequest().dispatchShow(adapter.adUnitId);
        }

        // With no head loader, the first result from AdLoaderSelector becomes the head and marks
        // the adapter loaded. An empty result leaves primaryLoader null, so control reaches the
        // parent or eventSink branch.
        if (primaryLoader == null) {
            // 未取到加载器时，从选择器获取首个广告源
            AdLoader[] filteredLoaders = AdLoaderSelector.selectBestLoaders(adapter.adType, adapter.request, null, true, false);
            if (filteredLoaders.length > 0) {
                primaryLoader = filteredLoaders[0];
            }

            if (primaryLoader != null) {
                adapter.loaded = true;
                adapter.moveToHead(primaryLoader);
            } else {
                TraceLog.info(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (primaryLoader != null) {
            // Binds the loader to this adapter before any branch below uses it.
            primaryLoader.attach(adapter);
            TraceLog.info(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            boolean isLoaderStale = primaryLoader.isStale();
            boolean isLoaderExpired = CachedLoader.isLoaderExpired(primaryLoader);

            // A stale or expired head is never shown; it is replaced if possible, otherwise the
            // call fails. When both flags are set, the stale reason is the one reported.
            if (isLoaderStale || isLoaderExpired) {
                final String reason;
                if (isLoaderStale) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                TraceLog.info(adapter.logTag, adapter.logPrefix + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getName());

                // The ranked best loader is taken out of the list here and put back at the head
                // further below. Without one, the old head is removed and the next loader polled;
                // if polling hands back the old head itself, it counts as no replacement.
                if (selectedBestLoader != null) {
                    adapter.loaders.remove(selectedBestLoader);
                    TraceLog.logInfo(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedBestLoader.getName(), adapter.pricesUpdated);
                } else {
                    adapter.removeLoader(primaryLoader);
                    selectedBestLoader = adapter.pollLoader(primaryLoader.isSticky(), true);
                    if (selectedBestLoader == primaryLoader) {
                        selectedBestLoader = null;
                    }
                    if (selectedBestLoader != null) {
                        TraceLog.logInfo(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedBestLoader.getName(), adapter.pricesUpdated);
                    }
                }

                // Detaches the old head, puts the replacement first and calls adapter.showAd
                // again, which for a WaterfallAdLoader re-enters showWithFallback with the new
                // head.
                if (selectedBestLoader != null) {
                    // 展示最优广告
                    TraceLog.info(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedBestLoader.getName());
                    adapter.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adapter.detachLoader(primaryLoader, false);
                    adapter.moveToHead(selectedBestLoader);
                    adapter.showAd(activity, loadType);
                } else {
                    // No replacement: the reason is stored on the loader and sent to eventSink as
                    // a 503 failure, and nothing is shown.
                    TraceLog.info(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    primaryLoader.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    UpdateListener2 eventSink = adapter.eventSink;
                    if (eventSink != null) {
                        eventSink.onUpdateFailed(new IndexedLabel(503, reason));
                    }
                }

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1704856075055L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            TraceLog.debug(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getName());
            // Whether the head already holds a cached ad steers both findNext and fetchAll toward
            // keeping it or choosing another loader.
            boolean isCacheValid = AdLoadCache.hasCachedAd(primaryLoader);
            AdLoader loaderToShow;

            // Without auto loading, findNext may offer a better loader than the head. If it does,
            // the head leaves the chain, the replacement goes first, and a head that is not
            // destroyed is cached under adUnitId.
            if (!adapter.autoLoad) {
                // 不自动加载

                loaderToShow = adapter.findNext(primaryLoader, isCacheValid);

                if (loaderToShow != null) {
                    adapter.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adapter.removeLoader(primaryLoader);

                    adapter.moveToHead(loaderToShow);
                    if (!primaryLoader.isDestroyed()) {
                        adapter.cacheLoader(adapter.adUnitId, primaryLoader);
                        adapter.getRequest().dispatchShow(adapter.adUnitId);
                    }

                    TraceLog.debug(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderToShow.getPriority() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                } else {

                    // 没有下一个可用广告源
                    if (AdLoadCache.isCacheValid(primaryLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        TraceLog.warn(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter.reportEvent(primaryLoader.getReportInfo(), 1);
                        if (!primaryLoader.isDestroyed()) {
                            adapter.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adapter.removeLoader(primaryLoader);
                            adapter.cacheLoader(adapter.adUnitId, primaryLoader);
                            adapter.getRequest().dispatchShow(adapter.adUnitId);
                        } else {
                            TraceLog.debug(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            primaryLoader.consumeCache();
                        }
                        // loaded is cleared even though the head may still sit in the cache, so
                        // the next call starts a fresh search.
                        adapter.loaded = false;
                        UpdateListener2 eventSink = adapter.eventSink;
                        if (eventSink != null) {
                            eventSink.onUpdateFailed(new IndexedLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }

                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1704856075055L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return;

                    } else {
                        TraceLog.debug(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loaderToShow = primaryLoader;
                    }
                }

            } else {
                // 自动加载
                AdLoader[] loaders = adapter.fetchAll(primaryLoader, isCacheValid);
                AdLoader loaderToShow2 = loaders[0];
                AdLoader filteredLoader = loaders[1];

                if (loaderToShow2 != null) {
                    loaderToShow = loaderToShow2;

                    // A destroyed head gives up its cached ad before it is removed, and it is not
                    // put in the cache afterwards.
                    if (primaryLoader.isDestroyed()) {
                        primaryLoader.consumeCache();
                    }

                    adapter.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adapter.removeLoader(primaryLoader);

                    adapter.moveToHead(loaderToShow);
                    if (!primaryLoader.isDestroyed()) {
                        adapter.cacheLoader(adapter.adUnitId, primaryLoader);
                        adapter.getRequest().dispatchShow(adapter.adUnitId);
                    }

                    // The head's still-valid cache is reported even though another loader is
                    // shown.
                    if (AdLoadCache.isCacheValid(primaryLoader)) {
                        EventReporter.reportEvent(primaryLoader.getReportInfo(), 1);
                    }

                    TraceLog.debug(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderToShow.getPriority() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                } else {

                    // 检查缓存是否可用
                    if (AdLoadCache.isCacheValid(primaryLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        TraceLog.warn(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter.reportEvent(primaryLoader.getReportInfo(), 1);
                        if (!primaryLoader.isDestroyed()) {
                            adapter.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adapter.removeLoader(primaryLoader);
                            adapter.cacheLoader(adapter.adUnitId, primaryLoader);
                            adapter.getRequest().dispatchShow(adapter.adUnitId);
                        } else {
                            TraceLog.debug(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            primaryLoader.consumeCache();
                        }
                        adapter.loaded = false;
                        UpdateListener2 eventSink = adapter.eventSink;
                        if (eventSink != null) {
                            eventSink.onUpdateFailed(new IndexedLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }

                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1704856075055L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;

                    } else {
                        TraceLog.debug(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loaderToShow = primaryLoader;
                    }
                }

                // AdShowHelper receives the chosen, head and extra loaders only under the same
                // condition that leads to the copy-and-show branch below.
                if (adapter.getRequest() != null && !adapter.getRequest().isEcpmBelowLimit(null, loaderToShow)) {
                    AdShowHelper.showWithFallback(loaderToShow, primaryLoader, filteredLoader);
                }
            }

            // With no request, or an eCPM below the request's limit, the chosen loader is only
            // reported as loaded. Otherwise a copy built from the adapter's context, request,
            // config, placeId and eventSink is attached and shown.
            if (adapter.getRequest() == null || adapter.getRequest().isEcpmBelowLimit(null, loaderToShow)) {
                adapter.reportLoaded(loaderToShow);

            } else {
                AdLoader loaderToPoll = loaderToShow.copyForShow(adapter.context, adapter.getRequest(), adapter.config, adapter.placeId, adapter.eventSink);
                loaderToPoll.attach(adapter);
                loaderToPoll.show(activity, loadType);
            }
        } else {
            // Nothing in this chain: a parent adapter gets the whole show request. Without a
            // parent, the failure code is 509 when the slot for placeId was already shown, else
            // 500.
            if (adapter.parent != null) {
                // 向上级适配器请求展示广告
                TraceLog.info(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                adapter.parent.showAd(activity, loadType);

            } else {
                TraceLog.info(adapter.logTag, adapter.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                adapter.loaded = false;
                int errorCode;
                String errorMessage;
                if (adapter.getRequest().isSlotShown(adapter.placeId)) {
                    errorCode = 509;
                    errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    errorCode = 500;
                    errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                UpdateListener2 eventSink = adapter.eventSink;
                if (eventSink != null) {
                    eventSink.onUpdateFailed(new IndexedLabel(errorCode, errorMessage));
                }
            }
        }

        // Only paths that reach the end of the method are timed here; the early returns run their
        // own check.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075055L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否存在可用广告
     * <p>
     * 当前加载器不可用时，尝试切换到下一个加载器后再次检查；
     * 没有当前加载器时，询问上级适配器
     */
    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();

        // The head counts as available unless it is both in use (destroyed, showing or sticky) and
        // out of date (stale or expired). For example, a sticky head that is neither stale nor
        // expired returns true.
        AdLoader primaryLoader = pollNextLoader(true);

        if (primaryLoader != null) {
            if ((primaryLoader.isDestroyed() || primaryLoader.isShowing() || primaryLoader.isSticky()) &&
                    (primaryLoader.isStale() || CachedLoader.isLoaderExpired(primaryLoader))) {

                // 当前加载器不可用，取下一个加载器
                AdLoader nextLoader = takeLoader(primaryLoader.isSticky());
                if (nextLoader != null) {
                    TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getName(), pricesUpdated);
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    removeLoader(primaryLoader);
                    moveToHead(nextLoader);

                    boolean nextLoaderAvailable = canLoad(); // 递归

                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1704856075054L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return nextLoaderAvailable;

                } else {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1704856075054L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

            } else {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1704856075054L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

        } else {
            // An empty chain defers to the parent's answer, and it is false when there is no
            // parent.
            if (parent != null) {
                boolean parentLoaderAvailable = parent.canLoad();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1704856075054L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return parentLoaderAvailable;

            } else {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1704856075054L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity, int loadType) {
        long startTime = System.currentTimeMillis();

        // Runs the shared static show flow with this controller as the adapter, so recursive
        // showAd calls from it come back here.
        showWithFallback(this, activity, loadType);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856075055L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
