/*
 * Static wrappers over the default greenrobot EventBus. postEvent wraps an int type in a new
 * BusEvent and posts it to the subscribers registered for that event class. A subscriber receives
 * events only between its register2 and unregister2 calls, so each register2 should be paired with
 * an unregister2.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static void register2(Object subscriber) {
        long startTime = System.currentTimeMillis();
        // EventBus.register throws if the subscriber has no @Subscribe methods or is already
        // registered, so calling register2 twice for one object fails.
        EventBus.getDefault().register(subscriber);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void postEvent(int eventType) {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().post(new BusEvent(eventType));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void unregister2(Object subscriber) {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().unregister(subscriber);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
