/*
 * Interface extending UpdateListener2 whose implementers expose an AdEventListener through
 * getAdInfo.
 */
package unnamed;

public interface AdInfoProvider extends UpdateListener2 {
    AdEventListener getAdInfo();
}
