package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** config: the global ad config is asked of the server (the stand-in on this machine), and again only after 12 h. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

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

    private static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void serverIsAskedAgainOnlyAfterTwelveHours() throws Exception {
        AdConfigManager2 manager = AdConfigManager2.getInstance();
        manager.trafficPercent = 7;
        manager.loadConfig(); // nothing cached: asks the server
        // the stand-in refuses the request's nameless (hidden) device header: the manager keeps its defaults
        waitFor(() -> manager.trafficPercent != 7, 10_000);
        assertEquals(100, manager.trafficPercent);

        manager.trafficPercent = 7;
        manager.shouldLoad("p1");
        waitFor(() -> false, 1_000);
        assertEquals(7, manager.trafficPercent); // under 12 h: no request

        ShadowSystemClock.advanceBy(Duration.ofHours(12).plusMinutes(1));
        manager.shouldLoad("p1");
        waitFor(() -> manager.trafficPercent != 7, 10_000);
        assertEquals(100, manager.trafficPercent);
    }
}
