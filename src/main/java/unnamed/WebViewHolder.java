/*
 * Tracks one WebView and its WebPageView through weak references, while holding the Context
 * strongly. The getters return null once either object has been garbage-collected or release has
 * run. release sets the released flag, clears and drops both references, and nulls the context, so
 * callers should check the getters' results for null.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public WeakReference<WebPageView> listenerRef;
    public Context context;
    /**
     * Weak, so this holder alone does not keep the WebView alive.
     */
    public WeakReference<WebView> webViewRef;
    /**
     * Set to true by release and never reset here.
     */
    public boolean released = false;

    /**
     * Both referents may be collected at any time after construction, even before release.
     */
    public WebViewHolder(Context context, WebView webView, WebPageView webPageView) {
        this.context = context;
        webViewRef = new WeakReference<>(webView);
        listenerRef = new WeakReference<>(webPageView);

    }

    public WebView getWebView() {
        long startTime = System.currentTimeMillis();
        WeakReference<WebView> webViewRef1 = this.webViewRef;
        // Null when release already dropped the reference or the WebView was collected.
        WebView webView = webViewRef1 != null ? webViewRef1.get() : null;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075406L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return webView;
    }

    public WebPageView getListener() {
        long startTime = System.currentTimeMillis();
        WeakReference<WebPageView> listenerRef1 = this.listenerRef;
        // Same rule as getWebView: null after release or after the WebPageView is collected.
        WebPageView webPageView = listenerRef1 != null ? listenerRef1.get() : null;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075406L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return webPageView;
    }

    public void release() {
        long startTime = System.currentTimeMillis();
        // Flag is set first, so it is true even though the references are cleared afterwards.
        released = true;
        WeakReference<WebView> webViewRef1 = webViewRef;
        if (webViewRef1 != null) {
            // Clearing before nulling the field means any other holder of this WeakReference
            // object also sees null.
            webViewRef1.clear();
            webViewRef = null;
        }
        WeakReference<WebPageView> listenerRef1 = listenerRef;
        if (listenerRef1 != null) {
            listenerRef1.clear();
            listenerRef = null;
        }
        // Drops the strong context reference, so reading context after release yields null.
        context = null;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1704856075406L) {
            System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
