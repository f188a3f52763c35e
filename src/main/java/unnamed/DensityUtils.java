/*
 * Converts between pixels and density-independent units using the system display density, read
 * once at class load, with 1.0 used when system resources are null.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {

	private static float density = 1.0F;

	static {
		Resources resources = Resources.getSystem();

		if(resources != null) {
			density = resources.getDisplayMetrics().density;
		}
	}

	public static int px2dp(float value) {
		long startTime = System.currentTimeMillis();
		// Adding 0.5 before truncating rounds to the nearest value for non-negative input: 25 px
		// at density 2.0 gives 12.5 + 0.5, which becomes 13.
		int result = (int) (value / density + 0.5F);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856074750L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	public static int dp2px(float value) {
		long startTime = System.currentTimeMillis();
		int result = (int) (value * density + 0.5F);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856074750L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}
}
