// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    public static void setMultiProcess(boolean multi) { }
}
