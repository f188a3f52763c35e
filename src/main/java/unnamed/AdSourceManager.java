/*
 * Keeps one shared instance that holds a fixed list of six AdSource objects and reacts to
 * AdLoadCallback4 events by fanning each event out to every source. When a non-null loader
 * arrives, each source is handed to TaskExecutor and asked to load with that loader. When loading
 * fails, each source instead gets a listener attached, also through TaskExecutor. In both paths, a
 * source's later failure message is reported to UserSessionManager together with that source's
 * priority.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdSourceManager implements AdLoadCallback4 {

    /**
     * Filled only by the private constructor and never changed afterwards, so both callbacks
     * iterate the same six entries in the order they were added.
     */
    private final List<AdSource> sources = new ArrayList<>();

    /**
     * Delegates to SingletonHolder, so the manager and its six sources are built on the first call
     * here, not when AdSourceManager itself is loaded.
     */
    public static AdSourceManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdSourceManager manager = SingletonHolder.get();
        long elapse = System.currentTimeMillis() - startTime;
        if (elapse > 1704856075135L) {
            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    public static class SingletonHolder {
        /**
         * The JVM runs this initializer once, when SingletonHolder is first used, so concurrent
         * first calls all receive the same object.
         */
        private static final AdSourceManager instance = new AdSourceManager();

        private SingletonHolder() {
            // empty
        }

        public static AdSourceManager get() {
            long startTime = System.currentTimeMillis();
            AdSourceManager manager = instance;
            long elapse = System.currentTimeMillis() - startTime;
            if (elapse > 1704856075134L) {
                System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return manager;
        }
    }


    /**
     * Replaces the source's listener through setAdListener without starting a load; only a later
     * failure from that source produces a report.
     */
    private void attachLogging(final AdSource source) {
        long startTime = System.currentTimeMillis();
        source.setAdListener(new AdSource.LoadListener() {
            @Override
            public void onLoadFailed(String message) {
                long startTime = System.currentTimeMillis();
                UserSessionManager.getInstance().reportEvent(
                        source.getPriority(),
                        message
                );
                long elapse = System.currentTimeMillis() - startTime;
                if (elapse > 1704856075134L) {
                    System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapse = System.currentTimeMillis() - startTime;
        if (elapse > 1704856075135L) {
            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes a new listener with each load call, so every load attempt reports its own failure
     * using the source's priority as it is read at failure time.
     */
    private void loadSource(final AdSource source, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        source.loadAd(loader, new AdSource.LoadListener() {
            @Override
            public void onLoadFailed(String message) {
                long startTime = System.currentTimeMillis();
                UserSessionManager.getInstance().reportEvent(
                        source.getPriority(),
                        message
                );
                long elapse = System.currentTimeMillis() - startTime;
                if (elapse > 1704856075134L) {
                    System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapse = System.currentTimeMillis() - startTime;
        if (elapse > 1704856075135L) {
            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader ends the method before any source is scheduled.
        if (loader == null) {
            long elapse = System.currentTimeMillis() - startTime;
            if (elapse > 1704856075135L) {
                System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // All sources share the one loader captured by the lambdas, and each gets its own
        // TaskExecutor task rather than being loaded inline.
        for (final AdSource source : this.sources) {
            TaskExecutor.execute(() -> {
                loadSource(source, loader);
            });
        }
        long elapse = System.currentTimeMillis() - startTime;
        if (elapse > 1704856075135L) {
            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed() {
        long startTime = System.currentTimeMillis();
        // This path starts no loads and only installs failure-reporting listeners on each source.
        for (final AdSource source : this.sources) {
            TaskExecutor.execute(() -> {
                attachLogging(source);
            });
        }
        long elapse = System.currentTimeMillis() - startTime;
        if (elapse > 1704856075135L) {
            System.out.println(elapse + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The add order sets the iteration order for both callbacks; the first entry is the shared
     * AdRevenueTracker instance, while the other five are created fresh for this manager.
     */
    private AdSourceManager() {
        this.sources.add(AdRevenueTracker.getInstance());
        this.sources.add(new AdRevenueTracker2());
        this.sources.add(new AdSourceLoader());
        this.sources.add(new AdPriceLoader());
        this.sources.add(new AdCounter());
        this.sources.add(new ShowCounter());
    }
}
