/*
 * Drives a periodic AdCacheManager.refreshCache on a private HandlerThread. init builds the
 * manager, with this as its map callback, and the thread. start runs a check at once and then
 * every CHECK_INTERVAL_MS, stop cancels pending checks, and release drops the manager and quits
 * the thread. init must come first, since the others use the handler it creates.
 */
package com.talratra.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

import unnamed.AdCacheManager;
import unnamed.CachedLoader;
import unnamed.MapResultCallback;

/**
 * Watches the high-price ad cache while the config's highPriceUnshowRecycleStatus is on
 * (AdCacheConfigListener): every minute AdCacheManager collects the unshown high-price loaders.
 */
public class AdCacheMonitor implements MapResultCallback {
    private static final long CHECK_INTERVAL_MS = AdCacheManager.MILLIS_PER_MINUTE;
    private HandlerThread thread;
    private Handler handler;
    private AdCacheManager cacheManager;
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            // The field is read once per run; after release clears it, the next run does nothing
            // and does not reschedule itself.
            AdCacheManager manager = cacheManager;
            if (manager != null) {
                manager.refreshCache();
                handler.postDelayed(this, CHECK_INTERVAL_MS);
            }
        }
    };

    public void init() {
        cacheManager = new AdCacheManager(this);
        thread = new HandlerThread(AdCacheMonitor.class.getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void start() {
        handler.removeCallbacks(check);
        handler.post(check);
    }

    public void stop() {
        handler.removeCallbacks(check);
    }

    public void release() {
        cacheManager = null;
        thread.quitSafely();
    }

    @Override
    public void onMapLoaded(HashMap<Integer, CachedLoader> map) {
        AdCacheManager.logCacheState(map);
    }
}
