/*
 * Checks whether the app may post notifications, both globally and per channel, and opens the
 * system settings page for them. isChannelEnabled first calls areNotificationsEnabled3, which
 * picks a strategy by API level, and then inspects the channel on Android O and later.
 * openNotificationSettings builds a different intent for one specific device model, for O and
 * later, for API 22 to 25, and for older versions, and falls back to the app details page if the
 * launch fails. Service, action, extra and reflection names all come from StringDecoder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper2 {

    /**
     * Names of the method and the field looked up by reflection on AppOpsManager when checking
     * notification permission below API 24.
     */
    private static final String checkOpMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String opModeFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 判断通知渠道是否可用：通知总开关关闭或渠道重要性为NONE时返回false，渠道不存在时返回true
     */
    public static boolean isChannelEnabled(Context context, String channelId) {
        // The global switch is checked first, so a disabled app returns false even when its
        // channel exists with high importance.
        if (!areNotificationsEnabled3(context)) {
            return false;
        }

        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NotificationChannel mChannel = mManager.getNotificationChannel(channelId);
            // A channel that has not been created counts as enabled, and only an existing channel
            // set to IMPORTANCE_NONE is reported as off. Below API 26 there are no channels, so
            // the global result stands.
            if (mChannel == null) {
                return true;
            } else if (mChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        return true;
    }


    /**
     * 判断当前机型是否是指定机型
     */
    public static boolean isSpecificModel() {
        // Requires an exact match of the decoded name against Build.MODEL.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL)) {
            return true;
        }
        return false;
    }

    /**
     * 通过反射调用系统服务中的无参方法
     */
    public static void callServiceMethod(Context context) {
        // Returns quietly when this system service is unavailable.
        Object iNotificationSideChannel = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (iNotificationSideChannel == null) {
            return;
        }

        try {
            Class<?> clazz2 = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method2 = null;
            // The method name is chosen by API level, 16 and below versus newer. Any lookup or
            // invocation failure is printed and swallowed, so the caller never sees an error.
            if (Build.VERSION.SDK_INT <= 16) {
                method2 = clazz2.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                method2 = clazz2.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            method2.setAccessible(true);
            method2.invoke(iNotificationSideChannel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开通知设置页
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 是否是特定的机型
        if (isSpecificModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            // 是否是安卓8.0及以上
        } else {
            // API 26 and later, where the two extras carry the package name and the app uid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
                // 是否是安卓5.1及以上
            } else {
                // Strictly greater than LOLLIPOP, so this branch covers API 22 to 25, and API 21
                // falls to the last branch with a package data URI.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
                    // 其他情况
                } else {
                    intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
                }
            }
        }

        // If the chosen intent cannot be started, the app details settings page is opened instead.
        // That second launch is not guarded, so its failure propagates to the caller.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent2 = IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(),true);
            context.startActivity(intent2);
        }


    }


    /**
     * 获取通知授权状态，如果SDK版本在19以下直接返回true，在24以下使用AppOpsManager判断，
     * 在24及以上使用NotificationManagerCompat判断
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled3(Context context) {
        // Before API 19 there is no per-app check here, so notifications are assumed to be
        // allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = null;
            try {
                // For API 19 to 23 this reads an int op code from a field of AppOpsManager and
                // passes it, with the uid and package, to the reflected method. Only a
                // MODE_ALLOWED result counts as enabled, and any reflection failure falls through
                // to false.
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(checkOpMethodName, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(opModeFieldName);

                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            // API 24 and later use the public compat check.
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
            return isOpened;
        }
    }

}
