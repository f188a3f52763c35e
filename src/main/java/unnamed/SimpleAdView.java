package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad template of AdViewFactory4 for styles 3 and 4 with at most one image: the default template's layout. */
public class SimpleAdView extends DefaultNativeAdView {

    public SimpleAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
