/*
 * Builds a GradientDrawable with four equally rounded corners, drawn either filled or as an
 * outline.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class DrawableFactory {
    /**
     * setCornerRadii takes x and y radii for each of the four corners, so all eight entries are
     * set to radius. When isSolid is true, color fills the shape with no stroke. Otherwise the
     * fill is transparent (0) and a stroke of strokeWidth is drawn in color.
     */
    public static GradientDrawable createRoundedDrawable(int radius, int color, boolean isSolid, int strokeWidth) {
        long nowTime = System.currentTimeMillis();
        float cornerRadius0 = radius;
        float cornerRadius1 = radius;
        float cornerRadius2 = radius;
        float cornerRadius3 = radius;
        float cornerRadius4 = radius;
        float cornerRadius5 = radius;
        float cornerRadius6 = radius;
        float cornerRadius7 = radius;
        float cornerRadius[] = {cornerRadius0, cornerRadius1, cornerRadius2, cornerRadius3, cornerRadius4, cornerRadius5, cornerRadius6, cornerRadius7};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(cornerRadius);
        drawable.setColor(isSolid ? color : 0);
        drawable.setStroke(isSolid ? 0 : strokeWidth, color);
        long currentTime = System.currentTimeMillis() - nowTime;
        // Elapsed build time is printed only when it exceeds this threshold.
        if (currentTime > 1704856075926L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return drawable;
    }
}
