/*
 * Asks the user for one runtime permission through the blankj PermissionUtils helper and records
 * request times in a PrefsStore. The constructor loads two stored times into fields, and
 * recordTime writes a time to storage and updates the field whose key matches. requestPermission
 * runs onGranted at once if the permission is held. If lastSettingsTime lies within a day, it runs
 * onDenied and starts an Intent carrying this app's package name. Otherwise it records the time,
 * hands the reason to a PermissionTipScheduler, and issues the request, whose callbacks cancel
 * that scheduler before reporting back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class PermissionManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static PermissionManager instance;

    private long lastRequestTime;
    /**
     * Zero means no time was stored. It is compared against ONE_DAY_MILLIS in requestPermission.
     */
    private long lastSettingsTime;
    /**
     * This is 86,400,000 ms, which fits in an int.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    private PermissionTipScheduler store;

    private PermissionManager() {
        // Both times are read from storage once here. Afterwards only recordTime keeps them in
        // step.
        PrefsStore prefs = new PrefsStore(AppBootstrap2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastRequestTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastSettingsTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        store = new PermissionTipScheduler();
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    public void clearCache() {
        store.cancel();
    }

    public long getTimestamp(String key) {
        // Opens the store again on each call, so it sees every key recordTime has written,
        // including keys not held in the fields.
        PrefsStore prefs = new PrefsStore(AppBootstrap2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return prefs.getLong(key);
    }

    public void remove(String reason) {
        store.schedule(reason);
    }

    public void requestPermission(Activity activity, String reason, final Runnable onGranted, final Runnable onDenied) {
        // When the permission is held, onGranted runs on the caller's thread and nothing is
        // recorded or scheduled.
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }
        // Within a day of the last recorded time, send the user to the app's system settings instead of asking again
        if (lastSettingsTime != 0 && System.currentTimeMillis() - lastSettingsTime < ONE_DAY_MILLIS) {
            // For example, a time recorded 3 hours ago gives 10,800,000 < 86,400,000, so this
            // branch runs. onDenied runs before the Intent starts.
            TraceLog.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onDenied.run();
            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
            // The flag lets the Intent start as a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return;
        }

        // The key compared here decides which field, if any, recordTime updates.
        recordTime(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // TextUtils.isEmpty treats both null and "" as empty, so a fixed default reason is passed
        // to the scheduler in those cases.
        remove(TextUtils.isEmpty(reason) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : reason);
        // Captured just before the request so onDenied can measure how quickly the denial arrived.
        final long permissionStart = System.currentTimeMillis();

        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        // Continues the request right away without showing a rationale of its own.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Both outcomes cancel the tip scheduled through remove before calling
                        // back.
                        clearCache();
                        onGranted.run();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        clearCache();

                        // A null or empty list counts as false.
                        boolean hasPermissionsDeniedForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        boolean hasPermissionsDenied = permissionsDenied != null && permissionsDenied.size() > 0;
                        // A denial right after the request means the system dialog was not shown; open the settings page
                        if (hasPermissionsDeniedForever && hasPermissionsDenied && System.currentTimeMillis() - permissionStart < 500) {
                            // For example, with both lists non-empty and the callback arriving 200
                            // ms after permissionStart, the Intent starts. At 800 ms only onDenied
                            // runs.
                            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // activity here is the Activity passed to requestPermission, not the
                            // rationale's UtilsTransActivity.
                            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }

                        // Runs on every denial, after the Intent when one was started.
                        onDenied.run();
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

    /**
     * Stores the current time under reason. Only two fixed keys also update lastRequestTime or
     * lastSettingsTime, and any other key is only stored.
     */
    public void recordTime(String reason) {
        long now = System.currentTimeMillis();
        new PrefsStore(AppBootstrap2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})).putLong(reason, now);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reason)) {
            lastRequestTime = now;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reason)) {
            lastSettingsTime = now;
        }
    }

    public void recordPermissionState(Context context) {
        // Below Android 6.0 (API 23) permissions are granted at install, so this path logs and
        // passes 1, and newer versions pass 2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            TraceLog.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            UserSessionManager.getInstance().scheduleLifecycle(1);
            return;
        }
        UserSessionManager.getInstance().scheduleLifecycle(2);
    }
}
