package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad template of AdViewFactory4 for style 46: the default template's layout. */
public class IconAdView extends DefaultNativeAdView {

    public IconAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
