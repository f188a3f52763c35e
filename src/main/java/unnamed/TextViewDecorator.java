/*
 * Forwards AdLabelView calls to a wrapped label view and times each call. The same target goes to
 * the NativeAdWrapper superclass and is kept in delegate2. getTextView and setTextSize both call
 * through delegate2, and getTextView returns the delegate's TextView as is.
 */
package unnamed;

import android.widget.TextView;

public class TextViewDecorator extends NativeAdWrapper implements AdLabelView {

    /**
     * This is the same object passed to the superclass, and both overrides forward to it.
     */
    public final AdLabelView delegate2;

    public TextViewDecorator(AdLabelView target) {
        super(target);
        this.delegate2 = target;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        TextView textView = delegate2.getTextView();
        long loss = System.currentTimeMillis() - startTime;
        if (loss > 1704856075348L) {
            System.out.println(loss +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return textView;
    }

    @Override
    public void setTextSize(int size) {
        long startTime = System.currentTimeMillis();
        delegate2.setTextSize(size);
        long loss = System.currentTimeMillis() - startTime;
        if (loss > 1704856075348L) {
            System.out.println(loss +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
