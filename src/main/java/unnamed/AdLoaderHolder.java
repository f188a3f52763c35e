/*
 * Holds two AdLoader references, a primary and a backup, as public mutable fields.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHolder {
    public AdLoader primaryLoader;
    public AdLoader backupLoader;
}
