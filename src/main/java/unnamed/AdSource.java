/*
 * Contract for an ad source with a priority, which loads through an AdLoader and reports load
 * failures by platform name.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdSource {

    void loadAd(AdLoader adLoader, LoadListener loadListener);

    void setAdListener(LoadListener loadListener);

    int getPriority();

    interface LoadListener {
        void onLoadFailed(String adPlat);
    }
}
