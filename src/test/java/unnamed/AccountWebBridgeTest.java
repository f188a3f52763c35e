/*
 * Attaches a PageInterface to a DWebView through WebBridge and calls it by method name the way a
 * page would. Only the method marked @JavascriptInterface answers. A call to the unmarked method
 * returns null and leaves the recorded argument unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.JavascriptInterface;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class AccountWebBridgeTest {

    public static class PageInterface extends BaseWebInterface {
        /**
         * Holds the last argument that reached either method, so that a call that slips through is
         * detectable.
         */
        String got;

        @JavascriptInterface
        public String setTitle(String args) {
            got = args;
            // The expected "ok" shows that WebBridge gives the interface its web view.
            return holder.getWebView() != null ? "ok" : "no view";
        }

        public String hidden(String args) {
            got = args;
            return "leak";
        }
    }

    @Test
    public void callFromPageReachesItsInterfaceOnly() {
        DWebView webView = new DWebView(RuntimeEnvironment.getApplication());
        PageInterface page = new PageInterface();
        // The bridge is not kept: attaching the interface to the view is all that is needed.
        new WebBridge(webView, null, page);

        assertEquals("ok", webView.call("setTitle", "{\"t\":1}"));
        assertEquals("{\"t\":1}", page.got);
        // a method without @JavascriptInterface is not reachable from the page
        assertNull(webView.call("hidden", "x"));
        assertEquals("{\"t\":1}", page.got);
    }
}
