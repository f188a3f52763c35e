/*
 * Lists ad platforms; each code is the declaration position (CSJ 0, GDT 1, ZJ 14), so reordering
 * constants renumbers them.
 */
package com.talratra.guang.adcore.ad.loader;

/**
 * 接入的广告平台；targetCode/targetName 标识平台在版本登记表中的序号与名称
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX, ZJ;

    public int getTargetCode() {
        return ordinal();
    }

    public String getTargetName() {
        return name();
    }
}
