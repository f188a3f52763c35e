/*
 * Declares an ad slot source: requestAds delivers a list of AdSlotState through a callback, getAds
 * returns such a list directly, and three more methods each take and return one, one of them with
 * a comparator; two setters take a position config and a cached key/value string pair.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdRepository {
    void requestAds(ResultCallback2<List<AdSlotState>> callback);

    List<AdSlotState> getAds();

    List<AdSlotState> sortAds(List<AdSlotState> adSlotStateList, Comparator<AdSlotState> comparator);

    List<AdSlotState> filterAds(List<AdSlotState> adSlotStateList);

    List<AdSlotState> limitAds(List<AdSlotState> adSlotStateList);

    void setPositionConfig(PositionConfigBean positionConfig);

    void cacheValue(String key, String value);
}
