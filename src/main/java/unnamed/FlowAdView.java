package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad template of AdViewFactory4 for the placeholder template when an ad has neither images nor a view of its own (and style 15): the default template's layout. */
public class FlowAdView extends DefaultNativeAdView {

    public FlowAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
