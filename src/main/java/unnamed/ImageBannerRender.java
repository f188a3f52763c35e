/*
 * Places a native ad inside a caller-supplied container and sizes the container to fit it.
 * setAdView is the entry point. When the ad supplies its own view, that view is attached and, once
 * laid out, resized through fitHeightToAspect or fitMediaLayout, chosen by videoMode. Otherwise
 * the first image URL is loaded with Universal Image Loader into a new, possibly rounded,
 * ImageView, and applyBitmap sets the container height from the bitmap's ratio. A failed load is
 * retried once through requestLoad, which counts attempts in loadCount. A bitmap that arrives
 * before the container has a width is reapplied after layout, with pendingLayout and layoutGuard
 * limiting that to a single rerun.
 */
package unnamed;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageBannerRender extends AspectRatioBase {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read lazily by fitHeightToAspect and applyBitmap. Value 1 (DEFAULT_STYLE) keeps landscape ad
     * views at their own ratio, gives portrait ones a 16:9 box, and sends images with a
     * width/height ratio of 0.8 or less to a 16:9 container height.
     */
    @ImageStyle
    private int imageStyle = DEFAULT_STYLE;
    /**
     * 0 routes ad views through fitHeightToAspect and 1 through fitMediaLayout; any other value
     * attaches the view with no resizing.
     */
    @VideoMode
    private int videoMode = 0;
    public static final int DEFAULT_STYLE = 1;
    /**
     * URL of the first image of the current ad; dispatchLoad reads it, so a retry reloads the same
     * URL, and a null or empty value makes a load a no-op.
     */
    private String imageUrl;
    /**
     * Every sizing path writes container.getLayoutParams() directly, so the container must already
     * carry layout params when those run.
     */
    public ViewGroup container;
    /**
     * createImageView checks autoCircle first, then cornerRadius > 0, then customCorners, so only
     * the first matching shape applies.
     */
    private boolean autoCircle;
    private int cornerRadius;
    private boolean customCorners;
    private int cornerTopLeft;
    private int cornerBottomLeft;
    private int cornerBottomRight;
    private int cornerTopRight;
    /**
     * Set the first time applyBitmap meets a zero container width so only one deferred layout
     * listener is ever registered; nothing resets it.
     */
    private boolean pendingLayout = false;
    /**
     * Counts attempts made through requestLoad only; the first load in setAdView bypasses it, and
     * only the constructors reset it, so one retry is allowed per instance rather than per ad.
     */
    private int loadCount;
    /**
     * Shared with the deferred layout listener in applyBitmap; getAndIncrement returning 0 only
     * once means the bitmap is reapplied at most once per instance.
     */
    private final AtomicInteger layoutGuard = new AtomicInteger(0);

    /**
     * Static bridge that lets the anonymous loading listener reach the private requestLoad; the
     * timing lines around the call do not affect the result.
     */
    public static void retryLoad(ImageBannerRender imageBannerRender, SimpleImageLoadingListener imageLoadListener) {
        long startTime = System.currentTimeMillis();
        imageBannerRender.requestLoad(imageLoadListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge giving the layout-change listener in applyBitmap access to the private
     * layoutGuard.
     */
    public static AtomicInteger getLayoutGuard(ImageBannerRender imageBannerRender) {
        long startTime = System.currentTimeMillis();
        AtomicInteger guard = imageBannerRender.layoutGuard;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return guard;
    }

    public ImageBannerRender(ViewGroup container) {
        this(container, false);
    }

    /**
     * A corner of -1 fails the cornerRadius > 0 test, so only the circle flag can round the image.
     */
    public ImageBannerRender(ViewGroup container, boolean circle) {
        this(container, circle, -1);
    }

    /**
     * A corner of 0 or less gives a plain ImageView unless another shape flag is set.
     */
    public ImageBannerRender(ViewGroup container, int corner) {
        this(container, false, corner);
    }

    public ImageBannerRender(ViewGroup container, boolean circle, int corner) {
        this.container = container;
        this.autoCircle = circle;
        this.cornerRadius = corner;
        this.loadCount = 0;
    }

    /**
     * Per-corner rounding; note that createImageView passes these to setCusCorner in the order
     * top-left, top-right, bottom-left, bottom-right, not in this parameter order.
     */
    public ImageBannerRender(ViewGroup container, int topLeft, int bottomLeft, int bottomRight, int topRight) {
        this.container = container;
        this.autoCircle = false;
        this.customCorners = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = topLeft;
        this.cornerTopRight = topRight;
        this.cornerBottomLeft = bottomLeft;
        this.cornerBottomRight = bottomRight;
        this.loadCount = 0;
    }

    /**
     * Retry gate: the first failure raises loadCount to 1 and dispatches again; a second failure
     * raises it to 2, logs an error and stops, so a failing URL is requested twice in total.
     */
    private void requestLoad(SimpleImageLoadingListener listener) {
        long startTime = System.currentTimeMillis();
        this.loadCount++;
        String TAG = LOG_TAG;
        TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadCount);
        if (this.loadCount > 1) {
            TraceLog.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075245L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dispatchLoad(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an asynchronous load with the options from ImageCacheManager.getConfig(); success or
     * failure is reported to the given listener, and nothing is requested when imageUrl is empty.
     */
    private void dispatchLoad(com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(this.imageUrl)) {
            ImageLoader.getInstance().loadImage(this.imageUrl, ImageCacheManager.getConfig(), listener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor so the anonymous layout listener in fitHeightToAspect reads the current
     * imageStyle at layout time.
     */
    public static int getImageStyle(ImageBannerRender imageBannerRender) {
        long startTime = System.currentTimeMillis();
        int style = imageBannerRender.imageStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    /**
     * Waits for the ad view's first global layout, then derives a width/height ratio and sets the
     * container height to containerWidth / ratio. Example: a 1080x600 view outside style 1 is
     * forced to 9/16, so a 1080-wide container becomes 1080 / 0.5625 = 1920 tall; a 1080x1920 view
     * in style 1 is forced to 16/9, giving about 607.
     */
    public void fitHeightToAspect(View view) {
        long startTime = System.currentTimeMillis();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long listenerStart = System.currentTimeMillis();
                // Removing the listener first makes it one-shot, so the layout pass triggered by
                // the resize below does not run it again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int w = view.getWidth();
                int h = view.getHeight();
                double ratio = (double) w / h;
                boolean isWider = getImageStyle(ImageBannerRender.this) == 1;
                // Landscape views keep their ratio only in style 1, portrait views only outside it
                if (h < w) {
                    if (!isWider) {
                        ratio = 9f / 16;
                    }
                } else if (isWider) {
                    ratio = 16f / 9;
                }
                int width = container.getWidth();
                int height = container.getHeight();
                // Truncated to int; the height is written and a layout requested only when it
                // differs, which avoids a needless layout pass.
                int tmpHeight = (int) ((float) width / ratio);
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + w + StringDecoder.decode(new byte[]{}, new byte[]{}) + h);
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                if (tmpHeight != height) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + height + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmpHeight);
                    container.getLayoutParams().height = tmpHeight;
                    container.requestLayout();
                }
                long listenerElapsed = System.currentTimeMillis() - listenerStart;
                if (listenerElapsed > 1704856075244L) {
                    System.out.println(listenerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike fitHeightToAspect, this listener stays registered until it actually resizes, so it
     * reruns on every layout while the media has no size or already matches the container.
     */
    public void fitMediaLayout(View targetView) {
        long startTime = System.currentTimeMillis();
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long listenerStart = System.currentTimeMillis();
                // For a MediaViewLayout the inner media view is measured and resized; any other
                // view is treated as the media itself.
                View mediaView = (targetView instanceof MediaViewLayout) ?
                        ((MediaViewLayout) targetView).getMediaView() : targetView;
                int mediaW = mediaView.getWidth();
                int mediaH = mediaView.getHeight();
                // A zero dimension means the media is not measured yet; returning avoids dividing
                // by zero and waits for the next layout pass.
                if (mediaW == 0 || mediaH == 0) {
                    long listenerElapsed = System.currentTimeMillis() - listenerStart;
                    if (listenerElapsed > 1704856075244L) {
                        System.out.println(listenerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                double videoRatio = (double) mediaW / mediaH;
                boolean isPortrait;
                double targetVideoRatio;
                // Landscape media keeps its own ratio, while portrait or square media is placed in
                // a 16:9 box. Example: 720x1280 media in a 1080-wide container gives
                // targetHeightByWidth 607 and targetWidthByHeight (int)(607 * 0.5625) = 341.
                if (mediaH < mediaW) {
                    isPortrait = false;
                    targetVideoRatio = videoRatio;
                } else {
                    isPortrait = true;
                    targetVideoRatio = 16f / 9;
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                int targetHeightByWidth = (int) ((float) containerWidth / targetVideoRatio);
                int targetWidthByHeight = (int) ((float) targetHeightByWidth * videoRatio);

                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + mediaW + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaH);
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // Sizes are written on the media view, not the container, and the container is
                // then asked to relayout.
                if (targetHeightByWidth != containerHeight || targetWidthByHeight != containerWidth) {
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeightByWidth);
                    // Both branches set the same media size; the portrait branch additionally sets
                    // a parsed background color on targetView.
                    if (!isPortrait) {
                        mediaView.getLayoutParams().height = targetHeightByWidth;
                        if (targetWidthByHeight != 0) {
                            mediaView.getLayoutParams().width = targetWidthByHeight;
                        }
                    } else {
                        mediaView.getLayoutParams().height = targetHeightByWidth;
                        if (targetWidthByHeight != 0) {
                            mediaView.getLayoutParams().width = targetWidthByHeight;
                        }
                        targetView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    container.requestLayout();
                    // Removed only after a resize, so a pass where the sizes already match keeps
                    // the listener active.
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                long listenerElapsed = System.currentTimeMillis() - listenerStart;
                if (listenerElapsed > 1704856075244L) {
                    System.out.println(listenerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAdView(BaseNativeAd<?> ad) {
        long startTime = System.currentTimeMillis();
        // Without a container or an ad there is nothing to render, so the call returns silently.
        if (this.container == null || ad == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075245L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        View view = ad.getAdView();
        if (view != null) {
            // A View can have only one parent, and addView would throw if the ad view were still
            // attached elsewhere.
            ViewUtils3.removeFromParent(view);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (videoMode == 0) {
                fitHeightToAspect(view);
            } else if (videoMode == 1) {
                fitMediaLayout(view);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075245L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only the first URL is used; a null or empty list leaves the container untouched.
        List<String> images = ad.getImageUrls();
        if (images == null || images.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075245L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Created before the load so the completion callback can capture it and apply the bitmap
        // to it.
        ImageView bannerImageView = createImageView();
        this.imageUrl = images.get(0);
        TraceLog.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl);
        // Called directly rather than through requestLoad, so this first attempt is not counted
        // and the first failure still earns one retry.
        dispatchLoad(new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                long callbackStart = System.currentTimeMillis();
                // Passing this same listener keeps the retry reporting to these callbacks, so a
                // later success still reaches applyLoadedBitmap.
                retryLoad(ImageBannerRender.this, this);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075244L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                long callbackStart = System.currentTimeMillis();
                TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Posting to the container's queue runs applyBitmap on the UI thread and, when
                // setAdView runs there, after the image view below has been added.
                container.post(() -> applyLoadedBitmap(bitmap, bannerImageView));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075244L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private void applyLoadedBitmap(Bitmap bitmap, ImageView imageView) {
                long callbackStart = System.currentTimeMillis();
                applyBitmap(bitmap, imageView);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075244L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        container.addView(bannerImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every variant starts with CENTER_CROP; applyBitmap may switch it to FIT_XY once the bitmap
     * ratio is known.
     */
    public ImageView createImageView() {
        long startTime = System.currentTimeMillis();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        ImageView bannerImageView;
        if (autoCircle) {
            RoundImageView roundImageView = new RoundImageView(this.container.getContext());
            roundImageView.setAutoCircle(true);
            bannerImageView = roundImageView;
        } else if (cornerRadius > 0) {
            RoundImageView roundImageView = new RoundImageView(this.container.getContext());
            roundImageView.setCusCorner(cornerRadius);
            bannerImageView = roundImageView;
        } else if (customCorners) {
            RoundImageView roundImageView = new RoundImageView(this.container.getContext());
            roundImageView.setCusCorner(cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight);
            bannerImageView = roundImageView;
        } else {
            bannerImageView = new ImageView(this.container.getContext());
        }
        bannerImageView.setScaleType(scaleType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerImageView;
    }

    /**
     * Requires a non-null bitmap. With a known container width it sets the container height from
     * the bitmap ratio. Example: a 1200x600 bitmap at width 1080 gives ratio 2.0 and a height of
     * 540 with FIT_XY. A 600x900 bitmap in style 1 (ratio 0.67 ≤ 0.8) keeps the 16:9 height of
     * 1080 / (16/9) ≈ 607.5, truncated to 607.
     */
    public void applyBitmap(Bitmap bitmap, ImageView bannerImageView) {
        long startTime = System.currentTimeMillis();
        String _TAG = LOG_TAG;
        TraceLog.info(_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int viewWidth = container.getWidth();
        if (viewWidth != 0) {
            int oldHeight = (int) (viewWidth / (16 / 9f));
            double ratio = (double) bw / bh;
            boolean shouldRatio = imageStyle == 1
                    && ratio <= 0.8;
            int imageViewHeight;
            if (shouldRatio) {
                TraceLog.info(_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + oldHeight);
                imageViewHeight = oldHeight;
            } else {
                // FIT_XY is safe to use here because the container height now matches the bitmap
                // ratio, so stretching does not distort the image.
                imageViewHeight = (int) (viewWidth / ratio);
                bannerImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                TraceLog.info(_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + imageViewHeight);
            }
            TraceLog.info(_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + bw + StringDecoder.decode(new byte[]{}, new byte[]{}) + bh + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageViewHeight);
            // The height is always written, but a layout is requested only when it differs from
            // the 16:9 baseline.
            container.getLayoutParams().height = imageViewHeight;
            if (oldHeight != imageViewHeight) {
                TraceLog.info(_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + oldHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageViewHeight);
                container.requestLayout(); // we need to request a new layout to apply the new height
            }
        } else if (!pendingLayout) {
            TraceLog.info(_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Marked before registering so a second zero-width call neither adds another listener
            // nor schedules a second rerun.
            pendingLayout = true;
            // The container has no width yet; retry once the image view has been laid out
            bannerImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    long listenerStart = System.currentTimeMillis();
                    TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + left + StringDecoder.decode(new byte[]{}, new byte[]{}) + top + StringDecoder.decode(new byte[]{}, new byte[]{}) + right + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                    // Removed before reapplying so the rerun's own layout changes cannot trigger
                    // it again.
                    bannerImageView.removeOnLayoutChangeListener(this);
                    // Only the first increment sees 0, so the bitmap is reapplied once; if the
                    // width is still zero then, pendingLayout stops any further deferral.
                    if (getLayoutGuard(ImageBannerRender.this).getAndIncrement() == 0) {
                        applyBitmap(bitmap, bannerImageView);
                    }
                    long listenerElapsed = System.currentTimeMillis() - listenerStart;
                    if (listenerElapsed > 1704856075244L) {
                        System.out.println(listenerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // The bitmap is shown in every branch, including while sizing is still deferred.
        bannerImageView.setImageBitmap(bitmap);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read only when setAdView attaches an ad view, so it must be set before that call to take
     * effect.
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long startTime = System.currentTimeMillis();
        this.videoMode = videoMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read lazily inside the layout listeners and applyBitmap, so a change made before those run
     * still applies.
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long startTime = System.currentTimeMillis();
        this.imageStyle = imageStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075245L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
