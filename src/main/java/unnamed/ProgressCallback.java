/*
 * Single-method listener that receives progress, speedMbps and totalTimeMs together, so a lambda
 * can implement it.
 */
package unnamed;

public interface ProgressCallback {

    void onProgress(int progress, double speedMbps, long totalTimeMs);
}
