package unnamed;

/** A cached high-price ad as AdCacheManager.loadAd reports it: position type, eCPM, time left in the cache. */
public class Sample {
    public final int positionType;
    public final double ecpm;
    public final long remainingMillis;

    public Sample(int positionType, double ecpm, long remainingMillis) {
        this.positionType = positionType;
        this.ecpm = ecpm;
        this.remainingMillis = remainingMillis;
    }
}
