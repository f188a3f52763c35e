/*
 * One group of the debug panel. A factory creates it, with or without a title action. Chained
 * appendItem calls add rows in display order, and getItems gives the panel the live list.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试面板中的一组调试项：标题、各项，以及点击标题时执行的动作
 */
public class DebugModel {
    /**
     * Kept as given and returned by getContext.
     */
    private final Context context;
    private final String title;
    private final Runnable action;
    private final List<DebugModelItem> items = new ArrayList<>();

    /**
     * Private; the two factories are the only way to build one.
     */
    private DebugModel(Context context, String title, Runnable action) {
        this.context = context;
        this.title = title;
        this.action = action;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(context, title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable action) {
        return new DebugModel(context, title, action);
    }

    /**
     * Returns this so calls can be chained; the same item may be added twice.
     */
    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public List<DebugModelItem> getItems() {
        return items;
    }

    /** 点击标题：执行这一组的动作 */
    public void onTitleClick() {
        // The two-argument factory leaves action null, so a title click does nothing.
        if (action != null) {
            action.run();
        }
    }
}
