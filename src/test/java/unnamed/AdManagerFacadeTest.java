package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The ad core's facade (AdManager): a position's load, from the caller's listener to a stand-in ad source and back. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerFacadeTest {

    @Before
    public void registerStandInSource() {
        new AdCoreChainTest().registerStandInSource(); // the stand-in ad source and its loaders (AdCoreChainTest)
    }

    @Test
    public void loadAdRunsThePositionsConfigToTheStandInSourceAndTellsTheListener() throws Exception {
        // The position's config as the core stored it from an earlier server answer; the config request itself
        // has no server here (its address is hidden), so the core falls back to this stored copy.
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("ok-facade");
        item.setAdPlatform(AdCoreChainTest.StandInSource.PLATFORM);
        item.setPriorityS(1);
        item.setThirdEcpm(10.0);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(item)));
        bean.setBidConfigs(new ArrayList<>());
        bean.setEcpmLimit(Integer.MAX_VALUE);
        PositionConfigCache.saveConfigAndLog("facade", bean);

        List<String> events = new ArrayList<>();
        AdManager manager = new AdManager(RuntimeEnvironment.getApplication(), new TimedString("facade"),
                new RequestOptions2(), new AdListenerAdapter2() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String msg) { events.add("failed " + msg); }
        });
        AdCoreChainTest.started.clear();
        manager.loadAd();
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("loaded"), events);
        assertEquals(List.of("ok-facade"), AdCoreChainTest.started);
        assertEquals("ok-facade", manager.getAdLoader().getAdId());
    }
}
