/*
 * Wraps an input stream so that skip keeps going until n bytes are skipped or the stream ends,
 * rather than stopping at the first short skip of the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkipInputStream extends FilterInputStream {
    public SkipInputStream(InputStream in) {
        super(in);
    }

    /**
     * For n of zero or less the loop never runs and 0 is returned without touching the stream.
     */
    @Override
    public long skip(long n) throws IOException {
        long total = 0;
        long skipped;
        while (total < n) {
            skipped = in.skip(n - total);
            // A zero from the wrapped skip is ambiguous, so one byte is read: -1 ends the loop,
            // otherwise it counts as one skipped byte. Example: n=10, skip gives 4, then 0, read
            // returns a byte, total becomes 5 and the loop goes on.
            if (skipped == 0L) {
                int skippedByte = read();
                if (skippedByte < 0) {
                    break;
                } else {
                    skipped = 1;
                }
            }
            total += skipped;
        }
        return total;
    }
}
