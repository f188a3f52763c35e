package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad template of AdViewFactory4 for style 55: the default template's layout. */
public class HeaderAdView extends DefaultNativeAdView {

    public HeaderAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
