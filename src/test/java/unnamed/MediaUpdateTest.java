/*
 * Drives the update flow against a local HttpServer. Its /check path returns whatever the answer
 * field holds when the request arrives, and /app.apk returns a fixed 50,000-byte pattern. check()
 * sets that answer and builds a RequestTask whose parser splits the comma-separated reply into an
 * AdRequest. Tests then wait with await, which idles the main looper between polls, and inspect
 * the dialogs Robolectric records, the callback events, the ignore store, the downloaded file and
 * the install intent. The last two tests exercise DownloadQueueSet and UrlHttpConnection on their
 * own.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The update flow: check answer from a local server, UpdateDialog's choices, apk download, retry, install. */
@RunWith(RobolectricTestRunner.class)
public class MediaUpdateTest {
    private HttpServer server;
    private String base;
    /**
     * Only the length is set here; setUp fills in the content.
     */
    private final byte[] apk = new byte[50_000];
    /**
     * volatile because the server's dispatcher thread reads it in the /check handler while the
     * test thread writes it in check().
     */
    private volatile String answer;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The cast wraps modulo 256 (index 300 becomes 44), giving content where a truncated or
        // shifted download fails the byte comparison.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // answer is read when each request arrives, so every check() call can change the reply
        // before its task is enqueued.
        server.createContext("/check", ex -> send(ex, answer.getBytes("UTF-8")));
        server.createContext("/app.apk", ex -> send(ex, apk));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        ActivityStack2.getInstance().init(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, so a live foreground
        // activity exists while the flow runs.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The response length is fixed before writing; closing the body stream through
     * try-with-resources finishes the exchange.
     */
    private static void send(com.sun.net.httpserver.HttpExchange ex, byte[] body) throws java.io.IOException {
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees the port; setUp starts a new server on a new port for each
        // test.
        server.stop(0);
    }

    /** Answer "versionCode,forced,canIgnore,url". */
    private RequestTask check(String answer) {
        // Stored before the task is created and enqueued, since the /check handler reads it only
        // when hit.
        this.answer = answer;
        UpdateConfig config = UpdateConfig.newInstance().setUrl(base + "/check").setUpdateParser(new ResourceLoader() {
            @Override
            public AdRequest load(String s) {
                // For "100,false,true,/app.apk": version 100, not forced, can be ignored, URL base
                // + "/app.apk", version info "v100". parseBoolean gives false for anything but
                // "true".
                String[] p = s.split(",");
                return new AdRequest().setVersionCode(Integer.parseInt(p[0])).setForceUpdate(Boolean.parseBoolean(p[1]))
                        .setCanIgnore(Boolean.parseBoolean(p[2])).setUrl(base + p[3]).setVersionInfo("v" + p[0]).setDescription("notes");
            }
        });
        return RequestTask.createWithConfig(config);
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round, and returns the
     * first value that is neither null nor Boolean.FALSE. After the bound it returns one last
     * call's result, which may be null or false, so a caller's assertNull can pass and an
     * assertTrue fails.
     */
    private static <T> T await(Callable<T> c) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = c.call();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(10);
        }
        return c.call();
    }

    /**
     * Waits for the newest dialog that is showing and is not previous. The result is null if none
     * appears within await's bound, which is how the test shows that an ignored version opens
     * nothing.
     */
    private static AlertDialog shownDialog(Dialog previous) throws Exception {
        return (AlertDialog) await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != previous && d != null && d.isShowing() ? d : null;
        });
    }

    /** The hidden labels leave UpdateDialog's buttons blank, so each choice is told by what its click does. */
    @Test
    public void newerVersionShowsUpdateDialogWithIgnoreAndCancel() throws Exception {
        final List<String> events = new ArrayList<>();
        // The newer-version test uses version 100 and the older-version test uses 0; only the
        // first is expected to be offered.
        check("100,false,true,/app.apk").setDataSource(recorder(events)).enqueue();
        AlertDialog dialog = shownDialog(null);
        assertNotNull(dialog);
        // Not cancelable, so back or an outside touch cannot dismiss it; the only ways out are the
        // buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        // In recorder, onCancel is logged as "cancel", onResponse as "ignore" and onStart as
        // "none"; these are the labels the assertions look for.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(events.contains("cancel"));
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(events.contains("ignore"));
        // The ignored version is kept as the string "100", the version code as text.
        assertTrue(UpdateIgnoreStore.getIgnoredVersions().contains("100"));

        // an ignored version is not offered again, a forced one is
        check("100,false,true,/app.apk").enqueue();
        // No data source is set this time, and no new dialog should show because 100 is now
        // ignored.
        assertNull(shownDialog(dialog));
        check("100,true,true,/app.apk").enqueue();
        // Same version, but forced=true, and a dialog is expected despite the ignore entry.
        assertNotNull(shownDialog(dialog));
    }

    private static RequestCallback recorder(final List<String> events) {
        return new AbstractUpdateDaemon() {
            @Override
            public void onCancel() {
                events.add("cancel");
            }

            @Override
            public void onResponse(AdRequest request) {
                events.add("ignore");
            }

            @Override
            public void onStart() {
                events.add("none");
            }
        };
    }

    /**
     * The looper is idled after the click so handlers the click posts run before the next
     * assertion.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void olderVersionShowsNothing() throws Exception {
        final List<String> events = new ArrayList<>();
        check("0,false,true,/app.apk").setDataSource(recorder(events)).enqueue();
        // "none" comes from onStart; waiting for it shows the check finished before asserting that
        // no dialog was ever created.
        assertTrue(await(() -> events.contains("none")));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void forcedUpdateOffersOnlyUpdateThenRetryOrQuitWhenTheApkFailsItsCheck() throws Exception {
        final List<String> events = new ArrayList<>();
        check("101,true,true,/app.apk").setDataSource(recorder(events)).enqueue();
        AlertDialog dialog = shownDialog(null);
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        // For a forced update these two buttons are expected to do nothing: no callback fires and
        // 101 is not added to the ignore list.
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("[]", events.toString());
        assertFalse(UpdateIgnoreStore.getIgnoredVersions().contains("101"));
        // The positive button starts the download of /app.apk.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // AdDownloadDialog's progress, then the default apk check fails: retry or quit, no way out
        AlertDialog retry = shownDialog(dialog);
        assertFalse(retry instanceof android.app.ProgressDialog);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog));
        assertFalse(shadowOf(retry).isCancelable());
        // The count of dialogs shown so far marks where the next dialog will be listed, so the one
        // shown after the click sits at index shown.
        int shown = ShadowDialog.getShownDialogs().size();
        // On the retry dialog the negative button is the retry; a new ProgressDialog at index
        // shown means the download started again.
        click(retry, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(await(() -> ShadowDialog.getShownDialogs().size() > shown));
        assertTrue(ShadowDialog.getShownDialogs().get(shown) instanceof android.app.ProgressDialog);
    }

    @Test
    public void downloadReportsProgressAndTheFileThenInstalls() throws Exception {
        final List<long[]> progress = new ArrayList<>();
        final File[] ready = new File[1];
        // The forced-update test keeps the default apk check and ends in the retry dialog. This
        // one replaces both check methods, and the test then expects the file to be handed over
        // and an install intent to start.
        RequestTask task = check("102,false,true,/app.apk").setConverter(new BaseCheckTask() {
            @Override
            public boolean isValid() {
                return false;
            }

            @Override
            public void verifyOrDeleteApk() {
            }
        }).setResponseHandler(new TransferListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onProgress(long current, long total) {
                progress.add(new long[]{current, total});
            }

            @Override
            public void onFileReady(File file) {
                ready[0] = file;
            }

            @Override
            public void onError(Throwable error) {
                // Any error fails the test. If this is called off the test thread, the error shows
                // up as await timing out, and assertNotNull fails instead.
                throw new AssertionError(error);
            }
        });
        // The request goes straight to the scheduler, which skips the check and the dialog; only
        // the version and the apk URL are filled in.
        AdTaskScheduler.getInstance().submitTask(new AdRequest().setVersionCode(102).setUrl(base + "/app.apk"), task);
        assertNotNull(await(() -> ready[0]));
        assertArrayEquals(apk, Files.readAllBytes(ready[0].toPath()));
        // The last progress report must be (50000, 50000): every byte counted against the full
        // length.
        long[] last = progress.get(progress.size() - 1);
        assertEquals(apk.length, last[0]);
        assertEquals(apk.length, last[1]);
        // The install is expected as an ACTION_VIEW intent whose data path is the downloaded
        // file's own path.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(ready[0].getAbsolutePath(), install.getData().getPath());
    }

    @Test
    public void downloadErrorFromServerReachesTheListener() throws Exception {
        final Throwable[] error = new Throwable[1];
        RequestTask task = check("103,false,true,/app.apk").setResponseHandler(new AbstractUpdateDaemon() {
            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        // /missing.apk has no context on the server, so it gets a 404; the listener should receive
        // an HttpException.
        AdTaskScheduler.getInstance().submitTask(new AdRequest().setVersionCode(103).setUrl(base + "/missing.apk"), task);
        assertTrue(await(() -> error[0]) instanceof org.lzh.framework.updatepluginlib.impl.HttpException);
    }

    @Test
    public void queueSetHandsForceReDownloadToItsTasks() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy implements both interfaces and records each call as name plus arguments,
        // for example "setForceReDownload[true]". getCountProvider returns the proxy itself; every
        // other method returns null.
        DownloadTask4 task = (DownloadTask4) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloadTask4.class, DownloadTask4.CountProvider.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    return method.getName().equals("getCountProvider") ? proxy : null;
                });
        // createTaskHandle returns null; the test only checks which calls reach the task.
        new DownloadQueueSet(new AbstractDownloadListener(new ActiveItemMap<>()) {
            @Override
            public DownloadHandle createTaskHandle(DownloadTask4 t) {
                return null;
            }
        }).setForceReDownload(true).setParallelTaskArray(task).applyAndEnqueue();
        // The recorded call list is the failure message, showing what did arrive.
        assertTrue(calls.toString(), calls.contains("setForceReDownload[true]"));
    }

    @Test
    public void downloadConnectionTellsTheHeadersItSendsFromTheOnesItGets() throws Exception {
        UrlHttpConnection connection = new UrlHttpConnection(base + "/app.apk");
        connection.addHeader("Range", "bytes=0-");
        // Request headers are kept as lists per name, so the single value comes back as a
        // one-element list.
        assertEquals(List.of("bytes=0-"), connection.getRequestHeaders().get("Range"));
        connection.execute();
        assertEquals(200, connection.getResponseCode());
        // The JDK server writes the header name as "Content-length", the exact key looked up here.
        // Its value is the 50,000 bytes declared by send.
        assertEquals(List.of(String.valueOf(apk.length)), connection.getResponseHeaders().get("Content-length"));
    }
}
