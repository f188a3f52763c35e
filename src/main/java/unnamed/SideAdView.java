package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad template of AdViewFactory4 for style 48: the default template's layout. */
public class SideAdView extends DefaultNativeAdView {

    public SideAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
