/*
 * Picks a weighted loader entry for an ad loader based on its source type, and builds each entry
 * only once, caching it in a field of the selector. selectLoader checks the source type against
 * four decoded type strings in order, and the first match wins. On a match it lazily builds that
 * strategy's entry through findLoader; any other type shares one default entry. The shared base's
 * findLoader wraps the key in an AdSourceImpl and sets its weight from the subclass's getPosition.
 * Each subclass reads its own counter from the config returned by PositionConfigCache, or falls
 * back to DEFAULT_PRIORITY of 1 when that config is absent. Each method times itself and prints
 * the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按广告源类型选择权重策略，并缓存生成的加载条目
 */
public class AdSourceSelector {
    /**
     * One cached entry per strategy, null until the first matching call; once set, the same object
     * is returned on every later call.
     */
    private AdLoaderEntry primaryEntry;
    private AdLoaderEntry tertiaryEntry;
    private AdLoaderEntry quaternaryEntry;
    private AdLoaderEntry defaultEntry;
    private AdLoaderEntry secondaryEntry;

    /**
     * Every call reads the source type, so a null ad source fails before any branch. The weight is
     * fixed when an entry is first built, so later config changes do not reach an entry already
     * cached.
     */
    public AdLoaderEntry selectLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String sourceType = loader.getAdSource().getSourceType();
        // The branches are tested top to bottom, so if two decoded type strings were equal, only
        // the earlier branch could ever be reached.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
            // Lazy creation: the strategy object is used only to build the entry and is then
            // dropped; only the returned entry is kept.
            if (quaternaryEntry == null) {
                quaternaryEntry = new QuaternaryStrategy().findLoader(sourceType);
            }
            AdLoaderEntry result = quaternaryEntry;
            long endTime = System.currentTimeMillis();
            // Elapsed time is printed only when it exceeds the threshold; otherwise the timing has
            // no effect on the result.
            if ((endTime - startTime) > 1704856075094L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return result;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
            if (tertiaryEntry == null) {
                tertiaryEntry = new TertiaryStrategy().findLoader(sourceType);
            }
            AdLoaderEntry result = tertiaryEntry;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1704856075094L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return result;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
            if (secondaryEntry == null) {
                secondaryEntry = new SecondaryStrategy().findLoader(sourceType);
            }
            AdLoaderEntry result = secondaryEntry;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1704856075094L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return result;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
            if (primaryEntry == null) {
                primaryEntry = new PrimaryStrategy().findLoader(sourceType);
            }
            AdLoaderEntry result = primaryEntry;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1704856075094L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return result;
        }
        // 其他来源统一使用默认策略，并以固定的键创建
        if (defaultEntry == null) {
            // Unlike the four branches above, the source type is not passed on here, so the
            // default entry's key and its debug log never show which source type triggered it.
            defaultEntry = new DefaultStrategy().findLoader(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdLoaderEntry result = defaultEntry;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1704856075094L) {
            System.out.println(
                (endTime - startTime) +
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return result;
    }

    /**
     * Weights its entry with the config's totalCount.
     */
    public static final class DefaultStrategy extends AdStrategyBase {
        /**
         * Nested classes with private constructors can be instantiated only from within
         * AdSourceSelector.
         */
        private DefaultStrategy() {
            super();
        }

        @Override
        public int getPosition(String key) {
            long startTime = System.currentTimeMillis();
            // With a config whose totalCount is 5 the weight is 5; with no interval config the
            // weight is DEFAULT_PRIORITY, 1. getConfig is called twice here, so the config is
            // loaded twice per call.
            int result = getConfig() != null ? getConfig().totalCount : DEFAULT_PRIORITY;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1704856075094L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return result;
        }
    }

    /**
     * Weights its entry with the config's minCount, falling back to 1 when there is no config.
     */
    public static final class PrimaryStrategy extends AdStrategyBase {
        private PrimaryStrategy() {
            super();
        }

        @Override
        public int getPosition(String key) {
            long startTime = System.currentTimeMillis();
            int result = getConfig() != null ? getConfig().minCount : DEFAULT_PRIORITY;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1704856075093L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return result;
        }
    }

    /**
     * Weights its entry with the config's maxCount, falling back to 1 when there is no config.
     */
    public static final class SecondaryStrategy extends AdStrategyBase {
        private SecondaryStrategy() {
            super();
        }

        @Override
        public int getPosition(String key) {
            long startTime = System.currentTimeMillis();
            int result = getConfig() != null ? getConfig().maxCount : DEFAULT_PRIORITY;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1704856075094L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return result;
        }
    }

    /**
     * Weights its entry with the config's limitCount, falling back to 1 when there is no config.
     */
    public static final class TertiaryStrategy extends AdStrategyBase {
        private TertiaryStrategy() {
            super();
        }

        @Override
        public int getPosition(String key) {
            long startTime = System.currentTimeMillis();
            int result = getConfig() != null ? getConfig().limitCount : DEFAULT_PRIORITY;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1704856075094L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return result;
        }
    }

    /**
     * Weights its entry with the config's cacheCount, falling back to 1 when there is no config.
     */
    public static final class QuaternaryStrategy extends AdStrategyBase {
        private QuaternaryStrategy() {
            super();
        }

        @Override
        public int getPosition(String key) {
            long startTime = System.currentTimeMillis();
            int result = getConfig() != null ? getConfig().cacheCount : DEFAULT_PRIORITY;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1704856075094L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return result;
        }
    }

    /**
     * Template for the strategies: findLoader is shared, and getPosition supplies the per-strategy
     * weight.
     */
    public static abstract class AdStrategyBase implements AdLoaderProvider {

        public static final int DEFAULT_PRIORITY = 1;

        /**
         * A private constructor means only classes nested in AdSourceSelector can extend this
         * base.
         */
        private AdStrategyBase() {
        }

        /**
         * Builds a new entry on every call; the caching happens only in selectLoader's fields.
         */
        @Override
        public AdLoaderEntry findLoader(String key) {
            long startTime = System.currentTimeMillis();
            final AdLoaderEntry loader = new AdSourceImpl(key);
            // The weight is computed before the debug log so the logged position matches the one
            // set on the entry.
            int position = getPosition(key);
            loader.setWeight(position);
            TraceLog.debug(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + position
            );
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1704856075093L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return loader;
        }

        /**
         * Loads the config afresh on each call and returns its interval config only when both the
         * config and that part are non-null. Otherwise it returns null, which callers turn into
         * DEFAULT_PRIORITY.
         */
        public AdConfig4.CounterConfig getConfig() {
            long startTime = System.currentTimeMillis();
            AdConfig4 config = PositionConfigCache.loadSourceCounts();
            if (config != null && config.intervalConfig != null) {
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1704856075093L) {
                    System.out.println(
                        (endTime - startTime) +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
                return config.intervalConfig;
            }
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1704856075093L) {
                System.out.println(
                    (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return null;
        }
    }
}
