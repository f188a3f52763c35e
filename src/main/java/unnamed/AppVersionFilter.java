/*
 * Lets an update request through only when its version code is higher than the installed app's,
 * and the update is either forced or not on the ignored list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersionFilter extends RequestFilter {
    public int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        // Looks up the version code of this app's own package; a lookup failure propagates out of
        // accept.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    @Override
    public boolean accept(AdRequest adRequest) throws Exception {
        // Example: installed 100, request 101 not forced, with "101" in the ignored set gives
        // false; the same request marked forced gives true.
        int versionCode = getVersionCode(ActivityStack2.getInstance().getAppContext());
        // Accept only newer versions that are forced or not on the ignore list
        return adRequest.getVersionCode() > versionCode
                && (adRequest.isForceUpdate() || !UpdateIgnoreStore.getIgnoredVersions().contains(String.valueOf(adRequest.getVersionCode())));
    }
}
