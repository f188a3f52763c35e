package unnamed;

/**
 * The SDK-wide load strategy the chains label themselves with: AdConfigManager2's bid type
 * (1 cache, 2 price raise, 3 waterfall, 4 bidding) and the price bounds of the two price modes.
 * No setting in the code names the load mode; the bid type's only other reader (RewardVideoLoader) takes it as
 * GDT's S2S switch (1 = buyer-id request), so this mapping is an assumption. Its hidden platform key finds no
 * source config, so the type stays 1 (cache mode).
 */
public final class AdConfig7 {
    private AdConfig7() {
    }

    private static int type() {
        return AdConfigManager2.getInstance().getBidType();
    }

    public static boolean isCacheable() {
        return type() == 1;
    }

    public static boolean isPriced() {
        return type() == 2;
    }

    public static boolean isWaterfall() {
        return type() == 3;
    }

    public static boolean isBidMode() {
        return type() == 4;
    }

    public static boolean isFirstType() {
        return isCacheable();
    }

    public static boolean isSecondType() {
        return isPriced();
    }

    public static boolean isThirdType() {
        return isWaterfall();
    }

    public static boolean isFourthType() {
        return isBidMode();
    }

    public static boolean isEnabled() {
        return isCacheable();
    }

    /** Price-raise mode: the shared floor eCPM (null when the config has none). */
    public static Double getPriceFloor() {
        return AdConfigManager2.getFloorPrice();
    }

    /** Bidding mode: a bid counts below the config's risk eCPM (null when the config has none). */
    public static Double getBidCeiling() {
        AdConfig4.RiskShowConfig policy = AdConfigManager2.getInstance().getPolicy();
        return policy != null ? policy.riskEcpm : null;
    }
}
