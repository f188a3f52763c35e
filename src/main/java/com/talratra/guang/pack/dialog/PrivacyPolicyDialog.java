/*
 * Builds and shows the consent dialog on each show call. It returns the dialog so the caller can
 * dismiss it.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.solverex.wpzwds.R;

/** The privacy-policy consent dialog: not cancelable; agree and disagree each run their action. */
public class PrivacyPolicyDialog {

    /**
     * Used as the dialog's context.
     */
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show(Runnable onAgree, Runnable onDisagree) {
        // With setCancelable(false), back and outside taps do not close it, so one of the two
        // runnables runs; a null runnable throws when its button is pressed.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_title)
                .setMessage(R.string.privacy_policy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (d, w) -> onAgree.run())
                .setNegativeButton(R.string.privacy_disagree, (d, w) -> onDisagree.run())
                .show();
    }
}
