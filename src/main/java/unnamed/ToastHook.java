/*
 * Uses reflection to reach an internal object held by a Toast and that object's Handler, then
 * replaces the Handler with a SafeHandler that wraps the original. The static initializer looks up
 * both fields once, and hookToast applies them to each toast it is given.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHook extends Toast {
    private static Field tnField;
    private static Field handlerField;

    public ToastHook(Context context) {
        super(context);
    }

    // Replaces the handler inside the toast's internal object with a wrapping one.
    public static void hookToast(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler handler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static {
        // If either lookup fails, the exception is dropped and the field stays null. hookToast
        // then throws inside its own try, prints the trace and leaves the toast unchanged.
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            // The second field is looked up on the declared type of the first field, not on Toast
            // itself.
            handlerField = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }
}
