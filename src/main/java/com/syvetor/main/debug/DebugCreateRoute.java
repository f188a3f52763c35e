/*
 * Builds a one-entry debug page whose entry opens a dialog with a text field. Pressing the
 * positive button passes the typed text, even when it is empty, to RouteNavigator.openUrl together
 * with the activity.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.RouteNavigator;

/**
 * 调试：输入路由地址并跳转
 */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "路由跳转").appendItem(new DebugModelItem() {
            @Override
            public String showText() {
                return "输入路由";
            }

            @Override
            public void onClick(Context context) {
                // The field and the dialog use the activity captured when the page was built, not
                // the context passed to onClick.
                EditText input = new EditText(activity);
                new AlertDialog.Builder(activity).setView(input).setPositiveButton("跳转",
                        (dialog, which) -> RouteNavigator.openUrl(input.getText().toString(), activity)).show();
            }
        });
    }
}
