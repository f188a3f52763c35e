// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    int NO_DLG = -1;

    default void onButtonClick(int clickType) { }
}
