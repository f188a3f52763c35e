package unnamed;

public class AdWrapper {
    public AdConfig3 adConfig;
    public AdUnit adUnit;

    // Constructor for AdConfig3
    public AdWrapper(AdConfig3 adConfig) {
        this.adConfig = adConfig;
    }

    // Constructor for AdUnit
    public AdWrapper(AdUnit adUnit) {
        this.adUnit = adUnit;
    }
}
