/*
 * Callback that reports either a loaded AdLoader or a failed ad load.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadCallback4 {
    void onAdLoaded(AdLoader adLoader);
    void onAdFailed();
}
