package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Interstitial ad template of AdViewFactory4 for style 26: the default interstitial template's layout. */
public class InteractionProgressAdView extends NativeInteractionHolder {

    public InteractionProgressAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
