/*
 * Each public method fixes one key string and passes its value through a single private filter, so
 * callers can hand over a missing field without checking it first.
 */
package unnamed;

/**
 * Reports the details an ad source reads from the ad it loaded (plan, material, creative, links,
 * texts), one key and value at a time, through {@link EventReporter#reportKeyValue}.
 */
public class AdDataReporter {

    /**
     * Null and empty values are dropped, so an ad that lacks a field sends no pair at all rather
     * than an empty one.
     */
    private static void report(String key, String value) {
        if (value != null && !value.isEmpty()) {
            EventReporter.reportKeyValue(key, value);
        }
    }

    public static void setPlanId(String v) { report("plan_id", v); }
    public static void setMaterialId(String v) { report("material_id", v); }
    /**
     * The key here is sid, not sid_id, although the method name suggests otherwise.
     */
    public static void setSidId(String v) { report("sid", v); }
    public static void setAdId(String v) { report("ad_id", v); }
    public static void setCreativeId(String v) { report("creative_id", v); }
    public static void setBidDisplayInfo(String v) { report("bid_display", v); }
    public static void reportClickUrl(String v) { report("click_url", v); }
    public static void reportDeepLink(String v) { report("deep_link", v); }
    public static void reportClassName(String v) { report("class_name", v); }
    public static void reportTitle(String v) { report("title", v); }
    public static void reportDescription(String v) { report("description", v); }
    public static void reportImageUrl(String v) { report("image_url", v); }
    public static void reportIconUrl(String v) { report("icon_url", v); }
    /**
     * reportPackageName and reportPackage both send under package_name, so a caller that uses both
     * sends two pairs with that same key.
     */
    public static void reportPackageName(String v) { report("package_name", v); }
    public static void reportPackage(String v) { report("package_name", v); }
    public static void reportAppName(String v) { report("app_name", v); }
    public static void reportCorporation(String v) { report("corporation", v); }
    public static void reportReward(String v) { report("reward", v); }
}
