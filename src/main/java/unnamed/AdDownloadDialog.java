/*
 * Shows download progress for an ad request as a horizontal progress dialog the user cannot
 * dismiss, and offers a retry prompt when the download fails. createView builds and shows the
 * dialog through AdDisplayer and returns a TransferListener. That listener moves the bar,
 * dismisses the dialog when the file is ready, or dismisses it and opens the retry prompt on
 * error. The prompt changes with request.isForceUpdate(): a forced update cannot be cancelled and
 * declining exits the app, while an optional one just closes.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

public class AdDownloadDialog extends AdDisplayTask {
    private void showRetryDialog() {
        // The prompt is cancelable only when the update is not forced, so a forced update leaves
        // the user with only the two buttons.
        new AlertDialog.Builder(ActivityStack2.getInstance().getTopActivity()).setCancelable(!this.request.isForceUpdate()).setTitle("").setMessage("\u662f\u5426\u91cd\u65b0\u4e0b\u8f7d\uff1f").setNeutralButton(this.request.isForceUpdate() ? "" : "", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                // On a forced update, declining the retry exits the whole app instead of returning
                // to it without the update.
                if (AdDownloadDialog.this.request.isForceUpdate()) {
                    ActivityStack2.getInstance().exitApp();
                } else {
                    dialogInterface.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        }).setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                // Retry goes back through show4 of the AdDisplayTask base; the dialog itself does
                // not restart anything.
                AdDownloadDialog.this.show4();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        }).show();
    }

    @Override
    public TransferListener createView(AdRequest adRequest, Activity activity) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        // Style 1 is ProgressDialog.STYLE_HORIZONTAL, a bar whose max is set to 100 next, so
        // progress is reported in percent.
        progressDialog.setProgressStyle(1);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        // Both flags keep the user from closing the dialog, so only the listener's callbacks can
        // dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        AdDisplayer.showDialog(progressDialog);
        return new TransferListener() {
            @Override
            public void onFileReady(File file) {
                AdDisplayer.dismissDialog(progressDialog);
            }

            @Override
            public void onProgress(long j, long j2) {
                // Turns j bytes of j2 total into a percent, for example j=250, j2=1000 gives 0.25
                // * 100 = 25. With j2 of 0 the float division gives NaN or infinity, which the int
                // cast turns into 0 or Integer.MAX_VALUE.
                progressDialog.setProgress((int) ((((float) j) * 1.0f) / ((float) j2) * 100.0f));
            }

            @Override
            public void onError(Throwable th) {
                AdDisplayer.dismissDialog(progressDialog);
                // The progress dialog is dismissed before the retry prompt opens, so the two never
                // stack.
                AdDownloadDialog.this.showRetryDialog();
            }

            @Override
            public void onComplete() {
            }
        };
    }
}
