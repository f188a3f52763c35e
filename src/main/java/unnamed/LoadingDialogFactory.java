/*
 * Creates a ProgressDialog that back presses cannot dismiss; the caller must show it and dismiss
 * it, and the elapsed-time print runs only above a fixed threshold.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class LoadingDialogFactory {
    public static AlertDialog createLoadingDialog(Context context) {
        long _start = System.currentTimeMillis();
        AlertDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1704856074750L) System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dialog;
    }
}
