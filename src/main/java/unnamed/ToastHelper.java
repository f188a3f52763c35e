/*
 * Shows short toasts from any thread, posting to the main looper when called elsewhere. Null
 * contexts and empty text are ignored, and showMessage and show do the same as showToast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 吐司提示：任意线程可调用，空文本不提示
 */
public class ToastHelper {

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        // Uses the application context so the toast does not hold on to an activity.
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static void showToast(final Context context, final String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> makeToast(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }
}
