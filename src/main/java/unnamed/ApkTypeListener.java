/*
 * Callback for a GdtApkType.Type, fired when first resolved and on each state change.
 */
package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

public interface ApkTypeListener {
    void onTypeResolved(GdtApkType.Type type);
    void onStateChanged(GdtApkType.Type type);
}
