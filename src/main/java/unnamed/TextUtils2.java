/*
 * Stateless static helpers for null-safe checks, quiet closing, digit counting, fixed-locale
 * number formatting, number abbreviation and clamping.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class TextUtils2 {
    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null is ignored and an IOException is only printed; unchecked exceptions from close still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public static int digitCount(int n) {
        // Counts digits as floor(log10(n)) + 1: 1000 gives 3 + 1 = 4, 999 gives 2 + 1 = 3; zero
        // and negatives count as 0.
        return n <= 0 ? 0 : (int)Math.log10((double)n) + 1;
    }

    public static int digitCountLong(long n) {
        return n <= 0L ? 0 : (int)Math.log10((double)n) + 1;
    }

    public static String formatDouble(double value) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static String formatFloat(float value) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static String abbreviateNumber(int number, int areaCode) {
        // Abbreviates only when the digit count exceeds areaCode: 12345 with areaCode 3 has 5
        // digits, giving three repeated pieces plus a suffix; 0 and negatives count 0 digits and
        // come back as plain text.
        int numberCount = digitCount(number);
        if (numberCount > areaCode) {
            StringBuilder builder = new StringBuilder();

            for(int idx = 1; idx <= areaCode; ++idx) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return builder.toString();
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * If min exceeds max, the lower check wins and min is returned.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }

        return value;
    }

    /**
     * NaN fails both comparisons and is returned unchanged.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }

        return value;
    }
}
