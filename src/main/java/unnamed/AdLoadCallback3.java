/*
 * Single-method callback that receives the position info together with the loader once loading
 * finishes.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadCallback3 {
    void onAdLoaded(AdPositionInfo info, AdLoader loader);
}
