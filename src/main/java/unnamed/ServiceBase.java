/*
 * Abstract base for EventReporter3 implementations, offering a timed lookup of the AppInfo2
 * service from ServiceRegistry.
 */
package unnamed;

public abstract class ServiceBase implements EventReporter3 {

    public AppInfo2 obtainService() {

        long _start = System.currentTimeMillis();
        AppInfo2 svc = ServiceRegistry.getInstance(AppInfo2.class);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1704856074676L) System.out.println(_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return svc;
    }

}
