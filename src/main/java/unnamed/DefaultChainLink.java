package unnamed;

import android.content.Context;
import android.net.Uri;

/** Second link of ChainChecker: a message that is itself a router path ("/group/page") opens that page. */
public class DefaultChainLink extends AbstractChainLink {

    @Override
    public boolean canHandle2(Context context, String message) {
        Uri uri = Uri.parse(message);
        if (uri.getScheme() != null || uri.getPath() == null || !uri.getPath().startsWith("/")) return false;
        RouteNavigator.openUrl(message, context);
        return true;
    }
}
