/*
 * Inflates its own layout, finds the inner view and sends each finished page and intercepted
 * resource request to the WebCacheProxy singleton, configured on construction with a builder over
 * this view's context. A bridge exists only after attachBridge, which builds a WebBridge over the
 * inner view and this wrapper and passes it to the onAttachBridge hook. onDestroy tears down in
 * order: the release hook, then the bridge if any, then the web view. onPageLoaded is the subclass
 * hook for page completion.
 */
package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.syvetor.basis.R;

import unnamed.BaseWebInterface;
import unnamed.WebBridge;
import unnamed.WebCacheProxy;
import unnamed.WebCacheSettings;
import unnamed.WebPageView;
import wendu.dsbridge.DWebView;

/** The app's web view: a page joined to a JavaScript interface, with a container above the page for native views. */
public class QuanWebView extends FrameLayout implements WebPageView {

    private final InnerWebView innerWebView;
    private WebBridge bridge;

    public QuanWebView(Context context) {
        this(context, null);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout and findViewById can find inner_web_view.
        LayoutInflater.from(context).inflate(R.layout.quan_web_view, this, true);
        innerWebView = findViewById(R.id.inner_web_view);
        innerWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                WebCacheProxy.getInstance().onPageFinished(view, url);
                onPageLoaded();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Whatever the proxy returns is served to the page; a null result lets the WebView
                // load the resource itself as usual.
                return WebCacheProxy.getInstance().interceptResourceRequest(request);
            }
        });
        WebCacheProxy.getInstance().setConfig(new WebCacheSettings.Builder(context));
    }

    /** Joins the page to the business module's JavaScript interface. */
    public void attachBridge(BaseWebInterface webInterface) {
        bridge = new WebBridge(innerWebView, this, webInterface);
        onAttachBridge(bridge);
    }

    protected void onAttachBridge(WebBridge bridge) {
    }

    protected void onPageLoaded() {
    }

    public WebView getWebView() {
        return innerWebView;
    }

    public InnerWebView getInnerWebView() {
        return innerWebView;
    }

    /** The view that shows the page. */
    public View getContentView() {
        return innerWebView;
    }

    public void onResume() {
        innerWebView.onResume();
    }

    public void onPause() {
        innerWebView.onPause();
    }

    public void onDestroy() {
        // Subclass cleanup runs first, while the bridge and web view are still usable; destroy()
        // comes last because the web view must not be used after it.
        release();
        if (bridge != null) {
            bridge.release();
        }
        innerWebView.destroy();
    }

    public void release() {
    }

    /** The page's web view: an interface added here is reached by the page under its class's simple name. */
    public static class InnerWebView extends DWebView {

        public InnerWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void addJavascriptInterface(Object jsInterface) {
            addJavascriptObject(jsInterface, jsInterface.getClass().getSimpleName());
        }
    }
}
