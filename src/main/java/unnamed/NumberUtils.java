/*
 * Arithmetic, rounding, formatting and random helpers built on BigDecimal. Double inputs go
 * through Double.toString, so 0.1 becomes exactly 0.1 rather than its binary expansion, and
 * addDouble(0.1, 0.2) returns 0.3. String inputs go straight into the BigDecimal constructor, so
 * malformed text throws NumberFormatException. Rounding mode 4 is the HALF_UP constant; scaled
 * methods reject a negative scale before computing, and unscaled division uses DEFAULT_SCALE.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {
    private static final int DEFAULT_SCALE = 10;
    
    /**
     * Returns a value in [min, max] inclusive by scaling Math.random over max - min + 1 slots and
     * truncating; for min 1 and max 3 the double lies in [1, 4), giving 1, 2 or 3.
     */
    public static int randomInRange(int min, int max) {
        if (max == min) return max;
        return (int) (Math.random() * (max - min + 1) + min);
    }
    
    /**
     * The exact product is rounded to scale through roundDouble, for example 1.005 times 2 gives
     * 2.01 at scale 2.
     */
    public static double multiplyScaled(double a, double b, int scale) {
        BigDecimal aDecimal = new BigDecimal(Double.toString(a));
        BigDecimal bDecimal = new BigDecimal(Double.toString(b));
        BigDecimal result = aDecimal.multiply(bDecimal);
        return roundDouble(result.doubleValue(), scale);
    }
    
    public static BigDecimal addStrings(String a, String b) {
        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);
        return aDecimal.add(bDecimal);
    }
    
    public static double multiplyDouble(double a, double b) {
        BigDecimal aDecimal = new BigDecimal(Double.toString(a));
        BigDecimal bDecimal = new BigDecimal(Double.toString(b));
        BigDecimal result = aDecimal.multiply(bDecimal);
        return result.doubleValue();
    }

    /**
     * Text that does not parse is returned unchanged; a null string makes Double.parseDouble throw
     * NullPointerException, which this catch does not handle.
     */
    public static String formatNumberString(String numStr) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[0], new byte[0]));
            double num = Double.parseDouble(numStr);
            return decimalFormat.format(num);
        } catch (NumberFormatException e) {
            return numStr;
        }
    }

    /**
     * Unlike the other scaled helpers this one and addScaledString throw the checked
     * IllegalAccessException for a negative scale, so callers must catch or declare it.
     */
    public static String subtractScaledString(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);
        // HALF_UP rounding: "1.005" minus "0" at scale 2 gives "1.01".
        return aDecimal.subtract(bDecimal).setScale(scale, 4).toString();
    }

    public static String addScaledString(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);
        return aDecimal.add(bDecimal).setScale(scale, 4).toString();
    }

    public static String multiplyScaledString(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);
        return aDecimal.multiply(bDecimal).setScale(scale, 4).toString();
    }
    
    /**
     * A zero divisor makes BigDecimal.divide throw ArithmeticException; 1 divided by 3 at scale 2
     * gives 0.33.
     */
    public static double divideScaled(double a, double b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        BigDecimal aDecimal = new BigDecimal(Double.toString(a));
        BigDecimal bDecimal = new BigDecimal(Double.toString(b));
        return aDecimal.divide(bDecimal, scale, RoundingMode.HALF_UP).doubleValue();
    }
    
    public static double roundDouble(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Going through Double.toString keeps 2.675 as 2.675, so scale 2 yields 2.68 instead of
        // the 2.67 its binary value would round to.
        BigDecimal decimal = new BigDecimal(Double.toString(value));
        return decimal.setScale(scale, 4).doubleValue();
    }
    
    /**
     * Inclusive of both ends, so randomUpTo(0) always returns 0 through the equal-bounds shortcut.
     */
    public static int randomUpTo(int max) {
        return randomInRange(0, max);
    }
    
    public static double addDouble(double a, double b) {
        BigDecimal aDecimal = new BigDecimal(Double.toString(a));
        BigDecimal bDecimal = new BigDecimal(Double.toString(b));
        BigDecimal result = aDecimal.add(bDecimal);
        return result.doubleValue();
    }

    public static boolean isGreater(String a, String b) {
        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);
        return aDecimal.compareTo(bDecimal) > 0;
    }

    public static double divideDoubleDefault(double a, double b) {
        return divideScaled(a, b, DEFAULT_SCALE);
    }
    
    public static String roundString(String value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        BigDecimal decimal = new BigDecimal(value);
        return decimal.setScale(scale, 4).toString();
    }
    
    public static String divideString(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);
        // Giving a scale lets non-terminating quotients such as 1/3 round instead of throwing.
        return aDecimal.divide(bDecimal, scale, RoundingMode.HALF_UP).toString();
    }

    public static BigDecimal subtractDecimal(String a, String b) {
        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);
        return aDecimal.subtract(bDecimal);
    }

    public static String remainderString(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        BigDecimal dividend = new BigDecimal(a);
        BigDecimal divisor = new BigDecimal(b);
        // The remainder takes the dividend's sign: "-7" and "3" give -1, which is "-1.0" at scale
        // 1.
        return dividend.remainder(divisor).setScale(scale, 4).toString();
    }
    
    public static double subtractDouble(double a, double b) {
        BigDecimal aDecimal = new BigDecimal(Double.toString(a));
        BigDecimal bDecimal = new BigDecimal(Double.toString(b));
        BigDecimal result = aDecimal.subtract(bDecimal);
        return result.doubleValue();
    }
    
    public static BigDecimal multiplyDecimal(String a, String b) {
        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);
        return aDecimal.multiply(bDecimal);
    }
    
    public static String divideStringDefault(String a, String b) {
        return divideString(a, b, DEFAULT_SCALE);
    }
    
    public static String formatDecimal(double number) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[0], new byte[0]));
        return decimalFormat.format(number);
    }

    /**
     * Non-positive counts return a fixed StringDecoder text and counts below 10000 return plain
     * digits. Larger counts are divided by 10000, rounded to one decimal and given a suffix, for
     * example 12345 becomes 1.2 and 19999 becomes 2.0 before the suffix.
     */
    public static String formatCompactCount(long count) {
        if (count <= 0) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        double value = count / 10000.0;
        BigDecimal decimal = new BigDecimal(value);
        decimal = decimal.setScale(1, 4);
        return decimal.doubleValue() + StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static BigDecimal remainderDecimal(BigDecimal dividend, BigDecimal divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        return dividend.remainder(divisor).setScale(scale, 4);
    }
    
    public static String formatDouble(double d) {
        return formatDecimal(d);
    }

    /**
     * The exact sum is converted to double before formatting, so very long decimals can lose
     * digits at that step.
     */
    public static String sumFormatted(String a, String b) {
        BigDecimal aDecimal = new BigDecimal(a);
        BigDecimal bDecimal = new BigDecimal(b);
        BigDecimal sum = aDecimal.add(bDecimal);
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[0], new byte[0]));
        return decimalFormat.format(sum.doubleValue());
    }
}
