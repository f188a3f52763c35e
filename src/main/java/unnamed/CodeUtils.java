/*
 * Turns the trailing hex characters of a string into two small codes and back: a slot from 1 to 8
 * for the last character, and a band number from the last three. buildCode joins slot and band
 * with a separator. generateToken splits such a code and returns a timestamped hex value that
 * lands in the same band and slot, and the device helpers test the device id's slot against a
 * list.
 */
package unnamed;

import android.text.TextUtils;

public class CodeUtils {
    public static final int NO_VALUE = -1;

    public static String buildCode(String tail){
        return lastCharSlot(tail) + StringDecoder.decode(new byte[]{},new byte[]{}) + parseTailValue(tail);
    }

    public static int parseTailValue(String tail) {
        char val1 = 0;
        char val2 = 0;
        char val3 = 0;
        try {
            if (TextUtils.isEmpty(tail) || tail.length() < 3) {
                return 1;
            }
            val1 = tail.charAt(tail.length() - 3);
            val2 = tail.charAt(tail.length() - 2);
            val3 = tail.charAt(tail.length() - 1);
            // Reads the last three characters as one three-digit hex number, 0 to 4095 for
            // lowercase hex input, and every run of 41 values gives one result; e.g. "abc" is
            // 2748, 2748 / 41 = 67, so 68.
            int decNum = (hexDigitValue(val1) * 256 + hexDigitValue(val2) * 16 + hexDigitValue(val3));
            int result = decNum / 41 + 1;
            return result;
        } catch (Exception e) {
        }
        return 1;
    }

    /**
     * 将字符映射到 1~8 的槽位
     */
    public static int charToSlot(char ch) {
        int charCode = ch;
        if (charCode >= 97) {
            // 'a'~'f' -> 10~15
            charCode = charCode - 87;
        }
        try {
            // Digits keep their char code and a to f become 10 to 15, so the result is 1 to 8;
            // e.g. 'f' is 15, 15 % 8 + 1 = 8, and '9' is 57, giving 2.
            return charCode % 8 + 1;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 16进制字符 范围：  0~9  A~F   a~f
     * 48-57 0-9
     * 97-102 a~f
     * 65-70  A~F
     */
    public static int hexDigitValue(char ch) {
        int charCode = ch;
        if (charCode >= 97) {
            // 'a'~'f' -> 10~15
            charCode = charCode - 87;
        }
        try {
            return charCode % 16;
        } catch (Exception e) {
            return 1;
        }
    }

    public static String generateToken(String tokenCode){
        String token = "";
        try {
            String[] split = tokenCode.split(StringDecoder.decode(new byte[]{},new byte[]{}));
            int slot = Integer.parseInt(split[0]);
            int seeds = Integer.parseInt(split[1]);
            // Scans the 41 values of the band, so every last hex digit and thus every slot 1 to 8
            // occurs; for slot 5 and band 68 it starts at 2747, hex "abb" (slot 4), and stops at
            // 2748, hex "abc", whose 'c' has slot 5.
            int start = (seeds-1) * 41;
            int end = seeds * 41 - 1;
            for (int i = start; i <= end; i++) {
                String hex = Integer.toHexString(i);
                int codeType = charToSlot(hex.charAt(hex.length() - 1));
                if (codeType == slot) {
                    return System.currentTimeMillis() + hex;
                }
            }
        } catch (Exception e) {
        }
        // Empty when the code lacks two numeric parts or the slot is outside 1 to 8.
        return token;
    }
    /**
     * 获取 手机id 末尾字符所在的槽位
     * -1 为无法获取
     */
    public static int getCurrentSlot(){
        String deviceId = RequestBuilder2.getDeviceId(AppHelper.getApplication());
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() >= 1) {
            return charToSlot(deviceId.charAt(deviceId.length() - 1));
        } else {
            return NO_VALUE;
        }
    }

    /**
     * 获取 字符串最后一个字符 所在的槽位
     */
    public static int lastCharSlot(String tail){
        if (!TextUtils.isEmpty(tail) && tail.length() >= 1) {
            return charToSlot(tail.charAt(tail.length() - 1));
        } else {
            // 777 lies outside the 1 to 8 slot range, so a built code shows that the tail was
            // missing.
            return 777;
        }
    }

    public static boolean containsCurrentSlot(String boundSlotStr){
        if (TextUtils.isEmpty(boundSlotStr)) {
            return false;
        }
        int currentSlot = getCurrentSlot();
        // Compared as text against each listed entry; without a device id this is "-1", which
        // matches only a literal -1 entry.
        String currentSlotStr = String.valueOf(currentSlot);
        try {
            String[] split = boundSlotStr.split(StringDecoder.decode(new byte[]{},new byte[]{}));
            for (int i = 0; i < split.length; i++) {
                if (currentSlotStr.equals(split[i])) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
