/*
 * Exercises the ad-loader cache, bidding selection, comparator symmetry, high-eCPM position
 * gating, the risk-control threshold and the refresh threshold. PricedLoader builds loaders that
 * are already loaded and ready, with a chosen price and expiry, so no real source is contacted.
 * saveGlobalConfig writes an AdConfig4 JSON to the MMKV store that the pool and risk checks read.
 * registerAppInfo temporarily puts a proxy AppInfo2 into ServiceRegistry's instance map. Static
 * singletons and the store persist across tests, so each test resets the state it depends on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** The ad caches, the bidding controller, the high-eCPM pool and risk control (part adcache). */
@RunWith(RobolectricTestRunner.class)
public class AdCachePartTest {

    /**
     * The source's load does nothing. It exists only so that AdLoader can be constructed.
     */
    static class StubSource extends BaseAdLoader2 {
        @Override
        public void performLoad(Context context, AdConfig2 session) {
        }

        @Override
        public String getSlotName() {
            return "stub";
        }
    }

    /** A loaded bidding loader with a price set by the test; records the winner it lost to. */
    static class PricedLoader extends AdLoader {
        /**
         * Records each winner passed to reportBidFailure, in call order.
         */
        final List<AdLoader> lostTo = new ArrayList<>();

        PricedLoader(String adId, double price, int expireMinutes) {
            // Every loader uses position "pos", which is the key the cache tests store and fetch
            // under.
            super(RuntimeEnvironment.getApplication(), new StubSource(), item(adId), null, null, "pos");
            this.price = price;
            // These flags are set directly so that the loader counts as loaded and ready without
            // ever loading.
            loadFinished = true;
            loadSucceeded = true;
            ready = true;
            // The first test relies on this: after the clock advances 2 minutes, a 1-minute loader
            // is gone and 30-minute loaders remain.
            setExpireTime(expireMinutes);
        }

        @Override
        public void reportBidFailure(AdLoader winner) {
            lostTo.add(winner);
        }
    }

    static PositionConfigBean.PositionConfigItem item(String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setBidStrategyType(1);
        return item;
    }

    /**
     * Builds a config with one default position type, a risk eCPM threshold, and one high pool
     * whose ad type excludes the given position.
     */
    static void saveGlobalConfig(double riskEcpm, int highPoolAdType, String excludedPosition) {
        AdConfig4 config = new AdConfig4();
        config.positionAdTypeConfigs = new ArrayList<>(Collections.singletonList(AdConfig4.PositionAdType.createDefault()));
        config.riskShowEcpm = new AdConfig4.RiskShowConfig();
        config.riskShowEcpm.riskEcpm = riskEcpm;
        AdConfig4.PoolConfig pool = new AdConfig4.PoolConfig();
        pool.adType = highPoolAdType;
        pool.positionIds = new ArrayList<>(Collections.singletonList(excludedPosition));
        config.highPoolConfigList = new ArrayList<>(Collections.singletonList(pool));
        // PositionConfigCache.saveSourceCounts writes it under hidden (empty) keys that collide with its
        // timestamp, so the test stores the JSON where loadSourceCounts reads it.
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});
        MmkvStoreProvider.openStore(hidden).encode(hidden, JSON.toJSONString(config));
    }

    /** The registry's AppInfo2 where the start has not registered SdkConfigProvider: plain answers. */
    @SuppressWarnings("unchecked")
    static void registerAppInfo(boolean add) throws Exception {
        // The proxy returns false, 0 or 0L for primitive return types, because returning null
        // there would throw on unboxing. All other return types get null.
        AppInfo2 info = (AppInfo2) Proxy.newProxyInstance(AppInfo2.class.getClassLoader(), new Class<?>[]{AppInfo2.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? (Object) Boolean.FALSE
                        : method.getReturnType() == int.class ? (Object) 0
                        : method.getReturnType() == long.class ? (Object) 0L : null);
        Field instances = ServiceRegistry.class.getDeclaredField("instances");
        instances.setAccessible(true);
        Map<String, Object> registered = (Map<String, Object>) instances.get(null);
        // Adding installs the proxy, and removing restores the registry to having no AppInfo2.
        if (add) {
            registered.put(AppInfo2.class.getCanonicalName(), info);
        } else {
            registered.remove(AppInfo2.class.getCanonicalName());
        }
    }

    @Test
    public void cacheHandsOutTheHighestEcpmReadyLoaderAndDropsExpiredOnes() {
        AdLoaderCache3 pool = new AdLoaderCache3();
        // Its price of 90 would win, so only its expiry keeps it from being picked.
        PricedLoader stale = new PricedLoader("stale", 90, 1);
        pool.storeLoader("pos", stale);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        PricedLoader low = new PricedLoader("low", 10, 30);
        PricedLoader best = new PricedLoader("best", 50, 30);
        PricedLoader mid = new PricedLoader("mid", 30, 30);
        pool.storeLoader("pos", low);
        pool.storeLoader("pos", best);
        pool.storeLoader("pos", mid);

        // Among the unexpired loaders, the 50 beats 30 and 10 regardless of store order.
        assertSame(best, pool.obtainLoader("pos", true));
        Set<CachedLoader> left = pool.getLoadersFor("pos");
        // Four were stored and the expired one is gone, so the three left are low, best and mid:
        // the fetched loader stays in the set.
        assertEquals(3, left.size());
        for (CachedLoader cached : left) {
            assertTrue(cached.loader != stale);
        }
    }

    @Test
    public void biddingControllerPicksTheHighestPriceAndReportsTheLosers() {
        Application app = RuntimeEnvironment.getApplication();
        AdConfigManager3.reset();
        ItemInfo info = new ItemInfo();
        info.setMeta(new AdSlotController(app, new TimedString("pos")));
        info.setTag("pos");
        info.setUrl("pos");
        info.setContext(app);
        info.setStats(new ItemInfo.Stats());
        SplashAdLoader2 bidding = new SplashAdLoader2(info);
        PricedLoader low = new PricedLoader("low", 10, 30);
        PricedLoader winner = new PricedLoader("winner", 30, 30);
        PricedLoader mid = new PricedLoader("mid", 20, 30);
        bidding.addLoader(low);
        bidding.addLoader(winner);
        bidding.addLoader(mid);

        // The highest price wins whatever the order the loaders were added in.
        assertSame(winner, bidding.findBestLoader());

        // These flags are set directly so that scheduleLoad goes straight on to settling the bid.
        // Idling the looper then runs the posted work.
        bidding.adEnabled = true;
        bidding.fallbackReady = true;
        bidding.loaded = true;
        bidding.scheduleLoad();
        shadowOf(Looper.getMainLooper()).idle();

        // Each loser reports the winner exactly once, and the winner reports nothing.
        assertEquals(Collections.singletonList(winner), low.lostTo);
        assertEquals(Collections.singletonList(winner), mid.lostTo);
        assertTrue(winner.lostTo.isEmpty());
    }

    @Test
    public void loadersOfOnePriceCompareAlikeEitherWayRound() {
        // the order the best-loader selection sorts its pooled loaders by
        AdLoaderComparator a = new AdLoaderComparator(new PricedLoader("a", 20, 30));
        AdLoaderComparator b = new AdLoaderComparator(new PricedLoader("b", 20, 30));

        // Sorting needs compareTo to be antisymmetric: for two loaders of price 20, the signs of
        // a-vs-b and b-vs-a must be opposite, or both zero.
        assertEquals(-Integer.signum(b.compareTo(a)), Integer.signum(a.compareTo(b)));
    }

    @Test
    public void ecpmRecordsOfOtherPlatformsCodesOrTypesCompareOppositeWaysRound() {
        EcpmResponse.AdIdEcpm a = new EcpmResponse.AdIdEcpm();
        EcpmResponse.AdIdEcpm b = new EcpmResponse.AdIdEcpm();
        // Covers three cases: different platforms with the same code, the same platform with
        // different codes, and then different ad types.
        a.adPlatform = "csj"; a.codeId = "1"; b.adPlatform = "gdt"; b.codeId = "1";
        assertEquals(-Integer.signum(b.compareTo(a)), Integer.signum(a.compareTo(b)));
        b.adPlatform = "csj"; b.codeId = "2";
        assertEquals(-Integer.signum(b.compareTo(a)), Integer.signum(a.compareTo(b)));
        EcpmResponse.SeriesEcpm c = new EcpmResponse.SeriesEcpm();
        EcpmResponse.SeriesEcpm d = new EcpmResponse.SeriesEcpm();
        c.adType = 1; d.adType = 2;
        assertEquals(-Integer.signum(d.compareTo(c)), Integer.signum(c.compareTo(d)));
    }

    @Test
    public void highEcpmPoolTakesLoadersOnlyForPositionsItsConfigAllows() {
        // Ad type 3 excludes "excluded", so only that position is refused. Once the type is 4, the
        // exclusion no longer applies.
        saveGlobalConfig(500, 3, "excluded");
        PositionConfigBean position = new PositionConfigBean();
        position.setAdPositionType(3);
        HighEcpmPositionManager manager = HighEcpmPositionManager.obtainInstance();

        assertTrue(manager.isPositionAllowed("pos", position));
        assertFalse(manager.isPositionAllowed("excluded", position));
        position.setAdPositionType(4);
        assertTrue(manager.isPositionAllowed("excluded", position));
    }

    @Test
    public void riskControlStartsOnlyAtItsEcpmThreshold() throws Exception {
        saveGlobalConfig(200, 3, "excluded");
        // The flag is static and may still be set from an earlier run, which would hide whether
        // this call starts a load.
        Field field = AbnormalParamLoader.class.getDeclaredField("loadInProgress");
        field.setAccessible(true);
        AtomicBoolean inProgress = (AtomicBoolean) field.get(null);
        inProgress.set(false);
        // The proxy is installed only when the registry has no AppInfo2 of its own, and it is
        // removed again in the finally block.
        boolean standIn = ServiceRegistry.getInstance(AppInfo2.class) == null;
        if (standIn) {
            registerAppInfo(true);
        }
        try {
            // 199 is below the threshold of 200, so no load starts. 200 does start one, which
            // makes the threshold inclusive.
            AbnormalParamLoader.loadAds(RuntimeEnvironment.getApplication(), 199);
            assertFalse(inProgress.get());

            AbnormalParamLoader.loadAds(RuntimeEnvironment.getApplication(), 200);
            assertTrue(inProgress.get());
        } finally {
            if (standIn) {
                registerAppInfo(false);
            }
        }
    }

    @Test
    public void refreshThresholdWithAnUnreadableEcpmHistoryDoesNotAllow() {
        // Saves an eCPM history that cannot be read as values.
        ConfigStore.save("{\"lastRewardVideoEcpms\":\"\"}");
        VersionInfo sample = new VersionInfo();
        sample.versionCount = 1;
        sample.multiplier = "1";
        assertFalse(ThresholdChecker.isVersionAllowed(null, sample, "100"));
    }
}
