package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Interstitial ad template of AdViewFactory4 for style 19: the default interstitial template's layout. */
public class InteractionAdViewHolder6 extends NativeInteractionHolder {

    public InteractionAdViewHolder6(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
