/*
 * Forwards each message it receives to the wrapped Handler's handleMessage, printing any Exception
 * instead of letting it escape to the looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class SafeHandler extends Handler {
    private Handler target;

    public SafeHandler(Handler baseHandler) {
        this.target = baseHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            target.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
