package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Part "data": key-value stores, the Volley stack against the local server stand-in, server errors. */
@RunWith(RobolectricTestRunner.class)
public class DataPartTest {

    @Test
    public void prefsStore2WritesOnlyOnCommit() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore2 store = PrefsStore2.getCachePrefs(app);
        store.putLong("denied_at", 42L);
        assertEquals(0L, store.getLong("denied_at", 0L));
        assertTrue(store.commit2());
        assertEquals(42L, new PrefsStore(app, "cache_prefs").getLong("denied_at"));
    }

    @Test
    public void jsonRequestGoesThroughStackToLocalServer() throws Exception {
        AppServerStandIn server = new AppServerStandIn();
        try {
            RequestQueue queue = VolleyQueues.createRequestQueue(RuntimeEnvironment.getApplication(), 1);
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<Object> result = new AtomicReference<>();
            JSONObject body = new JSONObject().put("question", 3);
            queue.add(new BidRequest2(Request.Method.POST, server.getBaseUrl() + "answer", body,
                    response -> { result.set(response); done.countDown(); },
                    error -> { result.set(error); done.countDown(); }));
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals(3, ((JSONObject) result.get()).getInt("question"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverEnvelopeCodeSelectsDataOrServerError() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        JsonRequestWithBody request = new JsonRequestWithBody(Request.Method.POST, "http://localhost/",
                new JSONObject(), "{}", result::set, result::set);

        request.parseJsonResponse(new JSONObject("{\"\": 7}"));
        YGServerError error = (YGServerError) result.get();
        assertEquals(7, error.getErrorCode());

        request.parseJsonResponse(new JSONObject("{\"\": {\"level\": 2}}"));
        assertEquals(2, ((JSONObject) result.get()).getInt("level"));

        result.set(null);
        request.cancel();
        request.parseJsonResponse(new JSONObject("{\"\": {\"level\": 3}}"));
        assertNull(result.get());
    }
}
