/*
 * Names log categories; getValue returns the constant's name, e.g. "AD_LOAD", so renaming a
 * constant changes that string.
 */
package com.talratra.guang.base.log;

/**
 * 日志开关类别：SDK 配置里打开的类别才输出对应日志
 */
public enum LogConfigE {
    AD_LOAD, AD_SOURCE, AUTO_AD_LOAD, USER_TAG, AD_STAT_UPLOAD_TAG, AD_STATIST_LOG, RECORD_AD_SHOW_COUNT,
    HIGH_ECPM, NET_REQUEST, INNER_SENSORS_DATA, WIND_CONTROL, BEHAVIOR, PUSH, AD_LOADER_INTERCEPT,
    AD_CACHE_NOTIFY, AD_CACHE_POOL;

    public String getValue() {
        return name();
    }
}
