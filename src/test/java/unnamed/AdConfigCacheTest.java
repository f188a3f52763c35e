package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * adcore's config jobs: the global and per-position ad config (AdConfigManager2, AdConfigManager with their API
 * clients) fall back to the stored copy when the server (the stand-in on this machine) refuses, and the auto
 * strategy cache (AdStrategyManager2, StrategyRequester) turns strategy files into the catalog the chains price by;
 * a position's ready loader is shown once through its AdSequenceLoader.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigCacheTest {

    private AppServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = new AppServerStandIn();
        AppBootstrap2.getDataStore().setBaseUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void globalConfigFallsBackToTheStoredCopyWhenTheServerRefuses() throws Exception {
        AdConfig4 stored = new AdConfig4();
        stored.uploadRate = 40;
        stored.bidCacheLimit = 5;
        stored.adReqFreqConfigDto = new AdConfig4.ReqFreqConfig();
        stored.adReqFreqConfigDto.clientBid = true;
        stored.adReqFreqConfigDto.unusedSharePoolPositionList = new ArrayList<>(Collections.singletonList("p-limited"));
        // where loadSourceCounts reads it: its key is hidden (empty), as is the time stamp's beside it, so the
        // copy's age is lost and the 30-min reuse never applies (README); the copy still backs a failed request
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});
        MmkvStoreProvider.openStore(hidden).encode(hidden, JSON.toJSONString(stored));

        AdConfigManager2 manager = AdConfigManager2.getInstance();
        manager.trafficPercent = 7;
        manager.loadConfig();
        waitFor(() -> manager.trafficPercent != 7);

        assertEquals(40, manager.trafficPercent);
        assertEquals(5, manager.getRetryLimit());
        assertTrue(manager.isFallbackEnabled());
        assertTrue(manager.isLimitedProduct("p-limited"));
    }

    @Test
    public void aGlobalConfigEntryWithAnUnreadableAdTypeKeepsItsDefaultType() {
        AdConfig4 config = ConfigConverter.buildAppConfig(GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("").setOverTime(800))
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("4")).build());

        assertEquals(0, config.positionAdTypeConfigs.get(0).adType);
        assertEquals(800, config.positionAdTypeConfigs.get(0).overTime);
        assertEquals(4, config.positionAdTypeConfigs.get(1).adType);
    }

    /** The caller's target of a position's config request, recording what it got. */
    private static class Target implements AdLoadCallback2 {
        PositionConfigBean config;
        Integer errorCode;

        @Override public void onSuccess(PositionConfigBean positionConfigBean) { config = positionConfigBean; }

        @Override public void onError(int code, String message) { errorCode = code; }
    }

    private static Target requestPositionConfig(Settings2.Builder settings) throws InterruptedException {
        Target target = new Target();
        AdConfigManager.getInstance(RuntimeEnvironment.getApplication()).loadAd(settings.withTarget(target).build());
        waitFor(() -> target.config != null || target.errorCode != null);
        return target;
    }

    @Test
    public void positionConfigFallsBackToItsStoredCopyUnlessThePositionHasAPresetStrategy() throws Exception {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("a1");
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Collections.singletonList(item)));
        bean.setBidConfigs(new ArrayList<>());
        bean.setStgId("stg-3");
        PositionConfigCache.saveConfigAndLog("pos-stored", bean);

        Target stored = requestPositionConfig(Settings2.builder().withName("pos-stored").withTitle("prod-1"));
        assertNotNull(stored.config);
        assertTrue(stored.config.isLocalCacheConfig());
        PositionConfigBean.PositionConfigItem first = stored.config.getAdConfig().get(0);
        assertEquals("a1", first.getAdId());
        assertEquals("pos-stored", first.getAdPositionID());
        assertEquals("prod-1", first.getAdProductID());
        assertEquals("stg-3", first.getStgId());

        Map<String, Double> weights = new HashMap<>();
        weights.put("csj", 1.0);
        Target preset = requestPositionConfig(Settings2.builder().withName("pos-stored")
                .withState(Settings2.MODE_FIRST).withWeights(weights));
        assertNull(preset.config); // a preset weighted strategy does not fall back: the error goes to the caller
        assertNotNull(preset.errorCode);

        assertNotNull(requestPositionConfig(Settings2.builder().withName("pos-never-stored")).errorCode);
    }

    @Test
    public void strategyFilesFillTheCatalogAndAnUnreadableOneIsDownloadedAgain() throws Exception {
        AdStrategyManager.getInstance(); // joins the cache to the manager, which fetches what it lacks
        AdStrategyManager2 cache = AdStrategyManager2.getInstance();
        Catalog.Section listed = new Catalog.Section();
        listed.setTitle("auto-7");
        listed.setSectionId(6);
        Catalog catalog = new Catalog();
        catalog.setSecondarySections(new ArrayList<>(Collections.singletonList(listed)));
        PositionConfigCache.appendEvent(catalog);
        assertNull(ConfigResolver.resolve(1, "auto-7", 6, 30.0, "gdt")); // listed, but no tables yet

        AdAutoStrategyProto.AdAutoStrategy strategy = AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                .setAutoStrategyId("auto-7").setAdPositionType(6)
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                        .setAbscissa(2).setBidPriceLow(10).setBidPriceHigh(50).addAdPlatforms("gdt")
                        .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                .setEcpmGapLow(0).setEcpmGapHigh(20).setOrdinate(1).setProbability(0.5)))
                .build();
        try (FileOutputStream out = new FileOutputStream(cache.getStrategyFile("auto-7"))) {
            strategy.writeTo(out);
        }
        cache.cacheStrategy("auto-7", server.getBaseUrl() + "auto-7");
        ConfigResolver.ResolvedValue value = ConfigResolver.resolve(1, "auto-7", 6, 30.0, "gdt");
        assertNotNull(value);
        assertEquals(2.0, value.offset, 0.0);

        // a later strategy answer that lists it again takes its tables from the cache
        Catalog.Section again = new Catalog.Section();
        again.setTitle("auto-7");
        List<List<Catalog.Section>> results = new ArrayList<>();
        cache.resolveStrategies(new ArrayList<>(Collections.singletonList(again)), results::add);
        assertEquals(1, results.get(0).get(0).getReports().size());

        // no readable file: it is deleted and fetched again from the strategy's address
        File missing = cache.getStrategyFile("auto-8");
        cache.cacheStrategy("auto-8", server.getBaseUrl() + "auto-8");
        waitFor(missing::exists);
        assertTrue(missing.exists());
    }

    @Test
    public void theSequenceLoaderShowsAnAdOnceAndReportsASecondShow() {
        PositionConfigCache.cachePositionConfig("seq-1", new PositionConfigBean());
        List<String> events = new ArrayList<>();
        AdListener listener = new AdListener(null, null) {
            @Override public void onAdLoaded() { events.add("loaded"); }

            @Override public void onUpdateFailed(IndexedLabel info) { events.add("not shown " + info.getIndex()); }
        };
        AdSlotController slot = new AdSlotController(RuntimeEnvironment.getApplication(), new TimedString("seq-1"),
                new RequestOptions2(), listener);
        SlotControllerLoadTest.StandInLoader ad = new SlotControllerLoadTest.StandInLoader(
                RuntimeEnvironment.getApplication(), "seq-1", true);
        ad.load();
        slot.setCurrentLoader(ad); // the ready loader goes to an AdSequenceLoader
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        slot.showWithActivity(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isShown());
        slot.showWithActivity(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // the shown loader is dropped; with no other ready loader the preloaded position's caller hears 506
        assertEquals(List.of("loaded", "not shown 506"), events);
    }
}
