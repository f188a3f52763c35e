package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * Helper methods for color manipulation.
 */
public class ColorUtils {

    /**
     * Blend (blend) two colors by the given ratio.
     *
     * @param color1 the first color (color1)
     * @param color2 the second color (color2)
     * @param ratio the ratio between the two colors, clamped to [0, 1]. 0.0 = all color1; 1.0 = all color2
     *
     * @return the blended color
     */
    public static int blendARGB(@ColorInt int color1, @ColorInt int color2, float ratio) {
        float clampedRatio = MathHelper.clamp(ratio, 0.0F, 1.0F);
        int alpha = Color.alpha(color1);
        int blendedAlpha = (int) ((Color.alpha(color2) - alpha) * clampedRatio) + alpha;
        int red = Color.red(color1);
        int blendedRed = (int) ((Color.red(color2) - red) * clampedRatio) + red;
        int green = Color.green(color1);
        int blendedGreen = (int) ((Color.green(color2) - green) * clampedRatio) + green;
        int blue = Color.blue(color1);
        return Color.argb(blendedAlpha, blendedRed, blendedGreen, (int) ((Color.blue(color2) - blue) * clampedRatio) + blue);
    }

    /**
     * Formats the given color-int as a string.
     */
    public static String colorIntToString(@ColorInt int color) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(color));
    }

    public static int withAlpha(@ColorInt int color, float alphaNormalized) {
        return modifyColorAlpha(color, alphaNormalized, true);
    }

    public static int modifyColorAlpha(@ColorInt int color, float normalizedFactor, boolean createNewColor) {
        int originalAlpha = (color >> 24) & 255;
        int newAlpha = (int) (normalizedFactor * (createNewColor ? 255 : originalAlpha));
        return (color & 16777215) | (newAlpha << 24);
    }
}
