/*
 * Checks that AdSlotController hands an AdLoader's outcome to the slot's listener when the loader
 * finished before being attached. StandInLoader answers synchronously inside requestBid,
 * succeeding or failing according to fills. slotFor caches an empty config for the position, then
 * builds the controller with a listener that records "loaded" or "failed" into events. Each test
 * loads its loader first, attaches it with setCurrentLoader, idles the main looper and expects
 * exactly one event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A position loaded through AdSlotController with a loader its source already answered hands the result to the caller's listener. */
@RunWith(RobolectricTestRunner.class)
public class SlotControllerLoadTest {

    /** A loader whose ad source answers at once, with an ad or without one. */
    static class StandInLoader extends AdLoader {
        /**
         * Chosen once in the constructor; it decides whether requestBid succeeds or fails.
         */
        private final boolean fills;

        StandInLoader(Context context, String positionId, boolean fills) {
            // Built with an empty config item and null collaborators; only the position id ties it
            // to the slot.
            super(context, new DefaultConfig(), new PositionConfigBean.PositionConfigItem(), null, null, positionId);
            this.fills = fills;
        }

        @Override
        public void requestBid() {
            // The answer comes inside requestBid itself, so by the time load() returns the loader
            // already holds its result.
            if (fills) {
                onLoadSuccess();
            } else {
                onLoadError("no fill");
            }
        }
    }

    private final List<String> events = new ArrayList<>();

    private AdSlotController slotFor(String positionId) {
        // The position gets an empty config in the cache before the controller for it is created.
        PositionConfigCache.cachePositionConfig(positionId, new PositionConfigBean());
        Application app = RuntimeEnvironment.getApplication();
        AdEventListener listener = new AdListener(null, null) {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String error) {
                events.add("failed");
            }
        };
        return new AdSlotController(app, new TimedString(positionId), new RequestOptions2(), listener);
    }

    @Test
    public void theReadyAdOfTheLoadGoesToTheListener() {
        AdSlotController slot = slotFor("slot-load-1");
        StandInLoader ad = new StandInLoader(RuntimeEnvironment.getApplication(), "slot-load-1", true);
        // Loading happens before the loader is attached, so the controller meets a loader whose
        // result already exists.
        ad.load();
        slot.setCurrentLoader(ad);
        // Idling runs any callbacks posted to the main thread, so the listener's event is recorded
        // before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertEquals("loaded", events.get(0));
        // The controller keeps the attached loader as its current one.
        assertSame(ad, slot.getCurrentLoader());
    }

    @Test
    public void aSourceWithoutAdIsReportedAsAFailure() {
        AdSlotController slot = slotFor("slot-load-2");
        StandInLoader empty = new StandInLoader(RuntimeEnvironment.getApplication(), "slot-load-2", false);
        empty.load();
        slot.setCurrentLoader(empty);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertEquals("failed", events.get(0));
    }
}
