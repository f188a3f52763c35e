// Stand-in for the CacheWebView library's interceptor and its Builder (no registry serves the library;
// its other classes stand in this tree as WebCacheProxy, WebViewCallback, AssetFileIndex, MimeUtils):
// answers a page's resource requests from the app's assets when the assets hold the file, else lets the
// WebView load from the network.
package unnamed;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebCacheSettings implements WebViewCallback {

    private final File cacheDir;
    private WebView webView;
    private boolean cacheEnabled = true;

    WebCacheSettings(Builder builder) {
        cacheDir = new File(builder.context.getCacheDir(), "cachewebview");
        AssetFileIndex.getInstance().init(builder.context);
    }

    public static class Builder {
        final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public WebCacheSettings build() {
            return new WebCacheSettings(this);
        }
    }

    @Override public void release() { AssetFileIndex.getInstance().stop(); webView = null; }

    @Override public void loadUrl(String url, Map<String, String> header, String userAgent) {
        if (webView != null) webView.loadUrl(url, header);
    }

    @Override public void onLoadUrl(WebView view, String url, Map<String, String> header) { webView = view; }

    @Override public InputStream openStream(String url) { return AssetFileIndex.getInstance().open2(url); }

    @Override public void onPageFinished(WebView view, String url) { }

    @Override public void setCacheEnabled(boolean enabled) { cacheEnabled = enabled; }

    @Override public void clearCache() { AssetFileIndex.getInstance().stop(); }

    @Override public WebResourceResponse interceptRequest(String url) {
        InputStream in = cacheEnabled ? openStream(url) : null;
        return in == null ? null : new WebResourceResponse(MimeUtils.getMimeTypeFromUrl(url), "UTF-8", in);
    }

    @Override public WebResourceResponse interceptResourceRequest(WebResourceRequest request) {
        return interceptRequest(request.getUrl().toString());
    }

    @Override public void onDownloadStart(String url, String mimeType) { }

    @Override public File getCacheFile() { return cacheDir; }
}
