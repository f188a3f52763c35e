/*
 * Holds one fixed string and hands it out through two getters and toString; each times its own
 * body with System.currentTimeMillis and prints the elapsed milliseconds, with text from
 * StringDecoder.decode, only when that exceeds a fixed limit.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TimedString {
    /**
     * Final and unchecked, so it may be null.
     */
    private final String value;

    public TimedString(String value) {
        this.value = value;
    }

    public String getValueTimed() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = value;
        long timeTaken = System.currentTimeMillis() - currentTimeMillis;
        // The gap spans just one assignment, so printing needs it to go above this constant.
        if (timeTaken > 1704856075413l) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = value;
        long timeTaken = System.currentTimeMillis() - currentTimeMillis;
        if (timeTaken > 1704856075413l) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String superString = super.toString();
        // Order: decoded text, value, decoded text, then Object's class-name-and-hash form.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.value + StringDecoder.decode(new byte[]{}, new byte[]{}) + superString;
        long timeTaken = System.currentTimeMillis() - currentTimeMillis;
        if (timeTaken > 1704856075413l) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
