/*
 * Wraps another InputStream and passes every read, skip, mark, reset and close call straight to
 * it. The only difference is available(), which reports the limit given at construction whatever
 * the wrapped stream holds.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends InputStream {

    private final InputStream stream;
    private final int limit;

    /**
     * The limit is stored as given; nothing checks it for zero or negative values.
     */
    public LimitedInputStream(InputStream stream, int limit) {
        this.stream = stream;
        this.limit = limit;
    }

    @Override
    public int available() {
        // Returns the same value on every call, because reads and skips never change the limit.
        return limit;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public void mark(int readLimit) {
        stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return stream.skip(n);
    }

    @Override
    public int read(byte[] b) throws IOException {
        return stream.read(b);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return stream.read(b, off, len);
    }
}
