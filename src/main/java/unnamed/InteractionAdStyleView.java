package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Interstitial ad template of AdViewFactory4 for style 25: the default interstitial template's layout. */
public class InteractionAdStyleView extends NativeInteractionHolder {

    public InteractionAdStyleView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
