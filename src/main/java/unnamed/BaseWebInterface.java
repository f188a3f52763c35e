package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The base of a page's JavaScript interface (its methods carry @JavascriptInterface):
 * the page's {@link WebBridge} attaches it to the web view and the page it serves.
 */
public class BaseWebInterface {

    protected WebViewHolder holder;

    public void attach(Context context, WebView webView, WebPageView page) {
        holder = new WebViewHolder(context, webView, page);
    }

    public void release() {
        if (holder != null) {
            holder.release();
        }
    }
}
