/*
 * Wraps the platform Vibrator service, fetched from the Context, for patterned or single-duration
 * vibration.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

/**
 * 振动控制帮助类
 */
public class VibrationHelper {

    // 按模式振动；rep 为 false 时不重复，否则从 idx 处重复
    public static void vibratePattern(Context ctx, long[] p, boolean rep, int idx) {
        Vibrator v = (Vibrator)ctx.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        // A repeat index of -1 is the Vibrator convention for playing the pattern once without
        // looping.
        v.vibrate(p, rep ? idx : -1);
    }
    
    public static void vibrateFor(Context ctx, long ms) {
        Vibrator v = (Vibrator)ctx.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        v.vibrate(ms);
    }
}
