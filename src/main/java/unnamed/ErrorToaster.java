/*
 * Shows a short toast for an error and reports whether the error was a VolleyError. Each
 * VolleyError subtype selects a fixed message, except StarbabaServerError, which uses its own
 * message. Other errors keep the caller's message, and a null or blank message falls back to a
 * default. The toast is shown directly when called on the main thread and is posted to the main
 * thread otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.StarbabaServerError;

public class ErrorToaster {

    /**
     * Objects that are not an Exception, including null, count as no error, so only the default
     * message is shown and false is returned.
     */
    public static boolean showErrorOf(Context context, Object object) {
        return showErrorMessage(context, object instanceof Exception ? (Exception) object : null, null);
    }

    public static boolean showErrorMessage(Context context, Exception exception, String message) {
        if (context == null) {
            return false;
        }
        // Becomes true only for VolleyError input, and this flag is what each public entry point
        // returns.
        boolean shownStandard = false;
        if (exception != null && exception instanceof VolleyError) {
            // The instanceof chain stops at the first match, so a subclass must be tested before
            // any parent class, or the parent's message would win.
            if (exception instanceof StarbabaServerError) {
                message = ((StarbabaServerError) exception).getMessage();
            } else if (exception instanceof TimeoutError) {
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (exception instanceof ServerError) {
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (exception instanceof ParseError) {
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (exception instanceof NetworkError) {
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (exception instanceof AuthFailureError) {
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            shownStandard = true;
        }
        // This also covers a StarbabaServerError whose own message is null or whitespace.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastHelper.makeToast(context, message, Toast.LENGTH_SHORT).show();
        } else {
            // Copied to an effectively final local so the anonymous Runnable can capture it.
            String finalMessage = message;
            MainThreadHelper.runOnMain(new Runnable() {
                @Override
                public final void run() {
                    if (context != null) {
                        ToastHelper.makeToast(context, finalMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        return shownStandard;
    }

    public static boolean showError(Context context, Exception exception) {
        return showErrorMessage(context, exception, null);
    }

}
