/*
 * Maps string keys to AdVersion constants and turns them into VersionInfo records that hold a code
 * and a name. loadVersionInfo accepts only registered keys, serves repeat calls from infoCache,
 * and otherwise builds the record from the ReflectionTarget returned by
 * AdSourceManager2.getConfig. preloadAll runs that lookup for every registered key to fill the
 * cache. getVersionInfo instead reads the code and name straight from the AdVersion constant and
 * builds a fresh record on each call. Each method times its own work and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {

    public static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled once by the static block below, where a later put with an equal key would replace the
     * earlier entry; its key set decides which ids loadVersionInfo accepts and which ids
     * preloadAll visits.
     */
    public static final Map<String, AdVersion> versionMap = new HashMap<>();

    /**
     * Holds only non-null records, because loadVersionInfo stores a record only after getConfig
     * returns a value, so a key whose lookup failed stays absent and is looked up again on the
     * next call.
     */
    public static final Map<String, VersionInfo> infoCache = new HashMap<>();

    static {
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.CSJ);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.GDT);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.KuaiShou);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.MOBVISTA);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.BAIDU);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.Sigmob);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.Vloveplay);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.MUSTANG);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.CSJMediation);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.TopOn);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.Bingomobi);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.OPPO);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.VIVO);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.TANX);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdVersion.ZJ);
    }

    /**
     * Mutable holder whose fields keep the Java defaults, 0 and null, unless a caller sets them.
     */
    public static final class VersionInfo {
        public int targetCode;
        public String targetName;


        public String getTargetName() {
            // The getter wraps a plain field read in a clock check and prints only if the elapsed
            // time exceeds the threshold.
            long a = System.currentTimeMillis();
            String v = targetName;
            long cost = System.currentTimeMillis() - a;
            if (cost > 1704856075057L ) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }
        public int getTargetCode() {
            long a = System.currentTimeMillis();
            int v = targetCode;
            long cost = System.currentTimeMillis() - a;
            if (cost > 1704856075057L ) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }
    }

    public static VersionInfo loadVersionInfo(String accountId) {
        long a = System.currentTimeMillis();

        // Keys missing from versionMap are rejected before the cache is consulted, so they never
        // reach getConfig.
        if (versionMap.get(accountId) == null) {
            long cost = System.currentTimeMillis() - a;
            if (cost > 1704856075058L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (infoCache.containsKey(accountId)) {
            VersionInfo v = infoCache.get(accountId);
            long cost = System.currentTimeMillis() - a;
            if (cost > 1704856075058L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }

        // On a cache miss the code and class name come from the config lookup, not from the
        // AdVersion constant the key maps to.
        ReflectionTarget targetInfo = AdSourceManager2.getConfig(accountId);
        if (targetInfo == null) {
            long cost = System.currentTimeMillis() - a;
            if (cost > 1704856075058L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        VersionInfo v = new VersionInfo();
        v.targetCode = targetInfo.typeCode;
        v.targetName = targetInfo.className;
        infoCache.put(accountId, v);

        long cost = System.currentTimeMillis() - a;
        if (cost > 1704856075058L) {

            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public static void preloadAll() {
        long a = System.currentTimeMillis();
        // The returned records are discarded, because the loop only fills infoCache for the keys
        // whose config is available.
        for (String accountId : versionMap.keySet()) {
            loadVersionInfo(accountId);
        }
        long cost = System.currentTimeMillis() - a;
        if (cost > 1704856075058L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    public static VersionInfo getVersionInfo(String sourceName) {
        long a = System.currentTimeMillis();
        // Created before the lookup so that an unknown name still gets a non-null record, which
        // then has targetCode 0 and targetName null.
        VersionInfo v = new VersionInfo();

        AdVersion version = versionMap.get(sourceName);
        if (version == null) {
            long cost = System.currentTimeMillis() - a;
            if (cost > 1704856075058L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }
        // Unlike loadVersionInfo, this method caches nothing and builds a new record on every
        // call.
        v.targetCode = version.getTargetCode();
        v.targetName = version.getTargetName();

        long cost = System.currentTimeMillis() - a;
        if (cost > 1704856075058L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }
}
