/*
 * Wraps PackageManager, ActivityManager and Intent calls in static helpers. They look up installed
 * packages (icons, labels, versions, launch intents, install time), find the current process name,
 * and start activities for settings screens, URLs, market pages, permission prompts and APK
 * installs. Every method records a start time, computes the elapsed milliseconds before each
 * return, and prints them with a decoded string only when they exceed a fixed constant. Several
 * starters go through startActivitySafely, which turns any exception into false. openAppSettings
 * and openMarketPage check resolveActivity first and fall back to a second URI. getProcessName
 * chains several lookups ending in getReflectedProcessName, and getFirstInstallTime caches its
 * answer in the class's one static field.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtils4 {
    /**
     * Cache for getFirstInstallTime, where 0 means not yet loaded. A failed lookup leaves it at 0,
     * so the next call queries PackageManager again.
     */
    private static long firstInstallTime = 0;

    /**
     * Loads a class by a decoded name through Application's class loader without running its
     * static initializer (the false argument). It then invokes a decoded no-argument declared
     * method with a null receiver, so that method must be static. Only a String result is
     * returned. Any Throwable along the way, including a missing class or method, yields null.
     * getProcessName uses this as its last fallback.
     */
    public static String getReflectedProcessName() {
        long startTime = System.currentTimeMillis();
        String processName = null;
        try {
            Class<?> ActivityThread = null;
            ActivityThread = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            // getDeclaredMethod also finds non-public methods, which is why accessibility is
            // switched on before the invoke.
            Method method = ActivityThread.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //根据方法名获取某一个方法
            method.setAccessible(true);
            Object o = method.invoke(null);
            processName = (o instanceof String) ? (String) o : null;
        } catch (Throwable t) {
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        // The elapsed time is printed only when it exceeds this constant; the same check precedes
        // every return in the class.
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processName;

    }

    /**
     * Returns the root of primary external storage only when the storage state equals a decoded
     * state string, compared ignoring case; otherwise returns null.
     */
    public static String getExternalStoragePath() {
        long startTime = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String path = Environment.getExternalStorageDirectory().toString();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return path;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Both arguments must be non-null or the result is null. loadIcon falls back to a default icon
     * when the application declares none, so a non-null info normally yields a drawable.
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo info) {
        long startTime = System.currentTimeMillis();
        if (context != null && info != null) {
            PackageManager packageManager = context.getPackageManager();
            Drawable icon = info.loadIcon(packageManager);

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return icon;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Returns null for a null argument. PackageManager also returns null when the package is
     * missing or has no launcher entry, so callers must check before starting the intent.
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long startTime = System.currentTimeMillis();
        if (packageName != null && context != null) {
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return launchIntent;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Builds a URI from a decoded prefix plus this app's package name and pairs it with a decoded
     * action. If no activity resolves it, the same intent is retried with a second prefix. When
     * neither resolves, nothing starts and nothing is reported. FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start it.
     */
    public static void openAppSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no installed activity matches, and that null is what
        // selects the fallback. This avoids relying on catching ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // The retry reuses the same intent object, so only its data changes while the action
            // stays the same.
            uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package. The empty catch leaves
     * info null, so the answer becomes false. Flags 0 asks for no extra package details.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context != null && packageName != null) {
            PackageInfo info = null;
            try {
                info = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (Exception e) {
            }
            boolean was = info != null;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075438L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return was;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075438L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Returns null, not an empty list, for a null context. Otherwise it walks every installed
     * package the system lets this app see and keeps the names of those that pass the flag test
     * below.
     */
    public static List<String> getUserPackageNames(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            List packages = context.getPackageManager().getInstalledPackages(0);
            ArrayList names = new ArrayList();
            Iterator iterator = packages.iterator();

            while (iterator.hasNext()) {
                PackageInfo info = (PackageInfo) iterator.next();
                // skip system apps
                if ((info.applicationInfo.flags & 1) == 0) {
                    names.add(info.packageName);
                }
            }

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return names;
        }
    }

    /**
     * Returns the cached value when it is non-zero. Otherwise it asks PackageManager for this
     * app's own PackageInfo, logs the first-install and last-update times through TraceLog, and
     * caches the first-install time. For example, the first call finds 0, queries and stores a
     * value X; a second call returns X without touching context. A null context is therefore only
     * tolerated once the cache is filled. A failed lookup prints the trace and returns 0.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        long cachedTime = firstInstallTime;
        if (cachedTime != 0) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedTime;
        } else {
            PackageManager packageManager = context.getPackageManager();

            try {
                PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);

                long currentVersionFirstInstallTime = info.firstInstallTime;
                long currentVersionLastUpdateTime = info.lastUpdateTime;

                TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentVersionFirstInstallTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentVersionLastUpdateTime);

                // Only the first-install time is kept; the last-update time is logged and then
                // dropped.
                firstInstallTime = currentVersionFirstInstallTime;
            } catch (Exception e) {
                e.printStackTrace();
            }


            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return firstInstallTime;
        }
    }

    /**
     * Any failure returns an empty string instead of null. That includes an unknown package and a
     * null context, whose NullPointerException is caught as an Exception.
     */
    public static String getAppName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String appName;
        try {
            appName = context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0)).toString();
        } catch (Exception e) {
            appName = "";

            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    /**
     * Starts an activity for a decoded action directly, with neither the resolve check nor the
     * catch used elsewhere. An unmatched action therefore throws to the caller.
     */
    public static void openSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tries sources in order and returns the first usable answer. On API 28 and later it tries
     * Application.getProcessName. Next it reads the first line of a file whose path is built from
     * decoded parts around the current pid. Last it searches the running-process list from
     * ActivityManager for the current pid. context is only needed by that last step.
     */
    public static String getProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String id = Application.getProcessName();
            if (!TextUtils.isEmpty(id)) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1704856075439L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return id;
            }
        }
        try {
            // If readLine returns null, the trim throws. The catch then moves on to the next
            // source, just as it does for a missing file.
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String name = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(name)) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1704856075439L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A null list sends control to the reflection fallback. A non-null list without this pid
        // falls through to the final return null without trying reflection.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            Iterator iterator = processes.iterator();

            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                if (info.pid == pid) {
                    String processName = info.processName;
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1704856075439L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return processName;
                }
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String reflectedName = getReflectedProcessName();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return reflectedName;
        }
        return null;
    }

    /**
     * Catches any Exception from startActivity, such as ActivityNotFoundException or
     * SecurityException, prints it and returns false. True only means startActivity returned
     * without throwing.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long startTime = System.currentTimeMillis();
        try {
            context.startActivity(intent);
        } catch (Exception e) {

            e.printStackTrace();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns an intent carrying a decoded action and the two flags. The data URI and type
     * are added only when context is non-null and file names an existing regular file. In the
     * other cases the bare intent comes back, and callers can only tell it apart by checking its
     * data. A null file with a non-null context throws from file.exists.
     */
    public static Intent getInstallApkIntent(Context context, File file) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving activity read a FileProvider content
        // URI. NEW_TASK allows the start from an application context, as installApk does.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        } else if (!file.exists()) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        } else if (!file.isFile()) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        } else {
            Uri uri;
            // FileProvider is used only when both the app's targetSdkVersion and the device are at
            // API 24 or higher. There, passing a file URI in an intent throws
            // FileUriExposedException. Older combinations still accept Uri.fromFile.
            if (context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                // The authority is the package name plus a decoded suffix and must match a
                // provider declared in the manifest. getUriForFile throws IllegalArgumentException
                // when the file lies outside that provider's configured paths, and nothing here
                // catches it.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        }
    }

    /**
     * Returns the icon resource id from ApplicationInfo. It returns 0 (no resource) for null
     * arguments, an unknown package, any Exception, or an OutOfMemoryError, which is swallowed
     * silently. The id refers to the target package's resources, so it must be resolved against
     * that package's Resources rather than this app's.
     */
    public static int getAppIconResId(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        try {
            if (context != null && packageName != null) {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1704856075439L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return info.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }


    /**
     * Returns an empty string for null arguments or a null label. loadLabel otherwise falls back
     * to the package name when no label is declared.
     */
    public static String getAppLabel(Context context, ApplicationInfo info) {
        long startTime = System.currentTimeMillis();
        if (context != null && info != null) {
            PackageManager packageManager = context.getPackageManager();
            String label = "";
            CharSequence cs = info.loadLabel(packageManager);
            if (cs != null) {
                label = cs.toString();
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
    }

    /**
     * Starts an activity for a decoded action through startActivitySafely and ignores its boolean,
     * so a missing handler goes unnoticed.
     */
    public static void launchIntentSafely(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an empty string when the lookup fails. The versionName field is passed through
     * unchanged, so a package that declares none can still yield null.
     */
    public static String getVersionName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String versionName;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (Exception e) {
            versionName = "";

            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Builds an intent from a decoded action and a decoded URI and reports whether any activity
     * would handle it, without starting anything. context must be non-null.
     */
    public static boolean canHandleUriIntent(Context context) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        boolean result = intent.resolveActivity(context.getPackageManager()) != null;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * If a decoded permission is already granted, this starts an activity for a decoded action.
     * Otherwise, and only when context is an Activity, it requests the permissions in
     * mPermissionList with request code 1001. The answer arrives in that activity's
     * onRequestPermissionsResult under 1001. A non-Activity context without the permission does
     * nothing.
     */
    public static void requestPermission(Context context) {
        long startTime = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (context instanceof Activity) {
                String[] mPermissionList = new String[]{};
                ActivityCompat.requestPermissions((Activity) context, mPermissionList, 1001);
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the component on an otherwise empty intent and asks queryIntentActivities for matches.
     * A non-empty list means that activity exists and is visible to this app. Null arguments or
     * any exception give false.
     */
    public static boolean isComponentResolvable(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        boolean result;
        if (context != null && componentName != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent();
                intent.setComponent(componentName);
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                result = activities != null && !activities.isEmpty();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1704856075439L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        result = false;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns false for a null url and when startActivity throws, for example when no handler
     * exists. A null context is caught by the same handler because the start sits inside the try.
     * True only means the start call returned normally.
     */
    public static boolean openUrl(Context context, String url) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        if (url == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075438L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075438L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Reads the int versionCode field. The local stays 0 on any failure, including an unknown
     * package or a null context.
     */
    public static int getVersionCode(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        int versionCode = 0;

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075438L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * Builds the intent with getInstallApkIntent and starts it from the application context, which
     * works because that intent carries FLAG_ACTIVITY_NEW_TASK. context must be non-null here,
     * even though getInstallApkIntent tolerates null. When the file is missing, the intent without
     * data is still started, and the result is whatever startActivitySafely reports.
     */
    public static boolean installApk(Context context, File file) {
        long startTime = System.currentTimeMillis();
        Intent intent = getInstallApkIntent(context, file);
        boolean result = startActivitySafely(context.getApplicationContext(), intent);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * For a missing package or one without a launch entry, getLaunchIntentForPackage returns null.
     * Starting that null intent throws inside the try, so the result is false rather than a crash.
     */
    public static boolean launchApp(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        boolean launched;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
            launched = true;
        } catch (Exception e) {
            e.printStackTrace();
            launched = false;
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return launched;
    }

    /**
     * Follows the same two-step resolve pattern as openAppSettings, but appends the caller's
     * package name to each decoded prefix. Nothing starts when neither URI resolves.
     */
    public static void openMarketPage(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // fall back to a second address if the first cannot be handled
            uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1704856075439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getActivityIcon throws NameNotFoundException for an unknown component. That, any other
     * Exception, and an OutOfMemoryError while loading the drawable all end in null, as do null
     * arguments.
     */
    public static Drawable getActivityIcon2(final Context context, final ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        if (context != null && componentName != null) {
            Drawable icon;
            try {
                PackageManager packageManager = context.getPackageManager();
                icon = packageManager.getActivityIcon(componentName);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1704856075439L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return icon;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
            }

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Looks up the package's ApplicationInfo itself and then loads its icon. An unknown package,
     * any other Exception, or an OutOfMemoryError gives null, as do null arguments. Unlike
     * getAppIcon, it takes a package name rather than an ApplicationInfo.
     */
    public static Drawable getPackageIcon(final Context context, final String packageName) {
        long startTime = System.currentTimeMillis();
        if (context != null && packageName != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                Drawable icon = info.loadIcon(packageManager);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1704856075439L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return icon;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1704856075439L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

}
