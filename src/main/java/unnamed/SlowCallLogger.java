/*
 * Both helpers read the clock twice in a row and print the elapsed time with a decoded suffix only
 * above a fixed threshold; neither uses its arguments, and fetchValue then returns a constant.
 */
package unnamed;

import android.content.Context;

/**
 * 耗时检测工具类，方法本身不做实际工作
 */
public class SlowCallLogger {
    /**
     * 仅检测自身耗时，不影响行为
     */
    public static void logSlowCall(Context context, String ctxInfo) {
        // No work happens between the two clock reads, so the elapsed value covers only the reads
        // themselves.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075926L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * 始终返回空字符串
     */
    public static String fetchValue(Context context) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075926L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return "";
    }
}
