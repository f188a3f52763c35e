/*
 * Static numeric helpers for display. Three formatters pass a value through String.format with a
 * decoded pattern. formatSize divides a byte count by 1024 until it is below 1 in the next unit
 * and rounds it with BigDecimal. The rest round to one decimal, find an array maximum and test for
 * an all-digit string. The methods share no state and can be called in any order.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtil {

    /**
     * String.format here uses the device's default locale, so any decimal separator the pattern
     * produces follows that locale.
     */
    public static String formatNumber(double value) {
        long startTime = System.currentTimeMillis(); // Start time

        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

        long endTime = System.currentTimeMillis(); // End time
        long diff = endTime - startTime;
        if (diff > 1704856075159L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Divides by 1024 at each step and returns at the first unit whose value would be below 1 in
     * the next unit up, stopping after the fourth division. Example: 1536 bytes gives 1.5 at the
     * second step (1.5 / 1024 < 1), and precision 2 turns that into "1.50" before the suffix is
     * added. Any negative size takes the first branch.
     */
    public static String formatSize(double sizeInBytes, int precision) {
        long startTime = System.currentTimeMillis(); // Start time

        double sizeInKB = sizeInBytes / 1024.0;
        if (sizeInKB < 1) {
            // Below 1024 bytes the raw double is joined without rounding, so 512 becomes "512.0"
            // plus the suffix and precision is ignored.
            String result = sizeInBytes + StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis(); // End time
            long diff = endTime - startTime;
            if (diff > 1704856075159L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        double sizeInMB = sizeInKB / 1024.0;
        if (sizeInMB < 1) {
            // Going through Double.toString keeps the short decimal form, so HALF_UP rounds the
            // digits a user would see rather than the exact binary value.
            String result = new BigDecimal(Double.toString(sizeInKB))
                    .setScale(precision, RoundingMode.HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis(); // End time
            long diff = endTime - startTime;
            if (diff > 1704856075159L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        double sizeInGB = sizeInMB / 1024.0;
        if (sizeInGB < 1) {
            String result = new BigDecimal(Double.toString(sizeInMB))
                    .setScale(precision, RoundingMode.HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis(); // End time
            long diff = endTime - startTime;
            if (diff > 1704856075159L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        double sizeInTB = sizeInGB / 1024.0;
        if (sizeInTB < 1) {
            String result = new BigDecimal(Double.toString(sizeInGB))
                    .setScale(precision, RoundingMode.HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis(); // End time
            long diff = endTime - startTime;
            if (diff > 1704856075159L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // A value of 1024 or more after the last division stays in that unit; 2048 of them prints
        // as "2048" plus trailing zeros for the given precision.
        String result = new BigDecimal(Double.toString(sizeInTB))
                .setScale(precision, RoundingMode.HALF_UP)
                .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});

        long endTime = System.currentTimeMillis(); // End time
        long diff = endTime - startTime;
        if (diff > 1704856075159L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Building from Double.toString makes 0.15 round to 0.2, whereas the exact binary value of
     * 0.15 lies just below it and would round to 0.1. HALF_UP moves ties away from zero, so -0.25
     * becomes -0.3.
     */
    public static double roundToOneDecimal(double value) {
        long startTime = System.currentTimeMillis(); // Start time

        BigDecimal bigDecimal = new BigDecimal(Double.toString(value));
        double rounded = bigDecimal.setScale(1, RoundingMode.HALF_UP).doubleValue();

        long endTime = System.currentTimeMillis(); // End time
        long diff = endTime - startTime;
        if (diff > 1704856075159L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rounded;
    }

    // 返回数组中的最大值
    public static int maxOf(int[] array) {
        long startTime = System.currentTimeMillis(); // Start time

        int max = array[0];
        for (int value : array) {
            if (value > max) max = value;
        }

        long endTime = System.currentTimeMillis(); // End time
        long diff = endTime - startTime;
        if (diff > 1704856075159L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Same shape as formatNumber, with its own decoded pattern and the same default-locale
     * formatting.
     */
    public static String formatFixed(double value) {
        long startTime = System.currentTimeMillis(); // Start time

        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

        long endTime = System.currentTimeMillis(); // End time
        long diff = endTime - startTime;
        if (diff > 1704856075159L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null gives false, but an empty string skips the loop and returns true. Character.isDigit
     * accepts any Unicode decimal digit, while signs, spaces and decimal points all fail, so "-1"
     * and "1.5" return false.
     */
    public static boolean isNumeric(String str) {
        long startTime = System.currentTimeMillis(); // Start time

        if (str == null) {
            long endTime = System.currentTimeMillis(); // End time
            long diff = endTime - startTime;
            if (diff > 1704856075159L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                long endTime = System.currentTimeMillis(); // End time
                long diff = endTime - startTime;
                if (diff > 1704856075159L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        long endTime = System.currentTimeMillis(); // End time
        long diff = endTime - startTime;
        if (diff > 1704856075159L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Another pattern-driven formatter; the result depends entirely on the decoded pattern and the
     * default locale.
     */
    public static String formatDecimal(double value) {
        long startTime = System.currentTimeMillis(); // Start time

        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

        long endTime = System.currentTimeMillis(); // End time
        long diff = endTime - startTime;
        if (diff > 1704856075159L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
