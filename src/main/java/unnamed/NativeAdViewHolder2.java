package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Interstitial ad template of AdViewFactory4 for style 20: the default interstitial template's layout. */
public class NativeAdViewHolder2 extends NativeInteractionHolder {

    public NativeAdViewHolder2(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
