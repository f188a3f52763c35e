/*
 * Parses the request body as JSON and, when one field matches an expected value, starts the
 * configured activity in a new task and reports the request as handled. A body that fails to parse
 * makes it report the request as not handled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class ActivityLaunchHandler extends AbstractChainLink {

    @Override
    public boolean canHandle2(Context context, String requestBody) {
        long tryStartMs = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject(requestBody);
            String value = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // TextUtils.isEmpty guards the equals call, so a missing field (optString then yields
            // an empty string) falls through to return false.
            if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (AppBootstrap2.getAppConfig() != null && AppBootstrap2.getAppConfig().getActivityClass() != null) {
                    Intent intent = new Intent(context, AppBootstrap2.getAppConfig().getActivityClass());
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given context is not
                    // an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                // Returns true even when no app config or activity class is set, so the request
                // counts as consumed without any launch.
                return true;
            }
        } catch (Exception e) {
            // Any exception, including a JSONException from a malformed body or a failure in
            // startActivity, yields false.
            return false;
        }
        finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856075142L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }
}
