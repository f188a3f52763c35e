/*
 * Runs runtime permission requests for two separate groups, storage and phone state, for an
 * AnswerCheckPermissionActivity, and sends every outcome back to callbacks on that activity. A
 * request first checks whether the group is already held. Next it checks whether a rationale
 * should be shown, handing the activity a request object whose proceed or cancel finishes the
 * flow. Otherwise it asks the system directly. The system's answer must be forwarded to
 * onRequestPermissionsResult, which tells the two groups apart by request code.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class AnswerPermissionHelper {
    /**
     * Request codes 0 and 1 are the only link between a system callback and its group. Giving both
     * groups the same code would send phone-state answers down the storage branch.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    private static final String[] STORAGE_PERMISSIONS =   {

    };
    private static final int PHONE_STATE_REQUEST_CODE = 1;
    private static final String[] PHONE_STATE_PERMISSIONS = {

    };

    private AnswerPermissionHelper() {
    }

    public static void requestStoragePermission(@NonNull AnswerCheckPermissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            //已获得权限
            activity.checkStorageNeedPermission();
        } else {
            // Reached only when the group is not held. The activity decides whether to show an
            // explanation, and nothing is requested until the request object's proceed runs.
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                //应该解释申请权限的原因
                StoragePermissionRequest request = new StoragePermissionRequest(activity);
                activity.onStorageShowRationale(request);
            } else {
                //请求权限
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Must be called from the activity's own result callback with the raw grant results. Request
     * codes other than 0 and 1 fall through the switch and are ignored.
     */
    public static void onRequestPermissionsResult(@NonNull AnswerCheckPermissionActivity activity,
                                                  int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                // 回调回来有结果
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNeedPermission();
                } else {
                    // Checked after a refusal. True means the system will still show its dialog
                    // next time, while false after a denial is how Android signals that the user
                    // blocked further prompts, so the activity gets separate callbacks for the two
                    // cases.
                    if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        //非禁止弹框
                        activity.onStorageDenied();
                    } else {
                        //禁止弹框
                        activity.onStorageNeverAskAgain();
                    }
                }
                break;

            case PHONE_STATE_REQUEST_CODE:
                // 回调回来有结果
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                        //非禁止弹框
                        activity.onStorageNotPhoneStateDenied();
                    } else {
                        //禁止弹框
                        activity.onStorageNotPhoneStateNeverAskAgain();
                    }
                }
                break;
        }
    }

    public static void requestPhoneStatePermission(@NonNull AnswerCheckPermissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PHONE_STATE_PERMISSIONS)) {
            //已获得权限
            activity.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                //应该解释申请权限的原因
                PhoneStatePermissionRequest request = new PhoneStatePermissionRequest(activity);
                activity.onStorageNotPhoneStateShowRationale(request);

            } else {
                //请求权限
                ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
            }
        }
    }


    //权限对象,弹出系统申请框前说明原因
    public static final class StoragePermissionRequest implements PermissionRequest {

        /**
         * Held weakly so a pending rationale does not keep a finished activity alive. Both actions
         * silently do nothing once the activity has been collected.
         */
        private final WeakReference<AnswerCheckPermissionActivity> weakActivity;

        private StoragePermissionRequest(@NonNull AnswerCheckPermissionActivity activity) {
            this.weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity activity = weakActivity.get();
            if (activity == null) return;
            // Reuses the storage request code so the answer arrives in the storage branch of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity activity = weakActivity.get();
            if (activity == null) return;
            // Declining the rationale counts as an ordinary denial, never as never-ask-again.
            activity.onStorageDenied();
        }
    }

    //权限对象,弹出系统申请框前说明原因
    public static final class PhoneStatePermissionRequest implements PermissionRequest {

        private final WeakReference<AnswerCheckPermissionActivity> weakActivity;

        private PhoneStatePermissionRequest(@NonNull AnswerCheckPermissionActivity activity) {
            this.weakActivity = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity activity = weakActivity.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity activity = weakActivity.get();
            if (activity == null) return;
            activity.onStorageNotPhoneStateDenied();
        }
    }

    /**
     * Returns the internal array itself, not a copy. Changing its contents changes what every
     * later check and request uses.
     */
    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }
}
