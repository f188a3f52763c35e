/*
 * Works around an Android 8.0 (API level 26) restriction. When the given activity's theme is
 * judged translucent or floating, the activity's screen orientation is rewritten to unspecified.
 * fixOrientation checks the SDK level, asks isTranslucentOrFloating, then calls
 * setUnspecifiedOrientation. Both helpers reach non-public framework members through reflection,
 * and any failure is printed and otherwise ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 在 Android 8.0 (API 26) 上，若 Activity 为半透明或浮动样式，
 * 则通过反射将其屏幕方向改为不指定方向。
 */
public class ActivityOrientationFixer {

    /**
     * 检查是否存在版本问题，如存在尝试修复。
     *
     * @param activity 运行的 activity
     */
    public static void fixOrientation(Activity activity) {
        // This is an exact match on O. Every other level, older or newer, returns at once without
        // touching the activity.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) return;
        if(isTranslucentOrFloating(activity)) {
            setUnspecifiedOrientation(activity);
        }
    }

    /**
     * 检查所给 activity 是否是半透明或透明
     *
     * @param activity 运行的 activity
     * @return true 是半透明或透明
     */
    private static boolean isTranslucentOrFloating(Activity activity) {

        boolean isTranslucentOrFloating = false;

        // Any reflection failure (class, field or method not found, access or cast error) lands in
        // the catch and leaves the result false, so the orientation is left unchanged.
        try {
            Class<?> styleableClass =
                    Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field styleableRes =
                    styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //Gets the styled attribute information of the current activity.
            int[] r = (int[])styleableRes.get(null);
            TypedArray ta = activity.obtainStyledAttributes(r);

            // The method is looked up on ActivityInfo with one TypedArray parameter. It is invoked
            // with a null receiver, so it must be static, and its boolean result is unboxed.
            Method getActivityOptions =
                    ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            getActivityOptions.setAccessible(true);
            isTranslucentOrFloating = (boolean)getActivityOptions.invoke(null, ta);
            // The access flag is only restored on the success path; after an exception it stays as
            // set.
            getActivityOptions.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }

    /**
     * 将 activity 的屏幕方向改为不指定方向
     *
     * @param activity 运行的 activity
     * @return true 成功修改
     */
    private static boolean setUnspecifiedOrientation(Activity activity) {
        try {
            // getDeclaredField only searches Activity itself, so the field must be declared
            // directly on android.app.Activity. The ActivityInfo it holds is changed in place for
            // this activity instance.
            Field activityInfoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e){
            e.printStackTrace();
        }
        // This is reached only when reflection fails; fixOrientation ignores the return value.
        return false;
    }
}
