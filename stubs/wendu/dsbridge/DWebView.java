// Stand-in for DSBridge (wendu.dsbridge), which no registry serves: a WebView whose page calls the methods
// of registered Java objects by "namespace.method" through one JavaScript interface, and that runs script.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String name, String args) {
                return DWebView.this.call(name, args);
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /** What the page's "_dsbridge.call(name, args)" runs: the object's @JavascriptInterface method with the args. */
    public String call(String name, String args) {
        int dot = name.lastIndexOf('.');
        Object target = objects.get(dot < 0 ? "" : name.substring(0, dot));
        String method = name.substring(dot + 1);
        if (target == null) {
            return null;
        }
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                try {
                    Object result = m.getParameterTypes().length == 0 ? m.invoke(target) : m.invoke(target, args);
                    return result == null ? null : String.valueOf(result);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    public void evaluateJavascript(String script) {
        super.evaluateJavascript(script, null);
    }
}
