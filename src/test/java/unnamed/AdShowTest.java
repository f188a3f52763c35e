package unnamed;

import static org.junit.Assert.assertEquals;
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

/** AdManager's show: a loaded position's ad goes to its loader's show, and the caller's listener hears it shown. */
@RunWith(RobolectricTestRunner.class)
public class AdShowTest {

    static final String PLATFORM = "standin-show";
    static final List<Activity> shownIn = new ArrayList<>();

    /** A stand-in ad source whose loaders, shown, report the exposure to the loader's listener as an SDK's ad does. */
    public static class ShowSource extends BaseAdLoader2 {
        @Override public void performLoad(Context context, AdConfig2 session) { }
        @Override public String getSlotName() { return PLATFORM; }
    }

    public static class ShowProvider implements AdLoaderProvider2 {
        @Override
        public AdLoader createAdLoader(Context context, BaseAdLoader2 source, PositionConfigBean.PositionConfigItem item,
                                       AdEventListener listener, RequestOptions2 options, String positionId) {
            return new AdCoreChainTest.StandInLoader(context, source, item, listener, options, positionId) {
                @Override public void showAd(Activity activity) {
                    shownIn.add(activity);
                    adListener.onAdExposed();
                }
            };
        }
    }

    private static void await(List<String> events, int size) throws InterruptedException {
        for (int i = 0; i < 50 && events.size() < size; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showAdOfALoadedPositionReachesItsLoaderOnceAndTheListenerHearsIt() throws Exception {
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
        PositionConfigCache.saveConfigAndLog("show", bean);

        List<String> events = new ArrayList<>();
        AdManager manager = new AdManager(RuntimeEnvironment.getApplication(), new TimedString("show"),
                new RequestOptions2(), new AdListenerAdapter2() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdExposed() { events.add("exposed"); }
            @Override public void onLoadFailed(IndexedLabel info) { events.add("refused " + info.getIndex()); }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shownIn.clear();

        manager.showAd(activity, new RequestOptions2()); // nothing loaded yet: no chain, nothing shown
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), events);

        manager.loadAd();
        await(events, 1);
        manager.showAd(activity, new RequestOptions2());
        await(events, 2);
        assertEquals(List.of("loaded", "exposed"), events);
        assertEquals(List.of(activity), shownIn);

        manager.showAd(activity, new RequestOptions2()); // the ad was shown: the chain has none left to show
        await(events, 3);
        assertEquals(List.of("loaded", "exposed", "refused 503"), events);
        assertEquals(List.of(activity), shownIn);
    }
}
