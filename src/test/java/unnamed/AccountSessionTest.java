package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest {

    /** Every key the server answers under is hidden (""), so one value stands for all of the answer's fields. */
    private static AdRequestData answer(String value) throws Exception {
        return AdConfigParser.parseAdConfig(new JSONObject().put("", value));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void userAnswerIsParsedAndTheSessionAnswersFromMemoryForTheRestOfTheDay() throws Exception {
        UserSessionManager session = UserSessionManager.getInstance();
        // The user answer as the profile request's handler applies it (its settings report is left out here:
        // StatsReporter's background report thread dies and takes the crash handler down for later tests).
        UserSessionManager.applyData(session, answer("u42"), null);
        assertEquals("u42", session.getUserId());

        // The day's refresh answers: the session starts, later asks the same day get that answer without a new request.
        AdRequestData today = answer("u43");
        UserSessionManager.assignUserData(session, today);
        UserSessionManager.applyUserData(session, today, false);
        assertEquals("u43", session.getUserId());
        AtomicReference<AdRequestData> got = new AtomicReference<>();
        session.requestUserData(0, got::set);
        assertSame(today, got.get());
    }

    @Test
    public void restrictedUserKeepsTheAdSourcesOff() throws Exception {
        // ad tests earlier in this JVM may have set the sources up: start as a fresh launch does, without them
        java.lang.reflect.Field sources = AdSourceManager2.class.getDeclaredField("instance");
        sources.setAccessible(true);
        sources.set(null, null);
        UserSessionManager session = UserSessionManager.getInstance();
        // The user reviewer's verdict: restricted.
        UserSessionManager.applyUserData(session, answer("u7"), true);
        assertTrue(session.isAuthenticated());
        try {
            AdSourceManager2.requireInstance();
            throw new AssertionError("the ad sources were set up for a restricted user");
        } catch (RuntimeException expected) {
        }
        UserSessionManager.applyUserData(session, answer("u7"), false);
        assertFalse(session.isAuthenticated());
        assertNotNull(AdSourceManager2.requireInstance());
    }

    @Test
    public void purchaseThroughTheStartsBillingServiceEndsUnpaid() throws Exception {
        InnerBuyConfig billing = ServiceRegistry.getInstance(InnerBuyConfig.class);
        assertTrue(billing instanceof TimedBillingProxy);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionInnerBuy.Commodity item = new FunctionInnerBuy.Commodity();
        item.code = "vip_month";
        item.amount = 600;
        AtomicReference<Object> paid = new AtomicReference<>();
        AtomicReference<LoadResult> failed = new AtomicReference<>();
        billing.purchase(activity, 2, item, paid::set, failed::set);
        waitFor(() -> paid.get() != null || failed.get() != null);
        assertNull(paid.get());
        assertNotNull(failed.get());

        AtomicReference<FunctionInnerBuy.Commodities> membership = new AtomicReference<>();
        billing.queryCommodities(membership::set);
        waitFor(() -> membership.get() != null);
        assertEquals(0L, membership.get().expireTime);
    }
}
