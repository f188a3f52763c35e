/*
 * Implements the four download callbacks. Each one reads the clock twice and prints the difference
 * when it is above a fixed threshold. The progress value, error text and file path are not read.
 */
package unnamed;

public class LoadTimingListener implements DownloadListener2 {

    @Override
    public void onProgress(int progress) {
        // The two clock reads sit back to back with no work between them, so the measured time
        // covers only the clock calls themselves.
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        final long time = end - start;
        if (time > 1704856075168L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onError(String debugString) {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        final long time = end - start;
        if (time > 1704856075168L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess(String filePath) {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        final long time = end - start;
        if (time > 1704856075168L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onComplete() {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        final long time = end - start;
        if (time > 1704856075168L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
