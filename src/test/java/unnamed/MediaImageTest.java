package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Images: decoded from a file, cached on disk under the project's namer, shown round by CircleBitmapDisplayer. */
@RunWith(RobolectricTestRunner.class)
public class MediaImageTest {

    @Test
    public void imageIsDecodedCachedAndShownRound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File png = new File(context.getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File cacheDir = new File(context.getCacheDir(), "images");
        FileStore2 diskCache = new FileStore2(cacheDir, null, new HashKeyGenerator());
        ImageLoader.getInstance().destroy(); // the start (BaseApplication) set up the app's own loader
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                .diskCache(diskCache).imageDownloader(new NetworkFetcher(context)).build());
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

        String uri = "file://" + png.getAbsolutePath();
        Bitmap loaded = ImageLoader.getInstance().loadImageSync(uri, options);
        assertEquals(8, loaded.getWidth());
        File cached = diskCache.get(uri);
        assertEquals(String.valueOf(uri.hashCode()), cached.getName());
        assertTrue(cached.length() > 0);

        ImageView view = new ImageView(context);
        new CircleBitmapDisplayer(Color.WHITE, 2f).display(loaded, new ImageViewAwareTarget(view), LoadedFrom.DISC_CACHE);
        assertTrue(view.getDrawable() instanceof CircleBitmapDisplayer.CircleDrawable);
    }

    @Test(expected = IllegalArgumentException.class)
    public void circleDisplayerNeedsAnImageViewTarget() {
        new CircleBitmapDisplayer().display(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888),
                new com.nostra13.universalimageloader.core.imageaware.NonViewAware(null, null), null);
    }
}
