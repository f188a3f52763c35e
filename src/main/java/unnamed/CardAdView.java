package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad template of AdViewFactory4 for style 35: the default template's layout. */
public class CardAdView extends DefaultNativeAdView {

    public CardAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
