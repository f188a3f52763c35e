/*
 * Contract for requesting an ad with an `AdConfig`, where the result is reported asynchronously as
 * a boolean.
 */
package unnamed;

public interface AdLoadListener {

    interface BoolCallback {
        void onResult(boolean aBoolean);
    }

    void requestAd(AdConfig adConfig,BoolCallback boolCallback);

}
