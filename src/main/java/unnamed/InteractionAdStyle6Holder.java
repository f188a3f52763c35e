package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Interstitial ad template of AdViewFactory4 for style 17: the default interstitial template's layout. */
public class InteractionAdStyle6Holder extends NativeInteractionHolder {

    public InteractionAdStyle6Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
