/*
 * Formats numbers and byte counts for display. formatFileSize divides by 1024 step by step and
 * stops at the first unit where the value is at least 1. It rounds with BigDecimal HALF_UP to the
 * requested scale, and its format patterns and unit suffixes all come from StringDecoder.decode.
 * isDigitsOnly and maxOf are independent helpers.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FileSizeUtils {

    public static double roundToOneDecimal(double l) {
        // new BigDecimal(double) keeps the exact binary value, so 0.15, which is stored just below
        // 0.15, rounds down to 0.1.
        BigDecimal b = new BigDecimal(l);
        b = b.setScale(1, RoundingMode.HALF_UP);
        return b.doubleValue();
    }

    public static String formatDouble(double d) {
        // The pattern passed to String.format is whatever StringDecoder.decode returns, and the
        // two methods below build theirs the same way.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), d);
    }

    public static String formatNumber(double d) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), d);
    }

    public static String formatDecimal(double d) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), d);
    }


    public static String formatFileSize(double l, int roundScale) {
        double kb = l / 1024.0;
        // Below 1024 bytes the raw double is printed unrounded, so 512 gives "512.0" plus the
        // suffix; negative inputs also land here.
        if(kb < 1){
            return l + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double mb = kb / 1024.0;
        if(mb < 1){
            // Double.toString makes the rounding start from the shortest decimal form. For
            // example, 1536 bytes gives kb 1.5, and scale 1 yields "1.5".
            BigDecimal b = new BigDecimal(Double.toString(kb));
            return b.setScale(roundScale, RoundingMode.HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double gb = mb / 1024.0;
        if(gb < 1){
            BigDecimal b = new BigDecimal(Double.toString(mb));
            return b.setScale(roundScale, RoundingMode.HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double tb = gb / 1024.0;
        if(tb < 1){
            BigDecimal b = new BigDecimal(Double.toString(gb));
            return b.setScale(roundScale, RoundingMode.HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Unlike the branches above, this uses the exact binary value of tb, so halfway cases may
        // round differently.
        BigDecimal b = new BigDecimal(tb);
        return b.setScale(roundScale, RoundingMode.HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isDigitsOnly(String str) {
        if (str == null) {
            return false;
        }
        // An empty string passes the loop and returns true, and Character.isDigit also accepts
        // non-ASCII Unicode digits.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int maxOf(int[] arr) {
        // An empty array throws ArrayIndexOutOfBoundsException here; the loop then compares arr[0]
        // with itself, which changes nothing.
        int maxVal = arr[0];
        for (int i : arr) {
            if (i > maxVal) {
                maxVal = i;
            }
        }
        return maxVal;
    }

}
