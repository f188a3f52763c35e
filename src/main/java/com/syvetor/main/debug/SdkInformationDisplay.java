/*
 * Debug helper that opens a one-button dialog on the given Activity showing the SDK provider's
 * version name followed by its version code in parentheses.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 调试：在对话框中显示 SDK 的版本
 */
public final class SdkInformationDisplay {

    private SdkInformationDisplay() {
    }

    public static void show(Activity activity) {
        ComponentManager.SdkProvider sdk = ComponentManager.Companion.getInstance().getSdkProvider();
        // A null listener on the positive button leaves the default behaviour, which just
        // dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle("SDK")
                .setMessage(sdk.getSdkVersionName() + " (" + sdk.getSDKVersionCode() + ")")
                .setPositiveButton("OK", null).show();
    }
}
