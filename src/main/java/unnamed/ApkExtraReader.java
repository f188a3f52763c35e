/*
 * Reads extra values from an APK's signing block. The file is opened read-only, ZipDirectory
 * locates the block and splits it into an id-to-buffer map, and the public methods pick one id and
 * return its bytes or its UTF-8 text. Any read failure, a missing signature included, ends as
 * null, so null means both absent and unreadable.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ApkExtraReader {

    private ApkExtraReader() {

    }

    /**
     * Copies only the readable window, position to limit, shifted by arrayOffset so sliced buffers
     * work; e.g. offset 4, position 2, limit 10 copies array[6..14), which is 8 bytes. The buffer
     * must be array-backed, and its position is left unchanged.
     */
    private static byte[] copyBytes(ByteBuffer source) {
        byte[] array = source.array();
        int arrayOffset = source.arrayOffset();
        int start = arrayOffset + source.position();
        int end = arrayOffset + source.limit();
        return Arrays.copyOfRange(array, start, end);
    }

    /**
     * Returns null when opening, locating or parsing throws. The channel and then the file are
     * closed in finally either way, and errors while closing are ignored.
     */
    private static Map<Integer, ByteBuffer> readIdValuePairs(File apk) {
        RandomAccessFile apkFile = null;
        Map<Integer, ByteBuffer> result = null;
        FileChannel apkChannel = null;
        try {
            apkFile = new RandomAccessFile(apk, "r");
            apkChannel = apkFile.getChannel();
            ByteBuffer apkSignSchemeV2Block = (ByteBuffer) ZipDirectory.findSigningBlock(apkChannel).getFirst();
            result = ZipDirectory.parseIdValuePairs(apkSignSchemeV2Block);
        } catch (IOException ignore) {
        } catch (SignatureNotFoundException ignore) {
        } finally {
            if (apkChannel != null) {
                try {
                    apkChannel.close();
                } catch (IOException ignore) {
                }
            }

            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException ignore) {
                }
            }
        }
        return result;
    }

    public static byte[] readExtraBytes(File apk, int id) {
        Map<Integer, ByteBuffer> idValuePairs = readIdValuePairs(apk);
        if (idValuePairs == null) {
            return null;
        }
        ByteBuffer value = idValuePairs.get(id);
        if (value == null) {
            return null;
        } else {
            // Returns a fresh array, so callers can change it without altering the parsed buffer.
            return copyBytes(value);
        }
    }

    public static String readExtraString(File apk, int id) {
        byte[] bytes = readExtraBytes(apk, id);
        if (bytes == null) {
            return null;
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the catch path that ends in
            // null is not expected to run.
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

}
