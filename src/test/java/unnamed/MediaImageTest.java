/*
 * Checks three image paths. First, an 8×8 PNG written to the app cache is loaded through
 * ImageLoader, which is rebuilt around a FileStore2 disk cache, and the result is drawn round by
 * CircleBitmapDisplayer. Second, the displayer rejects a target that has no view. Third, a local
 * HttpServer serves a 6×6 PNG, and showNotification runs ImageLoadTask on the main thread and then
 * inflates the posted RemoteViews to see what picture landed in iv_right.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;

/** Images: decoded from a file, cached on disk under the project's namer, shown round by CircleBitmapDisplayer;
 *  the notification's picture fetched by Glide (ImageLoadTask). */
@RunWith(RobolectricTestRunner.class)
public class MediaImageTest {

    @Test
    public void imageIsDecodedCachedAndShownRound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File png = new File(context.getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The solid fill gives a known bitmap; only its 8-pixel width is checked after the round
        // trip.
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File cacheDir = new File(context.getCacheDir(), "images");
        // HashKeyGenerator decides the cached file's name; the assertion below expects it to be
        // the decimal String.hashCode of the URI, which can be negative.
        FileStore2 diskCache = new FileStore2(cacheDir, null, new HashKeyGenerator());
        // Without this reset, the loader would still hold the application's configuration, and the
        // diskCache queried below would not be the one it writes to.
        ImageLoader.getInstance().destroy(); // the start (BaseApplication) set up the app's own loader
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                .diskCache(diskCache).imageDownloader(new NetworkFetcher(context)).build());
        // cacheOnDisk(true) is what makes the load write the file into diskCache; cacheInMemory
        // only adds the memory layer.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

        // The same string is both the source to decode and the key for diskCache.get, so the two
        // must match character for character.
        String uri = "file://" + png.getAbsolutePath();
        // loadImageSync blocks this thread until decoding finishes, so the cache file can be
        // checked right after it returns.
        Bitmap loaded = ImageLoader.getInstance().loadImageSync(uri, options);
        assertEquals(8, loaded.getWidth());
        File cached = diskCache.get(uri);
        assertEquals(String.valueOf(uri.hashCode()), cached.getName());
        assertTrue(cached.length() > 0);

        ImageView view = new ImageView(context);
        // The bitmap from the load is reused; the LoadedFrom value only tags where it came from.
        new CircleBitmapDisplayer(Color.WHITE, 2f).display(loaded, new ImageViewAwareTarget(view), LoadedFrom.DISC_CACHE);
        // The displayer sets its own CircleDrawable on the ImageView rather than a plain bitmap
        // drawable.
        assertTrue(view.getDrawable() instanceof CircleBitmapDisplayer.CircleDrawable);
    }

    @Test(expected = IllegalArgumentException.class)
    public void circleDisplayerNeedsAnImageViewTarget() {
        // NonViewAware wraps no view, and the test expects the displayer to throw
        // IllegalArgumentException for it.
        new CircleBitmapDisplayer().display(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888),
                new com.nostra13.universalimageloader.core.imageaware.NonViewAware(null, null), null);
    }

    @Test
    public void glideShowsAServedImageInTheNotificationAndA404PostsItWithout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap blue = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        blue.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, and a backlog of 0 asks for the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /blue.png is registered, so the request for /missing.png gets the server's built-in
        // 404.
        server.createContext("/blue.png", exchange -> {
            // The exact length is declared before the body is written, so the client reads
            // precisely these PNG bytes.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        // The port is read back after start because it was chosen by the system.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            ImageView shown = showNotification(context, 1, base + "/blue.png");
            assertEquals(6, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
            // Notification 2 is still posted, since showNotification asserts it, but its image
            // view has no drawable after the failed fetch.
            assertNull(showNotification(context, 2, base + "/missing.png").getDrawable());
        } finally {
            server.stop(0);
            // Tearing Glide down lets a later test build a fresh Glide instance instead of reusing
            // one tied to this server.
            Glide.tearDown();
        }
    }

    /** Runs ImageLoadTask as NotificationHelper does, waits (bounded) until the notification is posted, answers its picture. */
    private static ImageView showNotification(Context context, int id, String url) throws InterruptedException {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The task receives this same RemoteViews instance, so applying it after posting replays
        // whatever the task set on iv_right.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        MainThreadHelper.runOnMain(new ImageLoadTask(NotificationHelper.getInstance(context), context, url,
                manager, id, new Notification(), views, R.id.iv_right));
        // The loop is bounded at 10 seconds. Each pass idles the main looper so posted work runs,
        // then sleeps 20 ms so Glide's background fetch can progress.
        for (long end = System.currentTimeMillis() + 10000;
             shadowOf(manager).getNotification(id) == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(shadowOf(manager).getNotification(id));
        // apply inflates notification_custom under a throwaway FrameLayout parent and runs the
        // recorded actions, turning the remote view into a real ImageView to inspect.
        return views.apply(context, new FrameLayout(context)).findViewById(R.id.iv_right);
    }
}
