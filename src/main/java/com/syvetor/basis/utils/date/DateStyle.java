package com.syvetor.basis.utils.date;

/** Date patterns the date utilities format with and recognise; a show-only style is never used to recognise a date. */
public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd", false),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss", false),
    HH_MM_SS("HH:mm:ss", false),
    HH_MM_SS_MERGE("HHmmss", true);

    private final String value;
    private final boolean showOnly;

    DateStyle(String value, boolean showOnly) {
        this.value = value;
        this.showOnly = showOnly;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowOnly() {
        return showOnly;
    }
}
