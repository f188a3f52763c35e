/*
 * Builds a debug page of three switches, each tied to a getter and setter pair on AdFlags: the
 * first to the auto-refresh flag, then ad logging, then test ads.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.AdFlags;
import unnamed.AppHelper;

/**
 * 调试：功能开关（调试模式、广告日志、测试广告）
 */
public final class FunctionSwitch {

    private FunctionSwitch() {
    }

    public static DebugModel createDebugModel() {
        // Each flag is read once, when the page is built, so a later change made elsewhere does
        // not appear until the model is built again.
        return DebugModel.newDebugModel(AppHelper.getApplication(), "功能开关")
                .appendItem(item("调试模式", AdFlags.isAdAutoRefreshOn(), AdFlags::setAdAutoRefreshOn))
                .appendItem(item("广告日志", AdFlags.isAdLogEnabled(), AdFlags::setAdLogEnabled))
                .appendItem(item("测试广告", AdFlags.isAdTestEnabled(), AdFlags::setAdTestEnabled));
    }

    private interface Setter {
        void set(boolean value);
    }

    private static DebugModelItemSwitchFac.DebugModelItemSwitch item(String title, boolean value, Setter setter) {
        return new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public String showTitle() {
                return title;
            }

            @Override
            public boolean canClick() {
                return true;
            }

            @Override
            public boolean defaultValue() {
                return value;
            }

            @Override
            public void onChangeValue(Context context, boolean newValue) {
                // Toggling a switch writes straight through to its setter, and every switch can be
                // clicked.
                setter.set(newValue);
            }
        });
    }
}
