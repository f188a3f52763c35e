package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;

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
}
