/*
 * Finds the APK Signing Block by locating the ZIP end-of-central-directory record, reading the
 * central directory offset from it, and checking the 24-byte footer just before that offset. It
 * then reads the whole block and returns it with its file offset. parseIdValuePairs takes that
 * returned buffer, which starts at position 0 with its 8-byte leading size, and walks the
 * length-prefixed entries between that size and the footer. All reads use absolute positions, so
 * the channel's own position is never moved.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** Reads the APK Signing Block (before the ZIP central directory) and its id-value pairs. */
public final class ZipDirectory {
    private static final int EOCD_SIG = 0x06054b50;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ZipDirectory() {
    }

    /** The signing block (without its leading size) and its offset in the file. */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel) throws IOException, SignatureNotFoundException {
        long size = channel.size();
        if (size < 22) {
            throw new IOException("not a zip");
        }
        long eocd = -1;
        // The record is 22 bytes plus a comment of at most 0xffff bytes, so only that tail of the
        // file is read.
        ByteBuffer b = read(channel, Math.max(0, size - 22 - 0xffff), (int) Math.min(size, 22 + 0xffff));
        for (int i = b.capacity() - 22; i >= 0; i--) {
            // The record must end exactly at the file end: for a 1000-byte file with a 10-byte
            // comment, the match is at i=968, and 1000-22-968=10 equals the comment length read at
            // i+20.
            if (b.getInt(i) == EOCD_SIG && (b.getShort(i + 20) & 0xffff) == b.capacity() - 22 - i) {
                // Converts the buffer index to a file offset.
                eocd = size - b.capacity() + i;
                break;
            }
        }
        if (eocd < 0) {
            throw new IOException("no end of central directory");
        }
        // Offset 16 of the record holds the central directory start, read as an unsigned 32-bit
        // value.
        long cdOffset = read(channel, eocd + 16, 4).getInt(0) & 0xffffffffL;
        // At least 32 bytes are needed before the central directory: the 8-byte leading size and
        // the 24-byte footer.
        if (cdOffset < 32) {
            throw new SignatureNotFoundException("no signing block");
        }
        ByteBuffer footer = read(channel, cdOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("no signing block");
        }
        long blockSize = footer.getLong(0);
        // The size excludes its own leading 8 bytes: with cdOffset 5000 and blockSize 1000, start
        // is 3992 and 1008 bytes are read.
        long start = cdOffset - blockSize - 8;
        // Keeps blockSize + 8 within int for the cast and the allocation below.
        if (blockSize < 24 || start < 0 || blockSize > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("bad signing block size " + blockSize);
        }
        ByteBuffer block = read(channel, start, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            throw new SignatureNotFoundException("signing block sizes differ");
        }
        return new Pair<>(block, start);
    }

    /** The id-value pairs of a signing block as found by {@link #findSigningBlock}. */
    public static Map<Integer, ByteBuffer> parseIdValuePairs(ByteBuffer block) throws SignatureNotFoundException {
        // The duplicate leaves the caller's position and limit alone, and it must be set to
        // little-endian again because a duplicate starts big-endian.
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        // Excludes the trailing size and magic so that they are not parsed as a pair.
        pairs.limit(block.capacity() - 24);
        Map<Integer, ByteBuffer> result = new LinkedHashMap<>();
        while (pairs.remaining() >= 8) {
            long len = pairs.getLong();
            // The length covers the 4-byte id plus the value and must fit in what is left.
            // Trailing bytes fewer than 8 end the loop silently.
            if (len < 4 || len > pairs.remaining()) {
                throw new SignatureNotFoundException("bad pair length " + len);
            }
            int id = pairs.getInt();
            ByteBuffer value = pairs.slice();
            // The slice shares content with the block, so the values are views into it, limited to
            // len - 4 bytes.
            value.limit((int) len - 4);
            // A repeated id replaces the earlier value but keeps its original insertion order.
            result.put(id, value);
            pairs.position(pairs.position() + (int) len - 4);
        }
        return result;
    }

    /**
     * Uses positional reads until the buffer is full, then flips it so position 0 is the first
     * byte read.
     */
    private static ByteBuffer read(FileChannel channel, long position, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new IOException("unexpected end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}
