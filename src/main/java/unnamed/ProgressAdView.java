package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad template of AdViewFactory4 for style 10: the default template's layout. */
public class ProgressAdView extends DefaultNativeAdView {

    public ProgressAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
