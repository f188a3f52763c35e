/*
 * Static Android helpers built on the application object from getApplication. They launch share,
 * settings and APK-install intents, show alert dialogs whose button clicks are reported to
 * SensorsDataAutoTrackHelper, collect installed-app labels and device identifiers, and answer
 * permission questions. Every is…Granted method goes through checkPermissionGranted, where a
 * configured property can decide the answer before the fallback check runs. getOrCreateUniqueId
 * builds an id with generateId only once and keeps it in cache preferences, so later calls return
 * the stored value. The private constructor stops the class from being instantiated.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppHelper {

    private AppHelper() {
    }

    public static void shareText(String extraText, String subject) {
        // Builds a send intent from decoded action, extra keys and MIME type, with subject and
        // text under two separate extras. It is wrapped in a chooser with a null title and started
        // from the application context rather than an Activity.
        Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        shareIntent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), subject);
        shareIntent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), extraText);
        shareIntent.setType(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        shareIntent = Intent.createChooser(shareIntent, null);
        AppHelper.getApplication().startActivity(shareIntent);
    }

    public static void openAppSettings() {
        Context context = getApplication();
        // The intent's action and the prefix of its data URI are decoded strings, and the app's
        // own package name is appended to the URI.
        Intent intent = new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        intent.setData(Uri.parse(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + context.getPackageName()));
        // The context is the Application, not an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns package name to label for installed non-system apps. A null context yields an empty,
     * mutable map instead of throwing.
     */
    public static Map<String, String> getUserAppLabels(Context context) {
        Map<String, String> appMap = new HashMap<>();
        if (context == null) {
            return appMap;
        }
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageList = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageList.size(); i++) {
            PackageInfo packageInfo = packageList.get(i);
            // Any app whose flags include FLAG_SYSTEM is skipped, so only apps without that bit
            // reach the map.
            boolean isSystem = ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0);
            if (!isSystem) {
                String packageName = packageInfo.packageName;
                CharSequence appName = packageManager.getApplicationLabel(packageList.get(i).applicationInfo);
                // Apps whose label is the same as the package name are left out. The map therefore
                // holds only apps with a distinct display label.
                if (!appName.equals(packageName)) {
                    appMap.put(packageName, String.valueOf(appName));
                }
            }
        }
        return appMap;
    }

    /**
     * Shows a two-button dialog explaining why a permission is needed. The choice goes back to
     * PermissionUtils through shouldRequest.
     */
    public static void showPermissionRationale(Activity activity, String msg, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))
                .setMessage(msg)
                .setPositiveButton(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Passing true tells PermissionUtils to go on with the request. The
                        // negative button passes false, and tracking is recorded after the
                        // callback in both cases.
                        shouldRequest.again(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    public static Application getApplication() {
        // Every helper here that needs a context without taking one relies on this lookup through
        // the AppProvider singleton.
        return AppProvider.getInstance().getContext().getApplication();
    }

    public static void showAlert(Context context, String errorMessage) {
        // Same dialog as showFinishableDialog, but neither button finishes the hosting activity.
        AppHelper.showFinishableDialog(context, errorMessage, false);
    }

    public static boolean isInstallPermissionGranted() {
        return AppHelper.checkPermissionGranted(
                AppHelper.getApplication(),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }

    public static boolean isInstallPermissionGranted(Context context) {
        return AppHelper.checkPermissionGranted(
                AppHelper.getApplication(),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }

    /**
     * Concatenates the current epoch milliseconds with five random decimal digits. For example,
     * millis 123456 and digits 4, 8, 2, 1, 3 give "12345648213".
     */
    private static String generateId() {
        StringBuilder sb = new StringBuilder();
        long timeMillis = System.currentTimeMillis();
        sb.append(String.valueOf(timeMillis));
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            int rand = random.nextInt(10);
            sb.append(rand);
        }
        return sb.toString();
    }

    /**
     * Index 0 holds the device id and index 1 the MAC. Both stay null for a null context. If
     * getMac throws after getDeviceId succeeded, only index 1 stays null, because the exception is
     * swallowed.
     */
    public static String[] getDeviceIds(Context context) {
        String[] info = new String[2];
        if (context != null) {
            try {
                info[0] = DeviceConfig.getDeviceId(context);
                info[1] = DeviceConfig.getMac(context);
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    /**
     * The intent needs NEW_TASK because the caller may pass a non-Activity context.
     * FileProviderHelper attaches the file URI with a decoded MIME type, and
     * AppUtils3.startActivitySafe launches it.
     */
    public static void installApk(String filePath, Context context) {
        Intent intent = new Intent(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(filePath);
        FileProviderHelper.grantFileUri(context, intent, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), file, false);
        AppUtils3.startActivitySafe(context, intent);
    }

    public static boolean isStoragePermissionGranted() {
        return AppHelper.checkPermissionGranted(
                AppHelper.getApplication(),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }

    /**
     * Both buttons dismiss the dialog and, when finishActivity is true, finish the Activity behind
     * context if one can be resolved. A null result is ignored.
     */
    public static void showFinishableDialog(final Context context, String errorMessage, final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        builder.setMessage(errorMessage);
        builder.setNegativeButton(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setPositiveButton(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                // Settings open only after the optional finish, so the user lands on the settings
                // screen with the dialog's activity already closing.
                AppHelper.openAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // Non-cancelable, so back or an outside tap cannot close it and one of the two buttons
        // must be chosen.
        builder.setCancelable(false);
        builder.show();
    }

    public static boolean checkPermissionGranted(Context context, String permission) {
        // A configured value may force the result before the default check runs
        if (AdFlags.isAdAutoRefreshOn()) {
            // Each of the four recognised permission names reads its own property key with its own
            // default value. Any other permission leaves property as the empty literal.
            String property = "";
            if (permission.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                property = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else if (permission.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                property = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else if (permission.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                property = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else if (permission.equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                property = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            // A property equal to the first decoded value forces true and one equal to the second
            // forces false. Any other value falls through to the fallback below.
            if (StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ).equals(property)) {
                return true;
            } else if (StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ).equals(property)) {
                return false;
            }
        }
        // The fallback hands the permission string to AppUtils3.isPackageInstalled along with the
        // caller's context.
        return AppUtils3.isPackageInstalled(context, permission);
    }

    public static boolean isNotifyPermissionGranted() {
        return AppHelper.checkPermissionGranted(
                AppHelper.getApplication(),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }

    public static String getOrCreateUniqueId() {
        // The id lives in cache preferences under a decoded key. An empty or missing entry means
        // it has not been created yet.
        PrefsStore2 prefs = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        String uniqueId = prefs.getString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), "");
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = AppHelper.generateId();
            prefs.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), uniqueId);
            // apply writes asynchronously, but the freshly generated value is returned at once, so
            // the caller does not wait for the write.
            prefs.apply();
        }
        return uniqueId;
    }
}
