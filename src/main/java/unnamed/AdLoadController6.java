/*
 * Carries out the load steps for an ad slot whose state lives in a shared AdLoadController5. Each
 * callback reads or writes that object's flags and then asks it to preload or schedule a load.
 * createLoadTask wraps loadAd in a Runnable for the caller to run, and startLoad starts a first
 * preload once. onTimeout and a failed shouldRetry both end in finishLoad, which clears loaded and
 * starts the next round. Each method also times its own run and prints the elapsed value past a
 * fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载动作（Action）
 * 负责实际触发广告加载、及超时/重试的收尾
 */
public class AdLoadController6 implements AdLoadLifecycle {

    private final AdLoadController5 loadState;// 注入编排类，所有操作通过编排类暴露的入口完成

    public AdLoadController6(AdLoadController5 loadState) {
        this.loadState = loadState;
    }

    /**
     * Sets paused2 before logging. In auto mode, loaded reflects whether findBestLoader found a
     * loader and a preload follows. Otherwise loaded comes from hasLoader and a load is scheduled.
     */
    private void loadAd() {
        long startTime = System.currentTimeMillis();
        loadState.paused2 = true;

        TraceLog.logInfo(loadState.logTag,
                loadState.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadState.timeoutMs,
                loadState.pricesUpdated);

        if (loadState.autoLoad) {
            AdLoader loader = loadState.findBestLoader();
            loadState.loaded = loader != null;
            loadState.preload();
        } else {
            loadState.loaded = loadState.hasLoader();
            loadState.scheduleLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075062L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        // isInitialized makes this preload run once. It is skipped when allLoadersReady is true,
        // and then the flag stays false, so a later call can still trigger it.
        if (!loadState.isInitialized && !loadState.allLoadersReady()) {
            loadState.isInitialized = true;
            TraceLog.debug(loadState.logTag, loadState.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadState.preload();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075062L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onTimeout() {
        long startTime = System.currentTimeMillis();
        // Set before finishLoad, so the flag is already true when preload or scheduleLoad runs.
        loadState.timedOut = true;
        finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075062L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldRetry() {
        long startTime = System.currentTimeMillis();
        // An existing next manager is released. Without one, the fallback and ad flags are both
        // switched on instead.
        if (loadState.nextManager != null) {
            loadState.nextManager.onRelease();
        } else {
            loadState.fallbackReady = true;
            loadState.adEnabled = true;
        }
        // Only when every loader has failed does the round finish and the method return false. Any
        // other outcome returns true.
        if (loadState.isAllLoadFailed()) {
            finishLoad();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075062L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075062L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void finishLoad() {
        long startTime = System.currentTimeMillis();
        // loaded is cleared before the next preload or scheduled load starts.
        loadState.loaded = false;
        if (loadState.autoLoad) {
            loadState.preload();
        } else {
            loadState.scheduleLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075062L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onTick() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075062L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Runnable createLoadTask() {
        long startTime = System.currentTimeMillis();
        // The lambda defers loadAd until the returned Runnable is run, so creating the task does
        // not touch loadState.
        Runnable runnable = () -> loadAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075062L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }
}
