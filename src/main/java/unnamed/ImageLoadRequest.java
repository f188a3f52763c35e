/*
 * Holds the parameters of one image load: the URI, memory cache key, target size, scale types,
 * downloader and extras. Most values are passed in directly; the image scale type, downloader
 * extra, sync flag and decoding options are read from the DisplayImageOptions once at
 * construction. The decoding options are copied field by field into a new BitmapFactory.Options,
 * so later reassigning fields on the options object does not change this request. The getters only
 * return the stored values.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayOptionsAccess;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * ImageLoad request
 */
public class ImageLoadRequest {
    private final String uri;

    private final String memoryCacheKey;

    /**
     * Passed in by the caller, and distinct from extra, which comes from the display options.
     */
    private final String extraForDownloader;

    private final ImageSize imageAware;

    private final ImageScaleType imageScaleType;

    private final ViewScaleType viewScaleType;

    private final ImageDownloader downloader;

    /**
     * Taken from options.getExtraForDownloader(), not from the extraForDownloader argument.
     */
    private final Object extra;

    private final boolean syncLoading;

    private final BitmapFactory.Options decodingOptions;

    public ImageLoadRequest(String uri, String memoryCacheKey, String extraForDownloader,
            ImageSize imageAware, ViewScaleType viewScaleType, ImageDownloader downloader,
            DisplayImageOptions options) {
        this.uri = uri;
        this.memoryCacheKey = memoryCacheKey;
        this.extraForDownloader = extraForDownloader;
        this.imageAware = imageAware;
        // options must be non-null; its scale type, extra, sync flag and decoding options are all
        // read here.
        this.imageScaleType = options.getImageScaleType();
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extra = options.getExtraForDownloader();
        // Read through DisplayOptionsAccess rather than a getter on the options.
        this.syncLoading = DisplayOptionsAccess.isSyncLoading(options);
        // A fresh object is filled below, so this request never holds the caller's Options
        // instance.
        this.decodingOptions = new BitmapFactory.Options();
        copyDecodeOptions(options.getDecodingOptions(), this.decodingOptions);
    }

    /**
     * 拷贝BitmapFactory.Options的附加属性，在api>=10版本时拷贝inPreferQualityOverSpeed属性
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    private void copyQualityOption(BitmapFactory.Options srcOptions,
                                   BitmapFactory.Options targetOptions) {
        // Only reached after the SDK check in copyDecodeOptions; @TargetApi silences the lint
        // warning but performs no runtime check.
        targetOptions.inPreferQualityOverSpeed = srcOptions.inPreferQualityOverSpeed;
    }

    /**
     * 拷贝BitmapFactory.Options的附加属性，在api>=11版本时拷贝inBitmap和inMutable属性
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void copyBitmapReuse(BitmapFactory.Options srcOptions,
                                 BitmapFactory.Options targetOptions) {
        // Copies the reference, so source and target share the same reusable bitmap.
        targetOptions.inBitmap = srcOptions.inBitmap;
        targetOptions.inMutable = srcOptions.inMutable;
    }

    /**
     * copy BitmapFactory.Options
     */
    private void copyDecodeOptions(BitmapFactory.Options srcOptions,
                                   BitmapFactory.Options targetOptions) {
        // Fields not listed keep the defaults of the new Options, and arrays such as inTempStorage
        // are shared rather than duplicated.
        targetOptions.inDensity = srcOptions.inDensity;
        targetOptions.inDither = srcOptions.inDither;
        targetOptions.inInputShareable = srcOptions.inInputShareable;
        // Copied like the rest, so a source that only measures bounds yields options that also
        // decode bounds only.
        targetOptions.inJustDecodeBounds = srcOptions.inJustDecodeBounds;
        targetOptions.inPreferredConfig = srcOptions.inPreferredConfig;
        targetOptions.inPurgeable = srcOptions.inPurgeable;
        targetOptions.inSampleSize = srcOptions.inSampleSize;
        targetOptions.inScaled = srcOptions.inScaled;
        targetOptions.inScreenDensity = srcOptions.inScreenDensity;
        targetOptions.inTargetDensity = srcOptions.inTargetDensity;
        targetOptions.inTempStorage = srcOptions.inTempStorage;
        // Each newer field is copied in its own method behind a runtime SDK check, so older
        // platforms never touch fields they lack.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            copyQualityOption(srcOptions, targetOptions);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            copyBitmapReuse(srcOptions, targetOptions);
        }
    }

    public ViewScaleType getViewScaleType() {
        return viewScaleType;
    }

    public boolean isSyncLoading() {
        return syncLoading;
    }

    public String getUri() {
        return uri;
    }

    public ImageSize getImageAware() {
        return imageAware;
    }

    public ImageDownloader getDownloader() {
        return downloader;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMemoryCacheKey() {
        return memoryCacheKey;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public String getExtraForDownloader() {
        return extraForDownloader;
    }


    public BitmapFactory.Options getDecodingOptions() {
        return decodingOptions;
    }

}
