package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** adsources (CSJ, Kuaishou): the SDK initializers start each network's SDK from the ad config */
@RunWith(RobolectricTestRunner.class)
public class AdSourcesCsjKsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AdConfigManager3.init(app);
    }

    @Test
    public void csjSdkStartsOnlyWithAnAppIdFromTheConfig() {
        boolean[] result = new boolean[2];
        new ToutiaoSdkInitializer().loadAd(app, AdConfig2.newBuilder().build(), (ok, msg) -> result[0] = ok);
        assertFalse(result[0]);

        ToutiaoSdkInitializer csj = new ToutiaoSdkInitializer();
        csj.loadAd(app, AdConfig2.newBuilder().imageUrl("5001").build(), (ok, msg) -> result[1] = ok);
        assertTrue(result[1]);
        assertTrue(TTAdSdk.isSdkReady());
        assertTrue(csj.isLoading());
    }

    @Test
    public void kuaishouSdkStartsOnlyWithAnAppIdFromTheConfig() {
        AdSdkInitializer ks = new AdSdkInitializer();
        ks.performLoad(app, AdConfig2.newBuilder().build());
        assertFalse(ks.isLoading());

        ks.performLoad(app, AdConfig2.newBuilder().bidFloor("6001").build());
        assertNotNull(KsAdSDK.getLoadManager());
        assertTrue(ks.isLoading());
    }
}
