package unnamed;

import wendu.dsbridge.DWebView;

/** Joins a page's web view and its JavaScript interface: calls from the page reach the interface, script goes back. */
public class WebBridge {

    private final DWebView webView;
    private final BaseWebInterface webInterface;

    public WebBridge(DWebView webView, WebPageView page, BaseWebInterface webInterface) {
        this.webView = webView;
        this.webInterface = webInterface;
        webInterface.attach(webView.getContext(), webView, page);
        webView.addJavascriptObject(webInterface, null);
    }

    public void callJavascript(String script) {
        WebViewUtils.callJavascript(webView, script);
    }

    public void release() {
        webInterface.release();
    }
}
