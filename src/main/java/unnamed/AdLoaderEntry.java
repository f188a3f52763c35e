/*
 * Contract for a weighted, named loader that loads ads through an AdLoader and reports readiness.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderEntry {
    String getChannelName();
    void loadAd(AdLoader adLoader, boolean b);
    boolean isReady(AdLoader adLoader);
    int getWeight();
    void setWeight(int i);
}
