/*
 * Writes an integer result into a held TextView using a decoded format pattern, and hides the view
 * when the result is negative. The timing print works as in the other files.
 */
package unnamed;

import android.widget.TextView;

public class TextProgressView extends WeakTextViewHolder {
    public TextProgressView(final TextView textView) {
        super(textView);
    }

    @Override
    public void onResult(final int n) {
        final long currentTimeMillis = System.currentTimeMillis();
        final TextView view = this.getView();
        // getView() can return null, so the text is set only when a view is present. The hide step
        // still runs for negative values and receives the view as it is.
        if (view != null) {
            view.setText(String.format(StringDecoder.decode(new byte[0], new byte[0]), n));
        }
        if (n < 0) {
            ViewUtils3.hide(view);
        }
        final long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856075246L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
