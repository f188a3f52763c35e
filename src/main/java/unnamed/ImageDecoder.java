/*
 * Turns an ImageLoadRequest into a Bitmap, and may fail with IOException.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * 图片解码器
 */
public interface ImageDecoder {
    Bitmap decode(ImageLoadRequest request) throws IOException;
}
