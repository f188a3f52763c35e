/*
 * Dialog that keeps an OnItemSelectedListener for ExpandItem selections; the constructor hands
 * only the context on to Dialog, and setListener replaces any earlier listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandItemDialog extends Dialog {
    private OnItemSelectedListener listener;

    public ExpandItemDialog(Context context, String str, List<ExpandItem> list) {
        super(context);
    }

    public void setListener(OnItemSelectedListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075922L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callback handed the ExpandItem that was chosen.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(ExpandItem expandItem);
    }
}
