package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ViewUtils2 {
    /**
     * Appends a suffix when the text contains the first marker and neither of the other two; a
     * null text throws from contains.
     */
    public static String ensureSuffix(String text) {
        if (text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return text + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return text;
        }
    }

    public static Drawable getScaledDrawable(Context context, int resId) {
        // Uses the resource's intrinsic size and does no scaling.
        Drawable drawable = context.getResources().getDrawable(resId);
        // A drawable with empty bounds draws nothing where callers supply no bounds of their own,
        // so the intrinsic width and height are set here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
