/*
 * Static helpers around the Android package, activity and notification managers. They launch apps
 * and activities, read a package's version, label and icon, check installs and archives, find the
 * current process name, and inspect running tasks and processes. Most methods swallow exceptions
 * and fall back to false, null, 0 or an empty string instead of throwing. The class keeps no
 * fields, so the methods share no state and can be called in any order.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils3 {

    /**
     * 启动包名，若包名无效返回false
     */
    public static boolean launchApp(Context context, String packageName) {
        boolean isSuccess;
        try {
            // Any exception from the lookup or the start, such as an unknown package, is caught
            // and reported as false.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }
        return isSuccess;
    }


    /**
     * 显示通知，2 秒后自动取消
     */
    public static void showNotification(@DrawableRes int notificationIcon, Context context, String title, String text) {
        try {
            // The service name is decoded at run time, and the cast assumes it names the
            // notification service.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(notificationIcon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();
            String tag = context.getString(R.string.app_name);
            // A fixed tag and id mean a new call replaces the previous notification instead of
            // stacking, and the later cancel targets the same pair.
            int id = 65670;

            notificationManager.notify(tag, id, notification);
            // Reports the posted notification to the analytics helper, with the same tag and id.
            PushAutoTrackHelper.onNotify(notificationManager,tag, id, notification);

            // A plain background thread sleeps 2000 ms and then cancels by the same tag and id. If
            // another notification was posted in the meantime, that one is removed too.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(R.string.app_name), id);
                }
            }).start();
        } catch (Exception e) {

        }
    }


    /**
     * 返回版本号
     */
    public static int getVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            // Returns 0 when the package is missing or the lookup throws.
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 如果应用还在后台运行，将应用恢复到最上层
     */
    public static void bringAppToFront(Context context) {
        ActivityManager forceTaskManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Scans up to 50 running tasks in the order returned and brings only the first task whose
        // top activity is in this app's package to the front. If no task matches, nothing happens.
        List<ActivityManager.RunningTaskInfo> taskList = forceTaskManager.getRunningTasks(50);
        int taskSize = taskList.size();
        for (int i = 0; i < taskSize; i++) {
            ActivityManager.RunningTaskInfo task = taskList.get(i);

            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                forceTaskManager.moveTaskToFront(task.id, 0);
                break;
            }
        }
    }

    public static String getAppLabel(Context context, String packageName) {
        String label = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // label stays null when the package is not found or any step throws.
            label = applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception ignore) {
        }
        return label;
    }

    /**
     * 打开activity
     */
    public static boolean startActivitySafe(Context context, Intent intent) {

        try {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            // The flag is added to the caller's own intent object.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    public static String getTopActivityClassName(final Context mContext) {

        String className = null;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Looks at up to 10 tasks and picks the first whose top or base activity is in this app's
        // package. If none matches, startIndex stays 0 and the first task's top class is returned,
        // even when it belongs to another app. The result is null only for a null or empty list.
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(10);
        String packageName = mContext.getPackageName();
        if (tasksInfo != null && !tasksInfo.isEmpty()) {
            int startIndex = 0;
            int size = tasksInfo.size();
            for (int i = 0; i < size; i++) {
                ActivityManager.RunningTaskInfo info = tasksInfo.get(i);
                if (info.topActivity.getPackageName().equals(packageName) || info.baseActivity.getPackageName().equals(packageName)) {
                    startIndex = i;
                    break;
                }
            }
            className = tasksInfo.get(startIndex).topActivity.getClassName();
        }

        return className;
    }


    /**
     * 获取应用程序是否在前台运行
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am
                .getRunningAppProcesses();
        // Returns true only when a process with foreground importance has the same name as the
        // app's main process. A process under another name does not count.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 获取安装包图标
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        // A null context or an empty package name returns null before the package manager is
        // touched. Lookup failures also give null.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pManager = context.getPackageManager();

        Drawable appIcon;
        try {
            ApplicationInfo pInfo = pManager.getApplicationInfo(packageName, 0);
            appIcon = pInfo.loadIcon(pManager);
        } catch (Exception e) {
            appIcon = null;
        }
        return appIcon;
    }

    /**
     * 获取进程名称
     */
    public static String getCurrentProcessName(final Context context) {
        // Three steps are tried in order: Application.getProcessName on API 28 and up, then a file
        // read built from the pid, then a pid match in the running-process list. Reflection is
        // used only when that list is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        // 第二种方式
        String processName = null;
        try {
            // The path is built from two decoded parts around the current pid. Only the first line
            // is read, trimmed, and used if non-empty. For an empty file readLine returns null, so
            // trim throws, and the catch absorbs it.
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String line = reader.readLine().trim();
            if (!TextUtils.isEmpty(line)) {
                processName = line;
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        int pid = android.os.Process.myPid();

        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();

        if (runningAppProcesses != null) {

            for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
            // A non-null list with no matching pid returns null here, so reflection is never
            // reached in that case.
            return null;
        }

        return getProcessNameByReflection();
    }


    public static String getProcessNameByReflection() {
        try {
            // Loads a class by a decoded name without initializing it, then invokes a decoded
            // static no-arg method on it. Any Throwable, or a result that is not a String, yields
            // null.
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object result = method.invoke(null);
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * 是否安装了apk
     *
     * @return true:安装了 false:没有安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null context or an empty name gives false. Otherwise the result is true exactly when
        // getPackageInfo returns without throwing.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception ignore) {
        }

        return packageInfo != null;
    }

    public static Boolean isArchiveValid(Context context, String packagePath) {
        String packageName = "";
        try {
            // The archive is valid when the package manager can parse it and reports a non-empty
            // package name. Null info or any exception leaves the name empty, which gives false.
            PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(packagePath, PackageManager.GET_ACTIVITIES);
            packageName = packageArchiveInfo == null ? "" : packageArchiveInfo.applicationInfo.packageName;
        } catch (Exception e) {
        }
        return !TextUtils.isEmpty(packageName);
    }

    /**
     * 判断app是否运行在任务栈中
     */
    public static boolean isAppRunningInTask(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> taskList = mActivityManager.getRunningTasks(50);
        // Checks up to 50 tasks and returns true if any task's top activity is in this app's
        // package.
        for (ActivityManager.RunningTaskInfo task : taskList) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    //取得安装包版本名
    public static String getVersionName(Context context, String packageName) {
        String versionName = "";
        try {
            // Returns an empty string on failure, unlike getVersionCode, which falls back to 0.
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
