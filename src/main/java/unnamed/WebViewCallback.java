/*
 * Declares what a WebView helper must provide: loading URLs with extra headers, answering resource
 * requests with its own responses, opening streams by path, handling downloads to an output path,
 * and turning a file cache on, clearing it or locating it. release ends the helper's use.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public interface WebViewCallback {
    void release();

    void loadUrl(String url, Map<String, String> header, String url_map);

    void onLoadUrl(WebView view, String url, Map<String, String> urlMap);

    InputStream openStream(String path);

    void onPageFinished(WebView view, String url);

    void setCacheEnabled(boolean cacheEnabled);

    void clearCache();

    WebResourceResponse interceptRequest(String url);

    WebResourceResponse interceptResourceRequest(WebResourceRequest request);

    void onDownloadStart(String url, String outPath);

    File getCacheFile();
}
