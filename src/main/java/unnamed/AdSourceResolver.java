package unnamed;

/**
 * Makes the ad source registered for an id: the source class of the {@link ReflectionTarget} that the
 * network's initializer handed to {@link AdSourceManager2#registerConfig}.
 */
public class AdSourceResolver {

    public static BaseAdLoader2 resolveSource(String id) {
        ReflectionTarget target = AdSourceManager2.getConfig(id);
        if (target == null || target.sourceClass == null || !BaseAdLoader2.class.isAssignableFrom(target.sourceClass)) {
            return null;
        }
        try {
            return (BaseAdLoader2) target.sourceClass.newInstance();
        } catch (Exception e) {
            TraceLog.error(null, e.toString());
            return null;
        }
    }
}
