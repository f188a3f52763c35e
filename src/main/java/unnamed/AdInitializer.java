package unnamed;

import android.content.Context;

/**
 * Ad initialization definition
 */
public abstract class AdInitializer {

    /**
     * Initialize ad
     *
     * @param application Application object
     * @param appId       App ID
     * @param adRequest   Ad parameters
     */
    public abstract void init(Context application, String appId, AdRequest adRequest);
}
