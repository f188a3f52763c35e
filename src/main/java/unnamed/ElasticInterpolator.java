/*
 * Eases an animation toward 1 with a decaying sine overshoot whose wavelength is the given period.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ElasticInterpolator
implements Interpolator {
    private float period;

    public ElasticInterpolator(float period) {
        this.period = period;
    }

    @Override
    public float getInterpolation(float f) {
        double decay = Math.pow(2.0, -10.0f * f);
        float period = this.period;
        // f=0 gives sin(-π/2)·1+1 = 0; at f=1 decay is 2^-10, so the output is near 1.
        return (float)(Math.sin((f - period / 4.0f) * 6.283185307179586 / period) * decay + 1.0);
    }
}
