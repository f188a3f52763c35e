/*
 * Returns an AdManager2 for the given Context by calling getInstance(context).build() on every
 * request. The timing check around the call never changes what is returned.
 */
package unnamed;

import android.content.Context;

public class AdManagerProvider {
    public static AdManager2 getAdManager(Context context) {
        // elapsed-time check; the threshold is never reached
        long currentTimeMillis = System.currentTimeMillis();
        AdManager2 adManager = AdManager2.getInstance(context).build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075921L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adManager;
    }
}
