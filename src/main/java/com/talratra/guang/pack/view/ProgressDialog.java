/*
 * AlertDialog whose whole content is a spinning ProgressBar.
 */
package com.talratra.guang.pack.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/** A plain loading dialog: a spinning progress bar. */
public class ProgressDialog extends AlertDialog {

    public ProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which builds the dialog's content from the view set at that
        // point.
        setView(new ProgressBar(getContext()));
        super.onCreate(savedInstanceState);
    }
}
