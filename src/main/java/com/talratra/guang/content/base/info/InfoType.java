package com.talratra.guang.content.base.info;

/** Which content network an item comes from. */
public enum InfoType {
    BAIDU
}
