package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad template of AdViewFactory4 for style 39: the default template's layout. */
public class ScrollAdView extends DefaultNativeAdView {

    public ScrollAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
