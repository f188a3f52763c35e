/*
 * Covers video playback support. A 300,000-byte clip from a local server is prefetched through
 * MediaCache and read back from VideoCacheManager. A FileStore capped at 1500 bytes must keep a
 * half-loaded video while trimming. The texture render view and AspectRatioMeasurer are measured
 * against fixed specs. AudioFocusHelper pauses and resumes an overridden MyVideoView.
 * AssetMediaDataSource must read a raw resource back in full.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import xyz.doikki.videoplayer.player.MyVideoView;

/** Video: prefetch into the video cache from a local server, the render view's aspect ratio, audio focus, an asset-backed source. */
@RunWith(RobolectricTestRunner.class)
public class MediaVideoTest {

    @Test
    public void prefetchCachesTheVideoThroughTheLocalProxy() throws Exception {
        byte[] video = new byte[300_000];
        // The cast wraps modulo 256 (index 40 gives 280, stored as 24), so a copy that is
        // misplaced or cut short fails the comparison.
        for (int i = 0; i < video.length; i++) video[i] = (byte) (i * 7);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", ex -> {
            ex.getResponseHeaders().add("Content-Type", "video/mp4");
            ex.sendResponseHeaders(200, video.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4";
            // Nothing is read here; the test only polls for the cache file to become complete.
            MediaCache.getInstance().prefetch(url, 1);
            // The cache file's path is taken up front and read only after isCached reports true.
            File cached = VideoCacheManager.getInstance(context).getCacheFile(url);
            // Polls at most 100 times 50 ms, about 5 seconds, before the assertion decides.
            for (int i = 0; i < 100 && !VideoCacheManager.isCached(context, url); i++) Thread.sleep(50);
            assertTrue(VideoCacheManager.isCached(context, url));
            assertArrayEquals(video, Files.readAllBytes(cached.toPath()));
            assertTrue(MediaCache.getInstance().getCachePath(url).startsWith("file://"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void trimKeepsAVideoThatIsStillDownloading() throws Exception {
        // The latch holds the /slow.mp4 response halfway until the fast video has finished.
        CountDownLatch rest = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.getResponseHeaders().add("Content-Type", "video/mp4");
            // Every response declares 1000 bytes. /slow.mp4 sends 500, flushes, waits on the
            // latch, then sends the rest; any other path sends all 1000 at once.
            ex.sendResponseHeaders(200, 1000);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(new byte[500]);
                out.flush();
                if (ex.getRequestURI().getPath().equals("/slow.mp4")) rest.await();
                out.write(new byte[500]);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // With the default executor, handlers run on the single dispatcher thread, and the blocked
        // slow handler would stall the fast request; a cached pool runs them side by side.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        try {
            // 1500 bytes fits one 1000-byte video but not two, so completing the fast video pushes
            // the cache over its limit while the slow one is still partial.
            FileStore store = new FileStore.CacheBuilder(RuntimeEnvironment.getApplication()).setMaxCacheSize(1500).build();
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // resolveUrl gives the address through the store's local proxy, so the proxy writes
            // the bytes into its temp file as they arrive.
            InputStream slow = new URL(store.resolveUrl(base + "/slow.mp4")).openStream();
            assertEquals(500, slow.readNBytes(500).length);
            // Waits up to about 2 seconds for the first 500 bytes to reach the temp file before
            // the fast download begins.
            for (int i = 0; i < 100 && store.getTempFile(base + "/slow.mp4").length() < 500; i++) Thread.sleep(20);
            Thread.sleep(20);
            // the fast video completes and puts the cache over its size while the slow one still loads
            URL fastUrl = new URL(store.resolveUrl(base + "/fast.mp4"));
            // A raw socket sends a bare request line and reads until the proxy closes the
            // connection, so the fast video is fully cached when this block ends. The 10-second
            // read timeout bounds the wait.
            try (Socket fast = new Socket("127.0.0.1", fastUrl.getPort())) {
                fast.setSoTimeout(10_000);
                fast.getOutputStream().write(("GET " + fastUrl.getFile() + " HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                fast.getInputStream().readAllBytes();
            }
            // Only now does the slow handler send its last 500 bytes.
            rest.countDown();
            assertEquals(500, slow.readAllBytes().length);
            slow.close();
            File cached = store.getCacheFile(base + "/slow.mp4");
            for (int i = 0; i < 100 && !cached.exists(); i++) Thread.sleep(20);
            // A full 1000-byte cache file means the trim left the download that was in progress
            // alone.
            assertEquals(1000, cached.length());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void textureRenderViewKeepsTheVideoAspectRatio() {
        AdImageHolder render = TextureRenderViewFactory.create().createView(RuntimeEnvironment.getApplication());
        View view = render.getView();
        // Fitting a 1920×1080 video into 1000×1000 gives width 1000 and height 1000 × 1080 / 1920
        // = 562.5, which is truncated to 562.
        render.setSize(1920, 1080);
        int exactly1000 = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        view.measure(exactly1000, exactly1000);
        assertEquals(1000, view.getMeasuredWidth());
        assertEquals(562, view.getMeasuredHeight());

        render.setPlaceholder(5); // fill, cropping the video
        view.measure(exactly1000, exactly1000);
        // Filling the 1000-pixel height gives width 1000 × 1920 / 1080 = 1777.7…, truncated to
        // 1777, wider than the spec.
        assertEquals(1777, view.getMeasuredWidth());
        assertEquals(1000, view.getMeasuredHeight());

        AspectRatioMeasurer measurer = new AspectRatioMeasurer();
        measurer.setVideoSize(1080, 1920);
        measurer.setVideoRotation(90);
        int[] size = measurer.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The expected 225 by 400 keeps the 1080:1920 ratio (400 × 1080 / 1920 = 225), with the
        // 400 spec as the limiting side once the rotation is applied.
        assertArrayEquals(new int[]{225, 400}, size);
    }

    @Test
    public void lostAudioFocusPausesAndRegainedFocusResumes() {
        // A one-element array lets the anonymous subclass change the flag the test reads.
        final boolean[] playing = {true};
        // The overrides turn pause and start into flag changes, so focus handling can be observed
        // without a real player.
        MyVideoView<?> video = new MyVideoView<MediaPlayerBase>(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean isPlaying() {
                return playing[0];
            }

            @Override
            public void pause() {
                playing[0] = false;
            }

            @Override
            public void start() {
                playing[0] = true;
            }
        };
        AudioFocusHelper focus = new AudioFocusHelper(video);
        focus.requestFocus();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The helper registers itself as the focus change listener in its request.
        assertEquals(focus, shadowOf(audio).getLastAudioFocusRequest().listener);

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // The looper is idled after each focus change so any work the helper posts to the main
        // thread runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(playing[0]);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playing[0]);
    }

    @Test
    public void focusIsAskedForAgainAfterItWasAbandoned() {
        AudioFocusHelper focus = new AudioFocusHelper(new MyVideoView<MediaPlayerBase>(RuntimeEnvironment.getApplication()));
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        focus.requestFocus();
        Object granted = shadowOf(audio).getLastAudioFocusRequest();
        focus.abandonFocus();
        focus.requestFocus();
        // After abandoning, asking again must send a new request rather than rely on the first
        // one.
        assertNotSame(granted, shadowOf(audio).getLastAudioFocusRequest());
    }

    @Test
    public void assetSourceGivesEveryByteOfARawResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The raw resource is looked up by name at run time to get its id.
        int id = context.getResources().getIdentifier("notify_gold", "raw", context.getPackageName());
        byte[] raw = context.getResources().openRawResource(id).readAllBytes();
        AssetMediaDataSource source = AssetMediaDataSource.open(context,
                Uri.parse("android.resource://" + context.getPackageName() + "/" + id));
        assertEquals(raw.length, source.getSize());
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        // Reads in 256-byte chunks at the offset equal to the bytes collected so far and stops at
        // the first result that is not positive. A 600-byte resource, for example, reads 256, 256
        // and 88.
        for (int n; (n = source.readAt(read.size(), buffer, 0, buffer.length)) > 0; ) read.write(buffer, 0, n);
        assertArrayEquals(raw, read.toByteArray());
    }
}
