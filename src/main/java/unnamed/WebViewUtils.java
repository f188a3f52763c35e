/*
 * Static helpers that configure, track, drive and tear down Android WebViews. initWebView applies
 * a fixed set of settings and then calls registerWebView, which keeps weak references in a shared
 * class-level list so that setBlockNetworkImage can later switch image loading on every live
 * registered view. Both of those methods lock on the class and prune cleared references while they
 * walk the list. The other helpers splice values into a URL template at a marker, hand URLs to an
 * external activity, post JSON bodies, run scripts, report a boolean script result through a
 * callback, and post result events on the default EventBus.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * WebView工具类
 */
public class WebViewUtils {

    /**
     * Weak references to registered WebViews, created lazily by registerWebView and guarded by the
     * class lock. Because the references are weak, a destroyed view can be collected without being
     * unregistered, and its cleared entry is removed on the next pass through the list.
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * 发送结果
     *
     * @param resultCode
     * @param result
     */
    public static void postEvent(int resultCode, String result) {

        // A null result posts nothing, so subscribers never get an event without a result string.
        if (result == null) return;
        ResultCode con = new ResultCode(resultCode, result);
        EventBus.getDefault().post(con);
    }

    /**
     * 批量设置WebView是否下载图片
     *
     * @param blockNetworkImage 是否下载图片
     */
    public static void setBlockNetworkImage(boolean blockNetworkImage) {

        // Uses the same monitor as registerWebView, so the list cannot change while it is being
        // iterated here.
        synchronized (WebViewUtils.class) {

            if (webViews == null) {
                return;
            }

            // 待删除的WebView
            ArrayList<WeakReference<WebView>> lstDeleteWebViews = new ArrayList<>();

            // Stale entries are gathered into a separate list rather than removed inside the loop,
            // because removing from an ArrayList during a for-each iteration throws
            // ConcurrentModificationException.
            for (WeakReference<WebView> ref : webViews) {

                if (ref == null) {

                    lstDeleteWebViews.add(ref);
                } else {

                    WebView webView = ref.get();

                    if (webView == null) {

                        lstDeleteWebViews.add(ref);
                    } else {

                        WebSettings webSettings = webView.getSettings();

                        if (webSettings != null) {

                            webSettings.setBlockNetworkImage(blockNetworkImage);
                        }
                    }
                }
            }

            webViews.removeAll(lstDeleteWebViews);
        }
    }

    /**
     * 增加新的WebView
     *
     * @param webView WebView实例
     */
    public static void registerWebView(WebView webView) {

        // A null view returns before taking the lock.
        if (webView == null) {

            return;
        }

        // The list is created lazily under the lock, so two first registrations cannot each create
        // their own list.
        synchronized (WebViewUtils.class) {

            if (webViews == null) {

                webViews = new ArrayList<>();
            }

            // 是否已存在
            boolean existed = false;

            // 待删除的WebView
            ArrayList<WeakReference<WebView>> lstDeleteWebViews = new ArrayList<>();

            // Detects a duplicate by identity and collects cleared references along the way; a
            // match stops the loop early.
            for (WeakReference<WebView> ref : webViews) {

                if (ref == null) {

                    lstDeleteWebViews.add(ref);
                } else if (ref.get() == null) {

                    lstDeleteWebViews.add(ref);
                } else if (ref.get() == webView) {

                    existed = true;
                    break;
                }
            }

            // An already registered view is not added again, and pruning is skipped in that case,
            // so stale entries seen before the match stay until a later call. Otherwise cleared
            // references are dropped and the new view is appended.
            if (!existed) {

                webViews.removeAll(lstDeleteWebViews);
                webViews.add(new WeakReference<>(webView));
            }
        }
    }

    /**
     * WebView初始化
     *
     * @param context    WebView要显示的Activity实例
     * @param webView    WebView实例
     * @param debugModel 是否为调试模式
     */
    @SuppressLint("SetJavaScriptEnabled")

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(Context context, WebView webView, boolean debugModel) {

        // Returns without changing anything when either argument is null.
        if (webView == null || context == null) {
             return;
        }

        // The application context is used only to locate the database directory, so this call does
        // not keep the Activity that was passed in.
        context = context.getApplicationContext();

        // Remote debugging is a process-wide static switch, so the debugModel of the most recent
        // call applies to every WebView in the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debugModel);
        }

        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webViewSettings = webView.getSettings();

        // If settings are unavailable, the view keeps only the chrome client and is neither
        // registered nor stripped of interfaces, because both of those steps come later in this
        // method.
        if (webViewSettings == null) {

            return;
        }

        // 支持JavaScript
        webViewSettings.setJavaScriptEnabled(true);

        // 允许JavaScript打开窗口
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 允许使用缓存
        webViewSettings.setAppCacheEnabled(true);

        // 支持本地存储
        webViewSettings.setDomStorageEnabled(true);

        // 适应内容大小
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setLoadWithOverviewMode(true);

        // 支持缩放
        webViewSettings.setSupportZoom(true);
        webViewSettings.setBuiltInZoomControls(true);
        webViewSettings.setDisplayZoomControls(false);

        // 支持文件访问
        webViewSettings.setAllowFileAccess(true);

        // 支持图片下载
        webViewSettings.setLoadsImagesAutomatically(true);

        webViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 禁止打开多窗口
        webViewSettings.setSupportMultipleWindows(false);

        // HTML5的数据存储
        webViewSettings.setDatabaseEnabled(true);
        // Database files go under a private app directory (mode 0) whose name comes from a decoded
        // string.
        webViewSettings.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getPath());

        // 开启Geolocation
        webViewSettings.setGeolocationEnabled(true);

        // 字体默认大小
        webViewSettings.setTextZoom(100);

        // 禁止文件URL中的JavaScript访问任意来源
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);

        // 添加WebView
        registerWebView(webView);

        // Mixed-content mode exists only from API 21 on; compatibility mode lets a secure page
        // load some insecure subresources, such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 删除已注入的JavaScript接口
        removeJavascriptInterfaces(webView);
    }

    /**
     * 填充参数
     *
     * @param urlTag   参数标签
     * @param urlValue 参数值
     * @return 完整的URL
     */
    public static String fillPlaceholder(String urlTag, Object urlValue) {

        // Null or blank templates and null values return the template unchanged.
        if (urlTag == null || TextUtils.isEmpty(urlTag.trim()) || urlValue == null) {

            return urlTag;
        }

        // Only the first occurrence of the marker is used; any later markers are left as they are.
        int i = urlTag.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (i == -1) {

            return urlTag;
        }

        // String values are wrapped in decoded prefix and suffix strings, while numbers and other
        // objects are inserted through their string form.
        if (urlValue instanceof String) {

            urlValue = StringDecoder.decode(new byte[]{}, new byte[]{}) + urlValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Joins the text through index i, then the value, then the rest. For a match at index 4 in
        // a 9-character template, that is characters 0 to 4, the value, then characters 5 to 8.
        urlTag = urlTag.substring(0, i + 1)
                + urlValue + urlTag.substring(i + 1, urlTag.length());

        return urlTag;
    }

    /**
     * 填充参数
     *
     * @param urlTag  参数标签
     * @param objects 参数对象数组
     * @return 完整的URL
     */
    public static String fillPlaceholders(String urlTag, Object... objects) {

        // An empty varargs array still passes this check and produces the template rebuilt without
        // any inserted value.
        if (urlTag == null || TextUtils.isEmpty(urlTag.trim()) || objects == null) {

            return urlTag;
        }

        int i = urlTag.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (i == -1) {

            return urlTag;
        }

        // 当前参数位置
        int index = 0;

        StringBuffer sb = new StringBuffer();

        // Starts with the text through the first character of the marker match, as fillPlaceholder
        // does.
        sb.append(urlTag.substring(0, i + 1));

        for (Object obj : objects) {

            // Null arguments are skipped without adding a separator and without advancing index,
            // so separators appear only between values that are actually written.
            if (obj == null) {

                continue;
            }

            if (obj instanceof String) {

                obj = StringDecoder.decode(new byte[]{}, new byte[]{}) + obj
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // The decoded separator goes before every written value except the first. For
            // arguments ("a", null, 5), the output is the wrapped "a", then the separator, then 5.
            if (index == 0) {
                sb.append(obj);
            } else {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(obj);
            }

            index++;
        }

        // All values share the single insertion point after the first match, and any later markers
        // are left untouched.
        sb.append(urlTag.substring(i + 1, urlTag.length()));

        urlTag = sb.toString();

        return urlTag;
    }

    /**
     * 是否为无需外部打开的URL
     *
     * @param url url
     * @return url为空或以特定前缀开头时为true
     */
    private static boolean isExcludedUrl(String url) {

        // A null URL counts as excluded.
        if (url == null) {

            return true;
        }

        // Matching any of four decoded prefixes marks the URL as excluded; the checks differ only
        // in which prefix they test.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            return true;
        }

        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            return true;
        }

        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            return true;
        }

        boolean result = url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return result;
    }

    /**
     * 去除WebView中被注入的JavaScript接口
     *
     * @param webView WebView对象
     */
    public static void removeJavascriptInterfaces(WebView webView) {

        if (webView != null) {

            // Interfaces are removed only below API 17; on API 17 and later this method does
            // nothing.
            if (Build.VERSION.SDK_INT < 17) {

                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 销毁WebView
     *
     * @param webView WebView实例
     */
    public static void destroyWebView(WebView webView) {

        if (webView != null) {

            // Detaching from the parent happens only from API 15 on, and the cast assumes the
            // parent is a ViewGroup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {

                ViewGroup parent = (ViewGroup) webView.getParent();

                if (parent != null) {
                    parent.removeView(webView);
                }
            }

            // Child views are removed first; destroy comes last because the view cannot be used
            // after it.
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * WebView执行JavaScript方法
     *
     * @param webView    WebView实例
     * @param evaluateJs 执行JavaScript方法
     */
    public static void callJavascript(DWebView webView, String evaluateJs) {

        // A null view or null script is ignored, and whitespace-only scripts are skipped below.
        if (webView == null || evaluateJs == null) {

            return;
        }

        // Any exception from evaluation is caught and printed, so it does not propagate to the
        // caller.
        try {

            if (!TextUtils.isEmpty(evaluateJs.trim())) {

                webView.evaluateJavascript(evaluateJs);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 打开外部URL
     *
     * @param context
     * @param url
     */
    public static boolean openExternalUrl(Context context, String url) {

        // Returns false for URLs with either of the first two decoded prefixes and true for all
        // others, including when starting the activity fails.
        boolean result = false;

        // These two prefixes are checked before the exclusion list, so they take precedence when a
        // URL matches both.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            result = false;
        } else if (isExcludedUrl(url)) {

            result = true;
        } else {

            result = true;

            try {

                // The intent's action comes from a decoded string and its data is the parsed URL.
                // A failure, such as no activity to handle it, is swallowed and true is still
                // returned.
                context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
            } catch (Exception e) {

            }
        }

        return result;
    }

    /**
     * postUrl
     *
     * @param webView
     * @param url
     */
    public static void postJson(WebView webView, String url, JSONObject params) {

        // Wraps params in an envelope with two numeric fields set to 0 and one field holding
        // params. If a put fails, the error is printed and the partly built object is still sent.
        JSONObject json = new JSONObject();
        try {

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {

            e.printStackTrace();
        }

        // getBytes is called without a charset, so the body uses the platform default encoding.
        byte p[] = json.toString().getBytes();

        webView.postUrl(url, p);

        // The analytics auto-track helper receives the same URL and body after the post.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, p);
    }

    /**
     * 运行Js后判断其返回值
     *
     * @param webView
     * @param evaluateJs
     * @param valueCallback
     */
    public static void checkJsCondition(WebView webView, String evaluateJs, ValueCallback<Boolean> valueCallback) {

        // 判断js语句是否为空
        if (TextUtils.isEmpty(evaluateJs)) {

            // A null or empty script reports false without touching the WebView.
            if (valueCallback != null) {

                valueCallback.onReceiveValue(false);
            }
            return;
        }

        // Below API 19 evaluateJavascript is unavailable, so the check is skipped and the callback
        // receives true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {

                // Two decoded regular-expression patterns are stripped from the script before it
                // is placed twice into a decoded format string.
                evaluateJs = evaluateJs.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                evaluateJs = evaluateJs.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                webView.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), evaluateJs, evaluateJs), value -> {

                    if (valueCallback != null) {

                        // The callback runs asynchronously after evaluation and gets true only
                        // when the returned string exactly equals a decoded expected value.
                        valueCallback.onReceiveValue(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), value));
                    }
                });
            } catch (Exception e) {

                // If preparing or starting the evaluation throws, the condition is reported as
                // true.
                if (valueCallback != null) {

                    valueCallback.onReceiveValue(true);
                }
            }
        } else {

            if (valueCallback != null) {

                valueCallback.onReceiveValue(true);
            }
        }
    }
}
