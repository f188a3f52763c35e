/*
 * Runs one chain of ad loaders for an ad slot and moves the outcome to the owning request, to
 * parent chains, or to registered observers. Loader results come in through startLoader and
 * prepareLoader into handleLoader, which caches ready loaders, promotes one to the head and calls
 * onLoaderReady, or holds it as a candidate. Failed results go to onLoaderNext. onRelease starts
 * every loader linked from headLoader and schedules a delayed loadAds on the main-thread handler.
 * When observers are registered, results are sent as AdInfo3 events instead of being shown
 * directly. The methods share loaded, hasLoaded, currentLoader, selection and lastPrice, plus the
 * version and state counters on callback, which are compared against mode and maxRetry.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class AdChainController extends AdLoaderChain {

    public volatile boolean cancelled = false;

    /**
     * Ready loader held as a candidate by handleLoader's last ready branch. It is replaced when
     * isHigherPriced reports that the held one has the larger priority value, so it tracks the
     * smallest priority number seen. onLoaderNext promotes it once isSortedUpTo accepts it, and
     * updateSelection uses it as primaryLoader.
     */
    public AdLoader currentLoader;
    /**
     * -1 means no price has been recorded. onRelease sets this to the ecpm of the last loader in
     * the chain, and onLoadStart sends its priced event only when the value is zero or above.
     */
    public double lastPrice = -1;

    /**
     * Holds backupLoader and primaryLoader; updateSelection and onRelease fill it. getSelection
     * may hand out an ancestor's holder instead of this one.
     */
    public final AdLoaderHolder selection = new AdLoaderHolder();

    /**
     * Bound to the main looper, so the loadAds task from scheduleLoad runs on the main thread.
     * Each removeCallbacksAndMessages(null) call drops every pending task of this handler, which
     * cancels that delayed load.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily by addObserver and null until then; hasObservers treats null as having no
     * observers.
     */
    public ObserverRegistry eventNotifier;

    /**
     * Set once a loader has been promoted through isSortedUpTo or once the root chain has shown.
     * While it is true, the promotion branches in handleLoader and onLoaderNext are skipped.
     */
    public boolean hasLoaded;


    /**
     * The item request is passed straight to the base chain, which owns the request-related fields
     * read below.
     */
    public AdChainController(final ItemInfo request) {
        super(request);
    }

    /**
     * Returns true when callback holds a positive version that is not above mode. onRelease then
     * skips scheduleLoad. For example, version 3 with mode 5 gives true and nothing is scheduled;
     * version 0 gives false and a load is scheduled.
     */
    private boolean checkRequestInterval() {
        // Every method in this class brackets its body with this elapsed-time measurement and
        // prints the elapsed milliseconds only when they exceed the fixed threshold in the check
        // that follows.
        final long __t = System.currentTimeMillis();

        final boolean exhausted = (callback.getVersion() > 0
                && callback.getVersion() <= mode);

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return exhausted;
    }

    /**
     * Deferred by showAd when a best loader exists. It logs the loader name and tells eventSink
     * that an ad loaded.
     */
    private void notifyLoaderLoaded(AdLoader loader) {
        final long __t = System.currentTimeMillis();

        TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);


        // eventSink may be unset, so the callback is skipped rather than failing.
        if (eventSink != null) {
            eventSink.onAdLoaded();
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs when the delayed task from scheduleLoad fires. It picks a loader to promote in this
     * order: findLoader for adUnitId, then the request's cached loader if its place matches, then,
     * on the root chain only, the best loader from the primary channel or its ancestors. It then
     * calls fillLoaders, and finally onLoadStart when nothing loaded or callback's state is still
     * below maxRetry.
     */
    private void loadAds() {
        final long __t = System.currentTimeMillis();

        // From here on, handleLoader sends ready loaders to addLoaderToQueue and stops early for
        // failed ones, and startLoader and prepareLoader skip their follow-up fill.
        reportEnabled = true;
        loaded = false;

        AdLoader bestLoader = findLoader(adUnitId, 0);

        final AdLoader cachedLoader = request.getCachedLoader();

        // A cached loader wins over findLoader's result, but only when it belongs to this chain's
        // placeId.
        if (cachedLoader != null && cachedLoader.getPlaceId().equals(placeId)) {
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            bestLoader = cachedLoader;
        }

        if (bestLoader != null) {

            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getName(), pricesUpdated);

            // The chosen loader is moved to the head before onLoaderReady, so getBestLoader and
            // pollNextLoader see it there.
            moveToHead(bestLoader);

            loaded = true;


            onLoaderReady(bestLoader);

            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            fillLoaders();
        } else {

            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

            // Only the root chain borrows from other chains. A child chain with nothing found just
            // falls through to the final check.
            if (parent == null) {
                AdLoaderChain subChain = getRequest().getPrimaryChannel();
                while (subChain != null) {
                    if (subChain.loaders.size() > 0) {
                        final AdLoader firstLoader = pickBest(subChain.loaders);
                        if (firstLoader != null) {

                            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getName(), pricesUpdated);

                            moveToHead(firstLoader);

                            loaded = true;
                            // After borrowing a loader from another channel, this chain's own
                            // pending loader list is emptied.
                            loaders.clear();

                            onLoaderReady(firstLoader);

                            break;
                        }
                    }

                    // The walk climbs through getParent until a chain with no parent ends the
                    // loop. The first non-empty channel whose pickBest gives a loader wins.
                    subChain = subChain.getParent();
                }

                TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                fillLoaders();
            }
        }

        // For example, with loaded true and maxRetry 3, state 2 still triggers onLoadStart, while
        // state 3 does not. With loaded false it always triggers.
        if (!loaded || (callback.getState() < maxRetry)) {
            onLoadStart();
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deferred by onLoaderReady. It appends five diagnostic lines about the best loader to the
     * request's log, including the tag, the mode, the priority, the request's closed flag and the
     * name. It then logs and tells eventSink that an ad loaded.
     */
    private void reportLoadedInfo() {
        final long __t = System.currentTimeMillis();

        final AdSlotController adLoaderRequest = request;

        if (adLoaderRequest != null) {
            final AdLoader adLoader = getBestLoader();
            if (adLoader != null) {
                adLoaderRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getItemInfo().getTag());
                adLoaderRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + mode);
                adLoaderRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority());
                adLoaderRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderRequest.isClosed());
                adLoaderRequest.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName());
            }
        }

        final AdLoader _bestLoader = getBestLoader();
        // An empty name replaces a missing loader, so the log line does not contain the text null.
        final String loaderName = _bestLoader != null ? _bestLoader.getName() : "";

        TraceLog.logInfo(
                logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}),
                pricesUpdated
        );

        if (eventSink != null) {
            eventSink.onAdLoaded();
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deferred by showAd when no best loader exists. It notes the failure in the request log and
     * in the trace, then reports it through eventSink.onAdFailed.
     */
    private void notifyLoadFailed() {
        final long __t = System.currentTimeMillis();

        if (request != null) {
            request.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

        if (eventSink != null) {
            eventSink.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by handleLoader for ready loaders while reportEnabled is set. The loader is detached
     * from its place in the chain, cached under adUnitId, and added back to the chain and to the
     * loaders list. refill runs even when the loader is null.
     */
    public void addLoaderToQueue(final AdLoader adLoader) {
        final long __t = System.currentTimeMillis();

        if (adLoader != null) {
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), pricesUpdated);
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The loader is detached before caching and re-adding, so the same object is not
            // linked twice by the later addLoader.
            removeLoader(adLoader);

            cacheLoader(adUnitId, adLoader);

            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            addLoader(adLoader);
            enabled = true;
            loaders.add(adLoader);

            // If the chain is paused (showAd sets paused), the request is asked straight away to
            // dispatch a show for adUnitId.
            if (getPaused()) {
                request.dispatchShow(adUnitId);
            }

        } else {
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
        }

        refill();

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called at the end of showAd and onLoaderReady. Here it only measures its own running time.
     */
    public void recordCost() {
        final long __t = System.currentTimeMillis();

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether to ask the request for more ads for placeId. With observers it only sends an
     * event. Otherwise the first matching branch wins. For example, a child chain that is idle
     * requests nothing, while a child chain with reportEnabled and a best loader does request.
     */
    @Override
    public void fillLoaders() {
        final long __t = System.currentTimeMillis();

        final boolean hasObservers = hasObservers();


        if (hasObservers) {
            final AdInfo3 action = new AdInfo3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventNotifier.notifyObservers(action);

            final long __e = System.currentTimeMillis() - __t;
            if (__e > 1704856075034L) {
                System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Idle chains, and verified chains that have not loaded, request only from the root chain,
        // so child chains do not trigger duplicate requests.
        final boolean empty = isIdle();
        if (empty) {
            if (parent == null) {
                getRequest().requestAd(placeId);
            }
        } else if (verifyChain() && !loaded) {
            if (parent == null) {
                getRequest().requestAd(placeId);
            }
        } else if (reportEnabled && getBestLoader() != null) {
            getRequest().requestAd(placeId);
        } else if (reportEnabled && parent == null) {
            getRequest().requestAd(placeId);
        } else if (verifyChain()) {
            getRequest().requestAd(placeId);
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts loadAds to run on the main thread after timeoutMs. A promotion in handleLoader or
     * onLoaderNext, or a call to destroy, cancels it through removeCallbacksAndMessages.
     */
    public void scheduleLoad() {
        final long __t = System.currentTimeMillis();

        final Runnable task = () -> {
            loadAds();
        };
        mainHandler.postDelayed(task, timeoutMs);

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands out the selection from the furthest chain of consecutive AdChainController ancestors
     * whose backupLoader is set, else this chain's own. For chain C under P under G: if G's backup
     * is set, C gets G's holder; otherwise it gets P's holder when P's backup is set, else its
     * own.
     */
    public AdLoaderHolder getSelection() {
        final long __t = System.currentTimeMillis();

        if (parent != null && parent instanceof AdChainController) {
            final AdLoaderHolder parentSelection = ((AdChainController) parent).getSelection();

            if (parentSelection.backupLoader != null) {
                final long __e0 = System.currentTimeMillis() - __t;
                if (__e0 > 1704856075034L) {
                    System.out.println(__e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return parentSelection;
            }
        }

        final AdLoaderHolder _selection = selection;
        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _selection;
    }

    /**
     * Main handler for one loader's result. On an empty chain it only caches a usable loader. A
     * ready loader is queued, promoted or held as a candidate, and checkBatchState then runs. A
     * failed loader goes to onLoaderNext unless reportEnabled is set.
     */
    public void handleLoader(final AdLoader adLoader) {
        final long __t = System.currentTimeMillis();

        // With nothing in the chain there is no selection to update. A ready, unexpired loader is
        // only cached, and any other loader is dropped after logging.
        if (isEmpty()) {
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

            if (adLoader.ready && !adLoader.isExpired()) {
                removeLoader(adLoader);
                cacheLoader(adUnitId, adLoader);

                if (getPaused()) {
                    request.dispatchShow(adUnitId);
                }
            }

            final long __e = System.currentTimeMillis() - __t;
            if (__e > 1704856075033L) {
                System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Selection is refreshed before this loader is moved or cached, so it reflects the chain
        // as it stood when the result arrived.
        updateSelection();

        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        debugLog.append(adLoader.getName());
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        debugLog.append(adLoader.getPriority());
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (adLoader.ready) {

            notifyRequest(adLoader);
            // The counter on callback is bumped for every ready loader, including the
            // reportEnabled path that returns right after.
            callback.increment();

            // Once loadAds has run, ready loaders only join the queue. They are not promoted and
            // do not trigger checkBatchState.
            if (reportEnabled) {
                addLoaderToQueue(adLoader);

                final long __e0 = System.currentTimeMillis() - __t;
                if (__e0 > 1704856075033L) {
                    System.out.println(__e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // A version from an earlier round that differs from mode means this round promotes
            // immediately. The pending loadAds is cancelled and the loader goes to the head, but
            // onLoaderReady is not called and hasLoaded is not set.
            if (shouldRefill()) {
                TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetry + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.getState());

                mainHandler.removeCallbacksAndMessages(null);

                loaded = true;

                removeLoader(adLoader);
                cacheLoader(adUnitId, adLoader);
                moveToHead(adLoader);

                currentLoader = adLoader;

                if (getPaused()) {
                    request.dispatchShow(adUnitId);
                }
            } else if (!hasLoaded && isSortedUpTo(adLoader)) {
                mainHandler.removeCallbacksAndMessages(null);

                loaded = true;

                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(adLoader);
                cacheLoader(adUnitId, adLoader);
                moveToHead(adLoader);

                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), pricesUpdated);

                currentLoader = adLoader;

                onLoaderReady(adLoader);

                hasLoaded = true;
                // Records mode as the version. For example, after a promotion in mode 2, a later
                // round in mode 3 sees shouldRefill true (2 > 0 and 2 != 3), and
                // checkRequestInterval true (2 <= 3), so that round schedules no loadAds.
                callback.setVersion(mode);
            } else {


                if (currentLoader == null) {
                    currentLoader = adLoader;
                } else if (isHigherPriced(currentLoader, adLoader)) {
                    currentLoader = adLoader;
                }

                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), pricesUpdated);

                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(adLoader);
                cacheLoader(adUnitId, adLoader);
            }

            // Every ready loader that is not queued reaches the retry check, whichever branch
            // above handled it.
            checkBatchState(adLoader);

            final long __e = System.currentTimeMillis() - __t;
            if (__e > 1704856075033L) {
                System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), pricesUpdated);

        TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetry + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.getState());

        // After loadAds has run, a failed loader is only logged. The candidate and idle handling
        // in onLoaderNext is skipped.
        if (reportEnabled) {
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

            final long __e0 = System.currentTimeMillis() - __t;
            if (__e0 > 1704856075033L) {
                System.out.println(__e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        onLoaderNext(adLoader);

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns something only once the chain is marked loaded. With a head it returns the head's
     * loaded loader, which may be null. With no head, when forceRequest is set, it takes a loader,
     * moves it to the head and calls itself again. Otherwise, and when takeLoader gives null, it
     * returns null.
     */
    public AdLoader pollNextLoader(final boolean forceRequest) {
        final long __t = System.currentTimeMillis();

        if (loaded) {
            final AdLoader adLoader = headLoader;
            if (adLoader != null) {
                final AdLoader _adLoader = adLoader.getLoadedLoader();

                final long __e0 = System.currentTimeMillis() - __t;
                if (__e0 > 1704856075033L) {
                    System.out.println(__e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return _adLoader;
            } else if (!forceRequest) {
                final long __e0 = System.currentTimeMillis() - __t;
                if (__e0 > 1704856075033L) {
                    System.out.println(__e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } else {

                final AdLoader adLoader1 = takeLoader(false);
                if (adLoader1 != null) {
                    TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader1.getName(), pricesUpdated);
                    loaded = true;
                    moveToHead(adLoader1);

                    final AdLoader selectedLoader = pollNextLoader(forceRequest);

                    final long __e0 = System.currentTimeMillis() - __t;
                    if (__e0 > 1704856075033L) {
                        System.out.println(__e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return selectedLoader;
                }
            }
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * With observers and a recorded price, it sends an event carrying lastPrice as ecpm. A child
     * chain then clears its debug log and makes its parent start its loaders through onRelease.
     * The root chain shows the result and sets hasLoaded.
     */
    @Override
    public void onLoadStart() {
        final long __t = System.currentTimeMillis();

        // lastPrice starts at -1, so no priced event is sent before onRelease has recorded a
        // price. A price of 0.0 is still sent.
        if (hasObservers() && lastPrice >= 0.0) {
            final AdInfo3 action = new AdInfo3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            action.ecpm = lastPrice;

            eventNotifier.notifyObservers(action);
        }

        if (parent != null) {

            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

            debugLog.setLength(0);
            parent.onRelease();
        } else {
            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

            showAd();
            hasLoaded = true;
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks from the head while the loaders are valid. The first valid loader becomes
     * backupLoader, and later ones replace it only when the backup is not ready and the walked
     * loader is not usable. If a backup exists, primaryLoader becomes currentLoader, else the
     * backup's next loader, else the parent's head. Without a valid head, both fields keep their
     * previous values.
     */
    public void updateSelection() {
        final long __t = System.currentTimeMillis();

        AdLoader _adLoader = headLoader;
        while (_adLoader != null) {
            if (!_adLoader.valid) {
                break;
            }

            // For example, with valid loaders A (ready) and then B, A stays the backup. If A is
            // not ready and B is not usable, B becomes the backup.
            if (selection.backupLoader != null) {
                if (!selection.backupLoader.ready && !_adLoader.isUsable()) {
                    selection.backupLoader = _adLoader;
                }
            } else {
                selection.backupLoader = _adLoader;
            }

            _adLoader = _adLoader.getNext();
        }

        if (selection.backupLoader != null) {
            if (currentLoader != null) {
                selection.primaryLoader = currentLoader;
            } else {
                final AdLoader nextLoader = selection.backupLoader.getNext();
                if (nextLoader != null) {
                    selection.primaryLoader = nextLoader;
                } else if (parent != null && parent.headLoader != null) {
                    selection.primaryLoader = parent.headLoader;
                }
            }
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With observers it only sends an event. Otherwise it tries a load, marks the chain loaded and
     * paused when a best loader exists, defers the loaded or failed callback, and asks the request
     * to dispatch a show for adUnitId in both cases.
     */
    public void showAd() {
        final long __t = System.currentTimeMillis();

        if (hasObservers()) {
            final AdInfo3 action = new AdInfo3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventNotifier.notifyObservers(action);
        } else {
            if (tryLoad(null)) {
                loaded = true;
            }

            final AdLoader _adLoader = getBestLoader();
            if (_adLoader != null) {
                paused = true;
                loaded = true;

                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

                // The best loader is captured in a final local so the deferred callback reports
                // the same loader even if the chain changes before it runs.
                HandlerUtils.postToMainThread(
                        () -> notifyLoaderLoaded(_adLoader)
                );
            } else {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

                HandlerUtils.postToMainThread(
                        () -> notifyLoadFailed()
                );
            }

            if (request != null) {
                request.dispatchShow(adUnitId);
            }
        }

        recordCost();

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * True only when an earlier round recorded a positive version that differs from the current
     * mode. For example, version 2 with mode 2 gives false, version 2 with mode 3 gives true, and
     * version 0 always gives false.
     */
    public boolean shouldRefill() {
        final long __t = System.currentTimeMillis();

        final boolean refill = callback.getVersion() > 0 && callback.getVersion() != mode;
        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return refill;
    }

    /**
     * Returns the shared buffer itself, not a copy, so callers see later appends and the reset
     * made in onLoadStart.
     */
    public StringBuffer getLogBuffer() {
        final long __t = System.currentTimeMillis();

        final StringBuffer _debugLog = debugLog;
        final long __e = System.currentTimeMillis() - __t;

        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return _debugLog;
    }

    /**
     * Tries this chain's pollNextLoader first, then delegates to the parent with the same flag.
     * The parent's answer is returned even when it is null, and the root chain returns null when
     * it has nothing.
     */
    @Override
    public AdLoader selectLoader(final boolean forceRequest) {
        final long __t = System.currentTimeMillis();

        AdLoader loader = pollNextLoader(forceRequest);
        if (loader != null) {
            final long __e0 = System.currentTimeMillis() - __t;
            if (__e0 > 1704856075033L) {
                System.out.println(__e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        if (parent != null) {
            loader = parent.selectLoader(forceRequest);
            final long __e0 = System.currentTimeMillis() - __t;
            if (__e0 > 1704856075033L) {
                System.out.println(__e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Acts only when verifyChain holds. A state below maxRetry restarts through onLoadStart;
     * otherwise it just logs. With maxRetry 3, state 2 restarts and state 3 only warns. With
     * maxRetry 1, state 0 restarts and state 1 takes the last branch.
     */
    public void checkBatchState(final AdLoader adLoader) {
        final long __t = System.currentTimeMillis();

        if (callback.getState() < maxRetry
                && verifyChain()) {
            TraceLog.warnBlock(
                    logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.getState() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetry + StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            onLoadStart();
        } else if (verifyChain() && maxRetry > 1 && callback.getState() >= maxRetry) {
            TraceLog.warnBlock(
                    logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.getState() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetry + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else if (verifyChain() && maxRetry <= 1) {
            TraceLog.info(
                    logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The timeout configuration is the same holder that getSelection resolves, so it follows the
     * same ancestor rule.
     */
    @Override
    public AdLoaderHolder getTimeoutConfig() {
        final long __t = System.currentTimeMillis();

        final AdLoaderHolder selection = getSelection();
        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selection;
    }


    /**
     * With observers it sends an event whose source is this chain and logs the retry counts when
     * maxRetry is above 1. Otherwise it prepares the best loader, tries a load with it, defers
     * reportLoadedInfo, and asks the request to dispatch a show.
     */
    public void onLoaderReady(final AdLoader newLoader) {
        final long __t = System.currentTimeMillis();

        if (hasObservers()) {

            if (maxRetry > 1) {
                TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetry + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.getState());
            }

            final AdInfo3 action = new AdInfo3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            action.source = this;

            eventNotifier.notifyObservers(action);
        } else {
            final AdLoader bestLoader = getBestLoader();
            if (bestLoader != null) {
                bestLoader.prepare();
            }

            // tryLoad runs even when no best loader exists, in which case it receives null.
            tryLoad(bestLoader);

            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

            HandlerUtils.postToMainThread(
                    () -> reportLoadedInfo()
            );

            final AdSlotController _request = request;
            if (_request != null) {
                _request.dispatchShow(adUnitId);
            }
        }

        recordCost();

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles a failed loader. A held candidate that isSortedUpTo accepts is promoted just like
     * the first-promotion branch in handleLoader, and checkBatchState then runs. An idle chain
     * with no candidate is reset and, unless reportEnabled is set, moves on through onLoadStart.
     * Any other case only refills.
     */
    public void onLoaderNext(final AdLoader nextLoader) {
        final long __t = System.currentTimeMillis();

        if (currentLoader != null && !hasLoaded) {
            if (isSortedUpTo(currentLoader)) {

                mainHandler.removeCallbacksAndMessages(null);

                loaded = true;

                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getName(), pricesUpdated);

                moveToHead(currentLoader);

                onLoaderReady(currentLoader);

                hasLoaded = true;
                callback.setVersion(mode);

                checkBatchState(nextLoader);

                final long __e0 = System.currentTimeMillis() - __t;
                if (__e0 > 1704856075033L) {
                    System.out.println(__e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (isIdle()
                && currentLoader == null) {

            mainHandler.removeCallbacksAndMessages(null);

            // Nothing can be shown, so loaded is cleared before the head is released and the flow
            // moves on to the parent or to showAd.
            loaded = false;
            logEnd();
            releaseHead(true);

            if (!reportEnabled) {
                TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                onLoadStart();
            }
        }

        refill();

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs and records the loader's price, then routes the result through handleLoader. Unless
     * reportEnabled is set, it then either notifies observers that the head is empty or, when a
     * head exists, calls fillLoaders.
     */
    @Override
    public void prepareLoader(final AdLoader adLoader) {
        final long __t = System.currentTimeMillis();

        TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm(), pricesUpdated);

        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getRequestId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        handleLoader(adLoader);

        if (!reportEnabled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
                    final AdInfo3 event = new AdInfo3(action);

                    eventNotifier.notifyObservers(event);
                }
            } else {
                fillLoaders();
            }
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The pending delayed loadAds is cancelled before teardown, so it cannot run on a destroyed
     * chain. Observers are dropped so no further events reach them.
     */
    @Override
    public void destroy() {
        final long __t = System.currentTimeMillis();

        mainHandler.removeCallbacksAndMessages(null);

        if (eventNotifier != null) {
            eventNotifier.deleteObservers();
        }

        super.destroy();

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by onLoaderNext before releaseHead. It only measures its own running time.
     */
    public void logEnd() {
        final long __t = System.currentTimeMillis();

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates the registry on first use. Once any observer is present, fillLoaders, showAd,
     * onLoaderReady and onLoadStart send AdInfo3 events instead of acting directly.
     */
    @Override
    public void addObserver(final Observer observer) {
        final long __t = System.currentTimeMillis();

        if (eventNotifier == null) {
            eventNotifier = new ObserverRegistry();
        }

        eventNotifier.addObserver(observer);

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same steps as prepareLoader; only the logged details differ.
     */
    @Override
    public void startLoader(final AdLoader adLoader) {
        final long __t = System.currentTimeMillis();

        TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getRequestId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        handleLoader(adLoader);

        if (!reportEnabled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
                    final AdInfo3 event = new AdInfo3(action);

                    eventNotifier.notifyObservers(event);
                }
            } else {
                fillLoaders();
            }
        }

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * False both when no registry was ever created and when it has no observers left.
     */
    public boolean hasObservers() {
        final long __t = System.currentTimeMillis();

        final boolean hasObservers = (eventNotifier != null && eventNotifier.countObservers() > 0);
        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075034L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasObservers;
    }

    /**
     * True only when the first loader's priority value is strictly greater. Ties give false, so
     * with 4 and 4 handleLoader keeps the earlier candidate.
     */
    public boolean isHigherPriced(final AdLoader currentLoader, final AdLoader adLoader) {
        final long __t = System.currentTimeMillis();

        final boolean isHigher = currentLoader.getPriority() > adLoader.getPriority();
        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isHigher;
    }

    /**
     * Invoked by a child chain's onLoadStart. It clears the pending loader list. An empty chain
     * passes straight on through onLoadStart. Otherwise it starts each loader from the head, calls
     * incrementShowCount once per started loader, records the last loader's ecpm, schedules
     * loadAds unless checkRequestInterval holds, and sets primaryLoader to the head.
     */
    @Override
    public void onRelease() {
        final long __t = System.currentTimeMillis();

        loaders.clear();

        final boolean empty = isEmpty();
        if (empty) {
            onLoadStart();

            final long __e0 = System.currentTimeMillis() - __t;
            if (__e0 > 1704856075033L) {
                System.out.println(__e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader adLoader = headLoader;
        while (adLoader != null) {


            TraceLog.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getItemInfo().getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);

            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getMode()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            adLoader.start();
            getRequest().incrementShowCount(placeId);

            final AdLoader prev = adLoader;
            adLoader = adLoader.getNext();

            // For a chain A, B, C, three loaders are started and lastPrice ends as C's ecpm,
            // because only the final loader has no next.
            if (adLoader == null) {
                lastPrice = prev.getEcpm();
            }
        }

        if (!checkRequestInterval()) {
            scheduleLoad();
        } else {
            TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        selection.primaryLoader = headLoader;

        final long __e = System.currentTimeMillis() - __t;
        if (__e > 1704856075033L) {
            System.out.println(__e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
