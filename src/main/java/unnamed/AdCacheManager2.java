/*
 * Keeps at most one loaded AdLoader per ad position id, stamps each with its load time, and starts
 * a new load only when a position has no fresh loader. doLoad is the entry point. It skips ids
 * already in flight, parks requests in a FIFO queue once five are pending, and otherwise builds an
 * AdSlotController. That controller's listener stores the result, clears the pending mark, starts
 * the next queued request and runs a refresh pass. The pending set is guarded by a read-write
 * lock, while the loader and load-time maps are concurrent maps shared by callers and load
 * callbacks.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告缓存管理器，支持并发请求、去重、缓存过期及自动刷新
 */
public class AdCacheManager2 {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object to another thread.
     */
    private static volatile AdCacheManager2 instance;

    // 默认最大并发请求数
    private static final int MAX_PENDING = 5;
    /**
     * Keyed by the request's value (the position id); loaders here may already be expired, since
     * expiry is checked on read rather than by eviction.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Milliseconds at which each loader was stored; an id with no entry counts as expired in
     * isExpired.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * A plain HashSet, so reads and writes go through the lock; entries are matched by value, so
     * two TimedString objects with the same value count as one request.
     */
    private volatile Set<TimedString> pendingRequests = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Holds requests deferred while five loads are pending; one is drained each time a load
     * succeeds or fails.
     */
    private Queue<TimedString> requestQueue = new LinkedBlockingQueue<>();
    /**
     * Starts at 0, so the first refreshExpired call with nothing pending or queued runs a pass at
     * once.
     */
    private volatile long lastRefreshTime;
    /**
     * Static, so the interval is shared by every instance and controls both loader expiry and the
     * spacing of refresh passes.
     */
    private static long refreshIntervalMillis = TimeUnit.MINUTES.toMillis(45);

    private AdCacheManager2() {
    }

    public static AdCacheManager2 getInstance() {
        long initialTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdCacheManager2.class) {
                if (instance == null) {
                    instance = new AdCacheManager2();
                }
            }
        }
        AdCacheManager2 result = instance;
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Linear scan under the read lock, comparing values rather than object identity.
     */
    private boolean isPending(TimedString request) {
        long initialTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            Iterator<TimedString> iterator = pendingRequests.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getValue().equals(request.getValue())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - initialTime;
            if (elapsed > 1704856074894L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Matches are collected first and removed afterwards, because removing from the set through
     * the for-loop while iterating would throw ConcurrentModificationException.
     */
    private void removePendingById(String key) {
        long initialTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            List toRemove = new ArrayList();
            Iterator iterator = pendingRequests.iterator();
            while (iterator.hasNext()) {
                TimedString requestParameter = (TimedString) iterator.next();
                if (requestParameter.getValue().equals(key)) {
                    toRemove.add(requestParameter);
                }
            }
            pendingRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - initialTime;
            if (elapsed > 1704856074894L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void addPending(TimedString request) {
        long initialTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingRequests.add(request);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - initialTime;
            if (elapsed > 1704856074894L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void enqueueRequest(TimedString request) {
        long initialTime = System.currentTimeMillis();
        requestQueue.add(request);
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Without a current activity nothing is polled, so queued requests stay queued; a polled
     * request with an empty value is dropped.
     */
    private void loadNextFromQueue() {
        long initialTime = System.currentTimeMillis();
        Activity activity = AppBootstrap2.getCurrentActivity();
        if (activity != null) {
            TimedString request = requestQueue.poll();
            if (request != null && !TextUtils.isEmpty(request.getValue())) {
                loadAd(activity, request);
            }
        }
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses >=, so with the default 45 minutes (2,700,000 ms) a loader stored at time t counts as
     * expired from exactly t + 2,700,000.
     */
    private boolean isExpired(String key) {
        long initialTime = System.currentTimeMillis();
        Long loadTime = loadTimes.get(key);
        boolean expired = loadTime == null || System.currentTimeMillis() - loadTime >= refreshIntervalMillis;
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * An expired loader yields null but stays in the map, so a later doLoad or refresh pass can
     * replace it.
     */
    public AdLoader getLoader(String key) {
        long initialTime = System.currentTimeMillis();
        AdLoader loader = loaders.get(key);
        AdLoader result = loader != null && !isExpired(key) ? loader : null;
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Removes the fresh loader so it is handed out only once; its load time stays, but the next
     * doLoad sees no loader and loads again.
     */
    public AdLoader pollLoader(String key) {
        long initialTime = System.currentTimeMillis();
        AdLoader result;
        if (key == null) {
            result = null;
        } else {
            result = getLoader(key) != null ? loaders.remove(key) : null;
        }
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Compares by reference, so a newer loader stored for the same key after the caller got its
     * own is left in place.
     */
    public void removeLoader(String key, AdLoader loader) {
        long initialTime = System.currentTimeMillis();
        if (loaders.get(key) == loader) {
            loaders.remove(key);
        }
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs only when idle, with nothing pending or queued, and at most once per interval. It
     * reloads expired ids using the TimedString kept by their stored loader.
     */
    private void refreshExpired() {
        long initialTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now - lastRefreshTime >= refreshIntervalMillis && pendingRequests.size() == 0 && requestQueue.size() == 0) {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Set before the loop, so when loads started below finish and call refreshExpired
            // again, the interval check stops a second nested pass.
            lastRefreshTime = now;
            for (String id : loaders.keySet()) {
                if (loaders.get(id) == null || isExpired(id)) {
                    Activity activity = AppBootstrap2.getCurrentActivity();
                    if (activity != null) {
                        AdLoader loader = loaders.get(id);
                        if (loader != null) {
                            loadAd(activity, loader.getTimedString());
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always passes false, so loads through here run with caching disabled in the request options.
     */
    public void loadAd(Activity activity, TimedString request) {
        long initialTime = System.currentTimeMillis();
        doLoad(activity, request, false);
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each id is wrapped in a new TimedString; a null or empty list does nothing.
     */
    public void loadAds(Activity activity, List<String> ids) {
        long initialTime = System.currentTimeMillis();
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids) {
                loadAd(activity, new TimedString(id));
            }
        }
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * useDefaultHandler is passed on as the cache-enabled flag of the request options.
     */
    public void doLoad(final Activity activity, final TimedString request, final boolean useDefaultHandler) {
        long initialTime = System.currentTimeMillis();
        if (activity == null || activity.getApplicationContext() == null) {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            final String requestId = request.getValue();
            // 判断loaders
            AdLoader loader = this.loaders.get(requestId);
            // A stored loader that is still fresh skips loading entirely and reaches the branch
            // that only logs.
            if (loader == null || isExpired(requestId)) {
                if (isPending(request)) {
                    TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                } else if (pendingRequests.size() >= 5) {
                    enqueueRequest(request);
                    TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                } else {
                    TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                    RequestOptions2 options1 = new RequestOptions2();
                    options1.setVisible(true);
                    options1.setCacheEnabled(useDefaultHandler);
                    final AdSlotController slot = new AdSlotController(activity, request, options1);
                    // The listener is attached before the load is started, so a result cannot
                    // arrive before there is a handler for it.
                    slot.attachListener(new AdListenerAdapter2() {
                        @Override
                        public void onAdLoaded() {
                            long initialTime = System.currentTimeMillis();
                            AdLoader loaded = slot.getCurrentLoader();
                            if (loaded != null) {
                                // The cache loader derived from the slot's loader is what gets
                                // stored and later returned by getLoader.
                                loaders.put(requestId, loaded.getCacheLoader());
                                loadTimes.put(requestId, System.currentTimeMillis());
                                TraceLog.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                                // Clearing the pending mark first frees a slot, so the queued
                                // request started next passes the five-pending check instead of
                                // being queued again.
                                removePendingById(requestId);
                                loadNextFromQueue();
                                // Runs last so its idle test sees the pending set and queue after
                                // this load and the next queued one are accounted for.
                                refreshExpired();
                            }
                            long elapsed = System.currentTimeMillis() - initialTime;
                            if (elapsed > 1704856074894L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdFailed(String message) {
                            long initialTime = System.currentTimeMillis();
                            // On failure no loader or time is stored, so the id stays expired and
                            // the next doLoad for it tries again.
                            removePendingById(requestId);
                            loadNextFromQueue();
                            TraceLog.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                            refreshExpired();
                            long elapsed = System.currentTimeMillis() - initialTime;
                            if (elapsed > 1704856074894L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // Marked pending before the load starts, so another doLoad for the same id
                    // while it runs is reported as pending rather than duplicated.
                    addPending(request);
                    slot.reloadAndLog();
                }
            } else {
                TraceLog.verboseChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            }
        }
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Drops every cached loader and loads each cached position again (a new member's account). */
    public void reload() {
        // Copied before clearing, because the key set is a live view that clear would empty.
        List<String> ids = new ArrayList<>(loaders.keySet());
        loaders.clear();
        // Clearing the times makes every id count as expired; ids whose loads are still pending
        // are skipped by isPending.
        loadTimes.clear();
        Activity activity = AppBootstrap2.getCurrentActivity();
        if (activity != null) {
            loadAds(activity, ids);
        }
    }

    /**
     * Changes expiry for all cached loaders at once; with 0 minutes every stored loader counts as
     * expired immediately.
     */
    public void setRefreshIntervalMinutes(int minutes) {
        long initialTime = System.currentTimeMillis();
        refreshIntervalMillis = TimeUnit.MINUTES.toMillis(minutes);
        long elapsed = System.currentTimeMillis() - initialTime;
        if (elapsed > 1704856074894L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
