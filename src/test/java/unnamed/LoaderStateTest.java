/*
 * Checks that an ad preloaded by one AdManager is handed to a second manager's load, and that the
 * ad's exposure is reported to the second manager. It registers its own platform: PreShowSource
 * loads nothing, and PreShowProvider makes loaders that are ready before loading and report an
 * exposure when shown. The test body first prepares the source config, then registers the
 * platform's reflection target and app id, loads the configs, and then saves the "preshow"
 * position config that points at the platform. Both managers write labelled events into one shared
 * list in arrival order. await() polls that list while idling the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** AdManager: an ad preloaded for a position and handed to a later load reports its events to the later caller. */
@RunWith(RobolectricTestRunner.class)
public class LoaderStateTest {

    /**
     * The same name ties together the reflection target's methodName, the source config's platform
     * and the position item's platform.
     */
    static final String PLATFORM = "standin-preshow";

    public static class PreShowSource extends BaseAdLoader2 {
        /**
         * Loading does nothing here; the loaders PreShowProvider creates decide readiness and
         * showing.
         */
        @Override public void performLoad(Context context, AdConfig2 session) { }
        @Override public String getSlotName() { return PLATFORM; }
    }

    /** Bidding-capable loaders (isReady() before loading, as AdPreloadTest's) that, shown, report the exposure as an SDK's ad does. */
    public static class PreShowProvider implements AdLoaderProvider2 {
        @Override
        public AdLoader createAdLoader(Context context, BaseAdLoader2 source, PositionConfigBean.PositionConfigItem item,
                                       AdEventListener listener, RequestOptions2 options, String positionId) {
            return new AdCoreChainTest.StandInLoader(context, source, item, listener, options, positionId) {
                // Being ready at once lets the preload finish without any platform call.
                @Override public boolean isReady() { return true; }
                // Showing goes straight to the listener's exposure callback, which is what the
                // later manager must receive.
                @Override public void showAd(Activity activity) { adListener.onAdExposed(); }
            };
        }
    }

    private static AdManager manager(String name, List<String> events) {
        return new AdManager(RuntimeEnvironment.getApplication(), new TimedString("preshow"), new RequestOptions2(),
                new AdListenerAdapter2() {
            @Override public void onAdLoaded() { events.add(name + " loaded"); }
            @Override public void onAdExposed() { events.add(name + " exposed"); }
        });
    }

    private static void await(List<String> events, int size) throws InterruptedException {
        // Polling stops after 50 rounds of 100 ms (about 5 s) even if the count is not reached;
        // the assertions that follow then fail.
        for (int i = 0; i < 50 && events.size() < size; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPreloadedAdShownForALaterLoadReportsToTheLaterCaller() throws Exception {
        MmkvProvider.openMmkv("").removeValueForKey(""); // BidRecordCache's records, as in AdPreloadTest
        new AdCoreChainTest().registerStandInSource(); // starts the source config (AdCoreChainTest)
        ReflectionTarget target = new ReflectionTarget();
        target.methodName = PLATFORM;
        target.sourceClass = PreShowSource.class;
        target.targetClass = PreShowProvider.class;
        AdSourceManager2.registerConfig(target);
        AdSourceIDConfig sourceConfig = new AdSourceIDConfig();
        sourceConfig.platform = PLATFORM;
        sourceConfig.appId = "app-1";
        // The source config with an app id goes into the map before loadConfigs() reads it.
        AdConfigManager3.getInstance().getAdSourceConfigs().put(PLATFORM, sourceConfig);
        AdSourceManager2.getInstance(AppBootstrap2.getAppConfig()).loadConfigs();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("ok-preshow");
        item.setAdPlatform(PLATFORM);
        item.setPriorityS(1);
        item.setThirdEcpm(10.0);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(item)));
        bean.setBidConfigs(new ArrayList<>());
        bean.setEcpmLimit(Integer.MAX_VALUE);
        // Caching is enabled on the position whose preloaded loader is later handed over.
        bean.setEnableCache(true);
        PositionConfigCache.saveConfigAndLog("preshow", bean);

        List<String> events = new ArrayList<>();
        AdManager first = manager("first", events);
        first.preloadAd();
        await(events, 1);
        AdLoader preloaded = first.getAdLoader();
        AdManager later = manager("later", events);
        later.loadAd();
        await(events, 2);
        // assertSame requires the very loader object from the preload, not a new one built for the
        // later load.
        assertSame(preloaded, later.getAdLoader());

        // A Robolectric-built, set-up Activity is passed so showAd has a real activity to show on.
        later.showAd(Robolectric.buildActivity(Activity.class).setup().get(), new RequestOptions2());
        await(events, 3);
        // The first manager reports only its own load, and the exposure reaches only the later
        // caller.
        assertEquals(List.of("first loaded", "later loaded", "later exposed"), events);
    }
}
