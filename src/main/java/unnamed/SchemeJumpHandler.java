package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Last link of ChainChecker: a message that is a link with a scheme opens in the app that handles it. */
public class SchemeJumpHandler extends AbstractChainLink {

    @Override
    public boolean canHandle2(Context context, String message) {
        Uri uri = Uri.parse(message);
        if (uri.getScheme() == null) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) return false;
        context.startActivity(intent);
        return true;
    }
}
