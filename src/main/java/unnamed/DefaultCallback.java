package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/** The update library's default install step: opens the system installer on the apk. */
public class DefaultCallback extends AdInitializer {
    @Override
    public void init(Context application, String appId, AdRequest adRequest) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(appId)), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        application.startActivity(intent);
    }
}
