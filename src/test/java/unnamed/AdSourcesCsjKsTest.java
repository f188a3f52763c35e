/*
 * Tests the CSJ and Kuaishou ad sources under Robolectric. Each load test builds a position item,
 * passes it to a source's reward-video loader together with the shared Events listener, calls
 * load, and drains the main looper before checking what the listener recorded. Both SDKs start in
 * setUp from AdConfig2 values. Further tests show that each start succeeds only when its config
 * value is present, and that the app start registers both source initializers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.kwad.sdk.api.KsAdSDK;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.adsource.csjsource.CsjSourceInitializer;
import com.talratra.guang.adsource.kuaishousource.KuaishouSourceInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** adsources (CSJ, Kuaishou): the start registers the sources, the SDKs start from the config, and a load through
 * the project's loader reaches the stand-in SDK and comes back as a loaded ad */
@RunWith(RobolectricTestRunner.class)
public class AdSourcesCsjKsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each method, so each test gets its own recorder with an
     * empty list.
     */
    private final Events events = new Events();

    /** The position's listener: records what the loader tells it. */
    static class Events implements AdEventListener {
        /**
         * Callbacks are appended in arrival order. Tests compare with List.of when the order
         * matters and with containsAll when only membership does.
         */
        final List<String> seen = new ArrayList<>();

        @Override public void onAdExposed() { seen.add("exposed"); }
        @Override public void onAdStart() { seen.add("start"); }
        @Override public void onAdDismissed() { seen.add("dismissed"); }
        @Override public void onAdRewarded() { seen.add("rewarded"); }
        @Override public void onVideoComplete() { seen.add("complete"); }
        @Override public void onAdClicked() { seen.add("clicked"); }
        @Override public void onAdClosed() { seen.add("closed"); }
        @Override public void onAdFailed(String error) { seen.add("failed"); }
        @Override public void onAdLoaded() { seen.add("loaded"); }
        @Override public void onSkippedVideo() { seen.add("skipped"); }
    }

    /**
     * Runs before every test. The CSJ start takes its id from imageUrl ("5001") and has no
     * callback; the Kuaishou start takes its id from bidFloor ("6001"). The two start tests below
     * show that neither SDK starts without its value.
     */
    @Before
    public void startSdks() {
        AdConfigManager3.init(app);
        new ToutiaoSdkInitializer().loadAd(app, AdConfig2.newBuilder().imageUrl("5001").build(), null);
        new AdSdkInitializer().performLoad(app, AdConfig2.newBuilder().bidFloor("6001").build());
    }

    /**
     * Builds the two fields a loader reads from a position: the ad id (empty to reach the failure
     * path) and the bid strategy type (0 for the plain loads, 1 in the server-bid test).
     */
    private static PositionConfigBean.PositionConfigItem item(String adId, int bidStrategyType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setBidStrategyType(bidStrategyType);
        return item;
    }

    /**
     * Every assertion on events that follows a load runs after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void csjRewardVideoLoadsShowsAndRewards() {
        RewardVideoAdLoader loader = new RewardVideoAdLoader(app, new ToutiaoSdkInitializer(), item("901", 0),
                events, new RequestOptions2(), "pos-reward");
        // The loader gets an empty PositionConfigBean before load. The failure test skips this
        // step and still reaches onAdFailed.
        loader.setPositionConfig(new PositionConfigBean());
        loader.load();
        idle();
        assertEquals(List.of("loaded"), events.seen);
        assertTrue(loader.isReady());

        // show needs a live Activity. The ad's view ends up as the last child of the content
        // frame, which is why that child is clicked.
        Activity activity = Robolectric.setupActivity(Activity.class);
        loader.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // One click plays the ad through. containsAll checks only that these five callbacks
        // arrived, not their order.
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertTrue(events.seen.containsAll(List.of("exposed", "complete", "rewarded", "dismissed", "closed")));
    }

    @Test
    public void csjLoadWithoutCodeIdFailsToThePosition() {
        // With an empty ad id, load reports failure to the position instead of loading.
        RewardVideoAdLoader loader = new RewardVideoAdLoader(app, new ToutiaoSdkInitializer(), item("", 0),
                events, new RequestOptions2(), "pos-reward");
        loader.load();
        idle();
        assertEquals(List.of("failed"), events.seen);
        assertTrue(loader.isLoadFailed());
    }

    @Test
    public void wonServerBidIsPricedThenLoadedOnTheSecondStage() {
        RewardVideoAdLoader loader = new RewardVideoAdLoader(app, new ToutiaoSdkInitializer(), item("902", 1),
                events, new RequestOptions2(), "pos-bid");
        // Set to the same string that reportBidResult receives below.
        loader.adMarkup = "adm-1"; // the S2S answer's ad markup, as the bid callback keeps it
        // A price of 2.5 sets the eCPM and marks the first stage finished but not succeeded. The
        // listener hears nothing yet.
        BiddingAdLoader.reportBidResult(loader, "adm-1", 2.5, "[]", "[]");
        assertEquals(2.5, loader.getEcpm(), 0.0);
        assertTrue(loader.loadFinished);
        assertFalse(loader.loadSucceeded);
        assertTrue(events.seen.isEmpty());

        // After reportLoss and an idle, the listener hears "loaded" and loadSucceeded turns true.
        loader.reportLoss();
        idle();
        assertEquals(List.of("loaded"), events.seen);
        assertTrue(loader.loadSucceeded);
    }

    @Test
    public void kuaishouRewardVideoLoadsThroughItsLoader() {
        // Same flow as the CSJ reward test, through the Kuaishou loader class and its initializer.
        RewardVideoAdHandler loader = new RewardVideoAdHandler(app, new AdSdkInitializer(), item("7001", 0),
                events, new RequestOptions2(), "pos-ks");
        loader.setPositionConfig(new PositionConfigBean());
        loader.load();
        idle();
        assertEquals(List.of("loaded"), events.seen);
        assertTrue(loader.isReady());
    }

    @Test
    public void appStartRunsTheCsjAndKuaishouSourceInitializers() {
        // Robolectric does not create the manifest's providers itself: start androidx.startup's as the system does
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // Once the provider is created, AppInitializer has processed the manifest's initializer
        // entries, so both source initializers count as eagerly initialized.
        AppInitializer initializer = AppInitializer.getInstance(app);
        assertTrue(initializer.isEagerlyInitialized(CsjSourceInitializer.class));
        assertTrue(initializer.isEagerlyInitialized(KuaishouSourceInitializer.class));
    }

    @Test
    public void csjSdkStartsOnlyWithAnAppIdFromTheConfig() {
        // Two slots, one per start. The array lets each lambda record a result it could not assign
        // to a local variable.
        boolean[] result = new boolean[2];
        // An AdConfig2 without imageUrl: the callback reports false.
        new ToutiaoSdkInitializer().loadAd(app, AdConfig2.newBuilder().build(), (ok, msg) -> result[0] = ok);
        assertFalse(result[0]);

        ToutiaoSdkInitializer csj = new ToutiaoSdkInitializer();
        csj.loadAd(app, AdConfig2.newBuilder().imageUrl("5001").build(), (ok, msg) -> result[1] = ok);
        assertTrue(result[1]);
        // After the successful start, the SDK reports ready and the initializer reports isLoading.
        assertTrue(TTAdSdk.isSdkReady());
        assertTrue(csj.isLoading());
    }

    @Test
    public void kuaishouSdkStartsOnlyWithAnAppIdFromTheConfig() {
        AdSdkInitializer ks = new AdSdkInitializer();
        // An empty config leaves isLoading false. The same instance then starts once bidFloor is
        // set.
        ks.performLoad(app, AdConfig2.newBuilder().build());
        assertFalse(ks.isLoading());

        ks.performLoad(app, AdConfig2.newBuilder().bidFloor("6001").build());
        assertNotNull(KsAdSDK.getLoadManager());
        assertTrue(ks.isLoading());
    }

    @Test
    public void kuaishouStartsWithTheAppIdOfItsSourceConfig() {
        // the source config stands under the source's own name, hidden (empty at run time)
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The app id here is "6002", and AdConfig2 below has no bidFloor, so isLoading can only
        // turn true through this source config.
        AdSourceIDConfig config = new AdSourceIDConfig();
        config.appId = "6002";
        // The entry goes into the map the manager returns and is removed in finally, so later
        // tests in the same JVM do not see it.
        Map<String, AdSourceIDConfig> configs = AdConfigManager3.getInstance().getAdSourceConfigs();
        configs.put(name, config);
        try {
            AdSdkInitializer ks = new AdSdkInitializer();
            ks.performLoad(app, AdConfig2.newBuilder().build());
            assertTrue(ks.isLoading());
        } finally {
            configs.remove(name);
        }
    }
}
