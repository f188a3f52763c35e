/*
 * Builds the update prompt for a pending request, with a message that joins the version info and
 * the description. The positive button is always present and calls dispatchShow. The neutral
 * button calls finish and appears only when the update may be ignored and is not forced. The
 * negative button calls dismissCallback and appears whenever the update is not forced. Every
 * handler calls the controller first, then dismisses the dialog, then records the click with the
 * tracking helper.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateDialog extends AdDialogController {
    @Override
    public Dialog createDialog(Activity activity) {
        String msg = "" + request.getVersionInfo() + "\n\n\n" + request.getDescription();
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setMessage(msg).setTitle("你有新版本需要更新").setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface arg0, int arg1) {
                        UpdateDialog.this.dispatchShow();
                        AdDisplayer.dismissDialog((Dialog)arg0);
                        SensorsDataAutoTrackHelper.trackDialog(arg0, arg1);
                    }
                });
        if (this.request.canIgnore() && !this.request.isForceUpdate()) {
            dialog.setNeutralButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int whichButton) {
                    UpdateDialog.this.finish();
                    AdDisplayer.dismissDialog((Dialog)dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                }
            });
        }
        if (!this.request.isForceUpdate()) {
            dialog.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int whichButton) {
                    UpdateDialog.this.dismissCallback();
                    AdDisplayer.dismissDialog((Dialog)dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                }
            });
        }
        // The back key and outside taps cannot close the dialog, and with a forced update the
        // positive button is the only button shown.
        dialog.setCancelable(false);
        return dialog.create();
    }
}
