/*
 * Creates the shared EventReporter3 lazily and hands it out. Double-checked locking on a volatile
 * field ensures initInstance runs under a lock and only while no instance exists. initInstance
 * uses the service class from the registered AppInfo2 when reporting is disabled and a class is
 * set. Otherwise, or if that instantiation throws an Exception, it uses TimedAdReporter.
 */
package unnamed;

public class InstanceHolder {

    /**
     * volatile makes a fully built instance visible to threads that pass the first null check
     * without taking the lock.
     */
    private static volatile EventReporter3 instance;

    public static EventReporter3 getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (EventReporter3.class) {
                    if (instance == null) {
                        initInstance();
                    }
                }
            } catch (Throwable e) {
                // The failure is rethrown after timing. instance is only assigned on success, so
                // it stays null and the next call retries.
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856074676L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        EventReporter3 result = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074676L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static void initInstance() {
        long start = System.currentTimeMillis();
        AppInfo2 appInfo2 = ServiceRegistry.getInstance(AppInfo2.class);
        // Both parts must hold: reporting disabled and a service class supplied. Otherwise
        // TimedAdReporter is used.
        if (!appInfo2.isReportEnabled() && appInfo2.getServiceClass() != null) {
            Class<? extends EventReporter3> clazz = appInfo2.getServiceClass();
            try {
                // newInstance needs an accessible no-argument constructor. Any Exception falls
                // through to TimedAdReporter, while an Error propagates to getInstance.
                instance = clazz.newInstance();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856074676L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } catch (Exception e) {
                // ignore
            }
        }
        instance = new TimedAdReporter();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074676L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
