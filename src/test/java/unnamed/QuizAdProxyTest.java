package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The ad proxy a page's ad components get from ComponentManager, over the ad core's facade (AdManager). */
@RunWith(RobolectricTestRunner.class)
public class QuizAdProxyTest {

    @Test
    public void adProxyLoadsThroughTheAdCoreAndReportsItsResult() throws Exception {
        List<String> events = new ArrayList<>();
        AdDelegate request = new AdDelegate();
        request.setContext(AppHelper.getApplication());
        request.setPositionId("quiz");
        BaseAdProxy proxy = ComponentManager.Companion.getInstance().getAdService().load(request, new AdListener2() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String errMsg) {
                events.add("failed " + errMsg);
            }
        });
        proxy.requestAd();
        for (int i = 0; i < 30 && events.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The position's config request has no server here (its address is hidden, empty at run time): the core reports the failure.
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("failed"));
    }

    /** A position's config as the core stored it from an earlier server answer (the config request has no server here). */
    private static void storeConfig(String posId, String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform(AdCoreChainTest.StandInSource.PLATFORM);
        item.setPriorityS(1);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(item)));
        bean.setBidConfigs(new ArrayList<>());
        bean.setEcpmLimit(Integer.MAX_VALUE);
        PositionConfigCache.saveConfigAndLog(posId, bean);
    }

    @Test
    public void twoPositionLoadReportsItsLoadedAdOnceWhenTheOtherFails() throws Exception {
        // The main position's ad loads at once; the backup's source never answers, so it fails later, on its layer's timeout.
        new AdCoreChainTest().registerStandInSource();
        storeConfig("splash-main", "ok-main");
        storeConfig("splash-backup", "silent-backup");
        List<String> events = new ArrayList<>();
        AdLoadController2 controller = new AdLoadController2();
        controller.setLoadCallback(new AdLoadController2.AdLoadCallback() {
            @Override public void onAdShown() { events.add("all failed"); }
            @Override public void onAdClosed() { }
            @Override public void onAdSkipped() { }
            @Override public void onAdResult(boolean clicked) { }
            @Override public void onAdTimeout() { events.add("timeout"); }
            @Override public void onAdLoaded() { events.add("loaded"); }
        });
        controller.load(AppHelper.getApplication(), "splash-main", "splash-backup", new FrameLayout(AppHelper.getApplication()));
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }

        assertEquals(List.of("loaded"), events);
    }
}
