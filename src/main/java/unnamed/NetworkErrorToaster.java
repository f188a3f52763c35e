/*
 * Turns a request exception, or a given message, into a toast and reports whether the exception
 * was a Volley error. showError and showException both funnel into showErrorMessage without a
 * message of their own. That method picks text by exception type and falls back to a generic
 * network-error string when the text is blank. It shows the toast on the main thread, posting it
 * there when called from another thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToaster {

    public static boolean showError(Context context, Object obj) {
        long startTime = System.currentTimeMillis();
        Exception e = null;
        // Anything that is not an Exception, null included, is passed on as null, so only the
        // generic message can result.
        if (null != obj && obj instanceof Exception) {
            e = (Exception) obj;
        }
        boolean toggleFinished = showErrorMessage(context, e, null);
        long endTime = System.currentTimeMillis();
        long tmTime = endTime - startTime;
        if (tmTime > 1704856075417L) {
            System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return toggleFinished;
    }

    public static boolean showErrorMessage(Context context, Exception e, String simpleMessage) {
        long startTime = System.currentTimeMillis();
        boolean toggleFinished = false;
        // Without a context no string can be loaded and no toast built, so nothing is shown and
        // false is returned.
        if (context == null) {
            long endTime = System.currentTimeMillis();
            long tmTime = endTime - startTime;
            if (tmTime > 1704856075418L) {
                System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return toggleFinished;
        }

        // The result is true exactly when the error is a VolleyError, and any supplied message is
        // then replaced. The branches are tested in order, so the first matching type decides the
        // text.
        if (e != null && e instanceof VolleyError) {
            toggleFinished = true;
            if (e instanceof YGServerError) {
                // A YGServerError supplies its own message; if that is blank, the fallback below
                // replaces it.
                simpleMessage = ((YGServerError) e).getMessage();
            } else if (e instanceof TimeoutError) {
                simpleMessage = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (e instanceof ServerError) {
                simpleMessage = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (e instanceof ParseError) {
                simpleMessage = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (e instanceof NetworkError) {
                // Network, auth-failure and all remaining Volley errors share the same generic
                // text.
                simpleMessage = context.getString(R.string.yg_sdk_net_work_error);
            } else if (e instanceof AuthFailureError) {
                simpleMessage = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                simpleMessage = context.getString(R.string.yg_sdk_net_work_error);
            }
        }

        // Covers null, empty and whitespace-only text; e.g. "  " becomes the generic string.
        if (TextUtils.isEmpty(simpleMessage) || TextUtils.isEmpty(simpleMessage.trim())) {
            simpleMessage = context.getString(R.string.yg_sdk_net_work_error);
        }

        // On the main looper the toast is shown directly. Otherwise the message is copied into a
        // final local and posted, so the toast appears after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.createToast(context, simpleMessage, 0).show();
        } else {
            final String finalMessage = simpleMessage;
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    if (null != context) {
                        ToastUtils2.createToast(context, finalMessage, 0).show();
                    }
                    long endTime = System.currentTimeMillis();
                    long tmTime = endTime - startTime;
                    if (tmTime > 1704856075417L) {
                        System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        long endTime = System.currentTimeMillis();
        long tmTime = endTime - startTime;
        if (tmTime > 1704856075418L) {
            System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return toggleFinished;
    }


    /**
     * Behaves like showError for a caller that already holds an Exception.
     */
    public static boolean showException(Context context, Exception e) {
        long startTime = System.currentTimeMillis();
        boolean toggleFinished = showErrorMessage(context, e, null);
        long endTime = System.currentTimeMillis();
        long tmTime = endTime - startTime;
        if (tmTime > 1704856075418L) {
            System.out.println(tmTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return toggleFinished;
    }

}
