/*
 * Renders an image banner into a RatioLayout container and applies the configured aspect ratio to
 * the container before the base class attaches the ad. When the ratio is not positive, the
 * container keeps its current ratio.
 */
package unnamed;

import android.view.ViewGroup;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioLayoutTask extends ImageBannerRender {

    public RatioLayoutTask(RatioLayout container) {
        super(container);
    }


    @Override
    public void setAdView(BaseNativeAd<?> ad) {
        long start = System.currentTimeMillis();
        // Zero or negative means no ratio is set; the instanceof check skips containers of any
        // other type.
        if (aspectRatio > 0f) {
            if (container instanceof RatioLayout) {
                ((RatioLayout) container).setRatio(aspectRatio);


            }
        }
        // Called after the ratio is applied, so the base render works with the adjusted container.
        super.setAdView(ad);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075246L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
