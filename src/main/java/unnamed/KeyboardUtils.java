/*
 * Thin wrappers over InputMethodManager, obtained from the Context under a decoded service name.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** 键盘工具 */
public class KeyboardUtils {

    public static boolean isKeyboardActive(Context context) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null-safe, unlike showKeyboard and hideKeyboard, which cast and call directly.
        return imm != null && imm.isActive();
    }

    public static void showKeyboard(Context context, View editText) {
        ((InputMethodManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).showSoftInput(editText, 0);
    }

    /**
     * Uses the view's window token and flags 0.
     */
    public static void hideKeyboard(Context context, View editText) {
        ((InputMethodManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * isActive() reports whether any view is active in the input method, so the keyboard is hidden
     * only then.
     */
    public static void hideKeyboardIfActive(Context context, View editText) {
        if (isKeyboardActive(context)) {
            hideKeyboard(context, editText);
        }
    }
}
