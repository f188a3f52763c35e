package com.talratra.guang.adsource.gdtsource.apk;

/** What GDT's open-or-install dialog found for an app ad's package. */
public class GdtApkType {
    public enum Type { INSTALL, OPEN, NO_APP }
}
