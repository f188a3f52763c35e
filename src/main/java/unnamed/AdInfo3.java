/*
 * Holds one ad slot's fixed id with its eCPM, loader and chain controller, plus four shared string
 * key constants computed once when the class initializes.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdInfo3 {
    /**
     * Only slotId is set by the constructor; ecpm stays 0.0 and loader and source stay null until
     * a caller assigns them.
     */
    public double ecpm;
    public final String slotId;
    public AdLoader loader;
    public AdChainController source;

    public AdInfo3(String slotId) {
        this.slotId = slotId;
    }

    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
}
