/*
 * Works out decode scaling for images so that results stay within the device's largest OpenGL
 * texture. The limit is read once, when the class loads, into a square bound.
 * computeImageSampleSize picks a sample size from the view scale type and then has
 * fitToMaxTextureSize raise it until both scaled sides fit that bound. computeScaleFactor,
 * computeImageScale and computeMinImageSize are standalone helpers that use the same sizes.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public final class ImageScaler {
    private static final int MIN_TEXTURE_SIZE = 2048;
    private static ImageSize maxTextureBounds;

    static {
        int[] maxSize = new int[1];
        // 3379 = GL_MAX_TEXTURE_SIZE
        GLES10.glGetIntegerv(3379, maxSize, 0);
        // A reported size below 2048, including 0 when the query yields nothing, is raised to
        // 2048.
        int maxDimension = Math.max(maxSize[0], 2048);
        maxTextureBounds = new ImageSize(maxDimension, maxDimension);
    }

    private ImageScaler() {
    }

    /**
     * Returns the larger of the two per-side ceilings; for 5000x3000 with a 4096 bound it gives
     * ceil(1.22) = 2 and ceil(0.73) = 1, so the result is 2.
     */
    public static int computeScaleFactor(ImageSize imageSize) {
        int width = imageSize.getWidth();
        int height = imageSize.getHeight();
        int maxWidth = maxTextureBounds.getWidth();
        int maxHeight = maxTextureBounds.getHeight();
        return Math.max((int) Math.ceil((float) width / maxWidth), (int) Math.ceil((float) height / maxHeight));
    }

    /**
     * Fits the requested size to the target's aspect ratio, then returns requested width / target
     * width only when the fitted size differs from the target. Example: target 1000x500 and
     * 200x200 with FIT_INSIDE give scales of 5 and 2.5, the height becomes 100, and 200x100 is
     * smaller on both sides, so the result is 0.2.
     */
    public static float computeImageScale(ImageSize targetSize, ImageSize scaledSize, ViewScaleType viewScaleType, boolean scaleAccurateEnabled) {
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();
        int requestedWidth = scaledSize.getWidth();
        int requestedHeight = scaledSize.getHeight();
        float widthScale = targetWidth / (float) requestedWidth;
        float heightScale = targetHeight / (float) requestedHeight;
        if (viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale || viewScaleType == ViewScaleType.CROP && widthScale < heightScale) {
            requestedHeight = (int) (targetHeight / widthScale);
        } else {
            requestedWidth = (int) (targetWidth / heightScale);
        }
        return (!scaleAccurateEnabled && requestedWidth < targetWidth && requestedHeight < targetHeight)
                || (scaleAccurateEnabled && requestedWidth != targetWidth && requestedHeight != targetHeight)
                ? requestedWidth / (float) targetWidth : 1.0f;
    }

    /**
     * With powerOfTwo, the size doubles until half the target over the sample size fits: both
     * sides for FIT_INSIDE, either side for CROP. For a 4000x3000 target and 500x500 requested
     * with FIT_INSIDE, it goes 1 to 2 to 4. Without powerOfTwo it uses the max or min of the
     * integer ratios.
     */
    public static int computeImageSampleSize(ImageSize targetSize, ImageSize requestedSize, ViewScaleType viewScaleType, boolean powerOfTwo) {
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();
        int requestedWidth = requestedSize.getWidth();
        int requestedHeight = requestedSize.getHeight();
        int sampleSize = 1;
        switch (viewScaleType) {
            case FIT_INSIDE:
                sampleSize = powerOfTwo ? 1 : Math.max(targetWidth / requestedWidth, targetHeight / requestedHeight);
                if (powerOfTwo) {
                    int halfWidth = targetWidth / 2;
                    int halfHeight = targetHeight / 2;
                    while (true) {
                        if (halfWidth / sampleSize <= requestedWidth && halfHeight / sampleSize <= requestedHeight) {
                            break;
                        }
                        sampleSize *= 2;
                    }
                }
                break;
            case CROP:
                sampleSize = powerOfTwo ? 1 : Math.min(targetWidth / requestedWidth, targetHeight / requestedHeight);
                if (powerOfTwo) {
                    int halfWidth2 = targetWidth / 2;
                    int halfHeight2 = targetHeight / 2;
                    while (true) {
                        if (halfWidth2 / sampleSize <= requestedWidth || halfHeight2 / sampleSize <= requestedHeight) {
                            break;
                        }
                        sampleSize *= 2;
                    }
                }
                break;
        }
        // The integer ratios give 0 when the request is larger than the target, so the size is
        // clamped to 1.
        if (sampleSize < 1) {
            sampleSize = 1;
        }
        return fitToMaxTextureSize(targetWidth, targetHeight, sampleSize, powerOfTwo);
    }

    /**
     * A view side that is 0 or negative, such as one not yet measured, falls back to the target's
     * side.
     */
    public static ImageSize computeMinImageSize(ImageAware imageAware, ImageSize targetSize) {
        int width = imageAware.getWidth();
        if (width <= 0) {
            width = targetSize.getWidth();
        }
        int height = imageAware.getHeight();
        if (height <= 0) {
            height = targetSize.getHeight();
        }
        return new ImageSize(width, height);
    }

    /**
     * Grows the sample size, doubling it or adding 1, until both sides divided by it fit the
     * texture bound; an input that already fits is returned unchanged.
     */
    private static int fitToMaxTextureSize(int requestedWidth, int requestedHeight, int sampleSize, boolean powerOfTwo) {
        int maxWidth = maxTextureBounds.getWidth();
        int maxHeight = maxTextureBounds.getHeight();
        while (true) {
            if (requestedWidth / sampleSize <= maxWidth && requestedHeight / sampleSize <= maxHeight) {
                break;
            }
            if (powerOfTwo) {
                sampleSize *= 2;
            } else {
                sampleSize++;
            }
        }
        return sampleSize;
    }
}
