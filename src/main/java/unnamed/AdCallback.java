/*
 * Callback that receives a float ratio and a BaseNativeAd view.
 */
package unnamed;

public interface AdCallback {
    void setRatio2(float ratio);
    void setAdView(BaseNativeAd<?> adView);
}
