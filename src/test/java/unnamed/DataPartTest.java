/*
 * Checks the data layer. It covers PrefsStore2's buffered writes and Volley requests sent through
 * a VolleyQueues queue to a local AppServerStandIn server. It also covers JSON and protobuf
 * envelopes split into data or a YGServerError, base URL choice, and device ids taken from an
 * AppInfo2 swapped into ServiceRegistry by reflection. The rest are placement rules, error toasts,
 * OAID delivery, cache expiry and external files. The registry, data store and saved properties
 * are shared by the whole process, so tests that change them put the earlier value back in
 * finally. Network results arrive through listeners that release a CountDownLatch, which is
 * awaited for at most 10 seconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.VolleyError;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.google.protobuf.ByteString;
import com.talratra.guang.base.utils.MiitHelper;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Part "data": key-value stores, cache entry expiry, the Volley stack against the local server stand-in, server errors. */
@RunWith(RobolectricTestRunner.class)
public class DataPartTest {

    @Test
    public void prefsStore2WritesOnlyOnCommit() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore2 store = PrefsStore2.getCachePrefs(app);
        store.putLong("denied_at", 42L);
        // Before commit the put is only buffered, so the read falls back to the given default 0.
        assertEquals(0L, store.getLong("denied_at", 0L));
        assertTrue(store.commit2());
        // A fresh PrefsStore opened on "cache_prefs" sees 42, so getCachePrefs writes to that
        // store on commit.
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
            // Both listeners store their argument and release the latch, so either outcome ends
            // the wait. An error would then fail the JSONObject cast below. The server answers
            // with the posted body, so "question" comes back as 3.
            queue.add(new BidRequest2(Request.Method.POST, server.getBaseUrl() + "answer", body,
                    response -> { result.set(response); done.countDown(); },
                    error -> { result.set(error); done.countDown(); }));
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals(3, ((JSONObject) result.get()).getInt("question"));

            CountDownLatch posted = new CountDownLatch(1); // a POST without parameters goes out with an empty body
            queue.add(new StringRequest(Request.Method.POST, server.getBaseUrl() + "answer",
                    response -> { result.set(response); posted.countDown(); },
                    error -> { result.set(error); posted.countDown(); }));
            assertTrue(posted.await(10, TimeUnit.SECONDS));
            // The server's answer to the empty body is the text "{}".
            assertEquals("{}", result.get());
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverEnvelopeCodeSelectsDataOrServerError() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // The request is never queued; parseJsonResponse is called directly, and the success and
        // error listeners both write to result.
        JsonRequestWithBody request = new JsonRequestWithBody(Request.Method.POST, "http://localhost/",
                new JSONObject(), "{}", result::set, result::set);

        // A number under the key is taken as an error code and delivered as a YGServerError
        // carrying 7.
        request.parseJsonResponse(new JSONObject("{\"\": 7}"));
        YGServerError error = (YGServerError) result.get();
        assertEquals(7, error.getErrorCode());

        // An object under the key is delivered to the success listener as the data itself.
        request.parseJsonResponse(new JSONObject("{\"\": {\"level\": 2}}"));
        assertEquals(2, ((JSONObject) result.get()).getInt("level"));

        // Result is cleared first, so a value left by the previous parse can't pass for a
        // delivery.
        result.set(null);
        request.cancel();
        // After cancel(), parsing delivers nothing to either listener.
        request.parseJsonResponse(new JSONObject("{\"\": {\"level\": 3}}"));
        assertNull(result.get());
    }

    /** The registry's AppInfo2 in place of the start's: configuredId answers getBaseUrl. Answers the one it replaced. */
    private static AppInfo2 registerAppInfo(String configuredId) throws Exception {
        // The dynamic proxy answers getBaseUrl with the given id, false for boolean methods, 0 for
        // int methods and null for every other method.
        return registerAppInfo((AppInfo2) Proxy.newProxyInstance(AppInfo2.class.getClassLoader(), new Class<?>[]{AppInfo2.class},
                (proxy, method, args) -> method.getName().equals("getBaseUrl") ? configuredId
                        : method.getReturnType() == boolean.class ? Boolean.FALSE
                        : method.getReturnType() == int.class ? 0 : null));
    }

    @SuppressWarnings("unchecked")
    private static AppInfo2 registerAppInfo(AppInfo2 info) throws Exception {
        Field instances = ServiceRegistry.class.getDeclaredField("instances");
        instances.setAccessible(true);
        // The registry's static map is keyed by the interface's canonical name; put returns the
        // entry it replaced, which the caller keeps to restore later.
        return (AppInfo2) ((Map<String, Object>) instances.get(null)).put(AppInfo2.class.getCanonicalName(), info);
    }

    @Test
    public void configuredDeviceIdKeysTheRequests() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfo2 started = registerAppInfo("configured-id");
        try {
            // The device id comes back as the proxy's getBaseUrl answer, and the device key built
            // from it ends with that id.
            assertEquals("configured-id", RequestBuilder2.getDeviceId(app));
            assertTrue(RequestBuilder2.buildDeviceKey(false).endsWith("configured-id"));
        } finally {
            registerAppInfo(started); // later starts read the start's app info (the stats filter asks it for the app)
        }
    }

    @Test
    public void placementRulesAfterAnEntryWithoutUserGroupStillApply() throws Exception {
        AppInfo2 started = registerAppInfo("configured-id"); // the id's last character ('d') puts the device in user group 6
        try {
            // the separators are hidden (empty), so "99" splits into 9 install days and 9 shows a day
            ConfigCache.getInstance().updateConfig("[{\"adPlacement\":\"no-group\"},"
                    + "{\"userGroup\":\"6\",\"adPlacement\":\"pl-6\",\"dayAndTimes\":\"99\"}]");
            // The first entry has no userGroup, yet the later group-6 rule is still matched, so
            // the entries after it keep being checked.
            assertTrue(ConfigCache.getInstance().isAllowed("pl-6"));
        } finally {
            registerAppInfo(started);
        }
    }

    @Test
    public void baseUrlComesFromTheSettingsElseThisMachine() {
        AppBootstrap2.getDataStore().setBaseUrl(null);
        // With no base URL in the data store, the local server URL is used, and that does not
        // count as a test environment.
        assertEquals(RequestBuilder2.LOCAL_SERVER_URL, RequestBuilder2.getBaseUrl(true));
        assertTrue(!RequestBuilder2.isTestEnvironment());
        AppBootstrap2.getDataStore().setBaseUrl("http://127.0.0.1:9/");
        MediaStoreProperties.getInstance().saveProperty(RequestBuilder2.SERVER_URL_KEY, "http://localhost:9/");
        // Once both are set, getBaseUrl(true) prefers the saved property, while buildUrl with
        // false appends the path "x" to the data store's URL.
        assertEquals("http://localhost:9/", RequestBuilder2.getBaseUrl(true));
        assertEquals("http://127.0.0.1:9/x", RequestBuilder2.buildUrl("x", "", false));
        assertTrue(RequestBuilder2.isTestEnvironment());
        // The property is cleared so later tests fall back to the data store again.
        MediaStoreProperties.getInstance().saveProperty(RequestBuilder2.SERVER_URL_KEY, null);
    }

    @Test
    public void signedCommonParamsReachTheServerAtTheBaseUrl() throws Exception {
        AppServerStandIn server = new AppServerStandIn();
        try {
            AppBootstrap2.getDataStore().setBaseUrl(server.getBaseUrl());
            JSONObject params = RequestBuilder2.buildDefaultParams(RuntimeEnvironment.getApplication());
            assertTrue(params.length() > 0);
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<Object> result = new AtomicReference<>();
            AdNetworkClient.getInstance().postJson(params,
                    response -> { result.set(response); done.countDown(); },
                    error -> { result.set(error); done.countDown(); });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            // The server echoes the body it got, so equal strings show the default parameters
            // arrived unchanged at the data store's base URL.
            assertEquals(params.toString(), result.get().toString());
        } finally {
            // Resetting to null puts the data store back to the local server URL for later tests.
            AppBootstrap2.getDataStore().setBaseUrl(null);
            server.stop();
        }
    }

    @Test
    public void protoEnvelopeCodeSelectsDataOrServerError() {
        AtomicReference<Object> result = new AtomicReference<>();
        ProtoRequest.ProtoNetRequest<NetProtobuf.Response> request = new ProtoRequest.ProtoNetRequest<>(Request.Method.POST,
                "http://localhost/", "", null, NetProtobuf.Response.getDefaultInstance(), false, result::set, result::set);

        NetProtobuf.Response inner = NetProtobuf.Response.newBuilder().setCode(5).build();
        // The outer response has no code set and carries the inner response's bytes as data. These
        // are parsed as the given default type and delivered, and code 5 shows the inner message
        // was the one returned.
        request.handleRawResponse(NetProtobuf.Response.newBuilder().setData(inner.toByteString()).build().toByteArray());
        assertEquals(5, ((NetProtobuf.Response) result.get()).getCode());

        // A nonzero outer code becomes a YGServerError that carries both the code and the message.
        request.handleRawResponse(NetProtobuf.Response.newBuilder().setCode(3).setMsg("busy").setData(ByteString.EMPTY).build().toByteArray());
        YGServerError error = (YGServerError) result.get();
        assertEquals(3, error.getErrorCode());
        assertEquals("busy", error.getMessage());
    }

    @Test
    public void networkErrorToastNamesTheErrorKind() {
        Application app = RuntimeEnvironment.getApplication();
        // true means a toast was shown; a TimeoutError selects the timeout text.
        assertTrue(NetworkErrorToaster.showErrorMessage(app, new TimeoutError(), null));
        assertEquals(app.getString(com.talratra.guang.base.R.string.yg_sdk_network_error_timeout_tips), ShadowToast.getTextOfLatestToast());
        YGServerError busy = new YGServerError();
        busy.setMessage("busy");
        // A server error's own message is shown as is.
        NetworkErrorToaster.showErrorMessage(app, busy, null);
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        // A server error without a message falls back to the generic network error text.
        NetworkErrorToaster.showErrorMessage(app, new YGServerError(), null);
        assertEquals(app.getString(com.talratra.guang.base.R.string.yg_sdk_net_work_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oaidReadByMiitHelperIsTheDevicesOaid() {
        AtomicReference<Object> result = new AtomicReference<>();
        MiitHelper helper = new MiitHelper(new MiitHelper.IdCallback() {
            @Override
            public void onIdReceived(String oaid) { result.set(oaid); }

            @Override
            public void onIdFailed(int code) { result.set(code); }
        });
        // An unsupported result goes to onIdFailed with NO_ID.
        helper.OnSupport(false, null);
        assertEquals(MiitHelper.NO_ID, result.get());
        // A supported supplier delivers its OAID, not its AAID.
        helper.OnSupport(true, new IdSupplier() {
            @Override
            public boolean isSupported() { return true; }

            @Override
            public String getOAID() { return "oaid-1"; }

            @Override
            public String getAAID() { return "aaid-1"; }
        });
        assertEquals("oaid-1", result.get());
        // IdentityUtils afterwards reads the same OAID for the application.
        assertEquals("oaid-1", IdentityUtils.getOaid(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void cacheEntryExpiresOnlyPastItsExpireTime() {
        CacheEntry entry = new CacheEntry("k");
        // The one-minute margins on each side keep the check from depending on time passing
        // between set and check.
        entry.setExpireTime(System.currentTimeMillis() + 60_000);
        assertFalse(entry.isExpired());
        entry.setExpireTime(System.currentTimeMillis() - 60_000);
        assertTrue(entry.isExpired());
    }

    @Test
    public void externalFileWritesReportSuccess() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(FileUtils5.overwriteExternalFile(app, "answers.txt", "A"));
        assertTrue(FileUtils5.appendExternalFile(app, "answers.txt", "B", ";"));
        // The append writes the text and then the separator, so "A" + "B" + ";" gives "AB;".
        assertEquals("AB;", FileUtils5.readExternalFile(app, "answers.txt"));
    }
}
