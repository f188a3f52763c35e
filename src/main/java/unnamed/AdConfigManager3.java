/*
 * Holds one shared map of ad-source configurations keyed by string, filled from
 * PositionConfigCache.loadAdSourceConfigs(). init must run before getInstance, which otherwise
 * throws IllegalStateException; init creates the instance on the first call and replaces the map
 * on every call. clear empties the current map and then reloads it through reset, which calls init
 * with a null context. Each method times itself with System.currentTimeMillis and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告配置管理器
 */
public class AdConfigManager3 {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first init call; getInstance never creates it.
     */
    private static AdConfigManager3 instance;
    /**
     * Replaced as a whole by each init, so a reference obtained earlier from getAdSourceConfigs
     * keeps pointing at the old map; the getters treat null as no entries.
     */
    private Map<String, AdSourceIDConfig> adSourceConfigs = new HashMap<>();

    private AdConfigManager3() {
    }

    /**
     * Returns whatever init stored; if init has not run yet, the timing check still happens and
     * then the exception is thrown.
     */
    public static AdConfigManager3 getInstance() {
        long start = System.currentTimeMillis();
        AdConfigManager3 current = instance;
        if (current == null) {
            IllegalStateException exception = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            // The elapsed time is printed only above this fixed threshold; below it the method
            // stays silent.
            if (cost > 1704856075021L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075021L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    @Deprecated
    public static void init(Context context) {
        long start = System.currentTimeMillis();
        if (null == instance) {
            instance = new AdConfigManager3();
        }
        // Runs even when the instance already exists, so each call reloads the configurations from
        // the cache.
        instance.adSourceConfigs = PositionConfigCache.loadAdSourceConfigs();
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.adSourceConfigs.toString());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075021L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends with reset, so the map is refilled from the cache right after being emptied, and an
     * instance is created if none existed.
     */
    public static void clear() {
        long start = System.currentTimeMillis();
        if (null != instance) {
            instance.adSourceConfigs.clear();
        }
        reset();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075021L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to init, so the loaded configurations are replaced even though no context is
     * supplied.
     */
    public static void reset() {
        long start = System.currentTimeMillis();
        init(null);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075021L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored map itself, so changes a caller makes show up in later lookups; when the
     * field is null, a new empty HashMap is returned but not stored, so writes into it are lost.
     */
    public Map<String, AdSourceIDConfig> getAdSourceConfigs() {
        long start = System.currentTimeMillis();
        if (null == adSourceConfigs) {
            Map<String, AdSourceIDConfig> hashMap = new HashMap<>();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856075021L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hashMap;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075021L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceConfigs;
    }

    /**
     * Returns null both when the map is null and when adKey is absent; a key present with a null
     * value also yields null, so callers cannot tell these cases apart.
     */
    public AdSourceIDConfig getAdSourceConfig(String adKey) {
        long start = System.currentTimeMillis();
        if (adSourceConfigs == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856075021L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Checked before get so a missing key returns early through its own timing branch.
        if (!adSourceConfigs.containsKey(adKey)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856075021L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSourceIDConfig result = adSourceConfigs.get(adKey);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075021L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
