/*
 * Contract of the controller that drives one position's chain of ad loaders. It is given the slot
 * list, told as each loader starts and finishes, compares loaders, and can be cleared, cancelled
 * or destroyed.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/** The load controller of a chain built from the position's ad list (AdLoaderChain2.chainManager). */
public interface AdLoadController3 {
    void setAdLoaders(List<AdSlotState> ads);

    void reload();

    void onAdStarted(AdLoader loader, int readyCount);

    void onAdFinished(AdLoader loader, boolean shown);

    void loadAd(AdLoader loader, boolean shown);

    boolean tryLoadNext(AdLoader loader);

    boolean isHigherPriority(AdLoader current, AdLoader other);

    boolean isActive();

    String describeLoader(AdLoader loader);

    void setTags(String logTag, String logPrefix, String tag);

    void clear();

    void cancel();

    void destroy();
}
