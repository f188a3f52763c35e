/*
 * Overrides ServiceBase.reportEvent with a body that uses none of its arguments and only times
 * itself, printing the elapsed time if it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class TimedAdReporter extends ServiceBase {

    @Override
    public void reportEvent(Context context, String event, JSONObject properties) {
        long remoteTimeMillis = System.currentTimeMillis();
        long remoteTimeMillis1 = System.currentTimeMillis()-remoteTimeMillis;
        if (remoteTimeMillis1 > 1704856074676L) {
            System.out.println(remoteTimeMillis1+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
