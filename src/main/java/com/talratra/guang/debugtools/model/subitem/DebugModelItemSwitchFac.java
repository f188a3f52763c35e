/*
 * Builds switch rows. The item takes its start value once from defaultValue. showText adds an
 * on/off marker to the title. A click flips the value only when canClick allows it, then reports
 * the new value.
 */
package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

/**
 * 开关调试项的工厂：点击一次切换一次开关，并把新值交给使用者
 */
public class DebugModelItemSwitchFac {

    public DebugModelItemSwitch create(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItemSwitch(setting);
    }

    public static class DebugModelItemSwitch extends DebugModelItem {
        private final ISettingSwitch setting;
        /**
         * The item keeps its own value and does not read it back from the setting after
         * construction.
         */
        private boolean value;

        DebugModelItemSwitch(ISettingSwitch setting) {
            this.setting = setting;
            this.value = setting.defaultValue();
        }

        public boolean getValue() {
            return value;
        }

        @Override
        public String showText() {
            // Example: title "Log" with value true shows "Log [开]".
            return setting.showTitle() + (value ? " [开]" : " [关]");
        }

        @Override
        public void onClick(Context context) {
            // When clicks are not allowed, the value stays unchanged and onChangeValue is not
            // called.
            if (!setting.canClick()) {
                return;
            }
            // Flipped first, so onChangeValue receives the new value.
            value = !value;
            setting.onChangeValue(context, value);
        }

        public interface ISettingSwitch {
            String showTitle();

            boolean canClick();

            boolean defaultValue();

            void onChangeValue(Context context, boolean value);
        }
    }
}
