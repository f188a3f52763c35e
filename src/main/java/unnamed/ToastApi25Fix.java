/*
 * Uses reflection to swap a toast's internal handler for one on the same looper that forwards each
 * message and drops WindowManager.BadTokenException. It must run before the toast is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/** On Android 7.1 a toast shown after its window token is gone throws; this makes the toast's handler swallow that. */
public final class ToastApi25Fix {
    private ToastApi25Fix() {
    }

    public static void apply(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler original = (Handler) handlerField.get(tn);
            // The original handler still does the work; only its BadTokenException is filtered
            // out.
            handlerField.set(tn, new Handler(original.getLooper()) {
                @Override
                public void dispatchMessage(Message msg) {
                    try {
                        original.dispatchMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }
}
