/*
 * Opens PermissionTipActivity after a half-second delay through a Handler on the main looper,
 * passing the most recently scheduled text. schedule cancels any pending tip, stores the text and
 * queues one message. cancel removes the pending message and posts a sticky TipEvent on the
 * default EventBus. The handler reads the text only when the message fires, so a later schedule
 * replaces both the text and the timing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class PermissionTipScheduler {

    /**
     * The single message code shared by schedule, cancel and TipHandler.
     */
    private final int messageWhat = 1;
    private Handler handler;
    private String tipText;

    public PermissionTipScheduler() {
        handler = new TipHandler(Looper.getMainLooper());
    }

    /**
     * A static accessor the inner handler uses to read the outer instance's text.
     */
    public static String getTipText(PermissionTipScheduler instance) {
        long start = System.currentTimeMillis();
        String returnTipText = instance.tipText;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075281L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnTipText;
    }

    public void schedule(String text) {
        long start = System.currentTimeMillis();
        // Cancelling first keeps at most one tip pending. It also posts the sticky TipEvent, even
        // when nothing was queued.
        cancel();
        tipText = text;
        Message message = handler.obtainMessage(messageWhat);
        handler.sendMessageDelayed(message, 500L);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075281L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void cancel() {
        long start = System.currentTimeMillis();
        handler.removeMessages(messageWhat);
        EventBus.getDefault().postSticky(new PermissionTipActivity.TipEvent());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856075281L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public class TipHandler extends Handler {

        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long start = System.currentTimeMillis();
            if (msg.what == messageWhat) {
                Context applicationContext = AppBootstrap2.getApplication();
                Intent intent = new Intent();
                // Required because the activity is started from the application context rather
                // than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(applicationContext, PermissionTipActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), PermissionTipScheduler.getTipText(PermissionTipScheduler.this));
                applicationContext.startActivity(intent);
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856075280L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
