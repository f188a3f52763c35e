/*
 * Checks that a loaded position's ad reaches its loader's show exactly once and that the caller's
 * listener hears it, both through AdManager directly and through the component ad service, with a
 * second show refused with index or id 503. Each test first registers a source by a
 * ReflectionTarget (name, source class, provider class), then puts an AdSourceIDConfig for that
 * name into AdConfigManager3, then has AdSourceManager2 reload its configs, and only then saves a
 * PositionConfigBean under a position id and loads it. Static state is shared between tests:
 * shownIn records where a show landed, NetworkSource.sdk and factory are set by adService before
 * each load, and positions hands out fresh position ids. Results are awaited by sleeping and
 * idling the main looper, since the callbacks are posted there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvetor.basis.componentprovider.ComponentManager;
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

/** AdManager's show: a loaded position's ad goes to its loader's show, and the caller's listener hears it shown. */
@RunWith(RobolectricTestRunner.class)
public class AdShowTest {

    /**
     * One string ties the parts together: the ReflectionTarget's method name, the AdSourceIDConfig
     * platform, the item's ad platform and ShowSource's slot name.
     */
    static final String PLATFORM = "standin-show";
    /**
     * Static and shared across tests; the test clears it before the first show, so its size counts
     * how many times a show reached a loader.
     */
    static final List<Activity> shownIn = new ArrayList<>();

    /** A stand-in ad source whose loaders, shown, report the exposure to the loader's listener as an SDK's ad does. */
    public static class ShowSource extends BaseAdLoader2 {
        /**
         * No SDK is started for this source: its loaders come from ShowProvider and do nothing on
         * load.
         */
        @Override public void performLoad(Context context, AdConfig2 session) { }
        @Override public String getSlotName() { return PLATFORM; }
    }

    /**
     * Registered as the target class for PLATFORM; each loader it makes records the activity it
     * was shown in and fires onAdExposed on its own adListener.
     */
    public static class ShowProvider implements AdLoaderProvider2 {
        @Override
        public AdLoader createAdLoader(Context context, BaseAdLoader2 source, PositionConfigBean.PositionConfigItem item,
                                       AdEventListener listener, RequestOptions2 options, String positionId) {
            return new AdCoreChainTest.StandInLoader(context, source, item, listener, options, positionId) {
                @Override public void showAd(Activity activity) {
                    shownIn.add(activity);
                    // The exposure goes to the loader's listener, not to the test's, so an
                    // "exposed" entry in events means the chain passed it on to the caller.
                    adListener.onAdExposed();
                }
            };
        }
    }

    /**
     * Polls up to 50 times, 100 ms apart (about 5 s), until events holds at least size entries,
     * idling the main looper each round so posted callbacks run. On timeout it returns without
     * failing, and the caller's assertEquals reports the shortfall.
     */
    private static void await(List<String> events, int size) throws InterruptedException {
        for (int i = 0; i < 50 && events.size() < size; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showAdOfALoadedPositionReachesItsLoaderOnceAndTheListenerHearsIt() throws Exception {
        // Runs the shared source setup before this test's own source is registered next to it.
        new AdCoreChainTest().registerStandInSource(); // starts the source config (AdCoreChainTest)
        ReflectionTarget target = new ReflectionTarget();
        target.methodName = PLATFORM;
        target.sourceClass = ShowSource.class;
        target.targetClass = ShowProvider.class;
        AdSourceManager2.registerConfig(target);
        AdSourceIDConfig sourceConfig = new AdSourceIDConfig();
        sourceConfig.platform = PLATFORM;
        sourceConfig.appId = "app-1";
        AdConfigManager3.getInstance().getAdSourceConfigs().put(PLATFORM, sourceConfig);
        // Runs after both the registration and the source config are in place, so the reload sees
        // PLATFORM.
        AdSourceManager2.getInstance(AppBootstrap2.getAppConfig()).loadConfigs();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("ok-show");
        item.setAdPlatform(PLATFORM);
        item.setPriorityS(1);
        item.setThirdEcpm(10.0);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(item)));
        bean.setBidConfigs(new ArrayList<>());
        bean.setEcpmLimit(Integer.MAX_VALUE);
        // Position "show" holds one item on PLATFORM with ad id "ok-show" and an empty, non-null
        // bid list.
        PositionConfigCache.saveConfigAndLog("show", bean);

        List<String> events = new ArrayList<>();
        // onLoadFailed records "refused" plus the IndexedLabel's index, which is how the second
        // show's refusal is seen.
        AdManager manager = new AdManager(RuntimeEnvironment.getApplication(), new TimedString("show"),
                new RequestOptions2(), new AdListenerAdapter2() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdExposed() { events.add("exposed"); }
            @Override public void onLoadFailed(IndexedLabel info) { events.add("refused " + info.getIndex()); }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shownIn.clear();

        manager.showAd(activity, new RequestOptions2()); // nothing loaded yet: no chain, nothing shown
        // Only the looper is idled, with no waiting: nothing is posted here, and events must still
        // be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), events);

        manager.loadAd();
        // Waits for the first event, then shows; the show's exposure is the second event.
        await(events, 1);
        manager.showAd(activity, new RequestOptions2());
        await(events, 2);
        assertEquals(List.of("loaded", "exposed"), events);
        assertEquals(List.of(activity), shownIn);

        manager.showAd(activity, new RequestOptions2()); // the ad was shown: the chain has none left to show
        await(events, 3);
        // The refusal arrives through onLoadFailed with index 503, and shownIn stays at one entry,
        // so the loader's show was not called again.
        assertEquals(List.of("loaded", "exposed", "refused 503"), events);
        assertEquals(List.of(activity), shownIn);
    }

    /** A network as the server's source config registers it: the real sources' names are hidden (empty at run time),
     * so this source carries a name and hands the load to the network's own loader factory with its started SDK. */
    public static class NetworkSource extends BaseAdLoader2 {
        /**
         * Static so NetworkProvider can read them without holding a reference; adService sets both
         * before each load, so one registration under "standin-network" serves each network in
         * turn.
         */
        static BaseAdLoader2 sdk;
        static AdLoaderProvider2 factory;
        @Override public void performLoad(Context context, AdConfig2 session) { }
        @Override public String getSlotName() { return "standin-network"; }
    }

    public static class NetworkProvider implements AdLoaderProvider2 {
        @Override
        public AdLoader createAdLoader(Context context, BaseAdLoader2 source, PositionConfigBean.PositionConfigItem item,
                                       AdEventListener listener, RequestOptions2 options, String positionId) {
            // The source the chain passes in is ignored: the network's own factory gets the
            // started SDK from NetworkSource.sdk instead.
            return NetworkSource.factory.createAdLoader(context, NetworkSource.sdk, item, listener, options, positionId);
        }
    }

    /**
     * Counter for position ids: calls get "network-0", "network-1" and so on, so each load starts
     * on a position that no earlier load used.
     */
    private static int positions;

    /** Stores a position with one item of the network's ad type and style, and asks the ad service for its ad
     * (ComponentManager -> AdSlotController2 -> AdManager); the caller's listener writes what it hears into events. */
    static BaseAdProxy adService(Activity activity, ViewGroup container, BaseAdLoader2 sdk, AdLoaderProvider2 factory,
                                 int adType, int style, List<String> events) throws InterruptedException {
        NetworkSource.sdk = sdk;
        NetworkSource.factory = factory;
        ReflectionTarget target = new ReflectionTarget();
        target.methodName = "standin-network";
        target.sourceClass = NetworkSource.class;
        target.targetClass = NetworkProvider.class;
        AdSourceManager2.registerConfig(target);
        // The config manager is initialised with the application before the source config is put
        // into its map.
        AdConfigManager3.init(RuntimeEnvironment.getApplication());
        AdSourceIDConfig sourceConfig = new AdSourceIDConfig();
        sourceConfig.platform = "standin-network";
        sourceConfig.appId = "app-1";
        AdConfigManager3.getInstance().getAdSourceConfigs().put("standin-network", sourceConfig);
        AdSourceManager2.getInstance(AppBootstrap2.getAppConfig()).loadConfigs();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // The ad id is 9000 plus the ad type: for type 15 the item's ad id is "9015".
        item.setAdId(String.valueOf(9000 + adType)); // Kuaishou's code ids are numbers
        item.setAdPlatform("standin-network");
        item.setAdType(adType);
        item.setAdStyle(style);
        item.setPriorityS(1);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(item)));
        bean.setBidConfigs(new ArrayList<>());
        bean.setEcpmLimit(Integer.MAX_VALUE);
        // Post-increment: this call uses the current count and leaves the next number for the next
        // call.
        String positionId = "network-" + positions++;
        PositionConfigCache.saveConfigAndLog(positionId, bean);

        // The delegate carries the activity, the new position id and the container that the ad
        // service uses when the ad is bound.
        AdDelegate delegate = new AdDelegate();
        delegate.setContext(activity);
        delegate.setPositionId(positionId);
        delegate.setContainer(container);
        // The listener maps onAdDismissed to "shown" and onUpdateFailed to "refused" plus the
        // ResultInfo's id, so both ways a show can end are recorded.
        BaseAdProxy proxy = ComponentManager.Companion.getInstance().getAdService().load(delegate, new AdListener2() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String msg) { events.add("failed"); }
            @Override public void onAdExposed() { events.add("exposed"); }
            @Override public void onAdDismissed() { events.add("shown"); }
            @Override public void onUpdateFailed(ResultInfo info) { events.add("refused " + info.getId()); }
        });
        proxy.requestAd();
        // Waits for one event only; the caller then asserts it was "loaded" before binding.
        await(events, 1);
        return proxy;
    }

    /**
     * The one-element array hands the container back to the caller along with the activity it is
     * set as content of.
     */
    private static Activity activityWithContainer(FrameLayout[] container) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container[0] = new FrameLayout(activity);
        activity.setContentView(container[0]);
        return activity;
    }

    @Test
    public void feedAdOfStyleOneShowsItsTemplateInTheContainer() throws Exception {
        ToutiaoSdkInitializer csj = new ToutiaoSdkInitializer();
        // The SDK is started through loadAd before its loader factory is handed the instance.
        csj.loadAd(RuntimeEnvironment.getApplication(), AdConfig2.newBuilder().imageUrl("5001").build(), null);
        FrameLayout[] container = new FrameLayout[1];
        Activity activity = activityWithContainer(container);
        List<String> events = new ArrayList<>();
        // Ad type 4 with style 1: the feed template case.
        BaseAdProxy proxy = adService(activity, container[0], csj, new DefaultAdLoaderFactory(), 4, 1, events);

        // bindTo performs the show; idling the looper lets the template be added to the container.
        proxy.bindTo(activity, proxy.getDelegate());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container[0].getChildCount());
        TextView title = container[0].getChildAt(0).findViewById(com.talratra.guang.R.id.sceneadsdk_default_ad_title);
        // The template's title view must be filled with text, not just inflated.
        assertEquals(false, title.getText().toString().isEmpty());
    }

    @Test
    public void eachNetworksShowReachesTheCallerOnceAndASecondShowIsRefused() throws Exception {
        // the bid records share the hidden "" store key with other classes' data that earlier tests left
        MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).clearAll();
        // Each network's SDK is started once, before the loop, and shared by all its rows.
        android.app.Application app = RuntimeEnvironment.getApplication();
        ToutiaoSdkInitializer csj = new ToutiaoSdkInitializer();
        csj.loadAd(app, AdConfig2.newBuilder().imageUrl("5001").build(), null);
        AdSdkInitializer ks = new AdSdkInitializer();
        ks.performLoad(app, AdConfig2.newBuilder().bidFloor("6001").build());
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        gdt.performLoad(app, AdConfig2.newBuilder().enabled(true).showClose("1101").build());
        AdInitializer3 baidu = new AdInitializer3();
        baidu.performLoad(app, AdConfig2.newBuilder().enabled(true).sourceName("baidu-sid").build());
        // Each row holds the started SDK, its loader factory, the ad type, and the event the
        // caller should hear after the first show; every row loads with style 10.
        Object[][] shows = {
                {csj, new DefaultAdLoaderFactory(), 5, "shown"},   // full-screen video
                {csj, new DefaultAdLoaderFactory(), 4, "shown"},   // feed, its views registered twice
                {csj, new DefaultAdLoaderFactory(), 15, "exposed"}, // express interstitial, shown over the activity
                {csj, new DefaultAdLoaderFactory(), 16, "exposed"}, // express feed: exposed when put in the container
                {csj, new DefaultAdLoaderFactory(), 17, "shown"},   // express draw feed
                {csj, new DefaultAdLoaderFactory(), 20, "shown"},   // express native
                {ks, new AdLoaderDispatcher(), 2, "shown"},        // full-screen video
                {ks, new AdLoaderDispatcher(), 9, "shown"},        // interstitial
                {gdt, new AdLoaderFactory4(), 6, "shown"},         // reward video
                {gdt, new AdLoaderFactory4(), 9, "exposed"},       // interstitial: the chain caches its loaded ad unreleased
                {gdt, new AdLoaderFactory4(), 3, "exposed"},       // express feed, exposed when put in the container
                {ks, new AdLoaderDispatcher(), 3, "shown"},        // feed, its views registered twice
                {baidu, new AdLoaderCreator(), 3, "shown"},        // feed
                {baidu, new AdLoaderCreator(), 4, "shown"},        // express feed, rendered at load
                {baidu, new AdLoaderCreator(), 7, "shown"},        // interstitial: loaded once its video is downloaded
                {baidu, new AdLoaderCreator(), 11, "shown"}};      // full-screen video with its own show(Activity)
        // Each row gets its own activity, container, events list and new position, so one row's ad
        // can't answer another's load.
        for (Object[] show : shows) {
            // Assert messages name the row, e.g. "ToutiaoSdkInitializer type 5".
            String type = show[0].getClass().getSimpleName() + " type " + show[2];
            FrameLayout[] container = new FrameLayout[1];
            Activity activity = activityWithContainer(container);
            List<String> events = new ArrayList<>();
            BaseAdProxy proxy = adService(activity, container[0], (BaseAdLoader2) show[0], (AdLoaderProvider2) show[1],
                    (Integer) show[2], 10, events);
            assertEquals(type, List.of("loaded"), events);

            proxy.bindTo(activity, proxy.getDelegate());
            await(events, 2);
            // A second bind of the same proxy must not show again: the third event has to be the
            // 503 refusal.
            proxy.bindTo(activity, proxy.getDelegate());
            await(events, 3);
            assertEquals(type, List.of("loaded", show[3], "refused 503"), events); // shown once, when shown
        }
    }
}
