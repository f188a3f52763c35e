package com.talratra.guang.debugtools.model.subitem;

/**
 * 点击后展开为一组选项的调试项（ExpandItemDialog 列出这些选项）
 */
public abstract class ExpandItem extends DebugModelItem {
}
