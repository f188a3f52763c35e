/*
 * Holds one JSON-mapped item with an action, three image URLs and an integer display condition,
 * and can warm Glide's cache for those images. preloadAsync posts the work to the main thread,
 * where each of the three URLs is requested with immediate priority and its fetched data is
 * written to the disk cache without being displayed.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class PreloadItem {
    @JSONField(name = "action")
    public String action;

    @JSONField(name = "img")
    public String imageUrl;

    @JSONField(name = "subImg")
    public String subImageUrl;

    @JSONField(name = "movieImg")
    public String movieImageUrl;

    @JSONField(name = "erlouImgDispalyCondition")
    public int displayCondition;

    /**
     * The application context ties these loads to the application rather than to any screen, and
     * each URL is requested as its own preload, so one failing load does not stop the other two.
     */
    private void preloadImages() {
        RequestOptions options = new RequestOptions()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(AppContext.getApplication())
                .load(imageUrl)
                .apply(options)
                .preload();

        Glide.with(AppContext.getApplication())
                .load(subImageUrl)
                .apply(options)
                .preload();

        Glide.with(AppContext.getApplication())
                .load(movieImageUrl)
                .apply(options)
                .preload();
    }

    public void preloadAsync() {
        // Glide requests are started from the main thread here, whichever thread calls
        // preloadAsync.
        MainThreadHelper.runOnMain(() -> {
            preloadImages();
        });
    }

    public static class ImageData extends ValueHolder2 {
    }
}
