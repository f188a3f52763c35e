/*
 * Shows a debug menu once a runtime permission request succeeds. On grant it builds several debug
 * models, chains them onto the ad manager obtained for the application, adds the component
 * provider's model when one exists, and shows the menu. On denial it shows a toast, and also a
 * dialog when some permission was denied permanently.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenuLauncher {
    public static void showDebugMenu(final Activity activity) {
        // The rationale handler always answers again(true), so the request goes on instead of
        // stopping at the rationale step.
        PermissionUtils.permission(StringDecoder.decode(new byte[0], new byte[0]))
                .rationale((transActivity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {

            @Override
            public void onGranted(List<String> granted) {
                DebugModel debugModel = InformationDisplay.createDebugModel(activity);
                DebugModel debugModel2 = new DebugCreateRoute().getDebugModel(activity);
                DebugModel debugModel3 = new DebugCreateJump().getDebugModel(activity);
                DebugModel debugModel4 = new DebugCreateJumpAd().getDebugModel(activity);
                DebugModel debugModel5 = InformationEdit.createDebugModel(activity);
                // addModel returns the manager, so one chain registers the models in this order: a
                // new model holding the edit item, then the ad jump, display, route, jump, edit
                // and switch models.
                AdManager2 adManager2 = AdManagerProvider.getAdManager(AppHelper.getApplication()).addModel(DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder.decode(new byte[0], new byte[0])).appendItem(InformationEdit.createEditItem(activity))).addModel(debugModel4).addModel(debugModel).addModel(debugModel2).addModel(debugModel3).addModel(debugModel5).addModel(FunctionSwitch.createDebugModel());
                // The variable is reused here; this model comes from the component provider, may
                // be null, and is added after all the others.
                debugModel = ComponentManager.Companion.getInstance().getDebugProvider().getDebugModel();
                if (debugModel != null) {
                    adManager2.addModel(debugModel);
                }
                adManager2.show();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // The dialog appears only when something was denied permanently; the toast below
                // shows on every denial.
                if (!deniedForever.isEmpty()) {
                    AppHelper.showFinishableDialog(activity, StringDecoder.decode(new byte[0], new byte[0]), false);
                }
                ToastHelper.showToast(activity, StringDecoder.decode(new byte[0], new byte[0]));
            }
        }).theme(ScreenUtils::setFullScreen).request();
    }

}
