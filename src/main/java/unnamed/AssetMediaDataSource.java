/*
 * Serves media bytes to the ijk player from a content URI's AssetFileDescriptor. The first getSize
 * call reads the whole stream into memory, and readAt copies slices from that copy. getSize must
 * therefore run before readAt, and after close both fail because the descriptor and the data are
 * cleared.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class AssetMediaDataSource implements IMediaDataSource {
    private AssetFileDescriptor descriptor;
    private byte[] data;

    public AssetMediaDataSource( AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Copies the stream in chunks of up to 1024 bytes until read returns -1, so memory use grows
     * with the full asset size.
     */
    private byte[] readAll(InputStream input) throws IOException {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];
        int len = 0;

        while ((len = input.read(buffer)) != -1) {
            output.write(buffer, 0, len);
        }

        return output.toByteArray();
    }

    /**
     * Returns null when the URI cannot be opened, so the caller must check before use.
     */
    public static AssetMediaDataSource open( Context context,  Uri uri) {
        try {
            AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            return new AssetMediaDataSource(fd);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void close() throws IOException {

        if (descriptor != null) {
            descriptor.close();
        }

        descriptor = null;
        data = null;
    }

    @Override
    public long getSize() throws IOException {

        // The reported size comes from the descriptor, not from the length of the loaded data.
        long size = descriptor.getLength();

        if (data == null) {
            data = readAll(descriptor.createInputStream());
        }

        return size;
    }

    @Override
    public int readAt(long position,  byte[] buffer, int offset, int size)  {
        // A position at or past the end of the loaded data returns -1 to signal end of stream.
        if (position >= data.length) {
            return -1;
        }
        
        // This clamps reads that run past the end; for example, with 100 bytes, position 90 and
        // size 20, size becomes 10, and it is then capped at buffer.length, a cap that applies
        // only in this branch.
        if (size + position >= data.length) {
            size = (int)(data.length - position);
            size = (size > buffer.length) ? buffer.length : size;
        }

        System.arraycopy(data, (int)position, buffer, offset, size);

        return size;
    }
}
