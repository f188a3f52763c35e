/*
 * Requests one runtime permission through PermissionUtils and, once it is granted, opens the ad
 * manager's debug panel with two debug entries added. The rationale step asks again at once, and
 * the request dialog is shown full screen. A denial shows a toast, and also a finishable dialog
 * when any permission was denied permanently.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionRequester {

    public static void requestDebugPermissions(Activity activity) {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((ac, re) -> re.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The second entry's action opens SdkInformationDisplay; both entries go
                        // to the manager built from the application and are shown together.
                        DebugModel debug = InformationDisplay.create(activity);
                        DebugModel sdkDebug = DebugModel.newDebugModel(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), () -> SdkInformationDisplay.show(activity));
                        AdManagerProvider.getAdManager(AppHelper.getApplication())
                                .addDebugModel(debug)
                                .addDebugModel(sdkDebug)
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppHelper.showFinishableDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }

                        // The toast appears on every denial, including after the dialog for
                        // permanent denial.
                        ToastHelper.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }
}
