/*
 * Looks up the UpdateView registered in ServiceRegistry and runs its checkUpdate with true. A
 * message becomes the listener's error, and an event's name becomes the aliUserId of a new
 * AlipayAuthBean passed to onSuccess.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/** Runs the Alipay authorisation of the registered pay provider (ModernPageOne) for a login. */
public class WeChatLoginHelper {

    public static void authorize(Activity activity, AlipayAuthListener listener) {
        UpdateView provider = ServiceRegistry.getInstance(UpdateView.class);
        // With no registered provider, the listener gets an error at once and nothing else runs.
        if (provider == null) {
            listener.onError("no Alipay provider");
            return;
        }
        provider.checkUpdate(activity, true, new Listener2() {
            @Override
            public void onMessage(String msg) {
                listener.onError(msg);
            }

            @Override
            public void onEvent(NamedValue event) {
                AlipayAuthBean bean = new AlipayAuthBean();
                bean.aliUserId = event.getName();
                listener.onSuccess(bean);
            }
        });
    }
}
