/*
 * Runs two parallel runtime-permission flows, one for storage and one for phone state, against a
 * MustCheckPermissionActivity. A request first checks whether the permissions are already held
 * and, if so, calls the activity's success hook at once. Otherwise it either hands the activity a
 * request object so a rationale can be shown, or asks the system directly with a fixed request
 * code. The activity must forward its permission result to onRequestPermissionsResult, which uses
 * that code to pick the flow and report a grant, a denial or never-ask-again back to the activity.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionHelper {

    /**
     * Private constructor: the class is used only through its static members.
     */
    private StoragePermissionHelper() {
    }

    private static final int STORAGE_REQUEST_CODE = 0;

    private static final String[] STORAGE_PERMISSIONS = {};

    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity activity) {
        String[] storagePermissions = getStoragePermissions();
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.checkStorageNeedPermission();
        } else {
            // When the system advises an explanation, the real request waits until the activity
            // calls proceed or cancel on the StorageRequest.
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                activity.onStorageShowRationale(new StorageRequest(activity));
            } else {
                ActivityCompat.requestPermissions(activity, storagePermissions, STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes it for every
     * later request.
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Codes 0 and 1 match STORAGE_REQUEST_CODE and PHONE_STATE_REQUEST_CODE, and any other code is
     * ignored. After a denial, a false result from shouldShowRequestPermissionRationale means the
     * user asked not to be asked again, which is reported apart from a plain denial.
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.checkStorageNeedPermission();
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, getStoragePermissions())) {
                    activity.onStorageNeverAskAgain();
                } else {
                    activity.onStorageDenied();
                }
            }
        }
        if (requestCode == 1) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.checkStorageNotPhoneStateNeedPermission();
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, getPhoneStatePermissions())) {
                    activity.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    activity.onStorageNotPhoneStateDenied();
                }
            }
        }
    }

    private static final int PHONE_STATE_REQUEST_CODE = 1;

    private static final String[] PHONE_STATE_PERMISSIONS = {};

    public static final class StorageRequest implements PermissionRequest {
        /**
         * The activity is held weakly so a pending rationale request does not keep a finished
         * activity alive; once the activity is collected, cancel and proceed do nothing.
         */
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StorageRequest(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageDenied();
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Uses the storage request code, so the outcome returns through the code 0 branch of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Follows the same flow as requestStoragePermission, but success calls
     * checkStorageNotPhoneStateNeedPermission and the system request uses code 1.
     */
    public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity activity) {
        String[] permissions = getPhoneStatePermissions();
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                activity.onStorageNotPhoneStateShowRationale(new PhoneStateRequest(activity));
            } else {
                ActivityCompat.requestPermissions(activity, permissions, PHONE_STATE_REQUEST_CODE);
            }
        }
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static final class PhoneStateRequest implements PermissionRequest {
        /**
         * Holds the activity weakly in the same way as StorageRequest; proceed requests again with
         * code 1, and cancel reports a phone-state denial.
         */
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private PhoneStateRequest(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageNotPhoneStateDenied();
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getPhoneStatePermissions(), PHONE_STATE_REQUEST_CODE);
        }
    }
}
