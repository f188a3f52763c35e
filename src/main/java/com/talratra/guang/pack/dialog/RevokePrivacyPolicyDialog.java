package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.solverex.wpzwds.R;

/** Asks before the privacy consent is revoked (which logs out and closes the app). */
public class RevokePrivacyPolicyDialog {

    public static AlertDialog show(Activity activity, Runnable onCancel, Runnable onRevoke) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_revoke_title)
                .setNegativeButton(R.string.privacy_cancel, (d, w) -> onCancel.run())
                .setPositiveButton(R.string.privacy_revoke, (d, w) -> onRevoke.run())
                .show();
    }
}
