package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/** Debug-mode dialog that lists the compliance items and whether each one has been met. */
public class CheckStandardDialog {
    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String items) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("合规检查")
                .setMessage(items)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
