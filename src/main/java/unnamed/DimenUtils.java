/*
 * Resolves dimension resources through the application's Resources and converts between px and dp
 * through DensityUtils. Each conversion is wrapped in a timing check.
 */
package unnamed;

import androidx.annotation.DimenRes;

public class DimenUtils {

    public static int getDimensionPixelSize2(@DimenRes final int id) {
        return AppHelper.getApplication().getResources().getDimensionPixelSize(id);
    }

    public static float getDimension2(@DimenRes final int id) {
        return AppHelper.getApplication().getResources().getDimension(id);
    }

    public static int pxToDp(float pxValue) {
        // Elapsed milliseconds around the conversion are printed with a decoded suffix only when
        // they exceed the fixed threshold. Otherwise the converted value is simply returned.
        final long timestap = System.currentTimeMillis();
        int dp = DensityUtils.px2dp(pxValue);
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075163L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dp;
    }

    public static int dpToPx(float dpValue) {
        final long timestap = System.currentTimeMillis();
        int px = DensityUtils.dp2px(dpValue);
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075163L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }
}
