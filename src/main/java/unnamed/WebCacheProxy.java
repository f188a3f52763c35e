/*
 * Lazily created singleton that acts as a WebViewCallback and forwards each call to a delegate
 * built from WebCacheSettings.Builder. Until setConfig receives a non-null builder, every
 * forwarded call does nothing and the getters return null. clearCache never reaches the delegate
 * and instead asks AssetFileIndex to start a scan if it is empty.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebCacheProxy implements WebViewCallback {

    private static volatile WebCacheProxy instance = null;

    private WebViewCallback delegate;

    public static WebCacheProxy getInstance() {
        // Double-checked locking on a volatile field, so only one proxy is ever created.
        if (instance == null) {
            synchronized (WebCacheProxy.class) {
                if (instance == null) {
                    instance = new WebCacheProxy();
                }
            }
        }
        return instance;
    }

    public void setConfig(WebCacheSettings.Builder webcacheSettingsBuilder) {
        // A null builder leaves the current delegate in place, while a non-null one builds a new
        // delegate that replaces it.
        if (webcacheSettingsBuilder != null) {
            delegate = webcacheSettingsBuilder.build();
        }
    }

    @Override
    public void onDownloadStart(String url, String userAgent) {
        if (delegate == null) return;
        delegate.onDownloadStart(url, userAgent);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate == null) return;
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onLoadUrl(WebView webView, String url, Map<String, String> additionalHttpHeaders) {
        if (delegate == null) return;
        delegate.onLoadUrl(webView, url, additionalHttpHeaders);
    }

    @Override
    public void release() {
        if (delegate == null) return;
        delegate.release();
    }

    @Override
    public InputStream openStream(String url) {
        if (delegate == null) return null;
        return delegate.openStream(url);
    }

    @Override
    public void setCacheEnabled(boolean enabled) {
        if (delegate == null) return;
        delegate.setCacheEnabled(enabled);
    }

    @Override
    public void clearCache() {
        // Does not check or use the delegate, so it works even before setConfig.
        AssetFileIndex.getInstance().startScanIfEmpty();
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        if (delegate == null) return null;
        return delegate.interceptRequest(url);
    }

    /**
     * WebResourceRequest exists only from API 21, hence the TargetApi mark.
     */
    @Override
    @TargetApi(21)
    public WebResourceResponse interceptResourceRequest(WebResourceRequest request) {
        if (delegate == null) return null;
        return delegate.interceptResourceRequest(request);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders, String cacheConfigString) {
        if (delegate == null) return;
        delegate.loadUrl(url, additionalHttpHeaders, cacheConfigString);
    }

    @Override
    public File getCacheFile() {
        if (delegate == null) return null;
        return delegate.getCacheFile();
    }
}
