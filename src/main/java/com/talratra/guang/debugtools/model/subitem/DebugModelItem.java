/*
 * Base of one debug row: subclasses supply the row text and the click handling.
 */
package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

/**
 * 调试面板中的一项：显示的文字与点击时的动作
 */
public abstract class DebugModelItem {

    public abstract String showText();

    public abstract void onClick(Context context);
}
