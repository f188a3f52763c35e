/*
 * Keeps a persisted on/off flag for answer debugging and builds a debug-panel switch for it. The
 * flag is saved as a string property through MediaStoreProperties and read back with
 * Boolean.parseBoolean. The switch takes the stored value as its default; when toggled, it writes
 * the new value and then shows a toast. createDebugModel wraps that switch in a DebugModel built
 * with the application.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.AppHelper;
import unnamed.MediaStoreProperties;
import unnamed.ToastHelper;
import unnamed.StringDecoder;

/**
 * 问答模块的调试选项
 */
public class AnswerDebug {
    private static final String switchKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String label = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 是否开启了问答调试项
     */
    public static boolean isDebugOn() {
        // parseBoolean is true only for the text "true", in any case, so any other stored value,
        // including null, reads as off.
        return Boolean.parseBoolean(MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


    //debug小窗可视化配置
    public static DebugModel createDebugModel() {
        DebugModelItem switchItem = new DebugModelItemSwitchFac()//Switch开关模式
                .create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
                    @Override
                    public String showTitle() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public boolean canClick() {
                        return true;
                    }

                    @Override
                    public boolean defaultValue() {
                        // Reads the stored flag on every call rather than caching it.
                        return isDebugOn();
                    }

                    @Override
                    public void onChangeValue(Context context, boolean value) {//这个回调用于使用者做相应的功能
                        // Boolean.toString writes "true" or "false", which isDebugOn parses back,
                        // so the switch and the stored flag stay in step.
                        setDebugOn(Boolean.toString(value));
                        ToastHelper.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        return DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(switchItem);
    }

    /**
     * Stores the text as given; any value other than "true" (ignoring case) makes isDebugOn report
     * false.
     */
    public static void setDebugOn(String debugOn) {
        storeDebugValue(debugOn);
    }

    private static void storeDebugValue(String on) {
        MediaStoreProperties.getInstance().saveProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), on);
    }
}
