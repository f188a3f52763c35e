package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** AdManager's preload: a bidding-mode load whose ad waits in the position cache for a later load of the position. */
@RunWith(RobolectricTestRunner.class)
public class AdPreloadTest {

    static final String PLATFORM = "standin-bid";

    /** A stand-in ad source whose loaders take part in bidding: like the networks' bidding loaders (RewardVideoAdLoader ...)
     *  they answer isReady() true, which a bidding-mode load (preload) asks before it starts a loader. */
    public static class BidSource extends BaseAdLoader2 {
        @Override public void performLoad(Context context, AdConfig2 session) { }
        @Override public String getSlotName() { return PLATFORM; }
    }

    public static class BidProvider implements AdLoaderProvider2 {
        @Override
        public AdLoader createAdLoader(Context context, BaseAdLoader2 source, PositionConfigBean.PositionConfigItem item,
                                       AdEventListener listener, RequestOptions2 options, String positionId) {
            return new AdCoreChainTest.StandInLoader(context, source, item, listener, options, positionId) {
                @Override public boolean isReady() { return true; }
            };
        }
    }

    @Before
    public void registerBiddingSource() {
        // BidRecordCache (on the bidding path) reads its records from the MMKV store and key that also keep the
        // stored global config, both names hidden (""): start as a fresh install, before a global config is stored.
        MmkvProvider.openMmkv("").removeValueForKey("");
        new AdCoreChainTest().registerStandInSource();
        ReflectionTarget target = new ReflectionTarget();
        target.methodName = PLATFORM;
        target.sourceClass = BidSource.class;
        target.targetClass = BidProvider.class;
        AdSourceManager2.registerConfig(target);
        AdSourceIDConfig sourceConfig = new AdSourceIDConfig();
        sourceConfig.platform = PLATFORM;
        sourceConfig.appId = "app-1";
        AdConfigManager3.getInstance().getAdSourceConfigs().put(PLATFORM, sourceConfig);
        AdSourceManager2.getInstance(AppBootstrap2.getAppConfig()).loadConfigs();
    }

    /** The position's config as stored from an earlier server answer, with the position's ad cache switched on. */
    private static void storePosition(String posId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("ok-" + posId);
        item.setAdPlatform(PLATFORM);
        item.setPriorityS(1);
        item.setThirdEcpm(10.0);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(item)));
        bean.setBidConfigs(new ArrayList<>());
        bean.setEcpmLimit(Integer.MAX_VALUE);
        bean.setEnableCache(true);
        PositionConfigCache.saveConfigAndLog(posId, bean);
    }

    private static AdManager manager(String posId, List<String> events) {
        return new AdManager(RuntimeEnvironment.getApplication(), new TimedString(posId), new RequestOptions2(),
                new AdListenerAdapter2() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String msg) { events.add("failed"); }
        });
    }

    private static void await(List<String> events) throws InterruptedException {
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Preloads the position through one AdManager and returns the ad it loaded. */
    private static AdLoader preload(String posId) throws InterruptedException {
        storePosition(posId);
        List<String> events = new ArrayList<>();
        AdManager preloader = manager(posId, events);
        AdCoreChainTest.started.clear();
        preloader.preloadAd();
        await(events);
        assertEquals(List.of("loaded"), events);
        assertEquals(List.of("ok-" + posId), AdCoreChainTest.started);
        return preloader.getAdLoader();
    }

    @Test
    public void aLaterLoadOfThePositionGetsThePreloadedAdWithoutLoadingAgain() throws Exception {
        AdLoader preloaded = preload("pre1");

        List<String> events = new ArrayList<>();
        AdManager later = manager("pre1", events);
        AdCoreChainTest.started.clear();
        later.loadAd();
        await(events);

        assertEquals(List.of("loaded"), events);
        assertEquals(List.of(), AdCoreChainTest.started);
        assertSame(preloaded, later.getAdLoader());
    }

    @Test
    public void aPreloadedAdPastItsCacheTimeIsNotHandedOut() throws Exception {
        AdLoader preloaded = preload("pre2");
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31)); // the position type's cache time is 30 minutes

        List<String> events = new ArrayList<>();
        AdManager later = manager("pre2", events);
        AdCoreChainTest.started.clear();
        later.loadAd();
        await(events);

        assertEquals(List.of("loaded"), events);
        assertEquals(List.of("ok-pre2"), AdCoreChainTest.started);
        assertNotSame(preloaded, later.getAdLoader());
    }

    /** The server's preload answer (AdConfigManager.preloadAd, started by AdSourceManager2.initSources) names the positions. */
    @Test
    public void preloaderLoadsTheAnsweredPositionsAndSkipsOnesWhoseAdWaitsInTheCache() throws Exception {
        storePosition("pre3");
        PreLoadBean.AdConfigBean position = new PreLoadBean.AdConfigBean();
        position.adPosId = "pre3";
        PreLoadBean answer = new PreLoadBean();
        answer.adLoadQueueSize = 2;
        AdPreloader preloader = AdPreloader.getInstance();

        AdCoreChainTest.started.clear();
        answer.positionList = new ArrayList<>(List.of(position));
        AdPreloader.applyPreLoadBean(preloader, answer, false);
        assertEquals(List.of(position), AdPreloader.getConfigList(preloader)); // loading
        for (int i = 0; i < 50 && !AdPreloader.getConfigList(preloader).isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("ok-pre3"), AdCoreChainTest.started);

        answer.positionList = new ArrayList<>(List.of(position));
        AdPreloader.applyPreLoadBean(preloader, answer, false);
        assertEquals(List.of(), AdPreloader.getConfigList(preloader)); // nothing queued: its ad is in the cache
    }
}
