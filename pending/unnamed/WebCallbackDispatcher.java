/*
 * Forwards web view callbacks from a single shared dispatcher to whatever WebViewCallback the most
 * recent non-null WebConfig.Builder supplied. The instance is created lazily with double-checked
 * locking on a volatile field. Until setConfig installs a delegate, void callbacks do nothing and
 * value-returning ones return null. clearCache is the exception: it goes straight to the
 * CacheManager singleton and does not depend on the delegate.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebCallbackDispatcher extends WebCallbackHandler {
    /**
     * Volatile is what lets the unlocked first check in getInstance see a fully constructed object
     * rather than a partly initialised one.
     */
    private static volatile WebCallbackDispatcher instance;
    private WebViewCallback delegate;

    /**
     * The first check avoids locking once the instance exists; the second, inside the lock, makes
     * sure that when two threads race on the first call, only one of them constructs the
     * dispatcher.
     */
    public static WebCallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized (WebCallbackDispatcher.class) {
                if (instance == null) {
                    instance = new WebCallbackDispatcher();
                }
            }
        }

        return instance;
    }

    /**
     * A null builder leaves the current delegate in place. A non-null one replaces it with
     * whatever getCallback returns, so a builder without a callback switches forwarding off.
     */
    public void setConfig(WebConfig.Builder config) {
        if (config != null) {
            this.delegate = config.getCallback();
        }

    }

    @Override
    public void onDownloadStart(String url, String mimetype) {
        if (this.delegate != null) {
            this.delegate.onDownloadStart(url, mimetype);
        }

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.delegate != null) {
            this.delegate.onPageFinished(view, url);
        }

    }

    @Override
    public void onLoadUrl(WebView view, String url, Map<String, String> header) {
        if (this.delegate != null) {
            this.delegate.onLoadUrl(view, url, header);
        }

    }

    @Override
    public void release() {
        if (this.delegate != null) {
            this.delegate.release();
        }

    }

    @Override
    public InputStream openStream(String url) {
        return this.delegate == null ? null : this.delegate.openStream(url);
    }

    @Override
    public void setCacheEnabled(boolean enabled) {
        if (this.delegate != null) {
            this.delegate.setCacheEnabled(enabled);
        }

    }

    /**
     * WebResourceRequest exists only from API level 21, so this overload is marked for that level.
     */
    @Override
    @TargetApi(21)
    public WebResourceResponse interceptResourceRequest(WebResourceRequest request) {
        return this.delegate == null ? null : this.delegate.interceptResourceRequest(request);
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        return this.delegate == null ? null : this.delegate.interceptRequest(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> header, String charset) {
        if (this.delegate != null) {
            this.delegate.loadUrl(url, header, charset);
        }

    }

    @Override
    public File getCacheFile() {
        return this.delegate == null ? null : this.delegate.getCacheFile();
    }

    /**
     * This works even before setConfig, because it never touches the delegate.
     */
    @Override
    public void clearCache() {
        CacheManager.getInstance().clear();
    }
}
