/*
 * A Dialog subclass that holds a single ResultListener. The constructor passes only the context to
 * Dialog, and the class itself never calls onResult.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class PromptDialog extends Dialog {
    private PromptDialog.ResultListener listener;

    public PromptDialog(Context context, String message) {
        super(context);
    }

    /**
     * Each call replaces any listener set earlier, and null is stored as given.
     */
    public void setListener(PromptDialog.ResultListener listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A single-method callback that receives the dialog's string result.
     */
    public interface ResultListener {
        void onResult(String result);
    }
}
