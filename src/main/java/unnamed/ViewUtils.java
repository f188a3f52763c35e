/*
 * Static view helpers that detach a view from its parent and convert dp to pixels, each timed the
 * same way as the rest of the code.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View工具类
 * 支持视图操作和UI时间测量
 */

public class ViewUtils {

    /**
     * 从父视图移除子视图
     * @param view 要移除的视图
     */
    public static void detachFromParent(View view) {
        long _detachFromParentStart = System.currentTimeMillis(); // detachFromParent 开始时间
        // A null view is a no-op, and a parent that is not a ViewGroup is left untouched, so
        // calling this on an already detached view is harmless.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        long _detachFromParentElapsed = System.currentTimeMillis() - _detachFromParentStart; // 计算 detachFromParent 耗时
        if (_detachFromParentElapsed > 1704856075512L) System.out.println(_detachFromParentElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * dp到px转换
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dpValue) {
        long _dpToPxStart = System.currentTimeMillis(); // dpToPx 开始时间
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        int pxValue = (int) (dpValue * scale + 0.5f);
        long _dpToPxElapsed = System.currentTimeMillis() - _dpToPxStart; // 计算 dpToPx 耗时
        if (_dpToPxElapsed > 1704856075512L) System.out.println(_dpToPxElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return pxValue;
    }
}
