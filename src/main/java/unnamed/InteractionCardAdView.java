package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Interstitial ad template of AdViewFactory4 for style 9: the default interstitial template's layout. */
public class InteractionCardAdView extends NativeInteractionHolder {

    public InteractionCardAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
