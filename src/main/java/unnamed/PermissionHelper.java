/*
 * Two Android helpers: a static lookup that turns the device flag from RequestBuilder2 into a
 * label, and an instance that asks for one runtime permission through PermissionUtils. Once the
 * permission is granted, the instance shows a debug panel holding an InformationEdit item for the
 * stored activity; a denial ends in a toast and, if permanent, a dialog.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class PermissionHelper {

    /**
     * Kept for the callbacks that run after the request completes, both to build the panel item
     * and to host the dialog and toast.
     */
    private Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static String getDeviceType(){
        String deviceIdFlag = RequestBuilder2.getDeviceFlag(true);
        // Checks run in order and the first match wins; a flag matching none of them gives an
        // empty string.
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(deviceIdFlag)) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }else if (AppConstants7.DEVICE_FLAG.equals(deviceIdFlag)) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(deviceIdFlag)) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(deviceIdFlag)) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        return "";
    }

    public void requestPermission(){
        String[] permission = {StringDecoder.decode(new byte[]{},new byte[]{})};
        PermissionUtils.permission(permission).rationale((activity1, shouldRequest) -> {
            // Whenever a rationale is due the request is simply repeated, with no explanation
            // shown first.
            shouldRequest.again(true);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                AdManagerProvider
                        .getAdManager(AppHelper.getApplication())
                        .addDebugModel(DebugModel.newDebugModel(AppHelper.getApplication(),StringDecoder.decode(new byte[]{},new byte[]{}))
                                .appendItem(InformationEdit.create(activity))
                        ).show();
            }

            /**
             * When denied, this method will be call back.
             *
             * @param permissionsDeniedForever The permissions denied forever.
             * @param permissionsDenied        The permissions denied.
             */
            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // A permanent denial also raises a dialog that can finish the activity; the toast
                // below is shown on every denial.
                if (!permissionsDeniedForever.isEmpty()){
                    AppHelper.showFinishableDialog(activity,StringDecoder.decode(new byte[]{},new byte[]{}),false);
                }
                ToastHelper.showToast(activity,StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }).theme(activity1 -> ScreenUtils.setFullScreen(activity1)).request();
    }
}
