/*
 * Keeps a debug price as text under one property key in MediaStoreProperties and offers an entry
 * that shows and edits it. getEditedValue reads the property with an empty default, and the
 * entry's label is rebuilt from the stored value each time showText runs.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.MediaStoreProperties;

/**
 * 调试：手动填写的价格；有值时上报用它代替广告返回的价格（StatusReporter）
 */
public final class InformationEdit {
    private static final String KEY = "debug_edited_value";

    private InformationEdit() {
    }

    public static String getEditedValue() {
        return MediaStoreProperties.getInstance().getProperty(KEY, "");
    }

    public static DebugModelItem create(Activity activity) {
        // create is an alias of createEditItem.
        return createEditItem(activity);
    }

    public static DebugModelItem createEditItem(Activity activity) {
        return new DebugModelItem() {
            @Override
            public String showText() {
                return "价格: " + getEditedValue();
            }

            @Override
            public void onClick(Context context) {
                EditText input = new EditText(activity);
                // The dialog opens with the stored value; saving writes whatever the field holds,
                // so clearing the field saves an empty string.
                input.setText(getEditedValue());
                new AlertDialog.Builder(activity).setView(input).setPositiveButton("保存",
                        (dialog, which) -> MediaStoreProperties.getInstance().saveProperty(KEY, input.getText().toString())).show();
            }
        };
    }

    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "编辑").appendItem(createEditItem(activity));
    }
}
