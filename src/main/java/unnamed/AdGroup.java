/*
 * Holds a group's ad load states and a type code; hasReadyAd scans for any ad in STATE_DONE, and
 * isSingle treats type 1 as a single-ad group.
 */
package unnamed;

import java.util.List;

public class AdGroup {

    private List<AdLoadState> ads;
    private int type;/*组类型，1为单广告组*/

    /**
     * ads must be set before this runs; an empty list gives false.
     */
    public boolean hasReadyAd() {
        for (AdLoadState ad : this.ads) {
            if (ad.getState() == AdLoadState.STATE_DONE) {
                return true;
            }
        }
        return false;
    }

    public int getType() {
        return this.type;
    }

    public List<AdLoadState> getAds() {
        return this.ads;
    }

    public void setAds(List<AdLoadState> ads) {
        this.ads = ads;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 是否单广告
     */
    public boolean isSingle() {
        return this.type == 1;
    }
}
