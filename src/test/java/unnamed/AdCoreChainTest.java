/*
 * Tests that drive a position's load through the loader chain and check which loaders ran and what
 * the position's listener heard. Each test builds a PositionConfigBean from the item and position
 * helpers and hands it to an AdSlotController as if the server had answered. The StandInProvider
 * and StandInLoader then answer by ad id prefix, and every bid request is recorded in the shared
 * started list. The @Before method registers StandInSource under its platform key, so the source
 * config and the items have to use that same key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** adcore chain: a position's load runs its loader chain to the stand-in ad source and back to the position's listener. */
@RunWith(RobolectricTestRunner.class)
public class AdCoreChainTest {

    /** Stand-in ad source (the ad SDKs are not served): its loaders answer at once, by the item's ad id. */
    public static class StandInSource extends BaseAdLoader2 {
        /**
         * The one platform key used in three places: ReflectionTarget.methodName, the
         * AdSourceIDConfig.platform and each item's adPlatform. A mismatch between any of them
         * leaves the items without this source.
         */
        static final String PLATFORM = "standin";
        /**
         * Left empty because the loaders answer from requestBid, so the source has no loading of
         * its own to do.
         */
        @Override public void performLoad(Context context, AdConfig2 session) { }
        @Override public String getSlotName() { return PLATFORM; }
    }

    /**
     * Chosen by the registration in registerStandInSource as the provider that builds a loader for
     * each config item of this platform.
     */
    public static class StandInProvider implements AdLoaderProvider2 {
        @Override
        public AdLoader createAdLoader(Context context, BaseAdLoader2 source, PositionConfigBean.PositionConfigItem item,
                                       AdEventListener listener, RequestOptions2 options, String positionId) {
            // Ad ids starting with "ok-bid" get a loader whose isReady always returns true, and
            // every other id keeps AdLoader's own isReady. For example, "ok-bid" takes the first
            // branch and "ok-a" takes the second.
            return item.getAdId().startsWith("ok-bid") ? new StandInLoader(context, source, item, listener, options, positionId) {
                @Override public boolean isReady() { return true; } // as the GDT loaders answer: a bidding request takes it
            } : new StandInLoader(context, source, item, listener, options, positionId);
        }
    }

    /**
     * Records the ad id of each requestBid call in call order, so the tests can assert which
     * loaders ran and in what sequence. It is static and shared with AdManagerFacadeTest, so each
     * test clears it before loading.
     */
    static final List<String> started = new ArrayList<>();

    public static class StandInLoader extends AdLoader {
        StandInLoader(Context c, BaseAdLoader2 s, PositionConfigBean.PositionConfigItem i, AdEventListener l, RequestOptions2 o, String p) {
            super(c, s, i, l, o, p);
        }

        /**
         * Answers synchronously by ad id prefix: "ok…" reports success, "silent…" never answers,
         * and anything else reports the error "no ad". "ok-bid" also starts with "ok", so it
         * succeeds here too.
         */
        @Override
        public void requestBid() {
            started.add(getAdId());
            if (getAdId().startsWith("ok")) {
                onLoadSuccess();
            } else if (!getAdId().startsWith("silent")) { // a silent one never answers: its layer's timeout ends it
                onLoadError("no ad");
            }
        }
    }

    /**
     * Counts listener callbacks so a test can check that a whole load ends in exactly one loaded
     * or one failed call.
     */
    static class Events extends AdListenerAdapter2 {
        int loaded;
        int failed;
        @Override public void onAdLoaded() { loaded++; }
        @Override public void onAdFailed(String msg) { failed++; }
    }

    /**
     * Public so that AdManagerFacadeTest can reuse the same setup. The target is registered before
     * loadConfigs runs, and AdConfigManager3 is initialised before getInstance is called on it.
     */
    @Before
    public void registerStandInSource() {
        // What an ad source's initializer registers, and the server's ad source config that names its platform.
        ReflectionTarget target = new ReflectionTarget();
        target.methodName = StandInSource.PLATFORM;
        target.sourceClass = StandInSource.class;
        target.targetClass = StandInProvider.class;
        AdSourceManager2.registerConfig(target);
        AdConfigManager3.init(RuntimeEnvironment.getApplication());
        AdSourceIDConfig sourceConfig = new AdSourceIDConfig();
        sourceConfig.platform = StandInSource.PLATFORM;
        sourceConfig.appId = "app-1";
        AdConfigManager3.getInstance().getAdSourceConfigs().put(StandInSource.PLATFORM, sourceConfig);
        AdSourceManager2.getInstance(AppBootstrap2.getAppConfig()).loadConfigs();
    }

    /**
     * layer becomes the item's priorityS, which orders the waterfall layers, and ecpm becomes its
     * thirdEcpm.
     */
    private static PositionConfigBean.PositionConfigItem item(String adId, int layer, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform(StandInSource.PLATFORM);
        item.setPriorityS(layer);
        item.setThirdEcpm(ecpm);
        return item;
    }

    /**
     * The items are copied into a new ArrayList, and bid configs start as an empty list rather
     * than null; a separate test covers the null case.
     */
    private static PositionConfigBean position(PositionConfigBean.PositionConfigItem... items) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Arrays.asList(items)));
        bean.setBidConfigs(new ArrayList<>());
        bean.setEcpmLimit(Integer.MAX_VALUE); // no show-count cap
        return bean;
    }

    /** A position's load once its config has arrived from the server (AdConfigManager.loadAd's answer). */
    private static AdSlotController load(String posId, PositionConfigBean bean, Events events) {
        // Cleared first because started is static and would otherwise still hold the ids from the
        // previous test.
        started.clear();
        Context context = RuntimeEnvironment.getApplication();
        AdSlotController slot = new AdSlotController(context, new TimedString(posId), new RequestOptions2(), events);
        // Calls the config-request callback's onSuccess directly, skipping the network request.
        // Idling the main looper afterwards runs whatever the chain posted to it.
        new AdSlotController.AdFailureHandler(slot, posId).onSuccess(bean);
        shadowOf(Looper.getMainLooper()).idle();
        return slot;
    }

    @Test
    public void positionLoadGivesTheListenerTheAdOfTheFirstLoaderThatSucceeds() {
        Events events = new Events();
        // With a single layer, one "ok" loader is asked once and becomes the best loader.
        AdSlotController slot = load("p1", position(item("ok-a", 1, 10)), events);

        assertEquals(List.of("ok-a"), started);
        assertEquals(1, events.loaded);
        assertEquals(0, events.failed);
        assertEquals("ok-a", AdSlotController.getAdResult(slot).getBestLoader().getAdId());
    }

    @Test
    public void aFailingLayerHandsOnToTheNextLayer() {
        Events events = new Events();
        // fail-a sits in layer 1 and errors at once, so layer 2's ok-b is asked next. The started
        // list shows that order, and ok-b ends up as the best loader.
        AdSlotController slot = load("p2", position(item("fail-a", 1, 20), item("ok-b", 2, 10)), events);

        assertEquals(List.of("fail-a", "ok-b"), started);
        assertEquals(1, events.loaded);
        assertEquals("ok-b", AdSlotController.getAdResult(slot).getBestLoader().getAdId());
    }

    @Test
    public void aPositionWithoutBidConfigsLoadsItsWaterfall() {
        PositionConfigBean bean = position(item("ok-a", 1, 10));
        // Covers a null bid list, which the position helper never produces, to check that the
        // waterfall still loads.
        bean.setBidConfigs(null); // the server's answer had none: ConfigConverter leaves the list unset
        Events events = new Events();
        load("p4", bean, events);

        assertEquals(List.of("ok-a"), started);
        assertEquals(1, events.loaded);
    }

    @Test
    public void noLoaderWithAnAdGivesTheListenerAnError() {
        Events events = new Events();
        // Both layers fail, and the listener hears a single onAdFailed call for the whole position
        // rather than one per loader.
        load("p3", position(item("fail-a", 1, 20), item("fail-b", 2, 10)), events);

        assertEquals(0, events.loaded);
        assertEquals(1, events.failed);
    }

    @Test
    public void adsSharingAnEcpmAreSortedWithoutErrorInTheirConfigOrder() {
        // a position's 32 ads, many at one price, as the list step sorts them by ecpm
        String prices = "00010000101110101000000110100000";
        List<AdSlotState> ads = new ArrayList<>();
        // Each character minus '0' gives an ecpm of 0 or 1. The string holds ten 1s, at indices 3,
        // 8, 10, 11, 12, 14, 16, 23, 24 and 26. Sorted highest first with ties kept in config
        // order, ad-3 lands at index 0 and the first ecpm-0 ad, ad-0, lands right after the ten 1s
        // at index 10.
        for (int i = 0; i < prices.length(); i++) {
            AdSlotState ad = new AdSlotState();
            ad.positionConfig = item("ad-" + i, 1, prices.charAt(i) - '0');
            ads.add(ad);
        }
        List<AdSlotState> sorted = new AdListManager(null, null, null, false).sortAds(ads, new AdListManager.EcpmComparator());

        assertEquals("ad-3", sorted.get(0).positionConfig.getAdId());
        assertEquals("ad-0", sorted.get(10).positionConfig.getAdId());
    }

    @Test
    public void aPooledPositionWithoutBidLimitTakesItsBiddingAd() {
        // A high-eCPM pool's position (HighEcpmPositionManager) loads from its own config; this one sets no bid limit.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem pooled = new HighEcpmPositionConfigBean.HighEcpmPositionConfigItem();
        // The only item is a bid config with bidStrategyType 1, and its id starts with "ok-bid",
        // so its loader reports isReady as true.
        PositionConfigBean.PositionConfigItem bidding = item("ok-bid", 1, 10);
        bidding.setBidStrategyType(1);
        pooled.setAdConfig(new ArrayList<>());
        pooled.setBidConfigs(new ArrayList<>(List.of(bidding)));
        pooled.setEcpmLimit(Integer.MAX_VALUE);
        pooled.setBidStrategyType(1);
        pooled.setConfigFromCache(true);
        Events events = new Events();
        started.clear();
        AdSlotController slot = new AdSlotController(RuntimeEnvironment.getApplication(), new TimedString("p4"), new RequestOptions2(), events);
        // Polls up to 50 times, idling the main looper and sleeping 20 ms each round, until the
        // listener hears either outcome.
        slot.setConfig(pooled, 0, 0);
        for (int i = 0; i < 50 && events.loaded + events.failed == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }

        assertEquals(List.of("ok-bid"), started);
        assertTrue(slot.hasLoader(AdSlotController.getAdResult(slot).adUnitId)); // the pool keeps the bid's ad
        // a bid-strategy config turns force load on for the whole process (AdConfigManager2.enableForceLoad): later tests start without it
        ReflectionHelpers.setField(AdConfigManager2.getInstance(), "forceEnabled", false);
    }

    /**
     * Checks that copy() returns an object equal to the original after the page count is set to 3.
     */
    @Test
    public void aCopiedRequestKeepsItsPageCount() {
        ItemInfo request = new ItemInfo();
        request.setPageCount(3);
        assertEquals(request, request.copy());
    }
}
