/*
 * Data holder extending AdConfig with ad-specific fields. AdConfigParser.parseAdConfig returns it,
 * and AdResponseHandler reads inherited fields such as appId, enabled, timeoutMs and debugMode.
 */
package unnamed;

import java.util.List;

/**
 * Holds parsed values from an ad configuration response.
 */
public class AdRequestData extends AdConfig {
    public String adSource;
    public String adUnitId;
    public String adType;
    public String adTitle;
    public String adDescription;
    public String adImageUrl;
    public List<String> trackingUrls;
    public String adPlacementId;
    public String adPosition;
    public boolean isLoaded;
    public boolean isVisible;
    public boolean isClickable;
    public boolean isReward;
    /**
     * Boxed Long, so it stays null until something assigns it.
     */
    public Long timestamp;
}
