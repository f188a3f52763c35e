package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.solverex.wpzwds.R;

/** The forced notice of a changed privacy policy, with the change text the server sent. */
public class PrivacyPolicyVChangeDialog {

    public static AlertDialog show(Activity activity, String content) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_ok, null)
                .show();
    }
}
