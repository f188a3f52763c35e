package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/** First link of ChainChecker: a JSON message carrying a route url goes to that page through the router. */
public class JsonUrlHandlerA extends AbstractChainLink {

    @Override
    public boolean canHandle2(Context context, String message) {
        try {
            String url = new JSONObject(message).optString("url");
            if (TextUtils.isEmpty(url)) return false;
            RouteNavigator.openUrl(url, context);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
