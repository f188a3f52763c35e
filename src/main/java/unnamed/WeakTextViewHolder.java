/*
 * Base class for IntCallback implementations that refer to a TextView only weakly, so holding the
 * callback does not keep the view alive.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakTextViewHolder implements IntCallback {

    private WeakReference<TextView> viewRef;

    public WeakTextViewHolder(TextView textView) {
        if (textView != null) {
            viewRef = new WeakReference<>(textView);
        }
    }

    public TextView getView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns null when no view was given or the view has been garbage-collected, so callers
        // must check the result before using it.
        TextView textView = viewRef == null ? null : viewRef.get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075246L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return textView;
    }
}
